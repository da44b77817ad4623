/*
 * Wraps an account summary response: NetBean's status and msg plus one DataBean holding a money
 * amount as a double and two int counts.
 */
package com.dalrania.kaibei.bean;

/**
 * 我的余额, 优惠券数和车辆数
 */
public class MoneyCounpBean extends NetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * All three are primitives, so a field missing from the data reads as 0 rather than null,
         * and that 0 cannot be told apart from a real zero.
         */
        private double money;
        private int coupon;
        private int carcount;

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public int getCoupon() {
            return coupon;
        }

        public void setCoupon(int coupon) {
            this.coupon = coupon;
        }

        public int getCarcount() {
            return carcount;
        }

        public void setCarcount(int carcount) {
            this.carcount = carcount;
        }
    }
}
