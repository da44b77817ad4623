/*
 * Holds one product's detail record as 42 private fields with plain accessors, and implements
 * Android's Parcelable so a whole record can be written into a Parcel and rebuilt from it.
 * writeToParcel and the protected Parcel constructor handle every field in one fixed sequence.
 * CREATOR is the entry point that calls that constructor when a Parcel is read back. getStore_id
 * is the only accessor that alters a value, turning a null or empty store id into "0". Every other
 * getter returns its field unchanged, so unset strings come back null and unset numbers come back
 * as 0.
 */
package com.dalrania.kaibei.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Only a protected constructor taking a Parcel is declared, so Java adds no default constructor;
 * code outside this package and its subclasses gets instances through CREATOR.createFromParcel.
 */
public class GoodsDetailsBean implements Parcelable {
    /**
     * Each field's type fixes the Parcel calls used for it: doubles go through
     * writeDouble/readDouble, ints through writeInt/readInt, the float storeScore through
     * writeFloat/readFloat, and Strings through writeString/readString. Changing a field's type
     * means changing both calls.
     */
    private double goods_market_price;
    private int goods_transfee_charge;
    private String gc_id;
    private String goods_description;
    private String goods_attr;
    private int salenum;
    private int delivery_period;
    private String spec_id;
    private String goods_image_more;
    private int service_id;
    private String store_name;
    private String goods_subtitle;
    private String goods_body;
    private int commentnum;
    /**
     * Kept exactly as set, so it may be null or empty; only the getter applies the "0" fallback,
     * so the field itself and getStore_id can differ.
     */
    private String store_id;
    private String goods_name;
    private String type_id;
    private String transport_id;
    private String goods_id;
    private String brand_name;
    private double kd_price;
    private int goods_commend;
    private String defaultSpecName;
    private double goods_store_price;
    private String brand_id;
    private String gc_name;
    private String goods_serial;
    private String goods_image;
    private int goods_click;
    /**
     * The one float field. Reading it with readDouble instead of readFloat would consume 8 bytes
     * instead of 4 and misalign every later field.
     */
    private float storeScore;
    private int sumSaleGoods;
    private String goods_body2;
    private String storeLogo;
    private int spec_open;
    private String goods_spec;
    private int goods_collect;
    private String storeCity;
    private int goods_form;
    private int countGoods;
    /**
     * defaultSpec, specIds and spec_goods_storage come last in both the write and read sequences,
     * matching their place at the end of the field list even though their accessors sit at the top
     * of the class.
     */
    private String defaultSpec;
    private String specIds;
    private int spec_goods_storage;

    public int getSpec_goods_storage() {
        return spec_goods_storage;
    }

    public void setSpec_goods_storage(int spec_goods_storage) {
        this.spec_goods_storage = spec_goods_storage;
    }

    public String getDefaultSpec() {
        return defaultSpec;
    }

    public String getSpecIds() {
        return specIds;
    }

    public void setSpecIds(String specIds) {
        this.specIds = specIds;
    }

    public void setDefaultSpec(String defaultSpec) {
        this.defaultSpec = defaultSpec;
    }

    public double getGoods_market_price() {
        return goods_market_price;
    }

    public void setGoods_market_price(double goods_market_price) {
        this.goods_market_price = goods_market_price;
    }

    public int getGoods_transfee_charge() {
        return goods_transfee_charge;
    }

    public void setGoods_transfee_charge(int goods_transfee_charge) {
        this.goods_transfee_charge = goods_transfee_charge;
    }

    public String getGc_id() {
        return gc_id;
    }

    public void setGc_id(String gc_id) {
        this.gc_id = gc_id;
    }

    public String getGoods_description() {
        return goods_description;
    }

    public void setGoods_description(String goods_description) {
        this.goods_description = goods_description;
    }

    public String getGoods_attr() {
        return goods_attr;
    }

    public void setGoods_attr(String goods_attr) {
        this.goods_attr = goods_attr;
    }

    public int getSalenum() {
        return salenum;
    }

    public void setSalenum(int salenum) {
        this.salenum = salenum;
    }

    public int getDelivery_period() {
        return delivery_period;
    }

    public void setDelivery_period(int delivery_period) {
        this.delivery_period = delivery_period;
    }

