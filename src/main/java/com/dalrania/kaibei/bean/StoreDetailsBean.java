/*
 * Models a store-details response: the NetBean part plus a data object that groups the shop
 * record, its coupons, an average-comment record and a list of pictures. Nothing is derived here,
 * and each getter returns whatever was last set, or null before that.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

public class StoreDetailsBean extends NetBean{


    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private StoreInfoBean Shop;
        //优惠券
        private StoreCouponBean coupons;

        private CommentAverageBean comment;

        private List<PicBean> imgs;

        public List<PicBean> getImgs() {
            return imgs;
        }

        public void setImgs(List<PicBean> imgs) {
            this.imgs = imgs;
        }


        public StoreInfoBean getShop() {
            return Shop;
        }

        public void setShop(StoreInfoBean shop) {
            // The field is spelled Shop with a capital letter, so the lowercase parameter shop
            // does not shadow it and the assignment needs no this. prefix.
            Shop = shop;
        }

        public StoreCouponBean getCoupons() {
            return coupons;
        }

        public void setCoupons(StoreCouponBean coupons) {
            this.coupons = coupons;
        }

        public CommentAverageBean getComment() {
            return comment;
        }

        public void setComment(CommentAverageBean comment) {
            this.comment = comment;
        }

    }
}
