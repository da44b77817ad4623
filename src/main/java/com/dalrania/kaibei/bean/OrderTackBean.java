/*
 * Extends NetBean with a list of DataBean records. Each record holds a create_time plus state
 * text, order and change states and an operator, all exposed through plain accessors.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

/**
 * 订单的状态记录，展示物流信息
 */
public class OrderTackBean extends NetBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so entries are created without any OrderTackBean instance; the data list
     * keeps them in whatever order it was given.
     */
    public static class DataBean {
        /**
         * A raw long that nothing here converts, so display code must know its unit.
         */
        private long create_time;
        private String state_info;
        private String order_state;
        private String change_state;
        private String operator;

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public String getState_info() {
            return state_info;
        }

        public void setState_info(String state_info) {
            this.state_info = state_info;
        }

        public String getOrder_state() {
            return order_state;
        }

        public void setOrder_state(String order_state) {
            this.order_state = order_state;
        }

        public String getChange_state() {
            return change_state;
        }

        public void setChange_state(String change_state) {
            this.change_state = change_state;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }
    }
}
