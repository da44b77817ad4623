/*
 * Shows one order's details and lets the user pay for the order or cancel it. setUpViews picks the
 * order id, hides the pay bar and sends two separate asynchronous queries: one for the timeline
 * and one for the detail. The detail answer is stored in orderDetailModel, which the click
 * handlers read later, and it drives the service summary, the mechanic block, the button
 * visibility, the amount rows and the info rows. A cancel goes through a confirm dialog to
 * cancelOrder, whose integer result decides whether the buttons hide and whether a refund is
 * requested. Payment results arrive through onActivityResult.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.config.Constants;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.model.Resp.OrderDetailModel;
import com.dalrania.kaibei.model.Resp.OrderTimeModel;
import com.dalrania.kaibei.model.Resp.order.CancelOrderModel;
import com.dalrania.kaibei.model.mapper.OrderTypeMapper;
import com.dalrania.kaibei.model.mapper.PayWapMapper;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.dalrania.kaibei.ui.fragments.PayDialogFragment;
import com.dalrania.kaibei.ui.widget.KeyValueLayout;
import com.dalrania.kaibei.ui.widget.MDDialog.SweetAlertDialog;
import com.dalrania.kaibei.ui.widget.stepsview.StepView;
import com.dalrania.kaibei.utils.PayUtils;
import com.dalrania.kaibei.utils.debug.TS;
import com.dalrania.kaibei.model.mapper.OrderPayStatusMapper;
import com.dalrania.kaibei.model.mapper.OrderStatusMapper;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.callback.ResultCallback;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/**
 * 上门/到店 订单详情
 */
public class OrderDetailToHomeActivity extends BaseActivity {

    @Bind(R.id.menuNavigator)
    View navigator;
    @Bind(R.id.skip2inventory)
    RelativeLayout mSkip;
    @Bind(R.id.service_item_tv)
    TextView service_item_tv;
    @Bind(R.id.serviceCount)
    TextView serviceCount;
    @Bind(R.id.cancel_order_tv)
    TextView cancel_order_tv;
    @Bind(R.id.paynow_tv)
    TextView paynow_tv;
    @Bind(R.id.amountDetail_ll)
    LinearLayout amountDetail_ll;
    @Bind(R.id.mechanic_ll)
    LinearLayout mechanic_ll;
    @Bind(R.id.mechanic_name)
    TextView mechanic_name;
    @Bind(R.id.mechanic_phone)
    TextView mechanic_phone;
    @Bind(R.id.order_info_ll)
    LinearLayout order_info_ll;
    @Bind(R.id.bottomlayout_paystate)
    RelativeLayout bottomlayout_paystate;
    /**
     * Both static fields are set by the startActivity helpers before the Intent is sent and are
     * shared by every instance, so the most recent call decides their values.
     */
    private static boolean isMakeOrder;
    /**
     * Used only as the default in setUpViews when the Intent carries no order id extra.
     */
    private static int mOrderId;
    private static final String EXTRA_ORDER_ID = "order_id";
    /**
     * The id this instance loads, cancels and passes to the success screen; it is set once in
     * setUpViews.
     */
    private int orderId;

    @BindString(R.string.service_count)
    String service_count;
    @Bind(R.id.step_view)
    StepView stepView;
    /**
     * Number of timeline entries from the last timeline answer; it is 0 until that answer arrives.
     */
    private int size;
    /**
     * Indexed by timeline position: entry i shows its date in element i.
     */
    @Bind({R.id.time_tv01, R.id.time_tv02, R.id.time_tv03})
    List<TextView> textViews;

    /**
     * Opens the screen without the just-placed flag, so leaving it simply finishes it.
     */
    public static void startActivity(Context mContext, int orderId) {
        isMakeOrder = false;
        mOrderId = orderId;
        mContext.startActivity(new Intent(mContext, OrderDetailToHomeActivity.class).putExtra(EXTRA_ORDER_ID, orderId));
    }

    /**
     * With isMake true, both the toolbar back action and the back key open MainActivity before
     * finishing.
     */
    public static void startActivity(Context mContext, int orderId, boolean isMake) {
        isMakeOrder = isMake;
        mOrderId = orderId;
        mContext.startActivity(new Intent(mContext, OrderDetailToHomeActivity.class).putExtra(EXTRA_ORDER_ID, orderId));
    }

