/*
 * Holds one response whose payload is a single user record, beside an Object-typed extra slot, on
 * top of whatever BaseBean supplies; every member only stores or returns a field.
 */
package com.dalrania.kaibei.model.Resp.user;

import com.dalrania.kaibei.model.Resp.BaseBean;

/**
 * 用户信息类
 */
public class UserInfoModel extends BaseBean {

    private DataEntity data;
    private Object datahot;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setDatahot(Object datahot) {
        this.datahot = datahot;
    }

    public DataEntity getData() {
        return data;
    }

    public Object getDatahot() {
        return datahot;
    }

    public static class DataEntity {
        /**
         * Declared as Object but filled by setId(long), which boxes the value into a Long. getId
         * therefore returns a Long once that setter has run, and null before.
         */
        private Object id;
        private long userId;
        private String nickName;
        private String avatar;
        private String loginDate;
        private String phone;

        public void setId(long id) {
            this.id = id;
        }

        /**
         * Takes an int and widens it into the long field, so a value outside int range cannot be
         * passed through this setter.
         */
        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setLoginDate(String loginDate) {
            this.loginDate = loginDate;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public Object getId() {
            return id;
        }

        public long getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getLoginDate() {
            return loginDate;
        }

        public String getPhone() {
            return phone;
        }
    }
}
