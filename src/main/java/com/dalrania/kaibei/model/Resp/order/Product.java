/*
 * Groups a service id, a price string and a list of ProductBrand items under one name. The service
 * id and price are fixed at construction, while the name and the brand list can be swapped later.
 */
package com.dalrania.kaibei.model.Resp.order;

import java.util.List;

public class Product {
    private String productCategoryId;
    private String name;
    /**
     * Final, so giving a product a different price means building a new Product; the price stays
     * text and is never parsed here.
     */
    private final String servicePrice;

    public int getServiceId() {
        return serviceId;
    }

    private final int serviceId;
    private List<ProductBrand> orderDetailsProduct;

    public String getServicePrice() {
        return servicePrice;
    }

    public Product(int serviceId, String productCategoryId, String name, String servicePrice, List<ProductBrand> orderDetailsProduct) {
        this.serviceId = serviceId;
        this.productCategoryId = productCategoryId;
        this.name = name;
        this.servicePrice = servicePrice;
        this.orderDetailsProduct = orderDetailsProduct;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }




    public List<ProductBrand> getOrderDetailsProduct() {
        return orderDetailsProduct;
    }

    public void setOrderDetailsProduct(List<ProductBrand> orderDetailsProduct) {
        this.orderDetailsProduct = orderDetailsProduct;
    }



}
