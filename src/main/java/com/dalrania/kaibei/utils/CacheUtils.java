/*
 * Key names for values kept in the local cache, such as the API base URL, the current city, the
 * default car, addresses, pending order identifiers and the product introduction. Only string
 * constants are defined here; reading and writing happen elsewhere.
 */
package com.dalrania.kaibei.utils;

/**
 * 本地缓存相关工具类
 *
 * @define 提供静态类型，缓存类型
 */
public class CacheUtils {
    public static final String PREF_APP_URL = "SERVER_APP_URL";  //缓存接口基础url
    public static final String PREF_CURRENT_CITY_Id = "CACHE_CURRENT_CITY_ID"; //缓存正在使用的城市id
    public static final String PREF_CITY_NAME = "CITY_NAME";
    public static final String CACH_CAR = "CACH_CAR";
    public static final String ISFIRST = "IS_FIRST";
    public static final String PREF_PAY_SERVICES = "PAY_SERVICES"; //缓存服务费 免费服务次数 续费金额
    public static final String CACHE_ADDRESS_INFO = "CACHE_ADDRESS_INFO";
    public static final String CACHE_UPSTOREADDRESS_INFO = "CACHE_UPSTOREADDRESS_INFO";
    public static final String CACHE_DEFALADDRESS_INFO = "CACHE_DEFALADDRESS_INFO";
    /**
     * The value ends with a space, so a lookup with the same text minus the space finds a
     * different entry.
     */
    public static final String CACHE_SELECTED_ADDRESS_INFO = "CACHE_SELECTED_ADDRESS_INFO ";
    public static final String CAR_LIST_RECORD_ID = "LIST_RECORD_ID";

    public static final String PREF_DEFAULT_CAR = "DEFAULT_CAR"; //默认车辆
    public static final String ORDER_CAR_INFO = "ORDER_CAR_INFO"; //订单车辆信息

    public static final String PREF_ORDER_SERIAL_ID = "ORDER_SERIAL_ID"; //待支付订单号ID
    public static final String PREF_ORDER_SERIAL_NO = "ORDER_SERIAL_NO"; //待支付订单号NO
    public static final String EXPENSE_PRICE = "EXPENSE_PRICE";
    public static final String PREF_OPEN_CITYS = "CACHE_OPEN_CITYS";
    public static final String PREF_PRODUCT_INTRODUCE = "PRODUCT_INTRODUCE"; //产品介绍缓存
}
