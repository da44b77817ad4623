/*
 * Holds a store's services under data as a list plus dataTotal, a count stored separately from the
 * list.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

/**
 * 门店的服务列表
 */
public class StroeServiceNetBean extends NetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<StoreServiceBean> service;
        /**
         * dataTotal is set on its own and not derived from the list; with 10 services in the list
         * it still reads 0 until setDataTotal is called.
         */
        private int dataTotal;

        public List<StoreServiceBean> getService() {
            return service;
        }

        public void setService(List<StoreServiceBean> service) {
            this.service = service;
        }

        public int getDataTotal() {
            return dataTotal;
        }

        public void setDataTotal(int dataTotal) {
            this.dataTotal = dataTotal;
        }
    }
}
