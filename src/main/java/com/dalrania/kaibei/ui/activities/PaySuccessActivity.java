/*
 * Shows the result of a finished payment for one order. startActivity stores the order id and
 * order type in static fields. setUpViews then hides the back arrow and asks PayUtils for the
 * payment result of that order. It fills in the order number, pay time and amount on success, or
 * shows a short message on error. The two buttons either return to MainActivity or open the detail
 * screen that matches the order type, and the system back key is ignored.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.model.Resp.PayResultModel;
import com.dalrania.kaibei.net.HttpCallBack;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.dalrania.kaibei.utils.PayUtils;
import com.dalrania.kaibei.utils.StringUtil;
import com.dalrania.kaibei.utils.debug.TS;
import com.squareup.okhttp.Request;

public class PaySuccessActivity extends BaseActivity {


    /**
     * Static, written by startActivity and read later by setUpViews and goToDetailPage.
     */
    private static int orderID;
    @Bind(R.id.tv_order_particulars)
    TextView tvOrderParticulars;
    @Bind(R.id.succeed_info)
    TextView succeedInfo;
    @Bind(R.id.order_number)
    TextView orderNumber;
    @Bind(R.id.pay_time)
    TextView pay_time;
    @Bind(R.id.pay_amount)
    TextView pay_amount;
    @Bind(R.id.tv_return_home)
    TextView tvReturnHome;

    private static int orderType;


    public static void startActivity(Context context, int orderId, int TypeCfg) {
        context.startActivity(new Intent(context, PaySuccessActivity.class));
        orderID = orderId;
        orderType = TypeCfg;
    }

    @OnClick({R.id.tv_return_home, R.id.tv_order_particulars})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.tv_return_home:
                // Finishing after the start removes this screen, so the back key from the main
                // screen does not come back here.
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case R.id.tv_order_particulars:

                goToDetailPage();
                break;
        }
    }

    private void goToDetailPage() {
        // Order types 1, 2 and 3 pick the in-store, door-to-door and self-delivery detail screens;
        // any other value makes the tap do nothing.
        if (1 == orderType) {
            // 到店订单--》订单详情
            OrderDetailActivity.startActivity(mContext, orderID, true);
        } else if (2 == orderType) {
            //上门订单--》
            OrderDetailToHomeActivity.startActivity(mContext, orderID, true);
        } else if (3 == orderType) {
            //自送货订单-->
            OrderDetailSelfActivity.startActivity(mContext, orderID, true);
        }
    }

    /**
     * The empty body keeps the back key from closing the screen, so it can only be left through
     * the two buttons.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void setUpViews() {

        // back comes from BaseActivity; INVISIBLE hides the arrow but keeps its space in the app
        // bar.
        back.setVisibility(View.INVISIBLE);
        PayUtils.getPayResult(orderID, new HttpCallBack<PayResultModel>(PaySuccessActivity.this) {
            @Override
            public void onError(Request request, Exception e) {
                TS.Ss("获取数据失败");
            }

            @Override
            public void onResponse(PayResultModel items) {
                // items.getData() may be null, and initView then leaves all fields untouched.
                initView(items.getData());
            }
        });

    }

    /**
     * 成功到银行支付后的订单的支付成功后的界面
     *
     * @param items 支付结果
     */
    private void initView(PayResultModel.DataEntity items) {

        if (items != null) {
            orderNumber.setText("订单号:  " + items.getOrderNo());
            // A missing or empty pay date still writes the label, so the field never keeps
            // placeholder text from the layout.
            if (!TextUtils.isEmpty(items.getPayDate()))
                pay_time.setText("支付时间:   " + items.getPayDate());
            else
                pay_time.setText("支付时间:   ");
            String worth = items.getConfirmPay();
            // The amount is wrapped in markup from StringUtil.strToRed and passed through
            // Html.fromHtml, so the markup is rendered rather than shown as text.
            pay_amount.setText(Html.fromHtml("支付金额:   " + StringUtil.strToRed("¥" + worth + "元")));
        }
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_maintenance_pay_success;
    }

    @Override
    protected String setAppBarMiddleText() {
        return getString(R.string.paysuccess);
    }
}
