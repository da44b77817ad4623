/*
 * Constants for account handling: the preference file name for cached user info, the two
 * login-mode codes, a default account type, and the string codes that tell the two account kinds
 * apart.
 */
package com.dalrania.kaibei.utils;

public class AccountUtils {
    /**
     * 用户相关
     */

    public static final String PREF_LOCAL_ACCOUNT = "USER_INFO";  //缓存用户信息文件名


    /**
     * 缓存用户信息常量key值
     */
    //用户登录方式
    public static final int LOGINMODE_PHONE_AND_PWD = 1; //手机号+密码登录
    public static final int LOGINMODE_PHONE_AND_VERFICATIONCODE = 2; //手机号+验证码注册登录

    public static final int DEFAULT_ACCOUNT_TYPE = 1;

    //开呗
    public static final String PRE_ACCOUNT_KB_TYPE = "1";
    //车户
    public static final String PRE_ACCOUNT_CHEHU_TYPE = "2";


}
