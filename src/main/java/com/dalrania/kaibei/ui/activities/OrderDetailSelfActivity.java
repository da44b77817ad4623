/*
 * Shows one order's details and lets the user pay for it. A static startActivity stores the id,
 * and optionally the appointment flag, and launches the screen. setUpViews reads the id, and
 * getOrderDetail then fetches the order asynchronously; its callback fills the shop, service and
 * amount views and keeps the model for later. Tapping a payment check box picks the pay type, and
 * the pay button passes the cached model to startPay, which requests a charge and opens the
 * payment screen. The outcome comes back through onActivityResult, which on success opens the
 * success screen and reloads the order.
 */
package com.dalrania.kaibei.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.model.Req.PayChargeModel;
import com.dalrania.kaibei.model.Resp.OrderDetailModel;
import com.dalrania.kaibei.model.mapper.OrderTypeMapper;
import com.dalrania.kaibei.model.mapper.PayWapMapper;
import com.dalrania.kaibei.net.HttpCallBack;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.dalrania.kaibei.ui.widget.KBCommonButton;
import com.dalrania.kaibei.ui.widget.KBLoadingDialog;
import com.dalrania.kaibei.ui.widget.KeyValueLayout;
import com.dalrania.kaibei.utils.PayUtils;
import com.dalrania.kaibei.utils.debug.TS;
import com.dalrania.kaibei.config.Constants;
import com.squareup.okhttp.Request;

import java.util.List;

public class OrderDetailSelfActivity extends BaseActivity {

    @Bind(R.id.thumbnail)
    ImageView mThumbnail;
    @Bind(R.id.address)
    TextView mAddress;
    @Bind(R.id.shopName)
    TextView mShopName;
    @Bind(R.id.service_item_tv)
    TextView service_item_tv;
    @Bind(R.id.paynow_btn)
    KBCommonButton paynow_btn;
    @Bind(R.id.amountDetail_ll)
    LinearLayout amountDetail_ll;
    @Bind(R.id.pay_amount_ll)
    LinearLayout pay_amount_ll;
    @Bind(R.id.alipaycb)
    CheckBox alipaycb;
    @Bind(R.id.weipay_cb)
    CheckBox weipay_cb;
    private String logisticsNo;
    /**
     * The appointment flag is static and is not put in the Intent. Every instance reads whatever
     * the most recent startActivity call stored, so a call must come before the activity is
     * created. The order id also travels in the Intent and each instance keeps its own copy.
     */
    private static int mOrderId;
    private static final String EXTRA_ORDER_ID = "order_id";
    /**
     * Per-instance copy of the order id, used for every reload and for the success screen after
     * payment.
     */
    private int orderId;
    private static boolean isAppointment;
    @BindString(R.string.service_count)
    String service_count;

    public static void startActivity(Context context, int id) {
        mOrderId = id;
        context.startActivity(new Intent(context, OrderDetailSelfActivity.class).putExtra(EXTRA_ORDER_ID, id));
    }

    public static void startActivity(Context context, int id, boolean isAppointment) {
        mOrderId = id;
        OrderDetailSelfActivity.isAppointment = isAppointment;
        context.startActivity(new Intent(context, OrderDetailSelfActivity.class).putExtra(EXTRA_ORDER_ID, id));
    }

    private double latitude, longitude;

