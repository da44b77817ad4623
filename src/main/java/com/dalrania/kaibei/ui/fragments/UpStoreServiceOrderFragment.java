/*
 * Builds an in-store service order, submits it, and then starts payment for it. setUpViews reads
 * the selected service items, the cached contact address, the location and the city, shows the
 * price totals and sends a shop-and-coupon request. Event-bus subscribers then bring in the chosen
 * store, coupon and contact, and each updates the screen and the fields that getOrderData later
 * reads. Prices flow through shared fields: mAllPrice and mCouponAmount feed inflatePriceDetail,
 * which sets totalPay and actualPay. The chosen pay method lives in the static PayUtils.payType,
 * so it outlives this screen and is read again on resume and on submit.
 */
package com.dalrania.kaibei.ui.fragments;

import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.apkfuns.logutils.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.listener.OnNetListener;
import com.dalrania.kaibei.model.AddressListModel;
import com.dalrania.kaibei.model.Req.GetOrderMappingModel;
import com.dalrania.kaibei.model.Req.GetShopAndCouponModel;
import com.dalrania.kaibei.model.Req.GetShopAndCouponReq;
import com.dalrania.kaibei.model.Req.PayChargeModel;
import com.dalrania.kaibei.model.Resp.AddOrderSuccessModel;
import com.dalrania.kaibei.model.Resp.ShopAndCouponModel;
import com.dalrania.kaibei.model.Resp.ShopListModel;
import com.dalrania.kaibei.model.Resp.order.ProductService;
import com.dalrania.kaibei.model.Resp.order.SubmitOrderInfo;
import com.dalrania.kaibei.model.Resp.order.SubmitOrderRequest;
import com.dalrania.kaibei.model.Resp.services.ExpenseModel;
import com.dalrania.kaibei.model.Resp.user.UserCarListModel;
import com.dalrania.kaibei.model.Resp.user.UserCouponListModel;
import com.dalrania.kaibei.model.Resp.user.UserLoginModel;
import com.dalrania.kaibei.model.ServiceItemTransform;
import com.dalrania.kaibei.model.ServiceTransform;
import com.dalrania.kaibei.model.event.ChangeOrderStores;
import com.dalrania.kaibei.model.event.OrderConfirmSelectedCoupon;
import com.dalrania.kaibei.model.event.PayEvent;
import com.dalrania.kaibei.model.event.SelectAddressEvent;
import com.dalrania.kaibei.ui.activities.OrderDetailActivity;
import com.dalrania.kaibei.ui.activities.UserAddressListActivity;
import com.dalrania.kaibei.ui.activities.UserCouponListActivity;
import com.dalrania.kaibei.ui.bindable.OrderConfirmServiceShowLayout;
import com.dalrania.kaibei.ui.fragments.base.BaseFragment;
import com.dalrania.kaibei.ui.widget.ClearEditText;
import com.dalrania.kaibei.ui.widget.PayMethodLayout;
import com.dalrania.kaibei.ui.widget.SwitchButton;
import com.dalrania.kaibei.utils.BusProvider;
import com.dalrania.kaibei.utils.CollectServiceItemInfoContainer;
import com.dalrania.kaibei.utils.ImageUtils;
import com.dalrania.kaibei.utils.LocationInfoManager;
import com.dalrania.kaibei.utils.PayUtils;
import com.dalrania.kaibei.utils.StringUtil;
import com.dalrania.kaibei.utils.SubmitOrderInfoContainer;
import com.dalrania.kaibei.utils.debug.TS;
import com.orhanobut.hawk.Hawk;
import com.squareup.okhttp.Request;
import com.squareup.otto.Subscribe;
import com.zhy.http.okhttp.callback.ResultCallback;

