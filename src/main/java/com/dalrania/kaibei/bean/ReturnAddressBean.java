/*
 * Nests the return address under data as five plain strings; every getter hands back the stored
 * value unchanged, null when the field was never set.
 */
package com.dalrania.kaibei.bean;

/**
 * 退货地址
 */
public class ReturnAddressBean extends NetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String company;
        /**
         * mobphone and telphone are separate fields, so a display needing either number must check
         * both for null.
         */
        private String mobphone;
        private String telphone;
        /**
         * areaInfo is held apart from address, so a full address has to be put together by the
         * caller.
         */
        private String areaInfo;
        private String address;

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getMobphone() {
            return mobphone;
        }

        public void setMobphone(String mobphone) {
            this.mobphone = mobphone;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getAreaInfo() {
            return areaInfo;
        }

        public void setAreaInfo(String areaInfo) {
            this.areaInfo = areaInfo;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
