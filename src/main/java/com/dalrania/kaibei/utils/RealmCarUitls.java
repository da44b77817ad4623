/*
 * Reads and writes CarReaml rows in a Realm that the caller must first hand over through setRealm,
 * using the cartype field as the lookup key. add creates a new row and update rewrites the first
 * row with a matching cartype, each inside its own begin/commit transaction, copying id, name,
 * description and range id from a MyCarListBean.DataBean. selectData returns a live managed
 * object, queryAllDate returns detached copies, and deleteAllData removes every row. With no Realm
 * set, selectData returns null and add and update do nothing.
 */
package com.dalrania.kaibei.utils;

import com.dalrania.kaibei.bean.MyCarListBean;
import com.dalrania.kaibei.reamlBean.CarReaml;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class RealmCarUitls {

    private Realm mRealm;//数据库的操作实例

    public void setRealm(Realm realm) {
        this.mRealm = realm;
    }


    public CarReaml selectData(String type) {
        // findFirst yields null when no row has this cartype; when several match, only the first
        // is returned.
        return mRealm != null ? mRealm.where(CarReaml.class).equalTo("cartype", type).findFirst() : null;
    }

    /**
     * 更新数据库
     *
     * @param data
     * @param type
     */
    public void update(MyCarListBean.DataBean data, String type) {
        if (mRealm != null) {
            CarReaml carReaml = mRealm.where(CarReaml.class).equalTo("cartype", type).findFirst();
            mRealm.beginTransaction();
            carReaml.setCarId(data.getCarId());
            carReaml.setCarName(data.getCarName());
            carReaml.setCartype(type);
            carReaml.setCarInfo(data.getCarStandard().getDescription());
            carReaml.setRangeId(data.getCarStandard().getRangeId());
            mRealm.commitTransaction();
        }
    }

    public void add(MyCarListBean.DataBean data, String type) {
        //先检查数据库
        if (mRealm != null) {
            mRealm.beginTransaction();
            // createObject has to run inside the transaction opened just above. add does not look
            // for an existing row of the same type, so calling it twice leaves two rows.
            CarReaml carReaml = mRealm.createObject(CarReaml.class);
            carReaml.setCarInfo(data.getCarStandard().getDescription());
            carReaml.setCarId(data.getCarId());
            carReaml.setCartype(type);
            carReaml.setCarName(data.getCarName());
            carReaml.setRangeId(data.getCarStandard().getRangeId());
            mRealm.commitTransaction();
        }

    }

    public List<CarReaml> queryAllDate() {
        RealmResults<CarReaml> datas = mRealm.where(CarReaml.class).findAll();
        // copyFromRealm gives unmanaged copies that stay readable after the Realm is closed.
        return mRealm.copyFromRealm(datas);

    }

    /**
     * 删除全部数据
     */
    public void deleteAllData() {
        final RealmResults<CarReaml> datas = mRealm.where(CarReaml.class).findAll();
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                datas.deleteAllFromRealm();
            }
        });

    }

}
