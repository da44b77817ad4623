/*
 * Response whose data list holds one id-name pair per city; getData() returns null if the response
 * had no list.
 */
package com.dalrania.kaibei.model.Resp;

import java.util.List;

/**
 * 已开通服务的城市
 */
public class AlreadyOpenCityModel extends BaseBean {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {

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
