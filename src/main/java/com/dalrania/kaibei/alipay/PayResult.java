package com.dalrania.kaibei.alipay;

import java.util.Map;

/**
 * 支付宝支付结果，由 PayTask.payV2 返回的 map 解析：resultStatus 为 "9000" 表示支付成功。
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    /**
     * @return the resultStatus
     */
    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * @return the result
     */
    public String getResult() {
        return result;
    }
}
