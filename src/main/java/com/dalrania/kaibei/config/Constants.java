/*
 * Shared compile-time settings: online and debug server hosts, payment endpoints built from the
 * chosen pay host, activity-page URL templates, order-progress labels and a payment request code.
 * Interface fields are implicitly public static final.
 */
package com.dalrania.kaibei.config;

import com.dalrania.kaibei.R;

public interface Constants {
     String CHANNEL_ALIPAY = "alipay";
     String CHANNEL_WECHAT = "wx";

    /**
     * Ordered progress-step labels: four steps for shop service, three for the home flow in
     * Labels_ToHome.
     */
    String[] Labels_ToShop=new String[]{"提交订单","客服审核","物流配送","到店保养"};
    String[] Labels_ToHome=new String[]{"提交订单","客服审核","服务完成"};

    int[] drawabels = {
            R.mipmap.banner_loading
    };

    int REQUEST_CODE_PAYMENT = 10;


    String baseUrl = "http://api.carcare.example/";
    String OnelineUrl = "http://api.carcare.example/";
    String debugUrl = "http://api.carcare-test.example/";
    String debugApp = "http://192.168.60.108:8080";
    String appLcURl = "http://192.168.60.202:9090/";
    String baseImageUrl = "";
    String basePayUrl = "support.carcare.example";
    String deBugPayUrl = "support.carcare-test.example";
    /**
     * Pointing payUrl at another host changes payRefund_url and payResult_url, but these constant
     * strings are inlined into calling classes, so dependents must be recompiled.
     */
    String payUrl = basePayUrl;


    /**
     * The %d placeholder takes an integer id through String.format.
     */
    String HotActivity_Url = "http://activity.carcare.example/Index/index?aid=%d&type=app";

    String DebugHotActivity_Url = "http://activity.carcare-test.example/Index/index?aid=%d&type=app";

    String BaseHotActivity_URl = HotActivity_Url;


    String CODE_SUCCESS_REQUEST = "200";
    String payRefund_url = "http://"+payUrl+"/pay/refund";

    String payResult_url = "http://"+payUrl+"/pay/queryPayResults";
    String payUrlCD = "http://paydev.carcare.example:9080/pay/charge";
    boolean isDebug = false;
}
