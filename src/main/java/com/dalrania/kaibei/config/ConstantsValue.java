package com.dalrania.kaibei.config;

import com.dalrania.kaibei.model.Resp.AccessoriesModel;
import com.dalrania.kaibei.model.Resp.user.UserCarListModel;

/**
 * Holds fixed keys and timings next to mutable global state: public static fields keep the chosen
 * accessories entry, the selected car and page URLs, so any class can read or overwrite them.
 */
public class ConstantsValue {

    public static final String ORDER_UP_SHOP = "order_up_shop";
    public static final String SERVICETOTAL = "servicetotal";
    public static final String SERVICE_PAY = "servicepay";
    public static final long FLASHTIME = 500;
    public static final long ANIMATION_TIME=500;
    public static final String AD_CURRENTPOS="postion";
    /**
     * Null until some code assigns it, so readers must handle null; the same holds for selectCar.
     */
    public static AccessoriesModel.DataEntity ChangeAccessories;
    public static String baseImageUrl="http://img.carcare-test.example/";
    /**
     * Computed once when the class initialises, so reassigning baseImageUrl later does not change
     * it.
     */
    public static String SERVICE_URL= baseImageUrl+"/img/kb/adv/service_intro.html";
    public static String About_us_url= "http://pages.carcare.example/public/mobile/about.html";
    public static String couponRule_url= "http://pages.carcare.example/public/mobile/coupon_rule.html";
    public static String HotActivity_Url = "http://activity.carcare.example/Index/index?aid=%d&type=app";

    public static UserCarListModel.DataEntity selectCar;
    public static String DebugHotActivity_Url = "http://activity.carcare-test.example/Index/index?aid=%d&type=app";

    /**
     * Copies HotActivity_Url at class load, and reassigning either field afterwards leaves the
     * other unchanged.
     */
    public static String BaseHotActivity_URl = HotActivity_Url;

    public static String Agreement_URL = "http://pages.carcare.example/public/mobile/contract.html";

}
