/*
 * Wraps a list of simple named entries next to the BaseBean code and message, each entry with an
 * id, a type code, a status code and a long date. Values are only stored and returned.
 */
package com.dalrania.kaibei.model.Resp;

import java.util.List;

public class AllLogisticsModel extends BaseBean{

    private Object datahot;
    /**
     * Null until setData; getData hands back this same list reference.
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
     * Primitive fields default to 0 until set.
     */
    public static class DataEntity {

        private int id;
        private int typeCfg;
        private String name;
        /**
         * Typed Object, unlike the String descriptions in the sibling beans, so callers must check
         * its type before use.
         */
        private Object description;
        private int statusCfg;
        /**
         * A long here, where BannerModel keeps its date as a String.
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
