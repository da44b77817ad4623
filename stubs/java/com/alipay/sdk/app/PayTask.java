/*
 * Stand-in for Alipay's PayTask (com.alipay.sdk.app, Alipay billing SDK; no payment can be made
 * here). payV2 never pays: it answers at once that the user cancelled (resultStatus "6001"), so
 * the order stays unpaid.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** The pay result: resultStatus (9000 paid, 6001 cancelled), result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
