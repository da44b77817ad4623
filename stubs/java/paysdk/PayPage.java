/*
 * Stand-in for the payment SDK's pay screen: answers fail unless the pay server says paid, which it
 * never does here. PayUtils.openPay starts it for a maintenance order's online payment.
 */
package paysdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 支付页面: 支付服务器未确认收款(paid 不为 true)即为 "fail", 页面随即关闭并交回结果.
 */
public class PayPage extends Activity {
    public static final String EXTRA_PAID = "paid";
    public static final String EXTRA_MESSAGE = "message";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra("pay_result", getIntent().getBooleanExtra(EXTRA_PAID, false) ? "success" : "fail");
        data.putExtra("error_msg", getIntent().getStringExtra(EXTRA_MESSAGE));
        data.putExtra("extra_msg", "");
        setResult(RESULT_OK, data);
        finish();
    }
}
