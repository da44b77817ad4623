/*
 * Stand-in for the WeChat Open SDK's WXAPIFactory (com.tencent.mm.opensdk.openapi, WeChat billing
 * SDK; there is no WeChat app here). The link it makes finds WeChat not installed: sendReq sends
 * nothing and returns false, so no payment is made and no pay result ever comes back.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }
        };
    }
}