    public String getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }

    public String getGoods_image_more() {
        return goods_image_more;
    }

    public void setGoods_image_more(String goods_image_more) {
        this.goods_image_more = goods_image_more;
    }

    public int getService_id() {
        return service_id;
    }

    public void setService_id(int service_id) {
        this.service_id = service_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getGoods_subtitle() {
        return goods_subtitle;
    }

    public void setGoods_subtitle(String goods_subtitle) {
        this.goods_subtitle = goods_subtitle;
    }

    public String getGoods_body() {
        return goods_body;
    }

    public void setGoods_body(String goods_body) {
        this.goods_body = goods_body;
    }

    public int getCommentnum() {
        return commentnum;
    }

    public void setCommentnum(int commentnum) {
        this.commentnum = commentnum;
    }

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so null and "" both return
     * "0", while "15" returns "15". A string of spaces is not empty and comes back unchanged.
     */
    public String getStore_id() {
        return TextUtils.isEmpty(store_id) ? "0" : store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getTransport_id() {
        return transport_id;
    }

    public void setTransport_id(String transport_id) {
        this.transport_id = transport_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public double getKd_price() {
        return kd_price;
    }

    public void setKd_price(double kd_price) {
        this.kd_price = kd_price;
    }

    public int getGoods_commend() {
        return goods_commend;
    }

    public void setGoods_commend(int goods_commend) {
        this.goods_commend = goods_commend;
    }

    public String getDefaultSpecName() {
        return defaultSpecName;
    }

    public void setDefaultSpecName(String defaultSpecName) {
        this.defaultSpecName = defaultSpecName;
    }

    public double getGoods_store_price() {
        return goods_store_price;
    }

    public void setGoods_store_price(double goods_store_price) {
        this.goods_store_price = goods_store_price;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getGc_name() {
        return gc_name;
    }

    public void setGc_name(String gc_name) {
        this.gc_name = gc_name;
    }

    public String getGoods_serial() {
        return goods_serial;
    }

    public void setGoods_serial(String goods_serial) {
        this.goods_serial = goods_serial;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public void setGoods_image(String goods_image) {
        this.goods_image = goods_image;
    }

    public int getGoods_click() {
        return goods_click;
    }

    public void setGoods_click(int goods_click) {
        this.goods_click = goods_click;
    }

    public float getStoreScore() {
        return storeScore;
    }

    public void setStoreScore(float storeScore) {
        this.storeScore = storeScore;
    }

    public int getSumSaleGoods() {
        return sumSaleGoods;
    }

    public void setSumSaleGoods(int sumSaleGoods) {
        this.sumSaleGoods = sumSaleGoods;
    }

    public String getGoods_body2() {
        return goods_body2;
    }

    public void setGoods_body2(String goods_body2) {
        this.goods_body2 = goods_body2;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public int getSpec_open() {
        return spec_open;
    }

    public void setSpec_open(int spec_open) {
        this.spec_open = spec_open;
    }

    public String getGoods_spec() {
        return goods_spec;
    }

    public void setGoods_spec(String goods_spec) {
        this.goods_spec = goods_spec;
    }

    public int getGoods_collect() {
        return goods_collect;
    }

    public void setGoods_collect(int goods_collect) {
        this.goods_collect = goods_collect;
    }

    public String getStoreCity() {
        return storeCity;
    }

    public void setStoreCity(String storeCity) {
        this.storeCity = storeCity;
    }

    public int getGoods_form() {
        return goods_form;
    }

    public void setGoods_form(int goods_form) {
        this.goods_form = goods_form;
    }

    public int getCountGoods() {
        return countGoods;
    }

    public void setCountGoods(int countGoods) {
        this.countGoods = countGoods;
    }

    /**
     * Returns 0 because no field is a file descriptor; every value is a primitive or a String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field in a fixed order with no names or tags, so the Parcel constructor must
     * read the same types in the same order; the flags argument is not consulted. Adding a field
     * means appending one write here and one read at the same position in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.goods_market_price);
        dest.writeInt(this.goods_transfee_charge);
        // writeString accepts null, and the matching readString returns null, so unset string
        // fields stay null after a round trip.
        dest.writeString(this.gc_id);
        dest.writeString(this.goods_description);
        dest.writeString(this.goods_attr);
        dest.writeInt(this.salenum);
        dest.writeInt(this.delivery_period);
        dest.writeString(this.spec_id);
        dest.writeString(this.goods_image_more);
        dest.writeInt(this.service_id);
        dest.writeString(this.store_name);
        dest.writeString(this.goods_subtitle);
        dest.writeString(this.goods_body);
        dest.writeInt(this.commentnum);
        // Writes the raw field, not getStore_id, so a null or empty id stays null or empty after a
        // round trip; the "0" fallback still happens only when read through the getter.
        dest.writeString(this.store_id);
        dest.writeString(this.goods_name);
        dest.writeString(this.type_id);
        dest.writeString(this.transport_id);
        dest.writeString(this.goods_id);
        dest.writeString(this.brand_name);
        dest.writeDouble(this.kd_price);
        dest.writeInt(this.goods_commend);
        dest.writeString(this.defaultSpecName);
        dest.writeDouble(this.goods_store_price);
        dest.writeString(this.brand_id);
        dest.writeString(this.gc_name);
        dest.writeString(this.goods_serial);
        dest.writeString(this.goods_image);
        dest.writeInt(this.goods_click);
        dest.writeFloat(this.storeScore);
        dest.writeInt(this.sumSaleGoods);
        dest.writeString(this.goods_body2);
        dest.writeString(this.storeLogo);
        dest.writeInt(this.spec_open);
        dest.writeString(this.goods_spec);
        dest.writeInt(this.goods_collect);
        dest.writeString(this.storeCity);
        dest.writeInt(this.goods_form);
        dest.writeInt(this.countGoods);
        dest.writeString(this.defaultSpec);
        dest.writeString(this.specIds);
        dest.writeInt(this.spec_goods_storage);
    }

    /**
     * Rebuilds an instance by reading values back in the exact sequence writeToParcel produced. If
     * one step is out of line, for example readInt where writeDouble put goods_market_price, the
     * first read takes only part of that double and every later field is decoded from the wrong
     * offset.
     */
    protected GoodsDetailsBean(Parcel in) {
        this.goods_market_price = in.readDouble();
        this.goods_transfee_charge = in.readInt();
        this.gc_id = in.readString();
        this.goods_description = in.readString();
        this.goods_attr = in.readString();
        this.salenum = in.readInt();
        this.delivery_period = in.readInt();
        this.spec_id = in.readString();
        this.goods_image_more = in.readString();
        this.service_id = in.readInt();
        this.store_name = in.readString();
        this.goods_subtitle = in.readString();
        this.goods_body = in.readString();
        this.commentnum = in.readInt();
        this.store_id = in.readString();
        this.goods_name = in.readString();
        this.type_id = in.readString();
        this.transport_id = in.readString();
        this.goods_id = in.readString();
        this.brand_name = in.readString();
        this.kd_price = in.readDouble();
        this.goods_commend = in.readInt();
        this.defaultSpecName = in.readString();
        this.goods_store_price = in.readDouble();
        this.brand_id = in.readString();
        this.gc_name = in.readString();
        this.goods_serial = in.readString();
        this.goods_image = in.readString();
        this.goods_click = in.readInt();
        this.storeScore = in.readFloat();
        this.sumSaleGoods = in.readInt();
        this.goods_body2 = in.readString();
        this.storeLogo = in.readString();
        this.spec_open = in.readInt();
        this.goods_spec = in.readString();
        this.goods_collect = in.readInt();
        this.storeCity = in.readString();
        this.goods_form = in.readInt();
        this.countGoods = in.readInt();
        this.defaultSpec = in.readString();
        this.specIds = in.readString();
        this.spec_goods_storage = in.readInt();
    }

    /**
     * Android unparcels this class through this public static final field named CREATOR;
     * createFromParcel simply delegates to the protected constructor.
     */
    public static final Creator<GoodsDetailsBean> CREATOR = new Creator<GoodsDetailsBean>() {
        @Override
        public GoodsDetailsBean createFromParcel(Parcel source) {
            return new GoodsDetailsBean(source);
        }

        @Override
        public GoodsDetailsBean[] newArray(int size) {
            return new GoodsDetailsBean[size];
        }
    };
}
