/*
 * Thin wrapper over the greenDAO DAO for shopping-cart goods rows, each call fetching the DAO from
 * the App's DaoSession. Lookup and bulk deletion identify rows by the pair of goods id and spec
 * id, while update and delete use the entity itself.
 */
package com.dalrania.kaibei.utils;

import com.dalrania.kaibei.gen.ShopCartGoodsDbDao;
import com.dalrania.kaibei.greendaodb.ShopCartGoodsDb;
import com.dalrania.kaibei.App;

import java.util.List;

public class GreenDaoUtils {


    public static GreenDaoUtils mGreenDaoUtils;

    /**
     * Creates the instance on the first call, assigning and returning it in one expression.
     */
    public static GreenDaoUtils getIntance() {
        if (null == mGreenDaoUtils)
            return mGreenDaoUtils = new GreenDaoUtils();
        return mGreenDaoUtils;
    }

    public GreenDaoUtils() {

    }

    /**
     * 添加商品
     */
    public void add(ShopCartGoodsDb goods) {
        App.getInstance().getDaoSession().getShopCartGoodsDbDao().insert(goods);
    }

    /**
     * 更新商品
     */
    public void update(ShopCartGoodsDb goods) {
        // update and delete locate the row through the key of the entity passed in.
        App.getInstance().getDaoSession().getShopCartGoodsDbDao().update(goods);
    }

    /**
     * 删除商品
     */
    public void delete(ShopCartGoodsDb goods) {
        App.getInstance().getDaoSession().getShopCartGoodsDbDao().delete(goods);
    }


    /*根据goods_id和Spec_id删除商品*/
    public void deleteId(String goods_id, String Spec_id) {
        // Deletes by SQL without detaching entities, so cached instances of the removed rows may
        // remain in the session's identity scope.
        App.getInstance().getDaoSession().getShopCartGoodsDbDao().queryBuilder()
                .where(ShopCartGoodsDbDao.Properties.Goods_id.eq(goods_id), ShopCartGoodsDbDao.Properties.Spec_id.eq(Spec_id)).buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除全部数据
     */
    public void dellAll() {
        App.getInstance().getDaoSession().getShopCartGoodsDbDao().deleteAll();
    }

    /*根据goods_id和Spec_id查询商品*/
    public ShopCartGoodsDb select(String goods_id, String Spec_id) {
        // unique() yields null when no row matches and fails when more than one row has the same
        // goods id and spec id.
        ShopCartGoodsDb single =
                App.getInstance().getDaoSession().getShopCartGoodsDbDao().queryBuilder()
                        .where(ShopCartGoodsDbDao.Properties.Goods_id.eq(goods_id),
                                ShopCartGoodsDbDao.Properties.Spec_id.eq(Spec_id)).build().unique();
        return single;
    }

    /*
    * 获得全部数据*/
    public List<ShopCartGoodsDb> loadAll() {
        // Returns every cart row, or an empty list when there are none.
        List<ShopCartGoodsDb> list =
                App.getInstance().getDaoSession().getShopCartGoodsDbDao().loadAll();
        return list;
    }

}
