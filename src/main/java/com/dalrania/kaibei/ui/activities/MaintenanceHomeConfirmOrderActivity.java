/*
 * Shows the confirmation screen for an at-home service order, computes the price breakdown, and
 * submits the order. startActivity puts the price and accessory data into static fields before
 * launch. setUpViews then reads those fields, the cached user, address, location and city, and the
 * selected service items, and asks the order interactor for shop and coupon data, which comes back
 * through onFinished. Otto events for a chosen address or coupon update the shared fields and
 * recompute prices. The submit click builds a SubmitOrderInfo from those same fields.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.apkfuns.logutils.LogUtils;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.listener.OnNetListener;
import com.dalrania.kaibei.model.AddressListModel;
import com.dalrania.kaibei.model.Req.GetOrderMappingModel;
import com.dalrania.kaibei.model.Req.GetShopAndCouponModel;
import com.dalrania.kaibei.model.Req.GetShopAndCouponReq;
import com.dalrania.kaibei.model.Resp.AccessoriesBag;
import com.dalrania.kaibei.model.Resp.AddOrderSuccessModel;
import com.dalrania.kaibei.model.Resp.ShopAndCouponModel;
import com.dalrania.kaibei.model.Resp.order.ProductService;
import com.dalrania.kaibei.model.Resp.order.SubmitOrderInfo;
import com.dalrania.kaibei.model.Resp.services.ExpenseModel;
import com.dalrania.kaibei.model.Resp.user.UserCarListModel;
import com.dalrania.kaibei.model.Resp.user.UserCouponListModel;
import com.dalrania.kaibei.model.Resp.user.UserLoginModel;
import com.dalrania.kaibei.model.ServiceItemTransform;
import com.dalrania.kaibei.model.event.OrderConfirmSelectedCoupon;
import com.dalrania.kaibei.model.event.SelectAddressEvent;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.dalrania.kaibei.ui.widget.SwitchButton;
import com.dalrania.kaibei.utils.CollectServiceItemInfoContainer;
import com.dalrania.kaibei.utils.LocationInfoManager;
import com.dalrania.kaibei.utils.StringUtil;
import com.dalrania.kaibei.utils.SubmitOrderInfoContainer;
import com.dalrania.kaibei.utils.debug.TS;
import com.orhanobut.hawk.Hawk;
import com.squareup.otto.Subscribe;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own OnFinishedListener, so the shop-and-coupon response lands in onFinished on
 * this instance.
 */
