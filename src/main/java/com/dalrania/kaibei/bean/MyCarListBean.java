/*
 * Wraps a list of the user's cars. Each DataBean pairs its own id with a carId, a display name, a
 * default flag and a nested CarStandardBean that holds an icon, a description and a rangeId. The
 * list, any element's carStandard and the strings inside may be null, and the ints default to 0.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

/**
 * 我的车辆列表
 */
public class MyCarListBean extends NetBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * id and carId are separate ints and no accessor converts one into the other, so a caller
         * must pick the one its target call expects.
         */
        private int id;
        private int carId;
        private String carName;
        /** 1 为默认车辆 */
        private int isDefault;
        private CarStandardBean carStandard;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCarId() {
            return carId;
        }

        public void setCarId(int carId) {
            this.carId = carId;
        }

        public String getCarName() {
            return carName;
        }

        public void setCarName(String carName) {
            this.carName = carName;
        }

        /**
         * Returns 0 when unset, which the field's rule reads as not the default car. Nothing here
         * stops two list entries from both returning 1.
         */
        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public CarStandardBean getCarStandard() {
            return carStandard;
        }

        public void setCarStandard(CarStandardBean carStandard) {
            this.carStandard = carStandard;
        }

        /**
         * Nested standard record; its id is separate from both ids of the enclosing DataBean.
         */
        public static class CarStandardBean {

            private int id;
            private String iconUrl;
            private String description;
            private int rangeId;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            /**
             * rangeId is an int and defaults to 0 when absent.
             */
            public int getRangeId() {
                return rangeId;
            }

            public void setRangeId(int rangeId) {
                this.rangeId = rangeId;
            }
        }
    }
}
