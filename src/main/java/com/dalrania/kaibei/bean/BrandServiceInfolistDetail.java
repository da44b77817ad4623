/*
 * Holds one brand service listing entry as a plain serializable data holder. Each private field
 * has a matching getter and setter that store and return the value unchanged, with no validation,
 * defaults or derived values. Numeric fields are primitives, so an unset one reads as 0 or 0.0
 * rather than null, while every String and Object field starts as null. Fields such as tel, id and
 * the coordinates sit beside their own accessors instead of in the top block, which changes
 * nothing about how they behave.
 */
package com.dalrania.kaibei.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field makes previously serialized instances fail to deserialize.
 */
public class BrandServiceInfolistDetail implements Serializable {

    private String serviceName;
    private String shopServiceId;
    private String business_hours;
    private String total_good_comment;
    /**
     * Primitive int: a missing value cannot be told apart from a real zero count.
     */
    private int order_count;
    private String logo_url;

    /**
     * The page total is kept as a String while totalMerchant is an int, so callers must parse it
     * themselves if they need arithmetic.
     */
    private String totalPage;
    /**
     * Latitude pairs with longitude, which is declared further down. Both default to 0.0, a valid
     * coordinate, so an unset position cannot be detected from the values alone.
     */
    private double latitude;
    private String description;
    private String image_urls;
    private String shop_name;
    private String is_top;
    /**
     * Declared as Object, so it can hold any value; callers must check its runtime type before
     * casting.
     */
    private Object reception_image;
    private String shopEvaluate;
    private int recommend_cfg;
    private String price;
    private String business_description;
    private int totalMerchant;

    public String getServiceName() {
        return serviceName;
    }

    /**
     * The only writer of serviceName; getServiceName returns whatever was last passed here, or
     * null if this was never called.
     */
    public void setServiceNamed(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getShopServiceId() {
        return shopServiceId;
    }

    public void setShopServiceId(String shopServiceId) {
        this.shopServiceId = shopServiceId;
    }

    public String getBusiness_hours() {
        return business_hours;
    }

    public void setBusiness_hours(String business_hours) {
        this.business_hours = business_hours;
    }

    public String getTotal_good_comment() {
        return total_good_comment;
    }

    public void setTotal_good_comment(String total_good_comment) {
        this.total_good_comment = total_good_comment;
    }

    public int getOrder_count() {
        return order_count;
    }

    public void setOrder_count(int order_count) {
        this.order_count = order_count;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }


    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage_urls() {
        return image_urls;
    }

    public void setImage_urls(String image_urls) {
        this.image_urls = image_urls;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getIs_top() {
        return is_top;
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }

    public Object getReception_image() {
        return reception_image;
    }

    public void setReception_image(Object reception_image) {
        this.reception_image = reception_image;
    }

    public String getShopEvaluate() {
        return shopEvaluate;
    }

    public void setShopEvaluate(String shopEvaluate) {
        this.shopEvaluate = shopEvaluate;
    }

    public int getRecommend_cfg() {
        return recommend_cfg;
    }

    public void setRecommend_cfg(int recommend_cfg) {
        this.recommend_cfg = recommend_cfg;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBusiness_description() {
        return business_description;
    }

    public void setBusiness_description(String business_description) {
        this.business_description = business_description;
    }

    public int getTotalMerchant() {
        return totalMerchant;
    }

    public void setTotalMerchant(int totalMerchant) {
        this.totalMerchant = totalMerchant;
    }


    private String tel;

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }


    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Both price and kb_price are Strings stored verbatim; no numeric format is checked or
     * enforced.
     */
    private String kb_price;

    public String getKb_price() {
        return kb_price;
    }

    public void setKb_price(String kb_price) {
        this.kb_price = kb_price;
    }

    private double longitude;

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    private String city_id;

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    private String adderss;

    public String getAdderss() {
        return adderss;
    }

    public void setAdderss(String adderss) {
        this.adderss = adderss;
    }


}