    @Override
    protected void setUpViews() {
        // The Intent extra wins; the static mOrderId applies only when the extra is missing.
        orderId = getIntent().getIntExtra(EXTRA_ORDER_ID, mOrderId);
        // The loading view stays up until the detail callback dismisses it after rendering.
        showLoaddingView();
        // Same behaviour as onBackPressed, so the toolbar arrow and the back key leave the screen
        // the same way.
        setCustomerBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMakeOrder) {
                    MainActivity.startActivity(mContext, true);
                }
                finish();
            }
        });

        // The pay bar stays hidden until initOrderDetail has set the buttons and shows the bar.
        bottomlayout_paystate.setVisibility(View.GONE);

        initStepsView();

        component.getOrderInteactor().getOrderDetail(orderId, new OnFinishedListener<OrderDetailModel>() {
            @Override
            public void onFinished(OrderDetailModel items) {
                // Storing the model before rendering lets doClick and cancelOrder read it; until
                // this runs, the null checks in doClick turn those taps into no-ops.
                orderDetailModel = items;
                initOrderDetail(items.getData());
                dismissLoaddingView();
            }
        });
    }

    private void initStepsView() {
        final String[] labels_toHome = Constants.Labels_ToHome;
        // The total step count comes from the same label array as the titles, so each label is one
        // step.
        stepView.setStepTitles(Arrays.asList(Constants.Labels_ToHome));

        stepView.setTotalStep(labels_toHome.length);

        component.getOrderInteactor().queryOrderTimeAxis(orderId, new OnFinishedListener<OrderTimeModel>() {
            @Override
            public void onFinished(OrderTimeModel items) {

                // Each entry reveals the matching time label with its date and advances the step
                // view by one. For example, two entries show time_tv01 and time_tv02 and call
                // nextStep twice, so two steps are marked.
                List<OrderTimeModel.DataEntity> data = items.getData();
                size = data.size();
                for (int i = 0; i < size; i++) {
                    textViews.get(i).setVisibility(View.VISIBLE);
                    textViews.get(i).setText(data.get(i).getDate());
                    stepView.nextStep();
                }
            }
        });
        LogUtils.d(size);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // When the screen was opened with the just-placed flag, MainActivity is started with true
        // before this screen closes.
        if (isMakeOrder) {
            MainActivity.startActivity(this, true);
        }
        finish();
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_order_detail_tohome;
    }

    @Override
    protected String setAppBarMiddleText() {
        return mGlobalRes.getString(R.string.order_detail_tohome);
    }

    boolean IsLogisticsLayoutExpand = false;

    /**
     * One handler serves the four ids that the binder wires to it and dispatches on the clicked
     * view's id.
     */
    @OnClick({R.id.menuNavigator, R.id.skip2inventory, R.id.cancel_order_tv, R.id.paynow_tv})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.menuNavigator:
                // Taps before the detail has loaded do nothing.
                if (orderDetailModel != null) {
                    orderDetailModel.getData().getOrderMechanic();
                    CarRepairReportActivity.startActivity(mContext, orderDetailModel);
                }
                break;
            case R.id.skip2inventory:
                //服务清单
                if (orderDetailModel != null) {
                    // Opens the service inventory with the service list from the loaded detail.
                    OrderServiceInventoryActivity.startActivity(mContext, orderDetailModel.getData().getService());
                }
                break;
            case R.id.cancel_order_tv:
                // Passes the loaded order's own id to the confirm dialog.
                showCancelDialog(orderDetailModel.getData().getId());
                break;
            case R.id.paynow_tv:
                if (orderDetailModel != null) {
                    showPayNowDialog(orderDetailModel.getData());
                }
                break;
        }

    }

    /**
     * 立即支付
     *
     * @param data
     */
    private void showPayNowDialog(OrderDetailModel.DataEntity data) {
        // The dialog gets the order number and the amount due; this method shows it and does
        // nothing more.
        PayDialogFragment payDialogFragment = PayDialogFragment.newInstance(data.getOrderNo(), data.getConfirmPay());
        payDialogFragment.show(getSupportFragmentManager(), "tag");
    }


    /**
     * 取消订单
     *
     * @param id
     */
    private void showCancelDialog(final int id) {

        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, 3);
        sweetAlertDialog
                .setTitleText(mGlobalRes.getString(R.string.dialog_cancel_order))
                .setContentText("")
                .setCancelText(mGlobalRes.getString(R.string.dialog_cancel))
                .setConfirmText(mGlobalRes.getString(R.string.confirm))
                .showCancelButton(true);
        // The listeners are attached after show, which still works because they are only needed
        // once the user taps.
        sweetAlertDialog.show();
        sweetAlertDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
            }
        });

        // Confirm does not close the dialog here; it hands the dialog to cancelOrder, whose result
        // decides whether to dismiss it or reuse it for the success message.
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                cancelOrder(id, sweetAlertDialog);
            }
        });
    }

    OrderDetailModel orderDetailModel;

    /**
     * The server returns an integer result: 0 shows a failure toast, 1 is a plain cancel, 2 is a
     * cancel followed by a refund request, and any positive value hides both pay and cancel.
     */
    private void cancelOrder(int id, final SweetAlertDialog sweetAlertDialog) {
        component.getOrderInteactor().cancelOrder(getUserId(), id, new OnFinishedListener<CancelOrderModel>() {
            @Override
            public void onFinished(CancelOrderModel items) {
                // For every result except 1 the dialog closes now; for 1 it stays open and turns
                // into the success message below.
                if (items.getData() != 1) {
                    sweetAlertDialog.dismissWithAnimation();
                }
                if (items.getData() > 0) {
                    paynow_tv.setVisibility(View.GONE);
                    cancel_order_tv.setVisibility(View.GONE);
                }
                // The refund amount is confirmPay converted to cents. Rounding rather than
                // truncating matters: 0.29 * 100 is 28.999999999999996 as a double, which
                // Math.round turns into 29, whereas a plain cast would give 28.
                if (items.getData() == 2) {
                    //线上支付，取消订单退款
                    TS.Ss(items.message);
                    //共计支付，单位为分
                    PayUtils.refundMoney(orderDetailModel.getData().getOrderNo(), (int) Math.round(orderDetailModel.getData().getConfirmPay() * 100), new ResultCallback<CancelOrderModel>() {
                        @Override
                        public void onError(Request request, Exception e) {
                            TS.Ss("退款失败！");
                        }

                        @Override
                        public void onResponse(CancelOrderModel response) {
                            // Only the string code "200" counts as a refunded order; any other
                            // code, or a request error, shows the failure toast.
                            if (response.code.equals("200")) {
                                TS.Ss("退款成功！");
                            } else {
                                TS.Ss("退款失败！");
                            }
                        }
                    });

                } else if (items.getData() == 0) {
                    TS.Ss("取消失败");
                } else if (items.getData() == 1) {
                    //仅做取消操作
                    TS.Ss("取消成功");
                    // The open dialog is reused: its text changes, the cancel button and its
                    // listener are removed, and confirm now only closes it.
                    sweetAlertDialog
                            .setTitleText(getString(R.string.dialog_delete_car_success))
                            .setContentText("")
                            .setConfirmText(getString(R.string.confirm))
                            .showCancelButton(false)
                            .setCancelClickListener(null)
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog clickedDialog) {
                                    sweetAlertDialog.dismissWithAnimation();
                                }
                            })
                            .changeAlertType(2);

                }
            }
        });
    }

    private void initOrderDetail(OrderDetailModel.DataEntity data) {
        int success = 0;
        List<OrderDetailModel.DataEntity.ServiceEntity> services = data.getService();
        StringBuffer servicesBuffer = new StringBuffer();
        // Only services with a non-empty name are counted and joined with a leading '+'. For
        // example, the names A, empty, B give "+A+B" and a count of 2.
        for (int i = 0; i < services.size(); i++) {
            String name = services.get(i).getName();
            if (!TextUtils.isEmpty(name)) {
                success++;
                servicesBuffer.append("+" + name);
            }
        }

        String serviceStr = servicesBuffer.toString();
        // Dropping the first character removes the leading '+', so "+A+B" becomes "A+B"; with no
        // named service the string stays empty.
        if (serviceStr.length() > 1) {
            serviceStr = serviceStr.substring(1, serviceStr.length());
        }

        service_item_tv.setText(serviceStr);

        String mechanicTeamName = data.getMechanicTeamName();
        String mechanicTeamPhone = data.getMechanicTeamPhone();
        // The mechanic block is shown only when a team name exists; the phone is shown as given,
        // even if it is empty.
        if (!TextUtils.isEmpty(mechanicTeamName)) {
            mechanic_ll.setVisibility(View.VISIBLE);
            mechanic_name.setText(mechanicTeamName);
            mechanic_phone.setText(mechanicTeamPhone);
        } else {
            mechanic_ll.setVisibility(View.GONE);
        }

        // The count of named services, not the size of the list, fills the format string.
        serviceCount.setText(String.format(service_count, success));

        // The pay bar becomes visible only now that its buttons are about to be set from the
        // loaded state.
        bottomlayout_paystate.setVisibility(View.VISIBLE);
        int payCfg = data.getPayCfg(); //支付状态
        int orderStatus = data.getStatusCfg();  //订单状态
        data.getSaleStatusCfg();
        if (payCfg == OrderPayStatusMapper.ORDER_PAY_WAIT) { //未支付
            if (orderStatus != OrderStatusMapper.OrderStatus_CANCEL) {
                paynow_tv.setVisibility(View.VISIBLE);
                cancel_order_tv.setVisibility(View.INVISIBLE);
            }
        }
        // Every branch of this chain sets both buttons, so its outcome is what stays. An order
        // waiting for verification shows cancel, and also pay if it is unpaid; every other status
        // hides both buttons.
        if (orderStatus == OrderStatusMapper.OrderStatus_WAIT_VERIFY) {
            if (payCfg == OrderPayStatusMapper.ORDER_PAY_WAIT) { //未支付
                paynow_tv.setVisibility(View.VISIBLE);
                cancel_order_tv.setVisibility(View.VISIBLE);
            } else { //已支付
                cancel_order_tv.setVisibility(View.VISIBLE);
                paynow_tv.setVisibility(View.GONE);
            }
        } else if (orderStatus == OrderStatusMapper.OrderStatus_Have_Completed) {
            paynow_tv.setVisibility(View.GONE);
            cancel_order_tv.setVisibility(View.GONE);
        } else {
            paynow_tv.setVisibility(View.GONE);
            cancel_order_tv.setVisibility(View.GONE);
        }

        // Both helpers append rows with addView rather than replacing them, so each call adds
        // another full set.
        initAmountView(data);

        initOrderInfoView(data);
    }

    private void initOrderInfoView(OrderDetailModel.DataEntity data) {
        KeyValueLayout server_type = new KeyValueLayout(this);
        server_type.setKeyValueLeft(getString(R.string.server_type), OrderTypeMapper.mapper.get(data.getTypeCfg()));

        KeyValueLayout order_num = new KeyValueLayout(this);
        order_num.setKeyValueLeft(getString(R.string.order_num), data.getOrderNo());

        KeyValueLayout play_order_time = new KeyValueLayout(this);
        play_order_time.setKeyValueLeft(getString(R.string.play_order_time), data.getDate());

        KeyValueLayout pay_channel = new KeyValueLayout(this);
        pay_channel.setKeyValueLeft(getString(R.string.pay_channel), PayWapMapper.mapper.get(data.getPayWayCfg()));

        KeyValueLayout contact_person = new KeyValueLayout(this);
        contact_person.setKeyValueLeft(getString(R.string.contact_person), data.getName());

        KeyValueLayout contact_shop_phone = new KeyValueLayout(this);
        contact_shop_phone.setKeyValueLeft(getString(R.string.contact_shop_phone), data.getPhone());

        KeyValueLayout remarks = new KeyValueLayout(this);
        remarks.setKeyValueLeft(getString(R.string.remarks), data.getDescription());

        // Rows fill the width and wrap their height; the same params object is passed to all seven
        // rows.
        ViewGroup.LayoutParams chargeTypeLP = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        order_info_ll.addView(server_type, chargeTypeLP);
        order_info_ll.addView(order_num, chargeTypeLP);
        order_info_ll.addView(play_order_time, chargeTypeLP);
        order_info_ll.addView(pay_channel, chargeTypeLP);
        order_info_ll.addView(contact_person, chargeTypeLP);
        order_info_ll.addView(contact_shop_phone, chargeTypeLP);
        order_info_ll.addView(remarks, chargeTypeLP);
    }

    private void initAmountView(OrderDetailModel.DataEntity data) {
        // The parts total adds each product's total price over every category of every service,
        // using BigDecimal to avoid double drift. For example, 19.9 and 0.1 sum to 20.0 and are
        // shown as "¥20.0"; with no products the row shows "¥0".
        BigDecimal totalPrice = BigDecimal.ZERO;
        List<OrderDetailModel.DataEntity.ServiceEntity> service = data.getService();
        for (OrderDetailModel.DataEntity.ServiceEntity serviceEntity : service) {
            List<OrderDetailModel.DataEntity.ServiceEntity.CategoryEntity> category = serviceEntity.getCategory();
            for (OrderDetailModel.DataEntity.ServiceEntity.CategoryEntity categoryEntity : category) {
                List<OrderDetailModel.DataEntity.ServiceEntity.CategoryEntity.OrderDetailsProductEntity> orderDetailsProduct = categoryEntity.getOrderDetailsProduct();
                for (OrderDetailModel.DataEntity.ServiceEntity.CategoryEntity.OrderDetailsProductEntity orderDetailsProductEntity : orderDetailsProduct) {
                    totalPrice = totalPrice.add(BigDecimal.valueOf(orderDetailsProductEntity.getTotalPrice()));
                }
            }
        }
        LogUtils.d(totalPrice);
        KeyValueLayout order_pay = new KeyValueLayout(this);
        order_pay.setKeyValue(getString(R.string.accessories_amount), "¥" + totalPrice);

        KeyValueLayout service_pay = new KeyValueLayout(this);
        service_pay.setKeyValue(getString(R.string.construction_cost), "¥" + data.getServicePay());


        KeyValueLayout otherPay = new KeyValueLayout(this);
        otherPay.setKeyValue(getString(R.string.tohome_servicecost), "¥" + data.getOtherPay());

        KeyValueLayout coupon_pay = new KeyValueLayout(this);
        // Coupon and balance are deductions, so a '-' is written in front of the value the server
        // returns.
        coupon_pay.setKeyValue(getString(R.string.coupon), "¥-" + data.getCouponPay());

        KeyValueLayout maintaining_pay = new KeyValueLayout(this);
        maintaining_pay.setKeyValue(getString(R.string.maintaining_pay), "¥-" + data.getBalancePay());

        KeyValueLayout actually_pay = new KeyValueLayout(this);
        // confirmPay is the same amount that the pay dialog charges and that a refund converts to
        // cents.
        actually_pay.setKeyValue(getString(R.string.actually_pay), "¥" + data.getConfirmPay());
        ViewGroup.LayoutParams chargeTypeLP = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        amountDetail_ll.addView(order_pay, chargeTypeLP);
        amountDetail_ll.addView(service_pay, chargeTypeLP);
        amountDetail_ll.addView(otherPay, chargeTypeLP);
        amountDetail_ll.addView(coupon_pay, chargeTypeLP);
        amountDetail_ll.addView(maintaining_pay, chargeTypeLP);
        amountDetail_ll.addView(actually_pay, chargeTypeLP);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // ret stays -1 for any other request, result code or result string, and in that case the
        // second switch shows nothing.
        int ret = -1;// 交易状态
        //支付结果回调
        if (requestCode == Constants.REQUEST_CODE_PAYMENT && resultCode == RESULT_OK) {
            // The result string is mapped to 0 to 3, and the second switch turns that code into a
            // toast; only success also opens the success screen.
            String pay_result = data.getExtras().getString("pay_result");
            data.getExtras().getString("error_msg");
            data.getExtras().getString("extra_msg");
            switch (pay_result) {
                case "success": //成功
                    ret = 0;
                    break;
                case "fail":    //失败
                    ret = 1;
                    break;
                case "cancel":  //取消
                    ret = 2;
                    break;
                case "invalid": //未安装支付插件
                    ret = 3;
                    break;
            }

            switch (ret) {
                case 0:
                    // 成功
                    TS.Ss(R.string.pay_success);
                    // The success screen gets this instance's orderId, not the id from the static
                    // field.
                    PaySuccessActivity.startActivity(mContext, orderId, 2);
                    break;
                case 1:
                    // 失败
                    TS.Ss(R.string.pay_fail);
                    break;
                case 2:
                    // 取消
                    TS.Ss(R.string.pay_cancel);
                    break;
                case 3:
                    TS.Ss(R.string.pay_plugin_notinstall);
                    break;
            }
        }
    }
}
