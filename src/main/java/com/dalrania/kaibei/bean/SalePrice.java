/*
 * Holds a purchase quantity, spec id and price, and lets them pass through an Android Parcel using
 * a matched write and read order.
 */
package com.dalrania.kaibei.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SalePrice implements Parcelable{

    private int purchaseNum;
    private String purchaseSpecId;
    private double purchasePrice;

    /**
     * The only constructor, and it is protected. It reads an int, a String and a double in exactly
     * the order writeToParcel writes them, so reordering either side corrupts the values read
     * back.
     */
    protected SalePrice(Parcel in) {
        purchaseNum = in.readInt();
        purchaseSpecId = in.readString();
        purchasePrice = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(purchaseNum);
        dest.writeString(purchaseSpecId);
        dest.writeDouble(purchasePrice);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static CREATOR to rebuild SalePrice objects; newArray returns an
     * array of nulls of the requested size.
     */
    public static final Creator<SalePrice> CREATOR = new Creator<SalePrice>() {
        @Override
        public SalePrice createFromParcel(Parcel in) {
            return new SalePrice(in);
        }

        @Override
        public SalePrice[] newArray(int size) {
            return new SalePrice[size];
        }
    };

    public int getPurchaseNum() {
        return purchaseNum;
    }

    public void setPurchaseNum(int purchaseNum) {
        this.purchaseNum = purchaseNum;
    }

    public String getPurchaseSpecId() {
        return purchaseSpecId;
    }

    public void setPurchaseSpecId(String purchaseSpecId) {
        this.purchaseSpecId = purchaseSpecId;
    }

    public double getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }
}
