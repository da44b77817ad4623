/*
 * Static app settings. The server address is fixed at class load from the kaibei.server system
 * property, or else from isDebug's value at that moment, so changing isDebug later does not change
 * the address.
 */
package com.dalrania.kaibei.global;

/**
 * 默认配置
 */

public class AppConfig {

    public static boolean isDebug = false;


    public static final String SERVICE_PHONE = "400-000-0000";
    //服务器
    public static final String NET_HOST = System.getProperty("kaibei.server", isDebug ?
            "http://192.168.1.86:8080/" : "https://api.shop.example/");

}
