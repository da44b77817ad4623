/*
 * Describes one selectable row of the filter popup: the text shown, the filter group it belongs
 * to, an id for the choice and a district id.
 */
package com.dalrania.kaibei.bean;

/**
 * 筛选弹窗的一行. type: 0 地区, 1 门店类型, 2 排序, 3 销量, 4 价格
 */
public class ConditionMsgBean {
    private String msg;//显示的文字
    private int type;
    private int msg_id;
    /**
     * Primitive, so rows that set no district read 0 here.
     */
    private int districtId;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(int msg_id) {
        this.msg_id = msg_id;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }
}