public class MaintenanceHomeConfirmOrderActivity extends BaseActivity implements OnFinishedListener<ShopAndCouponModel> {
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.middle_text)
    TextView middleText;
    @Bind(R.id.serviceCountHome)
    TextView mServiceCount;
    @Bind(R.id.serviceContent1)
    TextView mServiceContent;
    @Bind(R.id.couponLayout1)
    RelativeLayout mCouponLayout;
    @Bind(R.id.switchButton1)
    SwitchButton switchButton;
    @Bind(R.id.headCrash1)
    TextView headCrash;
    @Bind(R.id.crashAmount1)
    TextView crashAmount;
    @Bind(R.id.amountAllServices1)
    TextView amountAllServices;
    @Bind(R.id.amountUpHome1)
    TextView amountUpHome;
    @Bind(R.id.amountCouponn1)
    TextView amountCoupon;
    @Bind(R.id.constructionPrice1)
    TextView mConstructionPrice;
    @Bind(R.id.hostNote)
    TextView mHostNote;
    @Bind(R.id.submitOrder)
    TextView mSubmitOrder;
    @Bind(R.id.couponCount)
    TextView mCouponCount;
    @Bind(R.id.couponDetail)
    TextView mCouponDetail;
    @Bind(R.id.amount)
    TextView mAmount;
    @Bind(R.id.actual_pay)
    TextView mActualPay;
    @Bind(R.id.save_money)
    TextView mSaveMoney;
    @Bind(R.id.in_contact)
    TextView mContact;
    @Bind(R.id.in_phone)
    TextView mPhone;
    @Bind(R.id.in_address)
    TextView mAddress;

    protected Resources mRes;
    private AddOrderSuccessModel.DataEntity data;//订单实体

    private int cityId;
    private int userId;//账户Id
    private double longitude;
    private double latitude;
    /**
     * Filled from the cached expense data each time inflatePriceDetail runs, and sent with the
     * order.
     */
    double otherPay = 0;    //上门服务费
    /**
     * The amount to pay after the coupon is taken off. It is never below 0.01, and it is sent
     * as-is when the order is submitted.
     */
    double confirmPay;
    private double mAllPrice = 0;        //选择服务项的价格总和
    private int orderId;
    private UserLoginModel.DataEntity account;
    private String ids = "";
    String typeCfg = "2";
    private MaintenanceHomeConfirmOrderActivity mActivity = this;
    private AddressListModel.DataEntity.PageDataEntity mOrderHost;//订单信息，包括联系人，电话，地址
    private AddressListModel.DataEntity.PageDataEntity mDefaulAddress;
    private int orderType;
    /**
     * Static, so the values written by startActivity outlive the Intent. A second launch
     * overwrites them for every instance.
     */
    private static double mTotalPrice = 0;
    private static double servicePay = 0;
    private static List<AccessoriesBag.DataEntity> listData;
    /**
     * 0 means no coupon has been chosen. onChangeCoupon replaces it with the chosen coupon's id.
     */
    private int couponId = 0;// 优惠券Id 默认为0；
    private int addressId = 0;//保存订单地址Id
    private String tips;
    private ShopAndCouponModel.DataEntity mBestShop;
    /**
     * Set while an addOrder request is in flight, so that repeated submit taps are ignored.
     */
    private boolean isSubmitOrder;//判断是否提交订单
    private double mCouponAmount = 0;//优惠券金额
    private String CouponName = "";//优惠券名称
    private boolean isSelectCoupon = false;
    /**
     * The price before the coupon: service items, door-to-door fee and construction price added
     * together.
     */
    double totalPay;

    /**
     * The caller's values go into static fields rather than Intent extras, so this method must be
     * used to open the screen. Launching the activity any other way leaves the values from the
     * previous call, or zeros.
     */
    public static void startActivity(Context context, double totalPrice, double construction, List<AccessoriesBag.DataEntity> listData) {
        mTotalPrice = totalPrice;
        servicePay = construction;
        MaintenanceHomeConfirmOrderActivity.listData = listData;
        context.startActivity(new Intent(context, MaintenanceHomeConfirmOrderActivity.class));
    }

    private ArrayList<ServiceItemTransform> transforms;

    /**
     * Runs in this order: read the cached address, build the id list and labels, fetch shop data
     * asynchronously, then draw prices at once. The coupon amount is 0 at this point, so the first
     * figures include no discount.
     */
    @Override
    protected void setUpViews() {
        mRes = getResources();
        middleText.setText("上门订单确认");
        mConstructionPrice.setText("￥ " + servicePay);
        animaHelpIcon();
        account = Hawk.get("USER_INFO");
        mOrderHost = Hawk.get("CACHE_ADDRESS_INFO", null);
        mDefaulAddress = Hawk.get("CACHE_DEFALADDRESS_INFO", null);
        initDefaultAddress();
        transforms = CollectServiceItemInfoContainer.getInstance().getTransforms();
        String content = "";
        ids = "";
        // Joins the ids with a comma after each one. For example, ids 3 and 7 give "3,7,",
        // trailing comma included, and that string is sent to both the shop query and the coupon
        // list.
        for (ServiceItemTransform transform : transforms) {
            ids = ids + transform.getId() + ",";//获取服务项的Id
        }

        // The service total comes from the caller's totalPrice, not from adding up the transforms.
        mAllPrice = mTotalPrice;

        for (int i = 0; i < transforms.size(); i++) {
            content += transforms.get(i).getName() + "+";
        }
        // Assumes at least one service item. If there are none, content stays empty and
        // substring(0, -1) throws. Otherwise the trailing "+" is cut off, so "A+B+" becomes "A+B".
        mServiceContent.setText(content.substring(0, content.length() - 1));
        mServiceCount.setText("共 " + transforms.size() + " 项服务");
        // The switch is shown turned off and cannot be changed on this screen.
        switchButton.setChecked(false);
        switchButton.setEnabled(false);

        AMapLocation mapLocation = LocationInfoManager.getInstance().getMapLocation();

        // Without a location fix, latitude and longitude stay at 0.0 and are sent that way.
        if (mapLocation != null) {
            latitude = mapLocation.getLatitude();
            longitude = mapLocation.getLongitude();
        }
        cityId = Hawk.get("CACHE_CURRENT_CITY_ID");

        userId = getUserId();
        GetShopAndCouponModel model = new GetShopAndCouponModel(userId + "", longitude + "", latitude + "", cityId + "", ids, typeCfg + "");
        GetShopAndCouponReq req = new GetShopAndCouponReq(model);
        // The result arrives later in onFinished, which sets only the available coupon count.
        component.getOrderInteactor().getShopAndCoupon(cityId, latitude, longitude, ids, userId, mAllPrice + "", typeCfg + "", MaintenanceHomeConfirmOrderActivity.this);
        inflatePriceDetail();
    }

    /**
     * A chosen order address is preferred over the cached default. If neither exists, the labels
     * and addressId stay unchanged, and check later blocks submission.
     */
    private void initDefaultAddress() {

        if (mOrderHost != null) {
            mContact.setText("联系人 ：" + mOrderHost.getName());
            mPhone.setText(mOrderHost.getPhone());
            mAddress.setText(mOrderHost.getAddress());
            addressId = mOrderHost.getId();
        } else if (mDefaulAddress != null) {
            mContact.setText("联系人 ：" + mDefaulAddress.getName());
            mPhone.setText(mDefaulAddress.getPhone());
            mAddress.setText(mDefaulAddress.getAddress());
            addressId = mDefaulAddress.getId();
        }
    }

    /**
     * Example: services 100, door fee 20, construction 30 and coupon 10 give a total of 150.00 and
     * a payment of 140.00. The cached "EXPENSE_PRICE" entry must exist, or getToDoorServiceCharges
     * runs on null.
     */
    private void inflatePriceDetail() {

        DecimalFormat fnum = new DecimalFormat("##0.00");
        String allPrice = fnum.format(mAllPrice);
        amountAllServices.setText("总价 ￥ " + allPrice);
        ExpenseModel.DataEntity dataEntity = Hawk.get("EXPENSE_PRICE");
        otherPay = dataEntity.getToDoorServiceCharges();
        totalPay = mAllPrice + otherPay + servicePay;
        confirmPay = totalPay - mCouponAmount;
        // A coupon worth at least the total would give zero or less. For example, a total of 150
        // with a 200 coupon is clamped to 0.01.
        if (confirmPay <= 0) {
            confirmPay = 0.01;
        }
        amountUpHome.setText("￥ " + otherPay);//上门服务费

        String mTotalPay = fnum.format(totalPay);
        mAmount.setText(Html.fromHtml(StringUtil.strToRed("￥" + mTotalPay)));//合计总价
        String mActualPay1 = fnum.format(confirmPay);
        mActualPay.setText(Html.fromHtml(StringUtil.strToRed("￥" + mActualPay1)));//实付金额
        // The fee and the saving are concatenated as raw doubles, so 20 shows as "20.0", not in
        // the two-decimal format used above.
        mSaveMoney.setText("(节省: ￥" + mCouponAmount + ")");//节省多少钱
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.frag_up_home_service;
    }

    private float calAllServiceAmout() {
        float s = 0;
        for (ServiceItemTransform transform : transforms) {
            s += transform.getSinglePrice();

        }
        return s;
    }

    @OnClick({R.id.back, R.id.menu_address, R.id.serviceCountHome, R.id.couponLayout1, R.id.submitOrder})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submitOrder: {

                // Ignores taps while a submission is still pending. The flag is cleared only on
                // failure, because success closes the screen.
                if (isSubmitOrder) {
                    break;
                }
                if (check()) {
                    isSubmitOrder = true;
                    // getOrderData is called once for the log and again for the request, so two
                    // equal objects are built.
                    LogUtils.d(getOrderData());
                    // On success this opens the order detail and closes this screen.
                    component.getOrderInteactor().addOrder(getOrderData(), new OnNetListener<AddOrderSuccessModel>() {
                        @Override
                        public void onFailure() {
                            // Allows the user to try again after a failed request.
                            isSubmitOrder = false;
                        }

                        @Override
                        public void onFinished(AddOrderSuccessModel items) {
                            // Clears the chosen address so that the next order starts from the
                            // default address again.
                            Hawk.put("CACHE_ADDRESS_INFO", null);
                            data = items.getData();
                            orderId = data.getId();
                            OrderDetailToHomeActivity.startActivity(mContext, orderId, true);
                            TS.Ss(R.string.makeorder_success);
                            finish();
                        }
                    });
                } else {
                    Toast.makeText(mContext, tips, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // The chosen address comes back later through onAfterSelectAddress.
            case R.id.menu_address:
                UserAddressListActivity.startActivity(mContext, true);
                break;
            case R.id.serviceCountHome:
                ComformOrderServiceList.startActivity(mContext, listData);
                break;
            // Sends the same user, location, city, ids, price and type as the shop query. The
            // chosen coupon comes back through onChangeCoupon.
            case R.id.couponLayout1:
                GetOrderMappingModel getOrderMappingModel = new GetOrderMappingModel(userId, longitude, latitude, cityId, ids, mAllPrice + "", typeCfg);
                UserCouponListActivity.startActivity(mContext, getOrderMappingModel);
                break;
        }
    }

    /**
     * The only rule is that some address must exist. On failure, tips holds the message that
     * doClick shows as a toast.
     */
    private boolean check() {
        boolean flag = true;
        if (mDefaulAddress == null && mOrderHost == null) {
            tips = mRes.getString(R.string.tips_must_add_address);
            flag = false;
        }
        return flag;
    }

    /**
     * Takes the contact from the chosen address, or from the default if none was chosen, and
     * refreshes addressId to match. With neither, the fields are empty strings. The amounts are
     * the values from the last inflatePriceDetail run.
     */
    public SubmitOrderInfo getOrderData() {
        //订单数据实体
        String contactName = "";
        String servicePhone = "";
        String ServiceAddress = "";
        if (mOrderHost == null) {
            if (mDefaulAddress != null) {
                contactName = mDefaulAddress.getName();
                servicePhone = mDefaulAddress.getPhone();
                ServiceAddress = mDefaulAddress.getAddress();
                addressId = mDefaulAddress.getId();
            }
        } else {
            contactName = mOrderHost.getName();
            servicePhone = mOrderHost.getPhone();
            addressId = mOrderHost.getId();
            ServiceAddress = mOrderHost.getAddress();
        }

        String remark = mHostNote.getText().toString().trim();
        String serviceType = "2";//代表上门服务
        // The cached "ORDER_CAR_INFO" entry and its car standard must exist, or the next lines
        // dereference null.
        UserCarListModel.DataEntity car1 = Hawk.get("ORDER_CAR_INFO");
        String carId = car1.getCarId() + "";//车辆id
        String carBrand = car1.getCarStandard().getDescription();//汽车描述信息
        float preferPay = 0;//余额支付金额
        SubmitOrderInfoContainer submitOrderInfoContainer = SubmitOrderInfoContainer.getInstance();
        List<ProductService> productServices = submitOrderInfoContainer.getProductServices();

        LogUtils.d(servicePay);

        SubmitOrderInfo orderInfo = new SubmitOrderInfo(getUserId() + "", contactName, servicePhone, remark, serviceType, "0", carId, carBrand, ServiceAddress, totalPay + "", mCouponAmount + "", couponId + ""
                , preferPay + "", servicePay + "", otherPay + "", confirmPay + "", "0", productServices, addressId + "");

        return orderInfo;
    }

    /**
     * Updates the labels and caches the address so that a later launch of this screen prefers it.
     * addressId is not updated here because getOrderData reads it from mOrderHost.
     */
    @Subscribe
    public void onAfterSelectAddress(SelectAddressEvent event) {
        mOrderHost = event.getEntity();
        mContact.setText("联系人 ：" + mOrderHost.getName());
        mPhone.setText(mOrderHost.getPhone());
        mAddress.setText(mOrderHost.getAddress());
        Hawk.put("CACHE_ADDRESS_INFO", mOrderHost);
    }

    /**
     * Replaces any earlier coupon rather than adding to it, then recomputes totals, so the payment
     * drops by this coupon's amount.
     */
    @Subscribe
    public void onChangeCoupon(OrderConfirmSelectedCoupon event) {
        UserCouponListModel.DataEntity entity = event.getEntity();
        mCouponAmount = entity.getAmount();
        couponId = entity.getId();
        amountCoupon.setText("￥ - " + mCouponAmount);
        CouponName = entity.getServiceName();
        mCouponDetail.setText(CouponName);
        isSelectCoupon = true;
        inflatePriceDetail();
    }

    @Override
    public void onFinished(ShopAndCouponModel items) {
        mBestShop = items.getData();
        String couponCount = String.valueOf(mBestShop.getCouponCount());
        if (couponCount == null) {
            mCouponCount.setText("0张可用");
        } else {
            mCouponCount.setText(couponCount + "张可用");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(r);
    }
}
