/*
 * Wraps a product-detail response: the NetBean subclass holds one DataBean. That DataBean carries
 * the GoodsDetailsBean plus seckill, groupon, sale-price and ManSong data alongside it. All
 * members are plain accessors, and only getEndDate substitutes a value.
 */
package com.dalrania.kaibei.bean;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;

public class GoodsDetailsNetBean extends NetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer GoodsDetailsNetBean instance.
     */
    public static class DataBean {

        private GoodsDetailsBean goodsDetails;
        private String grouponId;//团购goodsid

        /**
         * Each key maps to a list of SalePrice entries. The map is returned as stored, so a
         * missing value comes back null rather than as an empty map.
         */
        private Map<String, List<SalePrice>> salePrice;
        private String seckillSpecId;//	秒杀id
        private String startDate;//秒杀开始时间搓到时
        private String startTime;//秒杀开始时间时分秒
        /**
         * A String rather than a number like the prices in GoodsDetailsBean, so arithmetic on it
         * needs parsing first.
         */
        private String SeckillPrice;//秒杀价格
        
        private String endDate;//结束时间时间戳
        
        private List<ManSongBean> manSong;

        private int IsSeckillState;//秒杀状态
        public String getStartTime() {
            return startTime;
  }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
  }

        public String getGrouponId() {
            return grouponId;
  }

        public void setGrouponId(String grouponId) {
            this.grouponId = grouponId;
  }

        public String getSeckillSpecId() {
            return seckillSpecId;
  }

        public void setSeckillSpecId(String seckillSpecId) {
            this.seckillSpecId = seckillSpecId;
  }

        public String getStartDate() {
            return startDate;
  }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
  }

        public Map<String, List<SalePrice>> getSalePrice() {
            return salePrice;
  }

        public void setSalePrice(Map<String, List<SalePrice>> salePrice) {
            this.salePrice = salePrice;
  }

        public String getSeckillPrice() {
            return SeckillPrice;
  }

        public void setSeckillPrice(String seckillPrice) {
            this.SeckillPrice = seckillPrice;
  }



        public List<ManSongBean> getManSong() {
            return manSong;
        }

        public void setManSong(List<ManSongBean> manSong) {
            this.manSong = manSong;
        }



        public int getIsSeckillState() {
            return IsSeckillState;
        }

        public void setIsSeckillState(int state) {
            this.IsSeckillState = state;
  }

        /**
         * A null or empty endDate returns "0", so Long.parseLong on the result gives 0 instead of
         * throwing. Any other string, including a non-numeric one, is returned unchanged.
         */
        public String getEndDate() {
            return TextUtils.isEmpty(endDate) ? "0" : endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
  }

        public GoodsDetailsBean getGoodsDetails() {
            return goodsDetails;
        }

        public void setGoodsDetails(GoodsDetailsBean goodsDetails) {
            this.goodsDetails = goodsDetails;
        }



    }



}
