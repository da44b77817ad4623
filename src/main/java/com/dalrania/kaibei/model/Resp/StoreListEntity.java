/*
 * Mutable row of four text fields, each replaced by its own setter. Distance and rating are
 * strings too, so no numeric check happens here, and any text is accepted.
 */
package com.dalrania.kaibei.model.Resp;

/**
 * 门店列表的一项(示例数据)
 */
public class StoreListEntity {

    private String store_name;
    private String store_distance;
    private String rateing;
    private String store_address;

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public void setStore_distance(String store_distance) {
        this.store_distance = store_distance;
    }

    public void setRateing(String rateing) {
        this.rateing = rateing;
    }

    public void setStore_address(String store_address) {
        this.store_address = store_address;
    }
}
