/*
 * Response holder for one page of the user's saved addresses: the BaseBean envelope wraps a
 * DataEntity whose pageData list holds one PageDataEntity per address. Each class exposes getters
 * only, so callers cannot change the values, and fields never filled keep Java defaults: 0 for
 * ints and null for strings and lists.
 */
package com.dalrania.kaibei.model;

import com.dalrania.kaibei.model.Resp.BaseBean;

import java.util.List;

/**
 * 用户收货地址列表（分页）
 */
public class AddressListModel extends BaseBean {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        /**
         * Stays null if the response carried no page, so check it before iterating.
         */
        private List<PageDataEntity> pageData;

        public List<PageDataEntity> getPageData() {
            return pageData;
        }

        /**
         * 一条地址. isDefault 为 1 表示默认地址.
         */
        public static class PageDataEntity {

            private int id;
            private String name;
            private String phone;
            private int provinceId;
            private int cityId;
            private int districtId;
            private String cityName;
            private String address;
            private String zipCode;
            /**
             * An int flag rather than a boolean; it reads 0 when absent, and only the value 1
             * marks the default address.
             */
            private int isDefault;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public int getProvinceId() {
                return provinceId;
            }

            public int getCityId() {
                return cityId;
            }

            public int getDistrictId() {
                return districtId;
            }

            public String getCityName() {
                return cityName;
            }

            public String getAddress() {
                return address;
            }

            public String getZipCode() {
                return zipCode;
            }

            public int getIsDefault() {
                return isDefault;
            }
        }
    }
}
