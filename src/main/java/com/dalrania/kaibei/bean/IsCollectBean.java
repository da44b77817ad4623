/*
 * NetBean subclass whose data field carries one IsCollect record.
 */
package com.dalrania.kaibei.bean;

public class IsCollectBean  extends NetBean
{
    private IsCollect data;

    public IsCollect getData() {
        return data;
    }

    public void setData(IsCollect data) {
        this.data = data;
    }


}
