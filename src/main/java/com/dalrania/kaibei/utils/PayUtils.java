/*
 * Wraps the payment server's HTTP endpoints in static calls that build string form parameters and
 * pass the response to the caller's ResultCallback. A payment runs as sendPay to obtain a
 * PayChargeModel, then openPay with that charge from an Activity, whose onActivityResult later
 * receives the outcome under REQUEST_CODE_PAYMENT. getPayResult and refundMoney are separate
 * follow-up requests. Every URL is built from payHost, and payType is shared mutable state holding
 * the chosen channel.
 */
package com.dalrania.kaibei.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dalrania.kaibei.config.Constants;
import com.dalrania.kaibei.model.Req.PayChargeModel;
import com.dalrania.kaibei.model.Resp.PayResultModel;
import com.dalrania.kaibei.model.Resp.order.CancelOrderModel;
import com.zhy.http.okhttp.callback.ResultCallback;
import com.zhy.http.okhttp.request.OkHttpRequest;

import paysdk.PayPage;

import java.util.HashMap;
import java.util.Map;

/**
 * 维修保养订单的在线支付, 与支付服务器(Constants.payUrl)通讯:
 * pay/charge 申请支付凭据, pay/queryPayResults 查询支付结果, pay/refund 取消订单后退款.
 * 金额单位为分.
 */
public class PayUtils {

    /**
     * 用户选择的支付渠道: "wx" 或 "alipay", 未选择时为空
     */
    public static String payType = "";

    /**
     * 支付服务器地址, 系统属性 kaibei.server 优先
     */
    private static String payHost() {
        return System.getProperty("kaibei.server", "http://" + Constants.payUrl + "/");
    }

    /**
     * 为订单申请支付凭据
     *
     * @param orderNo 订单号
     * @param amount  金额(分)
     * @param channel 支付渠道 "wx" / "alipay"
     */
    public static void sendPay(Context context, String orderNo, int amount, String channel, ResultCallback<PayChargeModel> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo);
        // The amount goes as whole fen in decimal text, e.g. 12.50 yuan is passed as 1250 and sent
        // as "1250".
        params.put("amount", String.valueOf(amount));
        params.put("channel", channel);
        new OkHttpRequest.Builder().url(payHost() + "pay/charge").params(params).post(callback);
    }

    /**
     * 用支付凭据付款: 打开支付页面(startActivityForResult, Constants.REQUEST_CODE_PAYMENT),
     * 支付页面关闭时结果回到发起页面的 onActivityResult(REQUEST_CODE_PAYMENT, RESULT_OK, data):
     * pay_result 为 "success" 或 "fail", error_msg 为支付服务器的说明.
     */
    public static void openPay(Activity activity, PayChargeModel charge) {
        Intent intent = new Intent(activity, PayPage.class);
        // A charge without data is passed on as not paid.
        intent.putExtra(PayPage.EXTRA_PAID, charge.getData() != null && charge.getData().isPaid());
        intent.putExtra(PayPage.EXTRA_MESSAGE, charge.message);
        activity.startActivityForResult(intent, Constants.REQUEST_CODE_PAYMENT);
    }

    /**
     * 查询订单的支付结果
     */
    public static void getPayResult(int orderId, ResultCallback<PayResultModel> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", String.valueOf(orderId));
        // Unlike the charge and refund requests, the result query is sent as a GET.
        new OkHttpRequest.Builder().url(payHost() + "pay/queryPayResults").params(params).get(callback);
    }

    /**
     * 已付款订单取消后申请退款
     *
     * @param amount 金额(分)
     */
    public static void refundMoney(String orderNo, int amount, ResultCallback<CancelOrderModel> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("amount", String.valueOf(amount));
        new OkHttpRequest.Builder().url(payHost() + "pay/refund").params(params).post(callback);
    }
}
