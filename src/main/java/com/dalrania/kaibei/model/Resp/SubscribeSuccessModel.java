/*
 * Booking response in which getData().getId() yields the new order id when data is present, or 0
 * if the body had no id.
 */
package com.dalrania.kaibei.model.Resp;

/**
 * 预约到店成功, data 为生成的预约订单
 */
public class SubscribeSuccessModel extends BaseBean {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private int id;

        public int getId() {
            return id;
        }
    }
}
