/*
 * Wallet summary response: one DataEntity with the coupon count and point total as ints and the
 * balance as a double. Missing fields read as 0, so a zero cannot tell an absent value apart from
 * a real empty wallet.
 */
package com.dalrania.kaibei.model.Resp.user;

import com.dalrania.kaibei.model.Resp.BaseBean;

/**
 * 钱包汇总: 优惠券张数, 余额, 积分
 */
public class WalletTotalModel extends BaseBean {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private int countCoupon;
        private double balance;
        private int totalPoint;

        public int getCountCoupon() {
            return countCoupon;
        }

        public double getBalance() {
            return balance;
        }

        public int getTotalPoint() {
            return totalPoint;
        }
    }
}
