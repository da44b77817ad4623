/*
 * Brand store introduction response in three levels: the NetBean fields, a data object, and inside
 * it a list of BrandBean entries plus one MessageBean of store details. Field names mix snake_case
 * (brand_name) and camelCase (provinceName), and each accessor follows its field's spelling.
 * Nothing is defaulted or converted: scores stay strings, the qualification images stay one
 * comma-separated string, and the introduction stays HTML.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

/**
 * 品牌店铺的介绍: 旗下品牌和店铺信息
 */
public class BrandDetailsBean extends NetBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * One entry per brand; not defaulted, so null when absent.
         */
        private List<BrandBean> brand;
        /**
         * A single MessageBean, not a list.
         */
        private MessageBean message;

        public List<BrandBean> getBrand() {
            return brand;
        }

        public void setBrand(List<BrandBean> brand) {
            this.brand = brand;
        }

        public MessageBean getMessage() {
            return message;
        }

        public void setMessage(MessageBean message) {
            this.message = message;
        }

        /**
         * Each brand carries only a name and an icon address.
         */
        public static class BrandBean {
            private String brand_name;//品牌名称
            private String brand_pic;//品牌图标

            public String getBrand_name() {
                return brand_name;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public String getBrand_pic() {
                return brand_pic;
            }

            public void setBrand_pic(String brand_pic) {
                this.brand_pic = brand_pic;
            }
        }

        /**
         * Location is kept as three separate names, with no combined address field.
         */
        public static class MessageBean {
            private String store_class_names;//经营类目
            private String provinceName;
            private String cityName;
            private String areaName;
            /**
             * A plain string, in the form BaseActivity.showPhoneDialog and
             * BaseFragment.showPhoneDialog take.
             */
            private String company_phone;//公司电话
            /**
             * Stored as a long whose unit is not set here; confirm it before turning it into a
             * date.
             */
            private long regtime;//注册时间
            /**
             * Stored as given and not derived from regtime here. Unset int and long fields are 0,
             * so 0 months cannot be told apart from a missing value.
             */
            private int monthCount;//开店月数
            /**
             * Check for null before splitting on ',' to get the image addresses.
             */
            private String qualifications_image;//资质图片, 以逗号分隔
            /**
             * Shown as plain text, the HTML tags appear literally; render it as HTML.
             */
            private String store_introduce;//店铺介绍 (html)
            /**
             * The three scores are strings. Parse them before comparing, for example with
             * Float.parseFloat, which throws NumberFormatException on a non-numeric value.
             */
            private String store_servicecredit;//服务评分
            private String store_desccredit;//描述评分
            private String store_deliverycredit;//物流评分

            public String getStore_class_names() {
                return store_class_names;
            }

            public void setStore_class_names(String store_class_names) {
                this.store_class_names = store_class_names;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getCompany_phone() {
                return company_phone;
            }

            public void setCompany_phone(String company_phone) {
                this.company_phone = company_phone;
            }

            public long getRegtime() {
                return regtime;
            }

            public void setRegtime(long regtime) {
                this.regtime = regtime;
            }

            public int getMonthCount() {
                return monthCount;
            }

            public void setMonthCount(int monthCount) {
                this.monthCount = monthCount;
            }

            public String getQualifications_image() {
                return qualifications_image;
            }

            public void setQualifications_image(String qualifications_image) {
                this.qualifications_image = qualifications_image;
            }

            public String getStore_introduce() {
                return store_introduce;
            }

            public void setStore_introduce(String store_introduce) {
                this.store_introduce = store_introduce;
            }

            public String getStore_servicecredit() {
                return store_servicecredit;
            }

            public void setStore_servicecredit(String store_servicecredit) {
                this.store_servicecredit = store_servicecredit;
            }

            public String getStore_desccredit() {
                return store_desccredit;
            }

            public void setStore_desccredit(String store_desccredit) {
                this.store_desccredit = store_desccredit;
            }

            public String getStore_deliverycredit() {
                return store_deliverycredit;
            }

            public void setStore_deliverycredit(String store_deliverycredit) {
                this.store_deliverycredit = store_deliverycredit;
            }
        }
    }
}
