/*
 * Response for one step down a vehicle hierarchy: each DataEntity is a named group with its own
 * id, and carChildList holds the id-name entries inside it. The same shape is reused for different
 * levels, so only the request that was made tells which level the ids belong to.
 */
package com.dalrania.kaibei.model.Resp;

import java.util.List;

/**
 * 下一级车型: 子品牌及其车系, 或排量, 或年款
 */
public class CarChildBrandAndSeriesModel extends BaseBean {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {

        private int id;
        private String name;
        private List<CarChildListEntity> carChildList;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<CarChildListEntity> getCarChildList() {
            return carChildList;
        }

        public static class CarChildListEntity {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
