/*
 * Pairs a field code with its new string value, so receivers branch on type to know what value
 * means; both are fixed at construction.
 */
package com.dalrania.kaibei.eventbus;

/**
 * 用户信息修改后通知个人资料页，type 1 昵称，2 手机号，value 为新的值
 */
public class UserInfoEventBus {

    private int type;
    private String value;

    public UserInfoEventBus(int type, String value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
