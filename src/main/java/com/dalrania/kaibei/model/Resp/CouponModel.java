/*
 * Wraps a list of coupon entries beside the BaseBean code and message, each entry with amounts, a
 * validity window held as long values, several config codes and several untyped Object slots.
 * Every nested method is a plain setter or getter. No amount, date or status is computed or
 * checked here. The data list is assigned and returned by reference.
 */
package com.dalrania.kaibei.model.Resp;

import java.util.List;

public class CouponModel extends BaseBean{

    /**
     * Null until setData; the getter returns this list itself, not a copy.
     */
    private List<DataEntity> data;
    private Object datahot;

    public void setDatahot(Object datahot) {
        this.datahot = datahot;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public Object getDatahot() {
        return datahot;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * int, long and double fields read 0 when never set; Object fields read null.
     */
    public static class DataEntity {

        /**
         * Paging values are stored per entry; this class never uses them to split the list.
         */
        private int pageNum;
        private int numPerPage;
        private int id;
        /**
         * parentId and templateId are plain ints; no lookup against other entries or templates
         * happens here.
         */
        private int parentId;
        private int userId;
        /**
         * cityIds and serviceIds are typed Object, so whether they hold a list, a string or
         * something else depends on what the setter received; check with instanceof before
         * casting.
         */
        private Object cityIds;
        private Object serviceIds;
        private int templateId;
        private String name;
        private String code;
        /**
         * amount and overAmount are doubles, so an equality test can fail on rounding; for example
         * 0.1 + 0.2 == 0.3 is false, so compare with a tolerance or BigDecimal.
         */
        private double amount;
        private double overAmount;
        /**
         * startTime and endDate are longs, with no check here that startTime comes before endDate;
         * any validity test is left to callers.
         */
        private long startTime;
        private long endDate;
        private int typeCfg;
        /**
         * couponCfg is a separate int code beside typeCfg and statusCfg; none of their values are
         * interpreted in this class.
         */
        private int couponCfg;
        /**
         * useDate and receiveDate are Object while date is a long, so the three cannot be compared
         * without first checking types.
         */
        private Object useDate;
        private Object receiveDate;
        private long date;
        private Object description;
        /**
         * expireCfg is Object, unlike the int Cfg fields, so it may read null where they would
         * read 0.
         */
        private Object expireCfg;
        private int statusCfg;

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setNumPerPage(int numPerPage) {
            this.numPerPage = numPerPage;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setCityIds(Object cityIds) {
            this.cityIds = cityIds;
        }

        public void setServiceIds(Object serviceIds) {
            this.serviceIds = serviceIds;
        }

        public void setTemplateId(int templateId) {
            this.templateId = templateId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setOverAmount(double overAmount) {
            this.overAmount = overAmount;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public void setTypeCfg(int typeCfg) {
            this.typeCfg = typeCfg;
        }

        public void setCouponCfg(int couponCfg) {
            this.couponCfg = couponCfg;
        }

        public void setUseDate(Object useDate) {
            this.useDate = useDate;
        }

        public void setReceiveDate(Object receiveDate) {
            this.receiveDate = receiveDate;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public void setExpireCfg(Object expireCfg) {
            this.expireCfg = expireCfg;
        }

        public void setStatusCfg(int statusCfg) {
            this.statusCfg = statusCfg;
        }

        public int getPageNum() {
            return pageNum;
        }

        public int getNumPerPage() {
            return numPerPage;
        }

        public int getId() {
            return id;
        }

        public int getParentId() {
            return parentId;
        }

        public int getUserId() {
            return userId;
        }

        public Object getCityIds() {
            return cityIds;
        }

        public Object getServiceIds() {
            return serviceIds;
        }

        public int getTemplateId() {
            return templateId;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public double getAmount() {
            return amount;
        }

        public double getOverAmount() {
            return overAmount;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndDate() {
            return endDate;
        }

        public int getTypeCfg() {
            return typeCfg;
        }

        public int getCouponCfg() {
            return couponCfg;
        }

        public Object getUseDate() {
            return useDate;
        }

        public Object getReceiveDate() {
            return receiveDate;
        }

        public long getDate() {
            return date;
        }

        public Object getDescription() {
            return description;
        }

        public Object getExpireCfg() {
            return expireCfg;
        }

        public int getStatusCfg() {
            return statusCfg;
        }
    }
}
