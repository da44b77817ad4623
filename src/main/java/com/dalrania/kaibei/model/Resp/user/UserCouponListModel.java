/*
 * Holds one response whose payload is a list of coupon entries, on top of whatever BaseBean
 * supplies. Most members only store or return a field. getServiceName is the one getter that
 * substitutes a value. canSelect and isItemSelect are two selection flags that start false and
 * change only through their setters. A reader gets the list with getData, then reads each entry's
 * fields, its label from getServiceName and its flags from isCanSelect and isItemSelect.
 */
package com.dalrania.kaibei.model.Resp.user;

import com.dalrania.kaibei.model.Resp.BaseBean;

import java.util.List;

public class UserCouponListModel extends BaseBean {

    /**
     * Object-typed, so whatever is stored comes back uncast.
     */
    private Object datahot;
    private List<DataEntity> data;

    public void setDatahot(Object datahot) {
        this.datahot = datahot;
    }

    /**
     * Keeps the given list by reference. Null and empty lists are accepted without checks.
     */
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
     * One coupon entry. It is static nested, so it can be created without an enclosing model.
     */
    public static class DataEntity {
        private int id;
        private int userId;
        private int parentId;
        private String name;
        private String code;
        /**
         * amount and overAmount are doubles, so arithmetic on them can carry binary rounding
         * error. For example, 0.1 + 0.2 yields 0.30000000000000004, so round before display or
         * equality checks.
         */
        private double amount;
        private double overAmount;
        private int typeCfg;
        private int couponCfg;
        private int statusCfg;
        /**
         * date, startTime and endDate are kept as Strings and never parsed here. Any format is
         * accepted, and no ordering between start and end is checked.
         */
        private String date;
        private Object useDate;
        private Object receiveDate;
        private String startTime;
        private String endDate;
        private Object description;
        private int expireCfg;
        private Object cityIds;
        private Object serviceIds;
        private int templateId;
        /**
         * Stored on each entry like any other field. This class does not use them to slice or page
         * anything.
         */
        private int numPerPage;
        private int pageNum;
        private String serviceName;
        /**
         * Both flags start false on every new entry and change only through setCanSelect and
         * setisItemSelect.
         */
        private boolean canSelect = false;
        private boolean isItemSelect = false;

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }
        /**
         * Returns the fixed label 通用卷 when serviceName is null or the empty string, and otherwise
         * the stored name. Only the empty string counts as blank, so a name of a single space is
         * returned as is. The field itself is never overwritten, so the fallback is reapplied on
         * every call.
         */
        public String getServiceName(){
            return (serviceName==null||"".equals(serviceName))?"通用卷":serviceName;

        }

        public boolean isItemSelect() {
            return isItemSelect;
        }

        /**
         * Pairs with isItemSelect. Callers must use this exact name, spelled with a lowercase i
         * after set.
         */
        public void setisItemSelect(boolean isItemSelect) {
            this.isItemSelect = isItemSelect;
        }

        public boolean isCanSelect() {
            return canSelect;
        }

        public void setCanSelect(boolean canSelect) {
            this.canSelect = canSelect;
        }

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

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setEndDate(String endDate) {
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

        public void setDate(String date) {
            this.date = date;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public void setExpireCfg(int expireCfg) {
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

        public String getStartTime() {
            return startTime;
        }

        public String getEndDate() {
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

        public String getDate() {
            return date;
        }

        public Object getDescription() {
            return description;
        }

        public int getExpireCfg() {
            return expireCfg;
        }

        public int getStatusCfg() {
            return statusCfg;
        }
    }
}
