/*
 * Stand-in for the WeChat Open SDK's PayReq (com.tencent.mm.opensdk.modelpay, WeChat billing SDK):
 * a payment request, with the fields the pay server signed.
 */
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
}
