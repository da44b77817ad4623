/*
 * Represents one cart item that can be passed between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel must read and write the same fields in the same order,
 * since a Parcel carries no field names and each read consumes the next value written. CREATOR is
 * the hook the platform uses to call that constructor when rebuilding an item. Apart from
 * parceling, the class is plain getters and setters.
 */
package com.dalrania.kaibei.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The only constructor takes a Parcel, so Java provides no no-argument constructor. Instances are
 * made through CREATOR or by passing a Parcel directly.
 */
public class ShopCartGoodsDetails implements Parcelable {
    private String store_id;
    private String spec_info;
    private String goods_name;
    private int totalPage;
    /**
     * first_gc_id is neither written nor read in the Parcel methods. An item rebuilt from a Parcel
     * therefore always has it null, whatever the sender held.
     */
    private Object first_gc_id;
    private String goods_id;
    private double goods_store_price;
    private long cart_id;
    private String goods_image;
    private int is_groupons;
    private String spec_id;
    private String store_name;
    private int goods_num;
    private int goodsOrService;
    private long add_datetime;

    private boolean isCheck;
    /**
     * storeType, goodsOrService, is_groupons and failureState are plain ints with no checked
     * range. They default to 0 when absent and are parceled exactly as held.
     */
    private int storeType;
    private String gc_id;
    private String classifyId;
    private List<PartsBean> parts;
    private String grouponId; //拼团Id
    private String selectSpecName;
    private int failureState;

    /**
     * Reads each value in the same order writeToParcel writes it. Inserting, removing or
     * reordering one line on either side shifts every later read onto the wrong value, with no
     * error raised when neighbouring values share a type.
     */
    public ShopCartGoodsDetails(Parcel in) {
        store_id = in.readString();
        spec_info = in.readString();
        goods_name = in.readString();
        totalPage = in.readInt();
        goods_id = in.readString();
        goods_store_price = in.readDouble();
        cart_id = in.readLong();
        goods_image = in.readString();
        is_groupons = in.readInt();
        spec_id = in.readString();
        store_name = in.readString();
        goods_num = in.readInt();
        goodsOrService = in.readInt();
        add_datetime = in.readLong();
        // A boolean travels as one byte: writeToParcel writes 1 or 0, and any non-zero byte reads
        // back as true.
        isCheck = in.readByte() != 0;
        storeType = in.readInt();
        gc_id = in.readString();
        classifyId = in.readString();
        // createTypedArrayList rebuilds the list with PartsBean.CREATOR and returns null if a null
        // list was written. PartsBean must therefore stay Parcelable with a CREATOR.
        parts = in.createTypedArrayList(PartsBean.CREATOR);
        grouponId = in.readString();
        // saleData is declared further down but is still part of the parceled state, sitting
        // between grouponId and selectSpecName.
        saleData = in.createTypedArrayList(BPriceNumBean.CREATOR);
        selectSpecName = in.readString();
        failureState = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(store_id);
        dest.writeString(spec_info);
        dest.writeString(goods_name);
        dest.writeInt(totalPage);
        dest.writeString(goods_id);
        dest.writeDouble(goods_store_price);
        dest.writeLong(cart_id);
        dest.writeString(goods_image);
        dest.writeInt(is_groupons);
        dest.writeString(spec_id);
        dest.writeString(store_name);
        dest.writeInt(goods_num);
        dest.writeInt(goodsOrService);
        dest.writeLong(add_datetime);
        dest.writeByte((byte) (isCheck ? 1 : 0));
        dest.writeInt(storeType);
        dest.writeString(gc_id);
        dest.writeString(classifyId);
        // writeTypedList writes the list length, or -1 for a null list, followed by the elements,
        // which is the layout createTypedArrayList expects on the reading side.
        dest.writeTypedList(parts);
        dest.writeString(grouponId);
        dest.writeTypedList(saleData);
        dest.writeString(selectSpecName);
        dest.writeInt(failureState);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShopCartGoodsDetails> CREATOR = new Creator<ShopCartGoodsDetails>() {
        @Override
        public ShopCartGoodsDetails createFromParcel(Parcel in) {
            return new ShopCartGoodsDetails(in);
        }

        @Override
        public ShopCartGoodsDetails[] newArray(int size) {
            return new ShopCartGoodsDetails[size];
        }
    };

    public String getSelectSpecName() {
        return selectSpecName;
    }

    public void setSelectSpecName(String selectSpecName) {
        this.selectSpecName = selectSpecName;
    }

    public int getFailureState() {
        return failureState;
    }

    public void setFailureState(int failureState) {
        this.failureState = failureState;
    }

    public List<BPriceNumBean> getSaleData() {
        return saleData;
    }

    public void setSaleData(List<BPriceNumBean> saleData) {
        this.saleData = saleData;
    }

    private List<BPriceNumBean> saleData;

    public String getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public List<PartsBean> getParts() {
        return parts;
    }

    public void setParts(List<PartsBean> parts) {
        this.parts = parts;
    }

    public String getGc_id() {
        return gc_id;
    }

    public void setGc_id(String gc_id) {
        this.gc_id = gc_id;
    }

    public int getStoreType() {
        return storeType;
    }

    public void setStoreType(int storeType) {
        this.storeType = storeType;
    }

    /**
     * These accessors read and write the grouponId field, even though their names say
     * grouponsGoodsId.
     */
    public String getGrouponsGoodsId() {
        return grouponId;
    }

    public void setGrouponsGoodsId(String grouponsGoodsId) {
        this.grouponId = grouponsGoodsId;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getSpec_info() {
        return spec_info;
    }

    public void setSpec_info(String spec_info) {
        this.spec_info = spec_info;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public Object getFirst_gc_id() {
        return first_gc_id;
    }

    public void setFirst_gc_id(Object first_gc_id) {
        this.first_gc_id = first_gc_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public double getGoods_store_price() {
        return goods_store_price;
    }

    public void setGoods_store_price(double goods_store_price) {
        this.goods_store_price = goods_store_price;
    }

    public long getCart_id() {
        return cart_id;
    }

    public void setCart_id(long cart_id) {
        this.cart_id = cart_id;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public void setGoods_image(String goods_image) {
        this.goods_image = goods_image;
    }

    public int getIs_groupons() {
        return is_groupons;
    }

    public void setIs_groupons(int is_groupons) {
        this.is_groupons = is_groupons;
    }

    public String getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    public int getGoodsOrService() {
        return goodsOrService;
    }

    public void setGoodsOrService(int goodsOrService) {
        this.goodsOrService = goodsOrService;
    }

    public long getAdd_datetime() {
        return add_datetime;
    }

    public void setAdd_datetime(long add_datetime) {
        this.add_datetime = add_datetime;
    }
}
