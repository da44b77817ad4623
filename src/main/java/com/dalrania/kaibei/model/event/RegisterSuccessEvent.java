/*
 * Holds a phone and a password string set once in the constructor; the password is stored exactly
 * as given, with no hashing here.
 */
package com.dalrania.kaibei.model.event;

/**
 * 注册成功后发出, 带手机号和(MD5后的)密码, 用于自动登录
 */
public class RegisterSuccessEvent {

    private String phone;
    private String password;

    public RegisterSuccessEvent(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public String getPassword() {
        return password;
    }
}
