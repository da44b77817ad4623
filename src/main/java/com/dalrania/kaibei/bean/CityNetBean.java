/*
 * Holds the province, city and district hierarchy as a list of ProvinceBean from the picker
 * package, ready to feed a picker.
 */
package com.dalrania.kaibei.bean;

import com.demo.pickerview.model.ProvinceBean;
import java.util.List;

/**
 * 省市区三级列表
 */
public class CityNetBean extends NetBean {
    private List<ProvinceBean> data;

    public List<ProvinceBean> getData() {
        return data;
    }

    public void setData(List<ProvinceBean> data) {
        this.data = data;
    }
}
