/*
 * One service line in an order: ids, name and price as strings plus the product list, all set by
 * the constructor. Only servicePrice can change afterwards, through its setter.
 */
package com.dalrania.kaibei.model.Resp.order;

import java.util.List;

/**
 * 提交订单中的一项服务及其配件
 */
public class ProductService {

    private String serviceId;
    private String name;
    /**
     * 服务费(施工费), 选定门店后按门店价格更新
     */
    private String servicePrice;
    private String productCategoryId;
    private List<Product> products;

    public ProductService(String serviceId, String name, String servicePrice, String productCategoryId, List<Product> products) {
        this.serviceId = serviceId;
        this.name = name;
        this.servicePrice = servicePrice;
        this.productCategoryId = productCategoryId;
        // Stores the caller's list reference without copying it, so later changes to that list
        // show up here.
        this.products = products;
    }

    public String getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(String servicePrice) {
        this.servicePrice = servicePrice;
    }
}
