/*
 * Brand-picker response in which one DataEntity holds two independent lists: a short hot list and
 * a full list. Both entry types share id, name and iconUrl, but only the full-list type carries
 * initial. Grouping by letter can therefore use only carStandardAllFatherList.
 */
package com.dalrania.kaibei.model.Resp;

import java.util.List;

/**
 * 汽车品牌首页: 热门品牌和按首字母排好的全部品牌
 */
public class CarBrandModel extends BaseBean {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        /**
         * Hot entries have no initial, so they cannot be placed under a letter heading.
         */
        private List<CarStandardHotListEntity> carStandardHotList;
        /**
         * 按首字母(initial)分组排列
         */
        private List<CarStandardAllFatherListEntity> carStandardAllFatherList;

        public List<CarStandardHotListEntity> getCarStandardHotList() {
            return carStandardHotList;
        }

        public List<CarStandardAllFatherListEntity> getCarStandardAllFatherList() {
            return carStandardAllFatherList;
        }

        public static class CarStandardHotListEntity {

            private int id;
            private String name;
            private String iconUrl;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIconUrl() {
                return iconUrl;
            }
        }

        public static class CarStandardAllFatherListEntity {

            private int id;
            private String name;
            /**
             * Used as the group key. The order by initial comes from the data, because nothing in
             * this class sorts the list.
             */
            private String initial;
            private String iconUrl;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getInitial() {
                return initial;
            }

            public String getIconUrl() {
                return iconUrl;
            }
        }
    }
}
