/*
 * Shows a single to-shop order: its services, shop, price breakdown, order info, a progress time
 * axis and, on demand, a logistics trail. From here the user can navigate to the shop, open the
 * service list, pay or cancel. setUpViews reads the order id and starts the time-axis and detail
 * requests. The detail callback stores orderDetailModel and fills the views, so each click path
 * waits for it to be non-null. Cancelling goes through a confirm dialog, whose result code decides
 * whether the buttons hide and whether a refund is requested.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.dalrania.kaibei.listener.OnNetListener;
import com.dalrania.kaibei.model.LogisticsModel;
import com.dalrania.kaibei.model.Resp.AllLogisticsModel;
import com.dalrania.kaibei.model.Resp.OrderDetailModel;
import com.dalrania.kaibei.model.Resp.OrderTimeModel;
import com.dalrania.kaibei.model.Resp.order.CancelOrderModel;
import com.dalrania.kaibei.model.mapper.OrderTypeMapper;
import com.dalrania.kaibei.model.mapper.PayWapMapper;
import com.dalrania.kaibei.net.HttpCallBack;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.dalrania.kaibei.ui.fragments.PayDialogFragment;
import com.dalrania.kaibei.ui.widget.KeyValueLayout;
import com.dalrania.kaibei.ui.widget.MDDialog.SweetAlertDialog;
import com.dalrania.kaibei.ui.widget.stepsview.StepView;
import com.dalrania.kaibei.utils.DateUtil;
import com.dalrania.kaibei.utils.MapUtils;
import com.dalrania.kaibei.utils.PayUtils;
import com.dalrania.kaibei.utils.debug.TS;
import com.dalrania.kaibei.model.mapper.OrderPayStatusMapper;
import com.dalrania.kaibei.model.mapper.OrderStatusMapper;
import com.squareup.okhttp.Request;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class OrderDetailActivity extends BaseActivity {
    //去店详情
    @Bind(R.id.logistic_tv)
    TextView logistic_tv;
    @Bind(R.id.step_view)
    StepView stepView;
    @Bind({R.id.time_tv01, R.id.time_tv02, R.id.time_tv03, R.id.time_tv04})
    List<TextView> textViews;
    @Bind(R.id.amountDetail_ll)
    LinearLayout amountDetail_ll;
    @Bind(R.id.order_info_ll)
    LinearLayout order_info_ll;
    @BindString(R.string.service_count)
    String service_count;
    private String logisticsNo;
    /**
     * Copied from the detail response by setUpShopInfo.
     */
    private double latitude;
    private double longitude;
    @Bind(R.id.bottomlayout_paystate)
    RelativeLayout bottomlayout_paystate;
    /**
     * The isMakeOrder flag is handed over in a static field, not an Intent extra. The order id
     * also travels in the Intent and each instance keeps its own copy.
     */
    private static int mOrderId;
    /**
     * Intent extra key for the order id; setUpViews reads it with mOrderId as the default.
     */
    private static final String EXTRA_ORDER_ID = "order_id";
    private int orderId;
    /**
     * Stays null until the detail request returns; doClick and queryLogisticInfo read it.
     */
    OrderDetailModel orderDetailModel;
    private static boolean isMakeOrder;

    /**
     * Opens the detail screen for an order that was not just placed, so isMakeOrder is set to
     * false.
     */
    public static void startActivity(Context from, int orderid) {
        // The static fields are written before startActivity, so the new instance sees them when
        // setUpViews runs.
        mOrderId = orderid;
        isMakeOrder = false;
        from.startActivity(new Intent(from, OrderDetailActivity.class).putExtra(EXTRA_ORDER_ID, orderid));
    }

    /**
     * Same as the two-argument form, but the caller sets isMakeOrder; with true, leaving this
     * screen opens MainActivity first.
     */
    public static void startActivity(Context from, int orderid, boolean isMakeOrder) {
        mOrderId = orderid;
        OrderDetailActivity.isMakeOrder=isMakeOrder;
        from.startActivity(new Intent(from, OrderDetailActivity.class).putExtra(EXTRA_ORDER_ID, orderid));
    }

    @Bind(R.id.thumbnail)
    ImageView mThumbnail;
    @Bind(R.id.address)
    TextView mAddress;
    @Bind(R.id.shopName)
    TextView mShopName;
    @Bind(R.id.icExpand)
    ImageView mIcExpand;
    @Bind(R.id.rlLogistics)
    LinearLayout mRlLogistics;
    @Bind(R.id.menuNavigator)
    View navigator;
    @Bind(R.id.skip2inventory)
    RelativeLayout mSkip;
    @Bind(R.id.cancel_order_tv)
    TextView cancel_order_tv;

    /**
     * All five clickable views share this handler. Every branch needs orderDetailModel (expand for
     * its logisticsNo), which stays null until the detail request in setUpViews returns.
     */
    @OnClick({R.id.icExpand, R.id.skip2inventory, R.id.menuNavigator, R.id.paynow_tv, R.id.cancel_order_tv})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.icExpand:
                if (orderDetailModel == null) {
                    break;
                }
                // The first tap expands the panel and starts a load; the next tap collapses it.
                // The icon follows the state.
                if (!IsLogisticsLayoutExpand) {
                    IsLogisticsLayoutExpand = true;
                    mRlLogistics.setVisibility(View.VISIBLE);
                    // The panel becomes visible before any data arrives; inflateLogisticInfo or
                    // the failure callback adjusts it later.
                    loadLogisticInfo();
                    mIcExpand.setImageResource(R.mipmap.ic_expand);
                } else {
                    // Collapsing also hides the fallback text, so a failure message from an
                    // earlier expand does not stay on screen.
                    logistic_tv.setVisibility(View.GONE);
                    mRlLogistics.setVisibility(View.GONE);
                    IsLogisticsLayoutExpand = false;
                    mIcExpand.setImageResource(R.mipmap.ic_unexpand);
                }
                break;
            case R.id.menuNavigator:
                if (orderDetailModel != null) {
                    // The coordinates come from the model, not from the latitude and longitude
                    // fields.
                    String cityDetailAddress = orderDetailModel.getData().getAddress();
                    double longitude = orderDetailModel.getData().getLongitude();
                    double latitude = orderDetailModel.getData().getLatitude();
                    MapUtils.openLocation(mContext, cityDetailAddress, longitude, latitude);
                }
                break;
            case R.id.skip2inventory:
                if (orderDetailModel != null) {
                    OrderServiceInventoryActivity.startActivity(mContext, orderDetailModel.getData().getService());
                }
                break;
            case R.id.cancel_order_tv:
                if (orderDetailModel != null) {
                    // Passes the order's server id; cancelOrder sends it together with the current
                    // user id.
                    showCancelDialog(orderDetailModel.getData().getId());
                }
                break;
            case R.id.paynow_tv:
                if (orderDetailModel != null) {
                    showPayNowDialog(orderDetailModel.getData());
                }
                break;
        }
    }

    @Bind(R.id.service_item_tv)
    TextView service_item_tv;
    @Bind(R.id.serviceCount)
    TextView serviceCount;
    @Bind(R.id.paynow_tv)
    TextView paynow_tv;

    /**
     * Starts collapsed, so the first icExpand tap takes the expand branch and triggers a load.
     */
    boolean IsLogisticsLayoutExpand = false;

    @Override
    protected void setUpViews() {
        // The intent extra wins; the static mOrderId is used only when the intent lacks the extra.
        orderId = getIntent().getIntExtra(EXTRA_ORDER_ID, mOrderId);
        // The loading view is dismissed only in the detail callback, not in the time-axis
        // callback.
        showLoaddingView();
        // Leaving with isMakeOrder set reopens MainActivity before this screen finishes;
        // onBackPressed does the same.
        setCustomerBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isMakeOrder){
                    MainActivity.startActivity(mContext,true);
                }
                finish();
            }
        });
        // Must come after the orderId assignment because it queries with orderId. Both requests
        // are asynchronous, either may finish first, and neither uses the other's result.
        initStepsView();
        component.getOrderInteactor().getOrderDetail(orderId, new OnFinishedListener<OrderDetailModel>() {
            @Override
            public void onFinished(OrderDetailModel items) {
                 // Stored before the views are filled, so the null checks in doClick pass from
                 // this point on.
                 orderDetailModel = items;
                initOrderDetail(items.getData());
                // Also sets the shop name and address that initOrderDetail already set, and keeps
                // the coordinates.
                setUpShopInfo(items.getData());
                dismissLoaddingView();
            }
        });

    }

    private void initStepsView() {
        // Titles and total step count come from the same array, so the step count always equals
        // the label count.
        String[] labels_toHome = Constants.Labels_ToShop;
        stepView.setStepTitles(Arrays.asList(labels_toHome));
        stepView.setTotalStep(labels_toHome.length);
        component.getOrderInteactor().queryOrderTimeAxis(orderId, new OnFinishedListener<OrderTimeModel>() {
            @Override
            public void onFinished(OrderTimeModel items) {
                List<OrderTimeModel.DataEntity> data = items.getData();
                int size = data.size();
                LogUtils.d(size);
                // Entry i reveals the i-th time view, shows its date and advances the step view
                // once. For example, three entries show time_tv01 to time_tv03 and move three
                // steps.
                for (int i = 0; i < size; i++) {
                    textViews.get(i).setVisibility(View.VISIBLE);
                    textViews.get(i).setText(data.get(i).getDate());
                    stepView.nextStep();
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setUpShopInfo(OrderDetailModel.DataEntity data) {
        // City and address are joined with no separator.
        mAddress.setText(data.getCityName() + data.getAddress());
        mShopName.setText(data.getShopName());
        latitude = data.getLatitude();
        longitude = data.getLongitude();
    }


    @Override
    protected int setLayoutRes() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected String setAppBarMiddleText() {
        return mGlobalRes.getString(R.string.order_detail_toshop);
    }

    private void showPayNowDialog(OrderDetailModel.DataEntity data) {
        // The pay dialog gets the order number and the confirmed pay amount.
        PayDialogFragment payDialogFragment = PayDialogFragment.newInstance(data.getOrderNo(), data.getConfirmPay());
        payDialogFragment.show(getSupportFragmentManager(), "tag");
    }


    private void loadLogisticInfo() {
        component.getOrderInteactor().queryAlllogisticCompany(new OnFinishedListener<AllLogisticsModel>() {
            @Override
            public void onFinished(AllLogisticsModel items) {
                queryLogisticInfo(items);
            }
        });
    }

    /**
     * Takes the id of the first company in the list, as a decimal string, together with the
     * order's logisticsNo. orderDetailModel is non-null here because only the expand branch, which
     * checks it, reaches this method.
     */
    private void queryLogisticInfo(AllLogisticsModel items) {
        //物流公司需要查询所有物流公司取第一个物流公司查询物流详情
        component.getOrderInteactor().queryLogistics(items.getData().get(0).getId() + "", orderDetailModel.getData().getLogisticsNo(),
                new OnNetListener<LogisticsModel>() {
                    @Override
                    public void onFailure() {
                        // The views may already be nulled by unbind when this late callback
                        // arrives, so each is checked.
                        if(logistic_tv!=null){
                            logistic_tv.setVisibility(View.VISIBLE);
                        }
                        if(mRlLogistics!=null){
                            mRlLogistics.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFinished(LogisticsModel items) {
                        inflateLogisticInfo(items);
                        LogUtils.d(items.message);
                    }
                });
    }


    private void inflateLogisticInfo(LogisticsModel items) {
        List<LogisticsModel.DataEntity.DetailsEntity> details = items.getData().getDetails();
        LogUtils.d(details.size());
        // With no details, the fallback text replaces the list panel.
        if (details.isEmpty()) {
            LogUtils.d(details.size());
            logistic_tv.setVisibility(View.VISIBLE);
            mRlLogistics.setVisibility(View.GONE);
        } else {
            logistic_tv.setVisibility(View.GONE);
            mRlLogistics.setVisibility(View.VISIBLE);
            mRlLogistics.setVisibility(View.VISIBLE);
            // Reversed in place, so the rows appear in the opposite of the response order.
            Collections.reverse(details);
            // Old rows are removed first, so expanding again does not duplicate them.
            mRlLogistics.removeAllViews();
            for (LogisticsModel.DataEntity.DetailsEntity daDetailsEntity : details) {
                KeyValueLayout key = new KeyValueLayout(mContext);
                // Each row shows the memo as the key and the time formatted by DateUtil as the
                // value.
                key.setKeyValueLeftWeight3(daDetailsEntity.getMemo(), DateUtil.getStringDate(daDetailsEntity.getTime()));
                mRlLogistics.addView(key);
            }
        }

    }

    @Override
    public void onBackPressed() {
         // Matches the custom back listener, so both back paths behave alike.
         if(isMakeOrder){
             MainActivity.startActivity(mContext,true);
         }
        finish();
    }

    private void showCancelDialog(final int id) {
        // 3: warning style
        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, 3)
                .setTitleText(mGlobalRes.getString(R
                        .string.dialog_cancel_order))
                .setContentText("")
                .setCancelText(mGlobalRes.getString(R.string
                        .dialog_cancel))
                .setConfirmText(mGlobalRes.getString(R.string.confirm))
                .showCancelButton(true);
        sweetAlertDialog.show();
        sweetAlertDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog
                                        sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
            }
        });
        // The dialog is passed on so that cancelOrder can either close it or restyle it with the
        // result.
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                cancelOrder(id, sweetAlertDialog);
            }
        });

    }

    /**
     * 取消订单
     */
    private void cancelOrder(int id, final SweetAlertDialog dialog) {
        // The response's getData is used as a result code, and the branches below act on it.
        component.getOrderInteactor().cancelOrder(getUserId(), id, new OnFinishedListener<CancelOrderModel>() {
            @Override
            public void onFinished(CancelOrderModel items) {
                // Any code other than 1 closes the dialog; 1 keeps it open so it can be restyled
                // as a success below. For example, with 2 the dialog closes, both buttons hide and
                // a refund starts; with 0 it closes and a failure toast shows; a negative code
                // only closes it.
                if (items.getData() != 1) {
                    dialog.dismissWithAnimation();
                }
                // Every positive code hides both the pay and cancel buttons.
                if (items.getData() > 0) {
                    paynow_tv.setVisibility(View.GONE);
                    cancel_order_tv.setVisibility(View.GONE);
                }
                if (items.getData() == 2) {
                    // Shows the server's message, then requests a refund for the order number held
                    // in orderDetailModel.
                    TS.Ss(items.message);
                    // The refund amount is sent as an int of hundredths of the confirmed pay, e.g.
                    // 12.5 becomes 1250. The product is rounded to the nearest whole number.
                    PayUtils.refundMoney(orderDetailModel.getData().getOrderNo(), (int) Math.round(orderDetailModel.getData().getConfirmPay() * 100), new HttpCallBack<CancelOrderModel>(OrderDetailActivity.this) {
                        @Override
                        public void onError(Request request, Exception e) {
                            TS.Ss("退款失败！");
                        }

                        @Override
                        public void onResponse(CancelOrderModel o) {
                            // Only the literal code "200" counts as success; any other code shows
                            // the failure message.
                            if (o.code.equals("200")) {
                                TS.Ss("退款成功！");
                            } else {
                                TS.Ss("退款失败！");
                            }
                        }
                    });
                } else if (items.getData() == 0) {
                    TS.Ss("取消失败");
                } else if (items.getData() == 1) {
                    // Shows a "cancel succeeded" toast, then reuses the still-open dialog: no
                    // cancel button, and a confirm button that only closes it.
                    TS.Ss("取消成功");
                    // 2: success style
                    dialog.setTitleText(getString(R.string
                            .dialog_delete_car_success))
                            .setContentText("")
                            .setConfirmText
                                    (getString
                                            (R.string.confirm))
                            .showCancelButton(false)
                            .setCancelClickListener(null)
                            .setConfirmClickListener(new SweetAlertDialog
                                    .OnSweetClickListener() {
                                @Override
                                public void onClick
                                        (SweetAlertDialog
                                                 sDialog) {
                                    dialog.dismissWithAnimation();
                                }
                            })
                            .changeAlertType(2);
                }
            }
        });
    }

    private void initOrderDetail(OrderDetailModel.DataEntity data) {
        List<OrderDetailModel.DataEntity.ServiceEntity> services = data.getService();
        StringBuffer stringBuffer = new StringBuffer();
        int i;
        int tempSize;
        int rawSize = services.size();
        // Counts and joins only the non-empty names. For example, the names "Wash", "" and "Wax"
        // give "+Wash+Wax" and tempSize 2.
        for (i = 0, tempSize = 0; i < rawSize; i++) {
            String serviceName = services.get(i).getName();
            if (!TextUtils.isEmpty(serviceName)) {
                tempSize++;
                stringBuffer.append("+" + serviceName);
            }
        }
        String subService = stringBuffer.toString();
        // Drops the leading "+", turning "+Wash+Wax" into "Wash+Wax". If no name is non-empty, the
        // string stays empty.
        if (subService.length() > 1) {
            subService = subService.substring(1, subService.length());
        }
        service_item_tv.setText(subService);
        mShopName.setText(data.getShopName());
        mAddress.setText(data.getCityName() + data.getAddress());
        // The count passed to the format is tempSize, the number of named services, not
        // services.size().
        serviceCount.setText(String.format(service_count, tempSize));

        // Both values are config codes, compared against the mapper constants below.
        int payCfg = data.getPayCfg();
        int orderStatus = data.getStatusCfg();
        //待支付
        if (payCfg == OrderPayStatusMapper.ORDER_PAY_WAIT && orderStatus != OrderStatusMapper.OrderStatus_CANCEL) {
            paynow_tv.setVisibility(View.VISIBLE);
            cancel_order_tv.setVisibility(View.INVISIBLE);
        }
        // Any status other than WAIT_VERIFY hides both buttons, overriding the block above.
        // WAIT_VERIFY with a waiting payment shows both buttons.
        if (orderStatus == OrderStatusMapper.OrderStatus_WAIT_VERIFY) {
            if (payCfg == OrderPayStatusMapper.ORDER_PAY_WAIT) {
                paynow_tv.setVisibility(View.VISIBLE);
                cancel_order_tv.setVisibility(View.VISIBLE);
            }
        } else {
            paynow_tv.setVisibility(View.GONE);
            cancel_order_tv.setVisibility(View.GONE);
        }
        // Both methods append rows to their containers without clearing them first.
        initAmountView(data);
        initOrderInfoView(data);
    }

    private void initOrderInfoView(OrderDetailModel.DataEntity data) {
        KeyValueLayout server_type = new KeyValueLayout(this);
        // The type and pay-way codes are turned into display text through each mapper's get.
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

        // One LayoutParams instance is shared by all seven rows: full width, wrap height.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        order_info_ll.addView(server_type, layoutParams);
        order_info_ll.addView(order_num, layoutParams);
        order_info_ll.addView(play_order_time, layoutParams);
        order_info_ll.addView(pay_channel, layoutParams);
        order_info_ll.addView(contact_person, layoutParams);
        order_info_ll.addView(contact_shop_phone, layoutParams);
        order_info_ll.addView(remarks, layoutParams);
    }

    private void initAmountView(OrderDetailModel.DataEntity data) {
        List<OrderDetailModel.DataEntity.ServiceEntity> service = data.getService();
        // The accessories total is summed in BigDecimal, starting from zero, so an order without
        // products shows zero.
        BigDecimal totalPrice = BigDecimal.ZERO;
        for (OrderDetailModel.DataEntity.ServiceEntity entity : service) {
            List<OrderDetailModel.DataEntity.ServiceEntity.CategoryEntity> category = entity.getCategory();
            for (OrderDetailModel.DataEntity.ServiceEntity.CategoryEntity categoryEntity : category) {
                List<OrderDetailModel.DataEntity.ServiceEntity.CategoryEntity.OrderDetailsProductEntity> orderDetailsProduct = categoryEntity.getOrderDetailsProduct();
                for (OrderDetailModel.DataEntity.ServiceEntity.CategoryEntity.OrderDetailsProductEntity orderDetailsProductEntity : orderDetailsProduct) {
                    // Walks services, then their categories, then each category's products, adding
                    // every product's total price.
                    totalPrice = totalPrice.add(BigDecimal.valueOf(orderDetailsProductEntity.getTotalPrice()));
                }
            }
        }
        LogUtils.d(totalPrice);
        KeyValueLayout order_pay = new KeyValueLayout(this);
        order_pay.setKeyValue(getString(R.string.accessories_amount), "¥" + totalPrice);

        KeyValueLayout service_pay = new KeyValueLayout(this);
        service_pay.setKeyValue(getString(R.string.construction_cost), "¥" + data.getServicePay());

        KeyValueLayout other_pay = new KeyValueLayout(this);
        other_pay.setKeyValue(getString(R.string.logistics_cost), "¥" + data.getOtherPay());

        KeyValueLayout coupon_pay = new KeyValueLayout(this);
        // Coupon and balance amounts get a "¥-" prefix so they read as deductions; the values are
        // printed as the response returns them.
        coupon_pay.setKeyValue(getString(R.string.coupon), "¥-" + data.getCouponPay());

        KeyValueLayout maintaining_pay = new KeyValueLayout(this);
        maintaining_pay.setKeyValue(getString(R.string.maintaining_pay), "¥-" + data.getBalancePay());

        KeyValueLayout actually_pay = new KeyValueLayout(this);
        // The confirmed pay shown here is the same value that the refund and the pay dialog use.
        actually_pay.setKeyValue(getString(R.string.actually_pay), "¥" + data.getConfirmPay());

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        amountDetail_ll.addView(order_pay,layoutParams);
        amountDetail_ll.addView(service_pay,layoutParams);
        amountDetail_ll.addView(other_pay,layoutParams);
        amountDetail_ll.addView(coupon_pay,layoutParams);
        amountDetail_ll.addView(maintaining_pay,layoutParams);
        amountDetail_ll.addView(actually_pay,layoutParams);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        /**
         * 支付页面返回处理
         */
        if (requestCode == Constants.REQUEST_CODE_PAYMENT && resultCode == RESULT_OK) {
            // Handled only for the payment request code with RESULT_OK; the outcome comes from the
            // pay_result string.
            String result = data.getExtras().getString("pay_result");
            data.getExtras().getString("error_msg");
            data.getExtras().getString("extra_msg");

            // Each of the four known results shows its own toast; any other value shows nothing.
            switch (result) {
                case "success":
                    TS.Ss(R.string.pay_success);
                    // On success this opens PaySuccessActivity with the order id and 1, then hides
                    // the pay button on this screen.
                    PaySuccessActivity.startActivity(mContext, orderId,1);
                    paynow_tv.setVisibility(View.GONE);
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
            }
        }
    }

}
