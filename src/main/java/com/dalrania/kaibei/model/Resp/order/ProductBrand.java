/*
 * Describes one brand-level line item. Code, product name, unit price, count and total are
 * strings, and the brand, service and product category ids are ints, all with getters and setters.
 */
package com.dalrania.kaibei.model.Resp.order;

public class ProductBrand {

    private String code;
    private String productIdTemp;


    private String productName;

    private String priceTemp;
    private String countTemp;

    /**
     * Not a constructor argument, so it stays null until setTotalPrice is called. Nothing here
     * computes it from priceTemp and countTemp: "10" and "3" do not yield "30" on their own.
     */
    private String totalPrice;
    private int brandId;
    private String brandName;
    private int serviceId;
    private int productCategoryId;


    /**
     * Arguments run brandId, brandName, serviceId, productCategoryId, while the fields are
     * assigned in another order. Because brandId, serviceId and productCategoryId are all int, a
     * call that swaps two of those ints still compiles and silently stores the wrong ids.
     */
    public ProductBrand(String code, String productIdTemp, String productName, String priceTemp, String countTemp, int brandId, String brandName, int serviceId, int productCategoryId) {
        this.code = code;
        this.productIdTemp = productIdTemp;
        this.productName = productName;
        this.priceTemp = priceTemp;
        this.countTemp = countTemp;
        this.serviceId = serviceId;
        this.productCategoryId = productCategoryId;
        this.brandId = brandId;
        this.brandName = brandName;
    }

    /**
     * Reads productCategoryId under a shorter name; setCategoryId writes the same field.
     */
    public int getCategoryId() {
        return productCategoryId;
    }

    public void setCategoryId(int productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setProductIdTemp(String productIdTemp) {
        this.productIdTemp = productIdTemp;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setPriceTemp(String priceTemp) {
        this.priceTemp = priceTemp;
    }

    public void setCountTemp(String countTemp) {
        this.countTemp = countTemp;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCode() {
        return code;
    }

    public String getProductIdTemp() {
        return productIdTemp;
    }

    public String getProductName() {
        return productName;
    }

    public String getPriceTemp() {
        return priceTemp;
    }

    public String getCountTemp() {
        return countTemp;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public int getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }
}
