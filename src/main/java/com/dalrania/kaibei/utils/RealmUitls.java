/*
 * Stores contact addresses as AddressReaml rows in a Realm supplied through setRealm, using
 * realmType as the lookup key. add creates a row and update rewrites the first row whose realmType
 * matches, each in its own begin/commit transaction. Both copy name, phone and contact id from a
 * ContactsDetailsBean and flatten province, city, district and street into a single address
 * string. selectData returns a live managed object, queryAllDate returns detached copies, and
 * deleteAllData clears the table inside executeTransaction. While no Realm is set, selectData
 * returns null and add and update do nothing.
 */
package com.dalrania.kaibei.utils;

import com.dalrania.kaibei.bean.ContactsDetailsBean;
import com.dalrania.kaibei.reamlBean.AddressReaml;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class RealmUitls {

    private Realm mRealm;//数据库的操作实例

    public void setRealm(Realm realm) {
        this.mRealm = realm;
    }


    public AddressReaml selectData(String type) {
        // Returns null when no row carries this realmType; with duplicates, only the first match
        // is seen.
        return mRealm != null ? mRealm.where(AddressReaml.class).equalTo("realmType", type).findFirst() : null;
    }

    /**
     * 更新数据库
     *
     * @param contactsDetailsBean
     * @param type
     */
    public void update(ContactsDetailsBean contactsDetailsBean, String type) {
        if (mRealm != null) {
            AddressReaml addressReaml = mRealm.where(AddressReaml.class).equalTo("realmType", type).findFirst();
            mRealm.beginTransaction();
            addressReaml.setUserName(contactsDetailsBean.getName());
            addressReaml.setPhone(contactsDetailsBean.getPhone());
            addressReaml.setRealmType(type);
            addressReaml.setContactId(contactsDetailsBean.getId());
            // The four parts are joined with no separator, so province A, city B, district C and
            // street D are stored as "ABCD".
            addressReaml.setAddress(contactsDetailsBean.getProvinceValue() + contactsDetailsBean.getCityValue() + contactsDetailsBean.getDistrictValue() + contactsDetailsBean.getAddress());
            mRealm.commitTransaction();
        }
    }

    public void add(ContactsDetailsBean contactsDetailsBean, String type) {
        if (mRealm != null) {
            mRealm.beginTransaction();
            // A new row is created on every call, even if one with the same realmType already
            // exists.
            AddressReaml addressReaml = mRealm.createObject(AddressReaml.class);
            addressReaml.setUserName(contactsDetailsBean.getName());
            addressReaml.setPhone(contactsDetailsBean.getPhone());
            addressReaml.setRealmType(type);
            addressReaml.setContactId(contactsDetailsBean.getId());
            addressReaml.setAddress(contactsDetailsBean.getProvinceValue() + contactsDetailsBean.getCityValue() + contactsDetailsBean.getDistrictValue() + contactsDetailsBean.getAddress());
            mRealm.commitTransaction();
        }
    }

    public List<AddressReaml> queryAllDate() {
        RealmResults<AddressReaml> datas = mRealm.where(AddressReaml.class).findAll();
        // The returned list holds unmanaged copies, so edits to it do not reach the database.
        return mRealm.copyFromRealm(datas);

    }

    /**
     * 删除全部数据
     */
    public void deleteAllData() {
        final RealmResults<AddressReaml> datas = mRealm.where(AddressReaml.class).findAll();
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The results were queried before the transaction began and are deleted inside it,
                // since Realm permits deletes only within a write transaction.
                datas.deleteAllFromRealm();
            }
        });

    }

}