    @Override
    protected void setUpViews() {
        // The Intent extra wins; the static mOrderId is only the fallback when the Intent carries
        // no such extra.
        orderId = getIntent().getIntExtra(EXTRA_ORDER_ID, mOrderId);
        rightImg.setVisibility(View.VISIBLE);
        rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refresh icon animates and reloads without showing the loading view again, so
                // a repeat fetch simply overwrites the views.
                rightImg.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.cicely_anim));
                getOrderDetail();
            }
        });
        showLoaddingView();
        getOrderDetail();
    }

    /**
     * Holds the latest fetched order so the pay button can use it; it is replaced on every reload.
     */
    OrderDetailModel orderDetailModel;
    public void getOrderDetail(){
        component.getOrderInteactor().getOrderDetail(orderId, new OnFinishedListener<OrderDetailModel>() {
            @Override
            public void onFinished(OrderDetailModel items) {
                orderDetailModel=items;
                // initOrderDetail runs before setUpShopInfo, so the address finally shown is the
                // city name plus the address, overwriting the plain address that initOrderDetail
                // set.
                initOrderDetail(items.getData());
                setUpShopInfo(items.getData());
                dismissLoaddingView();
            }
        });
    }

    private void setUpShopInfo(OrderDetailModel.DataEntity data){
        mAddress.setText(data.getCityName()+data.getAddress());
        mShopName.setText(data.getShopName());
        latitude = data.getLatitude();
        longitude = data.getLongitude();
    }
    @Override
    protected int setLayoutRes() {
        return R.layout.activity_order_detail_self;
    }

    @Override
    protected String setAppBarMiddleText() {
        return isAppointment?"预约订单":mGlobalRes.getString(R.string.order_detail_self);
    }

    /**
     * Starts as "wx", so paying without touching either check box uses that channel.
     */
    private String payType="wx";
    @OnClick({R.id.weipay_cb, R.id.alipaycb,R.id.paynow_btn})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.weipay_cb:
                payType = "wx";
                // Both boxes are set explicitly so they act as a radio pair: tapping an
                // already-checked CheckBox toggles it off before onClick runs, and this line
                // checks it again.
                weipay_cb.setChecked(true);
                alipaycb.setChecked(false);
                break;
            case R.id.alipaycb:
                payType = "alipay";
                weipay_cb.setChecked(false);
                alipaycb.setChecked(true);
                break;
            case R.id.paynow_btn:
                // Pay is ignored until the first order fetch has completed.
                if (orderDetailModel!=null){
                    startPay(orderDetailModel.getData());
                }
                break;
            default:
                break;
        }
    }
    private void startPay(OrderDetailModel.DataEntity resultMap) {
        if (TextUtils.isEmpty(payType)) {
            TS.Ss(getString(R.string.please_select_paytype));
        } else {
            // This local orderId is the order number string from the response, and it shadows the
            // numeric orderId field.
            String orderId = resultMap.getOrderNo();
            double price = resultMap.getConfirmPay();
            final KBLoadingDialog kbDialog = new KBLoadingDialog(this, "正在打开支付页面");
            kbDialog.show();
            // amount in cents, rounded to avoid floating point truncation
            int mPrice = (int) Math.round(price * 100);
            PayUtils.sendPay(this, orderId, mPrice, payType, new HttpCallBack<PayChargeModel>(this){
                @Override
                public void onBefore(Request request) {
                    kbDialog.show();
                }
                @Override
                public void onError(Request request, Exception e) {
                    LogUtils.d(request.urlString());
                    LogUtils.d(e.getMessage());
                    TS.Ss(OrderDetailSelfActivity.this.getString(R.string.open_pay_failure));
                    // Here the dialog is cancelled only if it is still showing, whereas onResponse
                    // cancels it whenever it is non-null.
                    if (kbDialog != null && kbDialog.isShowing()) {
                        kbDialog.cancel();
                    }
                }
                @Override
                public void onResponse(PayChargeModel charge) {
                    if (kbDialog != null)
                        kbDialog.cancel();
                    // A null charge means no payment screen can be opened, so the user sees a
                    // failure message instead.
                    if (charge != null) {
                        PayUtils.openPay(OrderDetailSelfActivity.this, charge);
                    } else {
                        // 打开支付失败！
                        TS.Ss("打开支付失败！");
                    }

                }
            });
        }
    }

    private void initOrderDetail(OrderDetailModel.DataEntity order) {
        List<OrderDetailModel.DataEntity.ServiceEntity> serviceList = order.getService();
        StringBuffer serviceItems = new StringBuffer();
        int count = 0;
        // Collects the non-empty service names, each with a leading "+"; for example, the names A,
        // an empty name and B give a count of 2 and the text "+A+B".
        for (int i = 0; i < serviceList.size(); i++) {
            String item = serviceList.get(i).getName();
            if (!TextUtils.isEmpty(item)) {
                count++;
                serviceItems.append("+" + item);
            }


        }
        paynow_btn.setVisibility(View.VISIBLE);
        mShopName.setText(order.getShopName());
        mAddress.setText(order.getAddress());
        // TextUtils.isEmpty covers both null and empty, so either case shows the
        // pending-confirmation text instead of the shop remark.
        if (TextUtils.isEmpty(order.getShopRemark())) {
            service_item_tv.setText("服务项目: 待商家确认");
        } else {
            service_item_tv.setText("服务项目: " + order.getShopRemark());
        }
        // Status 4 shows the payable amount and enables pay, and status 7 hides it and disables
        // the button. Any other status leaves the button's enabled state and text as they were,
        // which matters when the order is reloaded.
        if (order.getStatusCfg() == 4) {
            pay_amount_ll.setVisibility(View.VISIBLE);
            paynow_btn.setEnabled(true);
            paynow_btn.setText("在线支付¥" + order.getConfirmPay());
        } else if (order.getStatusCfg() == 7) {
            paynow_btn.setEnabled(false);
            pay_amount_ll.setVisibility(View.GONE);
            paynow_btn.setText("已完成");
        }

        initAmountView(order);
    }

    /**
     * 费用明细
     * @param order
     */
    private void initAmountView(OrderDetailModel.DataEntity order) {
        // Rows are cleared first because this runs on every reload (refresh icon, successful
        // payment); without it the rows would be appended a second time.
        amountDetail_ll.removeAllViews();
        KeyValueLayout order_no = new KeyValueLayout(this);
        order_no.setKeyValue(getString(R.string.order_no), order.getOrderNo());

        KeyValueLayout order_pay = new KeyValueLayout(this);
        order_pay.setKeyValue(getString(R.string.order_pay), "¥" + order.getTotalPay());

        KeyValueLayout coupon_pay = new KeyValueLayout(this);
        coupon_pay.setKeyValue(getString(R.string.coupon1), "¥-" + order.getSubsidyPay());

        KeyValueLayout actually_pay = new KeyValueLayout(this);
        KeyValueLayout pay_channel = new KeyValueLayout(this);
        // PayWapMapper.mapper.get looks up the label for the pay-way code; this row is always
        // built but only added for status 7.
        pay_channel.setKeyValue(getString(R.string.paychannel), PayWapMapper.mapper.get(order.getPayWayCfg()));

        actually_pay.setKeyValue(getString(R.string.actually_pay), "¥" + order.getConfirmPay());


        // Each row fills the width and wraps its height; one params object is shared by all the
        // rows added below.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        amountDetail_ll.addView(order_no, lp);
        amountDetail_ll.addView(order_pay, lp);
        amountDetail_ll.addView(coupon_pay, lp);
        amountDetail_ll.addView(actually_pay, lp);
        // Only a status-7 order shows the payment channel row, which is placed after the
        // actually-paid row.
        if (order.getStatusCfg()==7) {
            amountDetail_ll.addView(pay_channel, lp);
        }
    }

    /**
     * 订单信息
     * @param order
     */
    private void initSuccessInfo(OrderDetailModel.DataEntity order) {

        // Builds left-aligned key/value rows; the service-type and pay-channel values come from
        // the OrderTypeMapper and PayWapMapper lookups on the order's codes.
        KeyValueLayout server_type = new KeyValueLayout(this);
        server_type.setKeyValueLeft(getString(R.string.server_type), OrderTypeMapper.mapper.get(order.getTypeCfg()));

        KeyValueLayout order_num = new KeyValueLayout(this);
        order_num.setKeyValueLeft(getString(R.string.order_num), order.getOrderNo());

        KeyValueLayout play_order_time = new KeyValueLayout(this);
        play_order_time.setKeyValueLeft(getString(R.string.play_order_time), order.getDate());

        KeyValueLayout pay_channel = new KeyValueLayout(this);
        pay_channel.setKeyValueLeft(getString(R.string.pay_channel), PayWapMapper.mapper.get(order.getPayWayCfg()));

        KeyValueLayout contact_person = new KeyValueLayout(this);
        contact_person.setKeyValueLeft(getString(R.string.contact_person), order.getName());

        KeyValueLayout contact_shop_phone = new KeyValueLayout(this);
        contact_shop_phone.setKeyValueLeft(getString(R.string.contact_shop_phone), order.getPhone());

        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 支付页面返回处理
        if (requestCode == Constants.REQUEST_CODE_PAYMENT) {
            // Only results for the payment request code that come back with RESULT_OK are handled;
            // any other code or result does nothing.
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                /*
                 * result的可能取值为,success: 支付成功 , fail :支付失败, cancel : 取消支付, invalid
                 * : 支付插件未安装
                 */
                data.getExtras().getString("error_msg");
                data.getExtras().getString("extra_msg");
                // Any value other than the four cases falls through to default and does nothing.
                switch (result) {
                    case "success":
                        TS.Ss(R.string.pay_success);
                        // Disabling pay at once stops a second tap before the reload below
                        // refreshes the status-driven button state.
                        paynow_btn.setEnabled(false);
                        PaySuccessActivity.startActivity(mContext, orderId, 3);
                        getOrderDetail();
                        break;
                    case "fail":
                        TS.Ss(R.string.pay_fail);
                        break;
                    case "cancel":
                        TS.Ss(R.string.pay_cancel);
                        break;
                    case "invalid":
                        TS.Ss(R.string.pay_plugin_notinstall);
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
