/*
 * Carries a list of tag records next to an untyped datahot value, on top of BaseBean. Each
 * DataEntity is a plain holder whose getters return exactly what its setters stored.
 */
package com.dalrania.kaibei.model.Resp.order;

import com.dalrania.kaibei.model.Resp.BaseBean;

import java.util.List;

/**
 * 常用标签实体类
 */
public class CommTagModel extends BaseBean {

    private Object datahot;

    /**
     * Null until setData runs, and the list is kept by reference, so a caller that changes it
     * changes what getData returns.
     */
    private List<DataEntity> data;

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
     * One tag record: int fields read 0 and name reads null until set, and no field is checked or
     * derived here.
     */
    public static class DataEntity {
        private int id;
        private int typeCfg;
        private String name;
        private Object description;
        private int statusCfg;
        /**
         * Kept as a long, unlike the String date in AllMaintenanceServices' page entries, so the
         * two record types need a conversion before they can share date handling.
         */
        private long date;

        public void setId(int id) {
            this.id = id;
        }

        public void setTypeCfg(int typeCfg) {
            this.typeCfg = typeCfg;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public void setStatusCfg(int statusCfg) {
            this.statusCfg = statusCfg;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public int getId() {
            return id;
        }

        public int getTypeCfg() {
            return typeCfg;
        }

        public String getName() {
            return name;
        }

        public Object getDescription() {
            return description;
        }

        public int getStatusCfg() {
            return statusCfg;
        }

        public long getDate() {
            return date;
        }
    }
}
