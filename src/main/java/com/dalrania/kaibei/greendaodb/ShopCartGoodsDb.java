package com.dalrania.kaibei.greendaodb;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

// 用于更新数据库的注解
@Entity
public class ShopCartGoodsDb  {

    // 主键
    @Id(autoincrement = true)
    private Long id;

    // 商品ID
    private String goods_id;
    // 商品数量
    private int goods_num;
    // 商品规格的价格
    private double goods_store_price;
    private String store_id;

    private String goods_name;
    private int goodsOrService;
    private String goods_image;
    private String spec_id;
    private String store_name;
    private String grouponsGoodsId ;
    private String selectSpecName ;



    public String getSelectSpecName() {
        return this.selectSpecName;
    }
    public void setSelectSpecName(String selectSpecName) {
        this.selectSpecName = selectSpecName;
    }
    public String getGrouponsGoodsId() {
        return this.grouponsGoodsId;
    }
    public void setGrouponsGoodsId(String grouponsGoodsId) {
        this.grouponsGoodsId = grouponsGoodsId;
    }




    public String getStore_name() {
        return this.store_name;
    }
    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }
    public String getSpec_id() {
        return this.spec_id;
    }
    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }
    public String getGoods_image() {
        return this.goods_image;
    }
    public void setGoods_image(String goods_image) {
        this.goods_image = goods_image;
    }
    public int getGoodsOrService() {
        return this.goodsOrService;
    }
    public void setGoodsOrService(int goodsOrService) {
        this.goodsOrService = goodsOrService;
    }
    public String getGoods_name() {
        return this.goods_name;
    }
    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }
    public String getStore_id() {
        return this.store_id;
    }
    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }
    public double getGoods_store_price() {
        return this.goods_store_price;
    }
    public void setGoods_store_price(double goods_store_price) {
        this.goods_store_price = goods_store_price;
    }
    public int getGoods_num() {
        return this.goods_num;
    }
    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }
    public String getGoods_id() {
        return this.goods_id;
    }
    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    @Generated
    public ShopCartGoodsDb(Long id, String goods_id, int goods_num, double goods_store_price, String store_id, String goods_name,
                           int goodsOrService, String goods_image, String spec_id, String store_name,String grouponsGoodsId,String selectSpecName) {
        this.id = id;
        this.goods_id = goods_id;
        this.goods_num = goods_num;
        this.goods_store_price = goods_store_price;
        this.store_id = store_id;
        this.goods_name = goods_name;
        this.goodsOrService = goodsOrService;
        this.goods_image = goods_image;
        this.spec_id = spec_id;
        this.store_name = store_name;
        this.grouponsGoodsId = grouponsGoodsId;
        this.selectSpecName = selectSpecName;
    }
    @Generated
    public ShopCartGoodsDb() {
    }

}
