/*
 * Holds a user's profile under data and makes UserInfo Parcelable so it can be put into an Intent
 * or Bundle. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order, because a Parcel stores values by position, not by name; CREATOR hands the constructor to
 * Android to call.
 */
package com.dalrania.kaibei.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户信息
 */
public class UserInfoBean extends NetBean {

    private UserInfo data;

    public UserInfo getData() {
        return data;
    }

    public void setData(UserInfo data) {
        this.data = data;
    }

    /**
     * 用户信息, 以 Parcelable 传给个人资料页
     */
    public static class UserInfo implements Parcelable {

        private int id;
        private String userId;
        private String name;
        private String phone;
        private String avatar;
        /** 性别, sex_list 的下标 */
        private int gender;
        /** 性别: 1 男, 2 女 */
        private int sex;
        /** "1" 时不显示优惠信息 */
        private String isSale;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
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

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * gender and sex are separate ints and no code here keeps them in step, so setting one
         * leaves the other unchanged.
         */
        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        /**
         * isSale is a string, so test it with equals; null means it was never set.
         */
        public String getIsSale() {
            return isSale;
        }

        public void setIsSale(String isSale) {
            this.isSale = isSale;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order must match the constructor's read order: int, four strings, two ints,
            // string; a new field has to go at the same spot in both.
            dest.writeInt(this.id);
            dest.writeString(this.userId);
            dest.writeString(this.name);
            dest.writeString(this.phone);
            dest.writeString(this.avatar);
            dest.writeInt(this.gender);
            dest.writeInt(this.sex);
            dest.writeString(this.isSale);
        }

        /**
         * Empty constructor for building an instance before filling it with setters.
         */
        public UserInfo() {
        }

        /**
         * Reads fields in the exact order writeToParcel wrote them; swapping the name and phone
         * reads would put the phone into name without any error.
         */
        protected UserInfo(Parcel in) {
            this.id = in.readInt();
            this.userId = in.readString();
            this.name = in.readString();
            this.phone = in.readString();
            this.avatar = in.readString();
            this.gender = in.readInt();
            this.sex = in.readInt();
            this.isSale = in.readString();
        }

        public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
            @Override
            public UserInfo createFromParcel(Parcel source) {
                return new UserInfo(source);
            }

            @Override
            public UserInfo[] newArray(int size) {
                // Only sizes the array; its slots start null.
                return new UserInfo[size];
            }
        };
    }
}
