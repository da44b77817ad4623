/*
 * Holds one contact or delivery address: name, phone, default flag, province, city and district as
 * both ids and names, and the street address. It implements Parcelable by hand. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, and CREATOR links the
 * two so Android can rebuild an instance from a Bundle or Intent. A field added must be written
 * and read at the same position in both, or every later field reads the wrong value.
 */
package com.dalrania.kaibei.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一个联系人或收货地址 (有 address 的是收货地址). 以 Parcelable 放进 Bundle
 */
public class ContactsDetailsBean implements Parcelable {
    /**
     * Primitive, so an unset id reads 0.
     */
    private int id;
    private String name;
    private String phone;
    /**
     * Primitive, so an unset flag reads 0.
     */
    private int isDefault;//1 为默认
    /**
     * Each region is stored twice, as an int id and as a display name; set both together or they
     * disagree.
     */
    private int provinceId;
    private int cityId;
    private int districtId;
    private String provinceValue;
    private String cityValue;
    private String districtValue;
    private String address;//详细地址

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public String getProvinceValue() {
        return provinceValue;
    }

    public void setProvinceValue(String provinceValue) {
        this.provinceValue = provinceValue;
    }

    public String getCityValue() {
        return cityValue;
    }

    public void setCityValue(String cityValue) {
        this.cityValue = cityValue;
    }

    public String getDistrictValue() {
        return districtValue;
    }

    public void setDistrictValue(String districtValue) {
        this.districtValue = districtValue;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Reads in the same order writeToParcel writes: one int, two strings, four ints, four strings.
     * A null string written is read back as null. With this constructor declared, the class has no
     * no-argument constructor.
     */
    protected ContactsDetailsBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        phone = in.readString();
        isDefault = in.readInt();
        provinceId = in.readInt();
        cityId = in.readInt();
        districtId = in.readInt();
        provinceValue = in.readString();
        cityValue = in.readString();
        districtValue = in.readString();
        address = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all eleven fields in a fixed order; flags is not used because every field is an int
     * or a String.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeInt(isDefault);
        dest.writeInt(provinceId);
        dest.writeInt(cityId);
        dest.writeInt(districtId);
        dest.writeString(provinceValue);
        dest.writeString(cityValue);
        dest.writeString(districtValue);
        dest.writeString(address);
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild instances, so it must
     * keep that name and type.
     */
    public static final Creator<ContactsDetailsBean> CREATOR = new Creator<ContactsDetailsBean>() {
        @Override
        public ContactsDetailsBean createFromParcel(Parcel in) {
            return new ContactsDetailsBean(in);
        }

        @Override
        public ContactsDetailsBean[] newArray(int size) {
            return new ContactsDetailsBean[size];
        }
    };
}
