/*
 * Carries the number of items in the cart as an int under data; cartNumber is 0 until set, the
 * same as an empty cart.
 */
package com.dalrania.kaibei.bean;

/**
 * 购物车中的商品数
 */
public class ShopCartNumBean extends NetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int cartNumber;

        public int getCartNumber() {
            return cartNumber;
        }

        public void setCartNumber(int cartNumber) {
            this.cartNumber = cartNumber;
        }
    }
}
