/*
 * Three nested levels, each holding an id and a name plus the list one level down: province
 * DataEntity, city CityListEntity and district DistrictListEntity. Callers walk data, then
 * getCityList(), then getDistrictList(). Any of these lists is null when the data omits it, so
 * each level needs its own null check.
 */
package com.dalrania.kaibei.model;

import com.dalrania.kaibei.model.Resp.BaseBean;

import java.util.List;

/**
 * 省-市-区 三级城市树
 */
public class CityTreeModel extends BaseBean {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * 省
     */
    public static class DataEntity {

        private int id;
        private String name;
        private List<CityListEntity> cityList;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<CityListEntity> getCityList() {
            return cityList;
        }

        /**
         * 市
         */
        public static class CityListEntity {

            private int id;
            private String name;
            /**
             * The zip code lives on the city, not on the district, so a district's zip is read
             * from its parent city.
             */
            private String zipCode;
            private List<DistrictListEntity> districtList;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getZipCode() {
                return zipCode;
            }

            public List<DistrictListEntity> getDistrictList() {
                return districtList;
            }

            /**
             * 区
             */
            public static class DistrictListEntity {

                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
