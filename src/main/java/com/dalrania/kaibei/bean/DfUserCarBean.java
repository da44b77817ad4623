/*
 * Returns the user's default car in data: a numeric car id and a nested carStandard whose
 * description is the text to display. Reading that text takes three hops,
 * getData().getCarStandard().getDescription(), and data or carStandard may each be null.
 */
package com.dalrania.kaibei.bean;

/**
 * 用户的默认车辆
 */
public class DfUserCarBean extends NetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Primitive, so an unset car id reads 0 rather than null.
         */
        private int carId;
        private CarStandardBean carStandard;

        public int getCarId() {
            return carId;
        }

        public void setCarId(int carId) {
            this.carId = carId;
        }

        public CarStandardBean getCarStandard() {
            return carStandard;
        }

        public void setCarStandard(CarStandardBean carStandard) {
            this.carStandard = carStandard;
        }

        public static class CarStandardBean {

            private String description;

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }
        }
    }
}
