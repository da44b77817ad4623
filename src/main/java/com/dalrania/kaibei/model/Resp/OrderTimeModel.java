/*
 * Response whose data list holds one date string per step, in the order the response lists them;
 * the dates stay raw text and are not parsed here.
 */
package com.dalrania.kaibei.model.Resp;

import java.util.List;

/**
 * 订单时间轴: 每个已完成步骤的时间
 */
public class OrderTimeModel extends BaseBean {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {

        private String date;

        public String getDate() {
            return date;
        }
    }
}
