/*
 * Stores search history entries in Realm, each holding a text and an integer type. The Realm
 * instance comes from setRealm and is neither opened nor closed here, so the caller owns its
 * lifecycle and thread. Lookups and adds return null or do nothing while no Realm is set; the list
 * and delete methods need it set.
 */
package com.dalrania.kaibei.utils;

import com.dalrania.kaibei.reamlBean.SearchHistoryBean;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class HistoryReamUtils {
    private Realm mRealm;

    public void setRealm(Realm mRealm) {
        this.mRealm = mRealm;
    }

    /**
     * Returns the first entry with this text across all types, or null when there is none or no
     * Realm.
     */
    public SearchHistoryBean selectData(String history) {
        return mRealm != null ? mRealm.where(SearchHistoryBean.class).equalTo
                ("history", history).findFirst() : null;
    }

    /**
     * Both type and text must match, so the same text can exist separately under different types.
     */
    public SearchHistoryBean selectType(int type, String history) {
        return mRealm != null ? mRealm.where(SearchHistoryBean.class).equalTo
                ("type", type).equalTo
                ("history", history).findFirst() : null;
    }

    /**
     * Copies the fields into a new managed object rather than storing beansp itself; there is no
     * duplicate check, so adding the same text twice makes two rows, and selectType can be called
     * first to avoid that.
     */
    public void add(SearchHistoryBean beansp) {
        if (mRealm != null) {
            mRealm.beginTransaction();
            SearchHistoryBean dtt = mRealm.createObject(SearchHistoryBean.class);
            dtt.setHistory(beansp.getHistory());
            dtt.setType(beansp.getType());
            mRealm.commitTransaction();
        }
    }

    public void add(String history, int type) {
        if (mRealm != null) {
            mRealm.beginTransaction();
            SearchHistoryBean dtt = mRealm.createObject(SearchHistoryBean.class);
            dtt.setHistory(history);
            dtt.setType(type);
            mRealm.commitTransaction();
        }
    }

    /**
     * 查询所有数据
     */
    public List<SearchHistoryBean> queryAllDate() {
        // copyFromRealm returns detached copies that stay usable after the Realm closes but do not
        // update live, and editing them does not persist.
        RealmResults<SearchHistoryBean> datas = mRealm.where(SearchHistoryBean.class).findAll();
        return mRealm.copyFromRealm(datas);
    }

    /**
     * 按type查询所有数据
     */
    public List<SearchHistoryBean> queryTypeAllDate(int type) {
        RealmResults<SearchHistoryBean> datas = mRealm.where(SearchHistoryBean.class).equalTo
                ("type", type).findAll();
        return mRealm.copyFromRealm(datas);
    }

    public void deleteTypeAllData(int type) {
        // The query runs before the transaction; executeTransaction commits the deletion, or
        // cancels it when the block throws.
        final RealmResults<SearchHistoryBean> datas = mRealm.where(SearchHistoryBean.class)
                .equalTo("type", type)
                .findAll();
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                datas.deleteAllFromRealm();
            }
        });
    }

    public void deleteAllData() {
        final RealmResults<SearchHistoryBean> datas = mRealm.where(SearchHistoryBean.class)
                .findAll();
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                datas.deleteAllFromRealm();
            }
        });
    }

}
