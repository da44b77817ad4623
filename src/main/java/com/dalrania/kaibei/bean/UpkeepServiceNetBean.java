/*
 * Wraps a response in NetBean and carries its payload as one UpkeepServiceNetBeanDetail, which is
 * null until setData runs.
 */
package com.dalrania.kaibei.bean;

public class UpkeepServiceNetBean extends NetBean{

    private UpkeepServiceNetBeanDetail data;

    public UpkeepServiceNetBeanDetail getData() {
        return data;
    }

    public void setData(UpkeepServiceNetBeanDetail data) {
        this.data = data;
    }

}
