/*
 * Parcelable holder for a full address string, a phone and a name. writeToParcel writes the three
 * strings in the order allAddress, phone, name, and the protected constructor reads them back in
 * that same order. CREATOR exposes that constructor to Android.
 */
package com.dalrania.kaibei.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderAllAddressBean implements Parcelable {

    private String allAddress;
    private String phone;
    private String name;

    /**
     * This is the only constructor, and it is protected, so code outside its package and
     * subclasses gets instances from CREATOR. Because all three values are Strings, swapping two
     * reads would not fail; it would silently swap the values, for example phone ending up in
     * name.
     */
    protected OrderAllAddressBean(Parcel in) {
        allAddress = in.readString();
        phone = in.readString();
        name = in.readString();
    }

    public String getAllAddress() {
        return allAddress;
    }

    public void setAllAddress(String allAddress) {
        this.allAddress = allAddress;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(allAddress);
        dest.writeString(phone);
        dest.writeString(name);
    }

    public static final Creator<OrderAllAddressBean> CREATOR = new Creator<OrderAllAddressBean>() {
        @Override
        public OrderAllAddressBean createFromParcel(Parcel in) {
            return new OrderAllAddressBean(in);
        }

        @Override
        public OrderAllAddressBean[] newArray(int size) {
            return new OrderAllAddressBean[size];
        }
    };
}
