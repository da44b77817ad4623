/*
 * Holds one page of an order list. Its data field carries paging counters and pageData, a list of
 * PageDataEntity summaries, each with a list of ServiceListEntity holding just a service id and
 * name. Every class in this file is a plain bean whose setters store values unchecked and whose
 * getters return them as stored. Unlike the detail model's nested classes, none of the nested
 * classes here implements Serializable.
 */
package com.dalrania.kaibei.model.Resp;

import java.util.List;

public class OrderListModel extends BaseBean {


    /**
     * data : {"pageNo":1,"pageSize":10,"dataTotal":4,"pageTotal":1,"prevPage":false,"nextPage":false,"pageNumStart":1,
     * "pageNumEnd":1,"showPageNum":5,"startOfPage":1,"pageData":[{"id":6,"orderNo":"130000000100006","typeCfg":60000,
     * "payCfg":20001,"confirmPay":100,"shopId":53,"statusCfg":10004,"serviceList":[{"serviceId":6,"name":"轮胎更换"}]}]}
     */

    private DataEntity data;
    /**
     * Object-typed and independent of data; kept as given.
     */
    private Object datahot;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setDatahot(Object datahot) {
        this.datahot = datahot;
    }

    public DataEntity getData() {
        return data;
    }

    public Object getDatahot() {
        return datahot;
    }

    /**
     * Paging counters plus one page of summaries. The counters are stored, not computed: the
     * sample's 4 orders at 10 per page give ceil(4 / 10) = 1 page and pageTotal 1, with prevPage
     * and nextPage both false on page 1 of 1, but no method here derives or checks any of that.
     */
    public static class DataEntity {
        /**
         * pageNo : 1
         * pageSize : 10
         * dataTotal : 4
         * pageTotal : 1
         * prevPage : false
         * nextPage : false
         * pageNumStart : 1
         * pageNumEnd : 1
         * showPageNum : 5
         * startOfPage : 1
         * pageData : [{"id":6,"orderNo":"130000000100006","typeCfg":60000,"payCfg":20001,"confirmPay":100,"shopId":53,
         * "statusCfg":10004,"serviceList":[{"serviceId":6,"name":"轮胎更换"}]}]
         */

        private int pageNo;
        private int pageSize;
        private int dataTotal;
        private int pageTotal;
        /**
         * These booleans use the is-prefix getter form, isPrevPage and isNextPage, rather than
         * get.
         */
        private boolean prevPage;
        private boolean nextPage;
        /**
         * pageNumStart, pageNumEnd, showPageNum and startOfPage are plain ints with no relation
         * enforced between them; in the sample the range runs from 1 to 1 while showPageNum is 5.
         */
        private int pageNumStart;
        private int pageNumEnd;
        private int showPageNum;
        private int startOfPage;
        /**
         * Null rather than empty until setPageData runs; getPageData returns the stored reference,
         * not a copy.
         */
        private List<PageDataEntity> pageData;

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setDataTotal(int dataTotal) {
            this.dataTotal = dataTotal;
        }

        public void setPageTotal(int pageTotal) {
            this.pageTotal = pageTotal;
        }

        public void setPrevPage(boolean prevPage) {
            this.prevPage = prevPage;
        }

        public void setNextPage(boolean nextPage) {
            this.nextPage = nextPage;
        }

        public void setPageNumStart(int pageNumStart) {
            this.pageNumStart = pageNumStart;
        }

        public void setPageNumEnd(int pageNumEnd) {
            this.pageNumEnd = pageNumEnd;
        }

        public void setShowPageNum(int showPageNum) {
            this.showPageNum = showPageNum;
        }

        public void setStartOfPage(int startOfPage) {
            this.startOfPage = startOfPage;
        }

        public void setPageData(List<PageDataEntity> pageData) {
            this.pageData = pageData;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getDataTotal() {
            return dataTotal;
        }

        public int getPageTotal() {
            return pageTotal;
        }

        public boolean isPrevPage() {
            return prevPage;
        }

        public boolean isNextPage() {
            return nextPage;
        }

        public int getPageNumStart() {
            return pageNumStart;
        }

        public int getPageNumEnd() {
            return pageNumEnd;
        }

        public int getShowPageNum() {
            return showPageNum;
        }

        public int getStartOfPage() {
            return startOfPage;
        }

        public List<PageDataEntity> getPageData() {
            return pageData;
        }

        /**
         * A short order summary holding a subset of the detail model's fields under the same
         * names, such as orderNo, typeCfg, payCfg, confirmPay and statusCfg, with services reduced
         * to id and name.
         */
        public static class PageDataEntity {
            /**
             * id : 6
             * orderNo : 130000000100006
             * typeCfg : 60000
             * payCfg : 20001
             * confirmPay : 100.0
             * shopId : 53
             * statusCfg : 10004
             * serviceList : [{"serviceId":6,"name":"轮胎更换"}]
             */

            private int id;
            /**
             * Text for the same reason as in the detail model: 130000000100006 has 15 digits and
             * exceeds int's maximum of 2147483647.
             */
            private String orderNo;
            private int typeCfg;
            private int payCfg;
            /**
             * A double, so sums over many orders can pick up binary rounding and should be rounded
             * for display.
             */
            private double confirmPay;
            private int shopId;
            private int statusCfg;

            /**
             * These accessors sit before the saleStatusCfg field they use; member order does not
             * matter in Java.
             */
            public int getSaleStatusCfg() {
                return saleStatusCfg;
            }

            public void setSaleStatusCfg(int saleStatusCfg) {
                this.saleStatusCfg = saleStatusCfg;
            }

            /**
             * Not in the sample above; when never set it reads 0.
             */
            private int saleStatusCfg;

            /**
             * Per-order service list; null until set and shared by reference.
             */
            private List<ServiceListEntity> serviceList;

            public void setId(int id) {
                this.id = id;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setTypeCfg(int typeCfg) {
                this.typeCfg = typeCfg;
            }

            public void setPayCfg(int payCfg) {
                this.payCfg = payCfg;
            }

            public void setConfirmPay(double confirmPay) {
                this.confirmPay = confirmPay;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public void setStatusCfg(int statusCfg) {
                this.statusCfg = statusCfg;
            }

            public void setServiceList(List<ServiceListEntity> serviceList) {
                this.serviceList = serviceList;
            }

            public int getId() {
                return id;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public int getTypeCfg() {
                return typeCfg;
            }

            public int getPayCfg() {
                return payCfg;
            }

            public double getConfirmPay() {
                return confirmPay;
            }

            public int getShopId() {
                return shopId;
            }

            public int getStatusCfg() {
                return statusCfg;
            }

            public List<ServiceListEntity> getServiceList() {
                return serviceList;
            }

            /**
             * Only serviceId and name, far fewer fields than the detail model's ServiceEntity, so
             * prices and products are not available from a list entry.
             */
            public static class ServiceListEntity {
                /**
                 * serviceId : 6
                 * name : 轮胎更换
                 */

                private int serviceId;
                private String name;

                public void setServiceId(int serviceId) {
                    this.serviceId = serviceId;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getServiceId() {
                    return serviceId;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