import io.nlopez.smartadapters.SmartAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class UpStoreServiceOrderFragment extends BaseFragment {

    @Bind(R.id.arrow)
    FrameLayout arrow;

    @Bind(R.id.hostName)
    TextView hostName;

    @Bind(R.id.hostPhone)
    TextView hostPhone;

    @Bind(R.id.headCoupon)
    TextView headCoupon;

    @Bind(R.id.couponLayout)
    RelativeLayout couponLayout;

    @Bind(R.id.headCrash)
    TextView headCrash;

    @Bind(R.id.crashAmount)
    TextView crashAmount;

    @Bind(R.id.switchButton)
    SwitchButton switchButton;

    @Bind(R.id.couponDetail)
    TextView mCouponDetail;

    @Bind(R.id.serviceCount)
    TextView mServiceCount;

    @Bind(R.id.couponCount)
    TextView mCouponCount;

    @Bind(R.id.hostNote)
    ClearEditText mHostNote;

    @Bind(R.id.aliPay)
    PayMethodLayout mAliPay;

    @Bind(R.id.servicesRecycler)
    RecyclerView mServicesRecyclerView;

    /**
     * Set once from CollectServiceItemInfoContainer in setUpViews, and it must be set before
     * calAllServiceAmout runs.
     */
    private ArrayList<ServiceItemTransform> transforms;

    @Bind(R.id.wechatPay)
    PayMethodLayout mWeChatPay;

    @Bind(R.id.bestShopLayout)
    LinearLayout mBestShopLayout;

    @Bind(R.id.thumbnail)
    ImageView mThumbnail;

    @Bind(R.id.colorRatingBar)
    RatingBar mRatingBar;

    @Bind(R.id.stores_distance)
    TextView mDistance;

    @Bind(R.id.stores_name)
    TextView mStoreName;

    @Bind(R.id.stores_address)
    TextView mStoreAddress;

    @Bind(R.id.amountAllServices)
    TextView amountAllServices;

    @Bind(R.id.amountUpStore)
    TextView amountUpStore;

    @Bind(R.id.amountCoupon)
    TextView amountCoupon;

    @Bind(R.id.amountCrash)
    TextView amountCrash;

    @Bind(R.id.submitOrder)
    TextView mSubmitOrder;

    @Bind(R.id.amount)
    TextView mAmount;

    @Bind(R.id.actual_pay)
    TextView mActualPay;

    @Bind(R.id.save_money)
    TextView mSaveMoney;

    /**
     * What the user pays after the coupon; inflatePriceDetail recomputes it with a floor of 0.01.
     */
    private double actualPay;
    /**
     * Services total plus the to-shop logistics charge, before any coupon.
     */
    double totalPay;
    private double mFLoatctualPay;

    List<ShopListModel.DataEntity.PageDataEntity> data;

    private int userId;
    /**
     * Comma-joined service ids built in setUpViews, each followed by a comma; mIds holds the same
     * list with the final comma cut off.
     */
    private String ids = "";
    /**
     * Both stay 0 when no location fix is available, and are then sent as "0.0".
     */
    private double latitude = 0d;
    private double longitude = 0d;
    private int cityId;
    /**
     * Sent unchanged in the shop-and-coupon request and in the coupon lookup; getOrderData uses
     * its own local "1".
     */
    String typeCfg = "1";
    String pageNum = "1";
    /**
     * Current coupon discount; onResume resets it to 0 unless a coupon has been chosen.
     */
    private double mCouponAmount = 0d;
    private int couponId = 0;
    /**
     * Shown in mCouponDetail on each resume, and empty until a coupon event arrives.
     */
    private String CouponName = "";
    private String mIds;
    /**
     * Set only by onChangeStores, so it stays null until a store event arrives.
     */
    private String shopId;
    private String address = "";
    private double mAllPrice;


    private UserCouponListModel.DataEntity mSelectedCouponEntity;
    private ShopAndCouponModel.DataEntity mBestShop;
    private static final String MCOUPONAMOUNT = "mcouponamount";
    private static final String COUPONID = "couponid";
    /**
     * Set by onChangeCoupon so that onResume keeps the chosen coupon instead of zeroing it.
     */
    private boolean isSelectCoupon = false;

    /**
     * Runs once the views are bound. The order of steps matters: mAllPrice needs transforms, and
     * inflatePriceDetail needs mAllPrice.
     */
    @Override
    protected void setUpViews() {
        // Both pay options start unchecked; onResume then checks the one matching
        // PayUtils.payType.
        mWeChatPay.changeCheckStatus(false);
        mAliPay.changeCheckStatus(false);
        items = new ArrayList<>();
        UserLoginModel.DataEntity entity = (UserLoginModel.DataEntity) Hawk.get("USER_INFO");
        // The null default means a missing cache entry leaves the address null instead of failing;
        // showAddress then prefers the store-order address.
        mUserDefaultAddress = Hawk.get("CACHE_DEFALADDRESS_INFO", null);
        mOrderAdderss = Hawk.get("CACHE_UPSTOREADDRESS_INFO", null);
        showAddress();
        transforms = CollectServiceItemInfoContainer.getInstance().getTransforms();
        mAllPrice = calAllServiceAmout();
        inflatePriceDetail();
        ids = "";
        // For ids 3 and 7 this yields "3,7,".
        for (ServiceItemTransform transform : transforms) {
            ids += transform.getId() + ",";
        }
        mServicesRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // SmartAdapter maps each ServiceItemTransform to an OrderConfirmServiceShowLayout row in
        // the horizontal list.
        SmartAdapter.items(transforms)
                .map(ServiceItemTransform.class, OrderConfirmServiceShowLayout.class)
                .into(mServicesRecyclerView);
        mServiceCount.setText("共 "+transforms.size()+" 项服务");
        //是否使用抵扣金
        switchButton.setChecked(true);
        // The listener is attached after setChecked(true), so the initial checked state does not
        // run it and the labels keep their default style.
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    headCrash.setTextColor(mRes.getColor(R.color.text_gray));
                    // setFlags replaces the whole flag set, so ANTI_ALIAS_FLAG is restated with
                    // the strike-through here and restated alone in the checked branch.
                    headCrash.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    crashAmount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                } else {
                    headCrash.setTextColor(mRes.getColor(R.color.black));
                    headCrash.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
                    crashAmount.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
                }
            }
        });
        // With no fix yet, latitude and longitude keep their 0 defaults.
        AMapLocation mapLocation = LocationInfoManager.getInstance().getMapLocation();
        if (mapLocation != null) {
            latitude = mapLocation.getLatitude();
            longitude = mapLocation.getLongitude();
        }
        cityId = (Integer) Hawk.get("CACHE_CURRENT_CITY_ID");
        userId = getUserId();

        try {
            // Strips the trailing comma, so "3,7," becomes "3,7". With no services ids is empty,
            // substring(0, -1) throws, the catch prints the stack trace and mIds stays null.
            mIds = ids.substring(0, ids.length() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // All values travel as strings, so a missing fix is sent as "0.0" coordinates.
        GetShopAndCouponModel req = new GetShopAndCouponModel("" + userId, "" + longitude, "" + latitude, "" + cityId, mIds, typeCfg);
        new GetShopAndCouponReq(req);
    }

    /**
     * The address picked for this kind of order wins over the user's default. If both are null,
     * the name and phone views keep their existing text and addressId stays 0.
     */
    private void showAddress() {
        if (mOrderAdderss != null) {
            hostName.setText(mOrderAdderss.getName());
            hostPhone.setText(mOrderAdderss.getPhone());
            addressId = mOrderAdderss.getId();
        } else if (mUserDefaultAddress != null) {
            hostName.setText(mUserDefaultAddress.getName());
            hostPhone.setText(mUserDefaultAddress.getPhone());
            addressId = mUserDefaultAddress.getId();
        }
    }

    /**
     * Reads the logistics charge from the "EXPENSE_PRICE" cache on each call; it runs in
     * setUpViews and again whenever a coupon is chosen.
     */
    private void inflatePriceDetail() {
        // "##0.00" always prints two decimals and at least one integer digit: 5 becomes "5.00" and
        // 0.5 becomes "0.50".
        final DecimalFormat fnum = new DecimalFormat("##0.00");
        final String allPrice = fnum.format(mAllPrice);
        amountAllServices.setText("总价 ￥ " + allPrice);

        ExpenseModel.DataEntity dataEntity = (ExpenseModel.DataEntity) Hawk.get("EXPENSE_PRICE");
        double toShopLogisticsCharges = dataEntity.getToShopLogisticsCharges();

        // Example: services of 80 and logistics of 20 give totalPay 100, and a coupon of 30 leaves
        // actualPay 70.
        totalPay = mAllPrice + toShopLogisticsCharges;
        actualPay = totalPay - mCouponAmount;
        // A coupon at or above the total, such as 120 against 100, would give -20, so the payable
        // amount is floored at 0.01 instead.
        if (actualPay <= 0) {
            actualPay = 0.01;
        }
        // Unlike the totals, this charge and the coupon amounts below are concatenated without
        // formatting, so 20.0 shows as "20.0".
        amountUpStore.setText("￥ " + toShopLogisticsCharges);

        final String mTotalPay = fnum.format(totalPay);
        mAmount.setText(Html.fromHtml(StringUtil.strToRed("￥" + mTotalPay)));

        final String mActualPay1 = fnum.format(actualPay);
        mActualPay.setText(Html.fromHtml(StringUtil.strToRed("￥" + mActualPay1)));
        mSaveMoney.setText("(节省: ￥" + mCouponAmount + ")");
        amountCoupon.setText("￥" + mCouponAmount);
    }

    /**
     * Runs each time the screen returns, including after the coupon list closes. Without a coupon
     * selection it zeroes the coupon amount and id that getOrderData sends.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isSelectCoupon) {
            mCouponAmount = 0;
            couponId = 0;
        }
        mCouponDetail.setText(CouponName);
        // Mirrors the shared static pay type onto the two options; any other value, including
        // empty, leaves both as they are.
        if (PayUtils.payType.equals("alipay")) {
            mAliPay.changeCheckStatus(true);
            mWeChatPay.changeCheckStatus(false);
        } else if (PayUtils.payType.equals("wx")) {
            mAliPay.changeCheckStatus(false);
            mWeChatPay.changeCheckStatus(true);
        }
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.frag_up_store_service;
    }

    /**
     * One handler serves all bound clickable views and picks its branch by view id.
     */
    @OnClick({R.id.couponLayout, R.id.submitOrder, R.id.wechatPay, R.id.aliPay, R.id.arrow, R.id.bestShopLayout})
    public void doClick(View view) {
        switch (view.getId()) {

            case R.id.submitOrder:
                // A pay method must be chosen first, and only then does check() validate the name
                // and phone.
                if (TextUtils.isEmpty(PayUtils.payType)) {
                    Toast.makeText(mContext, mRes.getString(R.string.tips_select_one_pay), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (check()) {
                    // Disabled for the length of the request so a second tap cannot place a second
                    // order; both callbacks enable it again.
                    mSubmitOrder.setClickable(false);
                    LogUtils.d(getOrderData());
                    component.getOrderInteactor().addOrder(getOrderData(), new OnNetListener<AddOrderSuccessModel>() {
                        @Override
                        public void onFailure() {
                            // onDestroyView may have unbound the views before the network reply
                            // arrives, leaving this field null.
                            if (mSubmitOrder != null) {
                                mSubmitOrder.setClickable(true);
                            }
                        }

                        @Override
                        public void onFinished(AddOrderSuccessModel items) {
                            if (mSubmitOrder != null) {
                                mSubmitOrder.setClickable(true);
                            }
                            // The cached addresses are cleared once the order is made.
                            Hawk.put("CACHE_UPSTOREADDRESS_INFO", null);
                            Hawk.put("CACHE_ADDRESS_INFO", null);
                            // The server's confirmed amount, not the locally computed actualPay,
                            // decides what is charged.
                            AddOrderSuccessModel.DataEntity data = items.getData();
                            final String orderNo = data.getOrderNo();
                            final int orderId = data.getId();
                            // Example: 19.99 * 100 is 1998.999…, which a plain cast would cut to
                            // 1998; rounding gives 1999.
                            double confirmPay = data.getConfirmPay();
                            // amount in cents, rounded to avoid floating-point truncation
                            final int amount = (int) Math.round(confirmPay * 100);
                            showLoadingDailog("正在打开支付");
                            // Uses the static pay type chosen earlier, so the charge goes through
                            // the option shown as checked.
                            PayUtils.sendPay(mContext, orderNo, amount, PayUtils.payType, new ResultCallback<PayChargeModel>() {
                                @Override
                                public void onError(Request request, Exception e) {
                                    // The order already exists when starting payment fails, so the
                                    // user is sent to its detail page.
                                    TS.Ss("调用支付失败");
                                    OrderDetailActivity.startActivity(mContext, orderId, true);
                                    closeLoadingDailog();

                                }

                                @Override
                                public void onResponse(PayChargeModel payChargeModel) {
                                    closeLoadingDailog();
                                    // PayEvent(orderId, 1) is posted before the payment screen
                                    // opens, so bus subscribers learn of the order first.
                                    BusProvider.getInstance().post(new PayEvent(orderId, 1));
                                    PayUtils.openPay(getActivity(), payChargeModel);
                                }
                            });

                        }
                    });
                }
                break;

            case R.id.arrow:
                // The chosen contact comes back as a SelectAddressEvent, which afterSelectContact
                // handles.
                UserAddressListActivity.startActivity(mContext, true);
                break;

            case R.id.couponLayout:
                // The coupon list receives the location, city, service ids and the services total
                // as a string such as "80.0"; a coupon choice posted as OrderConfirmSelectedCoupon
                // is handled by onChangeCoupon.
                GetOrderMappingModel getOrderMappingModel = new GetOrderMappingModel(userId, longitude, latitude, cityId, mIds, "" + mAllPrice, typeCfg);
                UserCouponListActivity.startActivity(mContext, getOrderMappingModel);
                break;

            case R.id.wechatPay:
                // Written to the static field, so the choice outlives this fragment and onResume
                // restores it.
                PayUtils.payType = "wx";
                mAliPay.changeCheckStatus(false);
                mWeChatPay.changeCheckStatus(true);
                break;
            case R.id.aliPay:
                PayUtils.payType = "alipay";
                mAliPay.changeCheckStatus(true);
                mWeChatPay.changeCheckStatus(false);
                break;
        }
    }

    /**
     * Checks the name before the phone and shows a toast only for the first empty one; it returns
     * true only when both are filled.
     */
    private boolean check() {
        boolean flag = false;
        if (TextUtils.isEmpty(hostName.getText().toString().trim())) {
            Toast.makeText(mContext, mRes.getString(R.string.check_empty_hostName), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(hostPhone.getText().toString().trim())) {
            Toast.makeText(mContext, mRes.getString(R.string.check_empty_hostPhone), Toast.LENGTH_SHORT).show();
        } else {
            flag = true;
        }
        return flag;
    }

    @Subscribe
    public void onChangeCoupon(OrderConfirmSelectedCoupon event) {
        UserCouponListModel.DataEntity entity = event.getEntity();
        mCouponAmount = entity.getAmount();
        couponId = entity.getId();
        inflatePriceDetail();
        amountCoupon.setText("￥" + mCouponAmount);
        CouponName = entity.getServiceName();
        isSelectCoupon = true;
    }

    @Subscribe
    public void onChangeStores(ChangeOrderStores event) {
        ShopListModel.DataEntity.PageDataEntity pageDataEntity = event.getEntity();
        String shopName = pageDataEntity.getShopName();
        address = pageDataEntity.getAdderss();
        mStoreName.setText(shopName);
        mStoreAddress.setText(address);
        int distance = pageDataEntity.getDistance();
        double interdistance = Double.valueOf(distance);
        // Distance is divided by 1000 for display, so 2500 becomes "2.5 km".
        mDistance.setText(interdistance / 1000 + " km");
        int totalScore = pageDataEntity.getTotalScore();
        int totalMember = pageDataEntity.getTotalMember();
        // A score of 9 from 2 members gives 4.5. When there are no members
        // the rating is left unchanged, which avoids dividing by zero.
        if (totalMember != 0)
            mRatingBar.setRating((float) totalScore / totalMember);
        shopId = pageDataEntity.getId() + "";
        // Glide shows the store icon while the logo loads and if it fails; DiskCacheStrategy.ALL
        // keeps both the source and the resized image on disk.
        Glide.with(mContext)
                .load(ImageUtils.dealWithImage(pageDataEntity.getLogoUrl()))
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.mendian_icon)
                .error(R.mipmap.mendian_icon)
                .crossFade()
                .into(mThumbnail);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private AddressListModel.DataEntity.PageDataEntity mOrderAdderss;
    private AddressListModel.DataEntity.PageDataEntity mUserDefaultAddress;


    @Subscribe
    public void afterSelectContact(SelectAddressEvent event) {
        mOrderAdderss = event.getEntity();
        addressId = mOrderAdderss.getId();
        hostName.setText(mOrderAdderss.getName());
        hostPhone.setText(mOrderAdderss.getPhone());
        Hawk.put("CACHE_UPSTOREADDRESS_INFO", mOrderAdderss);
    }

    /**
     * Stays 0 until an address is shown or selected.
     */
    private int addressId;

    /**
     * Gathers the contact, note, car, store, prices and product services into one SubmitOrderInfo.
     * Prices are turned into strings, so 100.0 is sent as "100.0".
     */
    public SubmitOrderInfo getOrderData() {

        String name = hostName.getText().toString().trim();
        String phone = hostPhone.getText().toString().trim();
        String description = mHostNote.getText().toString().trim();
        String typeCfg = "1";

        // The car comes from the "ORDER_CAR_INFO" cache, not from this screen.
        UserCarListModel.DataEntity entity = (UserCarListModel.DataEntity) Hawk.get("ORDER_CAR_INFO");
        String carId = "" + entity.getCarId();
        String carName = entity.getCarStandard().getDescription();

        // Balance and other payments are always sent as "0.0".
        float balancePay = 0;// 余额
        float otherPay = 0;// 其他

        SubmitOrderInfoContainer instance = SubmitOrderInfoContainer.getInstance();

        // Product services and their total come from SubmitOrderInfoContainer, kept apart from the
        // transforms used for display and mAllPrice.
        List<ProductService> productServices = instance.getProductServices();

        double totalServiceAmount = SubmitOrderInfoContainer.getInstance().getTotalServiceAmount();
        LogUtils.d("服务费" + totalServiceAmount);
        SubmitOrderInfo submitOrderInfo = new SubmitOrderInfo("" + getUserId(), name, phone, description, typeCfg,
                shopId, carId, carName, address, totalPay + "", mCouponAmount + "", couponId + "",
                balancePay + "", totalServiceAmount + "", otherPay + "", actualPay + "",
                "0", productServices, addressId + "");

        new SubmitOrderRequest(submitOrderInfo);

        return submitOrderInfo;
    }

    /**
     * Adds each item's single price as a float, and returns 0 when there are no items.
     */
    private float calAllServiceAmout() {
        float allPrice = 0;
        for (ServiceItemTransform transform : transforms) {
            allPrice += transform.getSinglePrice();
        }
        return allPrice;
    }

    private ArrayList<ServiceTransform> items;

}
