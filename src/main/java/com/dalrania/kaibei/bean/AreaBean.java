/*
 * Districts of a city: the NetBean fields plus a list of AreaInfo, each carrying its own id, its
 * parent city id and a name.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

/**
 * 城市下的区县列表
 */
public class AreaBean extends NetBean {
    private List<AreaInfo> data;

    public List<AreaInfo> getData() {
        return data;
    }

    public void setData(List<AreaInfo> data) {
        this.data = data;
    }

    /**
     * Ids here are ints, while several other beans use String ids, so convert when matching across
     * them.
     */
    public static class AreaInfo {
        private int id;//区县id
        private int parentId;//所属城市id
        private String name;//区县名称

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
