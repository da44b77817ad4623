/*
 * Districts of a city. Unlike the other responses, DataEntity has setters, so items can be built
 * or edited locally. isCheck holds the list-selection state and starts as false.
 */
package com.dalrania.kaibei.model.Resp;

import java.util.List;

/**
 * 城市下的区县
 */
public class DistrictModel extends BaseBean {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {

        private int id;
        private int parentId;
        private String name;
        /**
         * 列表中是否选中, 只在本地使用
         */
        private boolean isCheck;

        public void setId(int id) {
            this.id = id;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Setting one item's flag leaves the other items untouched, so single selection needs the
         * caller to clear the rest.
         */
        public void setIsCheck(boolean isCheck) {
            this.isCheck = isCheck;
        }

        public int getId() {
            return id;
        }

        public int getParentId() {
            return parentId;
        }

        public String getName() {
            return name;
        }

        public boolean isCheck() {
            return isCheck;
        }
    }
}
