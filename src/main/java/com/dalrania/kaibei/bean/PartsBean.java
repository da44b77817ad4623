/*
 * Carries one part's number, id, image, name and price as Strings and lets it pass through an
 * Android Parcel. writeToParcel and the Parcel constructor use one fixed field order.
 */
package com.dalrania.kaibei.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PartsBean implements Parcelable {
    /**
     * Every field is a String, including productNum and producePrice, so callers must parse them
     * before doing arithmetic and must expect null when a field is unset.
     */
    private String productNum;
    private String productId;
    private String partImag;
    private String name;
    private String producePrice;

    /**
     * Reads five strings in the order writeToParcel writes them. It is the only constructor, so
     * code that builds one directly must pass a Parcel.
     */
    public PartsBean(Parcel in) {
        productNum = in.readString();
        productId = in.readString();
        partImag = in.readString();
        name = in.readString();
        producePrice = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productNum);
        dest.writeString(productId);
        dest.writeString(partImag);
        dest.writeString(name);
        dest.writeString(producePrice);
    }

    /**
     * Android reads this public static CREATOR to rebuild PartsBean objects from a Parcel.
     */
    public static final Creator<PartsBean> CREATOR = new Creator<PartsBean>() {
        @Override
        public PartsBean createFromParcel(Parcel in) {
            return new PartsBean(in);
        }

        @Override
        public PartsBean[] newArray(int size) {
            return new PartsBean[size];
        }
    };

    public String getProducePrice() {
        return producePrice;
    }

    public void setProducePrice(String producePrice) {
        this.producePrice = producePrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPartImag() {
        return partImag;
    }

    public void setPartImag(String partImag) {
        this.partImag = partImag;
    }

    public String getProductNum() {
        return productNum;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

}
