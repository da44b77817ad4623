/*
 * Parcelable pair of a double purchase price and an int purchase quantity, so it can travel in a
 * Bundle or Intent.
 */
package com.dalrania.kaibei.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BPriceNumBean implements Parcelable {
    private double purchasePeice;
    private int purchaseNum;

    /**
     * The reads must follow the order used in writeToParcel, double then int; swapping either side
     * would garble both values. This is the only constructor, so outside the package and
     * subclasses, instances come from CREATOR.
     */
    protected BPriceNumBean(Parcel in) {
        purchasePeice = in.readDouble();
        purchaseNum = in.readInt();
    }

    /**
     * Parcelable requires this static CREATOR field to rebuild instances; newArray only allocates
     * an array of nulls.
     */
    public static final Creator<BPriceNumBean> CREATOR = new Creator<BPriceNumBean>() {
        @Override
        public BPriceNumBean createFromParcel(Parcel in) {
            return new BPriceNumBean(in);
        }

        @Override
        public BPriceNumBean[] newArray(int size) {
            return new BPriceNumBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(purchasePeice);
        dest.writeInt(purchaseNum);
    }

    public double getPurchasePeice() {
        return purchasePeice;
    }

    public void setPurchasePeice(double purchasePeice) {
        this.purchasePeice = purchasePeice;
    }

    public int getPurchaseNum() {
        return purchaseNum;
    }

    public void setPurchaseNum(int purchaseNum) {
        this.purchaseNum = purchaseNum;
    }
}
