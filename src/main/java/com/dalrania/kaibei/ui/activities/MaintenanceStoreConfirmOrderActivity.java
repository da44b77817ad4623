/*
 * Confirms an in-store service order: it picks a shop and a coupon, totals the price and submits
 * the order. startActivity stores the price and accessory list in static fields before launching.
 * setUpViews then reads the chosen service items, builds a comma-joined id list and asks for the
 * best shop and coupon; that reply lands in onFinished. Otto events afterwards replace the shop,
 * the coupon or the contact, and shop and coupon changes recompute every amount through
 * inflatePriceDetail. Submitting checks the name and phone, builds a SubmitOrderInfo from the
 * current fields and opens the order detail screen on success.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.apkfuns.logutils.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.component.AppComponent;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.listener.OnNetListener;
import com.dalrania.kaibei.model.AddressListModel;
import com.dalrania.kaibei.model.Req.GetOrderMappingModel;
import com.dalrania.kaibei.model.Resp.AccessoriesBag;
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
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.dalrania.kaibei.ui.widget.ClearEditText;
import com.dalrania.kaibei.ui.widget.SwitchButton;
import com.dalrania.kaibei.utils.CollectServiceItemInfoContainer;
import com.dalrania.kaibei.utils.ImageUtils;
import com.dalrania.kaibei.utils.LocationInfoManager;
import com.dalrania.kaibei.utils.StringUtil;
import com.dalrania.kaibei.utils.SubmitOrderInfoContainer;
import com.dalrania.kaibei.utils.debug.TS;
import com.orhanobut.hawk.Hawk;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own listener for getShopAndCoupon, so the best-shop reply is delivered to
 * its onFinished method.
 */
public class MaintenanceStoreConfirmOrderActivity extends BaseActivity implements OnFinishedListener<ShopAndCouponModel> {

    @Bind(R.id.middle_text)
    TextView middleText;
    @Bind(R.id.back)
    TextView back;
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
    @Bind(R.id.serviceContent)
    TextView mServiceContent;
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
    TextView amountOdrder;
    @Bind(R.id.amountUpStore)
    TextView amountUpStore;
    @Bind(R.id.amountCoupon)
    TextView mAmountCoupon;


    @Bind(R.id.amountCrash)
    TextView amountCrash;

    @Bind(R.id.submitOrder)
    TextView mSubmitOrder;

    @Bind(R.id.amount)
    TextView mAmount;              // 总额
    @Bind(R.id.actual_pay)
    TextView mActualPay;         // 实际支付
    @Bind(R.id.save_money)
    TextView mSaveMoney;         // 优惠
    @Bind(R.id.constructionPrice)
    TextView mConstructionPrice;  // 施工费
    private MaintenanceStoreConfirmOrderActivity mActivity;
    /**
     * These statics are filled by startActivity and read by setUpViews and the shop handlers.
     * Because they are shared by every instance, a new launch overwrites the values of an earlier
     * one.
     */
    private static double mTotalPrice;
    private static List<AccessoriesBag.DataEntity> listData;
    private UserCouponListModel.DataEntity mSelectedCouponEntity;
    private int cityId;
    List<ShopListModel.DataEntity.PageDataEntity> data;
    private int userId;
    /**
     * ids collects every item id followed by a comma. mIds holds the same list with the final
     * comma trimmed.
     */
    private String ids = "";
    private double latitude = 0.0;
    private double longitude = 0.0;
    private String mIds;
    /**
     * typeCfg "1" is sent with the shop, shop-list and coupon queries. getOrderData uses its own
     * local "1".
     */
    String typeCfg = "1";


    private ShopAndCouponModel.DataEntity mBestShop;
    /**
     * servicePay is the sum of the selected shop's per-service prices. confirmPay is the amount
     * actually payable after the coupon.
     */
    private double servicePay = 0.0;
    private double confirmPay = 0.0;
    private int orderId;
    private int orderType;
    private double mAllPrice = 0.0;
    private double otherPay = 0.0;
    /**
     * totalPay is written only by inflatePriceDetail, so until that first runs it stays 0.0 in the
     * submitted order.
     */
    double totalPay;

    String pageNum = "1";
    /**
     * mCouponAmount stays 0.0 until a coupon event arrives, so the first totals carry no discount.
     */
    private double mCouponAmount = 0.0;
    private int couponId = 0;
    private String CouponName = "";
    private String address = "";
    /**
     * addressId stays 0 unless a default address is cached or a contact is selected.
     */
    private int addressId = 0;
    private boolean isSelectCoupon = false;
    private ArrayList<ServiceTransform> items;
    private AddressListModel.DataEntity.PageDataEntity mOrderAdderss;
    private AddressListModel.DataEntity.PageDataEntity mUserDefaultAddress;
    private List<ProductService> productServices;
    private String shopId;
    private ArrayList<ServiceItemTransform> transforms;
    protected Resources mRes;

    public MaintenanceStoreConfirmOrderActivity() {
        mActivity = this;
    }

    /**
     * The price and accessory list travel through static fields, not Intent extras. Launch this
     * screen only through this method, otherwise setUpViews and the shop handlers read stale or
     * unset values.
     */
    public static void startActivity(Context context, double totalPrice, List<AccessoriesBag.DataEntity> entity) {
        mTotalPrice = totalPrice;
        listData = entity;
        context.startActivity(new Intent(context, MaintenanceStoreConfirmOrderActivity.class));

    }

    @Override
    protected void setUpViews() {
        mRes = getResources();
        middleText.setText("到店订单确认");
        animaHelpIcon();
        items = new ArrayList<>();
        UserLoginModel.DataEntity entity = (UserLoginModel.DataEntity) Hawk.get("USER_INFO");
        // The default address is cached under this key and is null when none was saved. In that
        // case showAddress leaves the contact fields untouched.
        mUserDefaultAddress = Hawk.get("CACHE_DEFALADDRESS_INFO", null);
        showAddress();

        transforms = CollectServiceItemInfoContainer.getInstance().getTransforms();
        mAllPrice = mTotalPrice;
        ids = "";
        // Ids are joined with trailing commas: items 3 and 7 give "3,7,", which the try block
        // below trims to "3,7".
        for (ServiceItemTransform transform : transforms) {
            ids += transform.getId() + ",";
        }
        // Names are joined with "+" and the last one is cut: "Wash" and "Oil" give "Wash+Oil+",
        // shown as "Wash+Oil".
        String content = "";
        for (int i = 0; i < transforms.size(); i++) {

            content += transforms.get(i).getName() + "+";
        }
        mServiceContent.setText(content.substring(0, content.length() - 1));
        mServiceCount.setText("共 " + transforms.size() + " 项服务");
        // The switch starts off and cannot be toggled. getOrderData always sends a balance payment
        // of 0.
        switchButton.setChecked(false);
        switchButton.setEnabled(false);
        // Without a location fix, latitude and longitude stay 0.0 and are sent as such.
        AMapLocation mapLocation = LocationInfoManager.getInstance().getMapLocation();
        if (mapLocation != null) {
            latitude = mapLocation.getLatitude();// 纬度
            longitude = mapLocation.getLongitude();// 经度
        }
        cityId = (Integer) Hawk.get("CACHE_CURRENT_CITY_ID");
        userId = getUserId();
        try {
            mIds = ids.substring(0, ids.length() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The price is sent as a string: 120.0 becomes "120.0". The answer arrives asynchronously
        // in onFinished, which fills the shop and the totals.
        component.getOrderInteactor().getShopAndCoupon(cityId, latitude, longitude, mIds, userId, mAllPrice + "", typeCfg, this);


    }


    /**
     * A single handler for every clickable view, selected by view id. The view binder attaches the
     * same method as a debounced listener.
     */
    @OnClick({R.id.back, R.id.arrow, R.id.submitOrder, R.id.bestShopLayout, R.id.serviceCount, R.id.couponLayout})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submitOrder:             //提交订单

                // Only the contact name and phone are checked here. Whether submitting is allowed
                // at all is set in onFinished through the button's enabled state.
                if (check()) {
                    mSubmitOrder.setClickable(false);
                    component.getOrderInteactor().addOrder(getOrderData(), new OnNetListener<AddOrderSuccessModel>() {
                        @Override
                        public void onFailure() {
                            mSubmitOrder.setClickable(true);
                        }

                        @Override
                        public void onFinished(AddOrderSuccessModel items) {
                            // The new order id from the reply opens the order detail screen. This
                            // screen then closes, so it cannot be submitted twice.
                            AddOrderSuccessModel.DataEntity data = items.getData();
                            int orderId = data.getId();
                            OrderDetailActivity.startActivity(mContext, orderId, true);
                            TS.Ss(R.string.makeorder_success);
                            finish();
                        }
                    });
                    // addOrder returns before its reply arrives, so the button stays unclickable
                    // until onFailure runs; on success the screen closes.
                }
                break;
            case R.id.bestShopLayout:          // 店铺信息
                // This sends the same location, city, service ids, user, type and goods price as
                // getShopAndCoupon. Note that longitude comes before latitude in this constructor.
                ShopListModel shopMOderl = new ShopListModel(longitude, latitude, cityId, mIds, "" + getUserId(), typeCfg, mAllPrice + "");
                ServiceStoreActivity.startActivity(mContext, true, shopMOderl);
                break;
            case R.id.arrow:                  // 地址
                UserAddressListActivity.startActivity(mContext, true);
                break;
            case R.id.serviceCount:
                ComformOrderServiceList.startActivity(mContext, listData);
                break;
            case R.id.couponLayout:
                // The price argument adds before it concatenates: 100.0 + 30.0 + "" gives "130.0".
                // The goods and service prices are included, but not the logistics charge.
                GetOrderMappingModel getOrderMappingModel1 = new GetOrderMappingModel(userId, longitude, latitude, cityId, mIds, mAllPrice + servicePay + "", typeCfg);
                UserCouponListActivity.startActivity(mContext, getOrderMappingModel1);
                break;
        }
    }

    /**
     * Fills the contact from the cached default address. With none cached, the fields keep their
     * layout text and addressId stays 0.
     */
    private void showAddress() {
        if (mUserDefaultAddress != null) {
            hostName.setText(mUserDefaultAddress.getName());
            hostPhone.setText(mUserDefaultAddress.getPhone());
            addressId = mUserDefaultAddress.getId();
        }
    }

    /**
     * Recomputes every amount from the current fields. Example: goods 100, logistics 10, service
     * 30 and coupon 50 give a total of 140 and a payable amount of 90. A coupon of 200 would make
     * the payable amount -60, which is raised to 0.01.
     */
    private void inflatePriceDetail() {
        // The service fee is shown as a raw double, so 30 appears as "30.0". The formatted totals
        // below use two decimals instead.
        mConstructionPrice.setText("￥" + " " + servicePay);
        // "##0.00" always shows two decimals and at least one integer digit: 5 gives "5.00" and
        // 0.5 gives "0.50".
        DecimalFormat fnum = new DecimalFormat("##0.00");

        String allPrice = fnum.format(mAllPrice);
        amountOdrder.setText("总价" + " ￥ " + allPrice);
        // The logistics charge is read from the EXPENSE_PRICE cache on every call, so it reflects
        // the value stored at that moment.
        ExpenseModel.DataEntity dataEntity = (ExpenseModel.DataEntity) Hawk.get("EXPENSE_PRICE");
        otherPay = dataEntity.getToShopLogisticsCharges();
        totalPay = mAllPrice + otherPay + servicePay;
        confirmPay = totalPay - mCouponAmount;
        // The payable amount never drops below 0.01, even when the coupon exceeds the total.
        if (confirmPay <= 0) {
            confirmPay = 0.01;
        }

        amountUpStore.setText("￥ " + otherPay);
        String mTotalPay = fnum.format(totalPay);
        mAmount.setText(Html.fromHtml(StringUtil.strToRed("￥" + mTotalPay)));
        String mActualPay1 = fnum.format(confirmPay);
        mActualPay.setText(Html.fromHtml(StringUtil.strToRed("￥" + mActualPay1)));
        mSaveMoney.setText("(节省: ￥" + mCouponAmount + ")");
    }

    /**
     * The name is checked before the phone, and at most one toast is shown per attempt. It returns
     * true only when both are non-blank after trimming.
     */
    private boolean check() {
        boolean result = false;
        if (TextUtils.isEmpty(hostName.getText().toString().trim())) {
            Toast.makeText(mContext, mRes.getString(R.string.check_empty_hostName), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(hostPhone.getText().toString().trim())) {
            Toast.makeText(mContext, mRes.getString(R.string.check_empty_hostPhone), Toast.LENGTH_SHORT).show();
        } else {
            result = true;
        }

        return result;
    }

    /**
     * Handles a picked coupon: it stores the amount and id that go into the order, shows the
     * amount and name, then recomputes the totals.
     */
    @Subscribe
    public void onChangeCoupon(OrderConfirmSelectedCoupon event) {
        UserCouponListModel.DataEntity entity = event.getEntity();

        mCouponAmount = entity.getAmount();
        couponId = entity.getId();
        mAmountCoupon.setText("￥ - " + mCouponAmount);
        CouponName = entity.getServiceName();
        mCouponDetail.setText(CouponName);
        isSelectCoupon = true;
        inflatePriceDetail();
    }

    /**
     * Handles a shop picked from the list. It updates the shop details, then recomputes the
     * service fee from that shop's price list.
     */
    @Subscribe
    public void onChangeStores(ChangeOrderStores event) {
        ShopListModel.DataEntity.PageDataEntity entity = event.getEntity();
        String shopName = entity.getShopName();
        address = entity.getAdderss();
        LogUtils.d(ImageUtils.dealWithImage(entity.getImageUrls()));
        mStoreName.setText(shopName);
        mStoreAddress.setText(address);
        double distance = entity.getDistance();
        // "0.00" keeps one integer digit: 500 m gives "0.50 km" and 1234 m gives "1.23 km".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        double km = distance / 1000;
        String decKM = decimalFormat.format(km);
        mDistance.setText(decKM + " km");
        int totalScore = entity.getTotalScore();
        int totalMember = entity.getTotalMember();
        if (totalMember != 0) {
            // A score of 9 from 2 members rates 4.5. With no members the
            // rating keeps its previous value.
            mRatingBar.setRating((float) totalScore / totalMember);
        }
        shopId = entity.getId() + "";
        Picasso.with(getApplicationContext()).load(ImageUtils.dealWithImage(entity.getImageUrls())).placeholder(R.mipmap.mendian_icon).error(R.mipmap.mendian_icon).into(mThumbnail);

        List<ShopListModel.DataEntity.PageDataEntity.ShopPriceListEntity> list = entity.getShopPriceList();
        SubmitOrderInfoContainer instance = SubmitOrderInfoContainer.getInstance();
        productServices = instance.getProductServices();
        List<ServiceItemTransform> listItems = new ArrayList<ServiceItemTransform>();
        // The fee is reset before summing so the previous shop's prices are not added in. Prices
        // 20 and 35 give 55.
        servicePay = 0;
        // Entry i of the shop price list is written into productServices and listData at the same
        // index. This relies on all three lists sharing one order and the two targets having at
        // least as many entries.
        for (int i = 0; i < list.size(); i++) {
            servicePay += list.get(i).getPrice();
            productServices.get(i).setServicePrice(list.get(i).getPrice() + "");
            listData.get(i).setHomePrice(list.get(i).getPrice());
        }
        String couponCount1 = entity.getCouponCount() + "";
        if (couponCount1 == null) {
            mCouponCount.setText("0张可用");
        } else {
            mCouponCount.setText(couponCount1 + "张可用");
        }
        inflatePriceDetail();
    }

    /**
     * Replaces the contact and the address id sent with the order. Prices are not recomputed
     * because they do not depend on the contact.
     */
    @Subscribe
    public void afterSelectContact(SelectAddressEvent addressEvent) {
        mOrderAdderss = addressEvent.getEntity();
        addressId = mOrderAdderss.getId();
        hostName.setText(mOrderAdderss.getName());
        hostPhone.setText(mOrderAdderss.getPhone());
    }

    @Override
    protected void setupComponent(AppComponent component) {
        super.setupComponent(component);
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.frag_up_store_service;
    }

    @Override
    protected String setAppBarMiddleText() {
        return mGlobalRes.getString(R.string.appbar_confirm_order);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(r);
    }

    /**
     * Stores the order id and type carried by a payment event.
     */
    @Subscribe
    public void openPayEvent(PayEvent payEvent) {

        orderId = payEvent.getMessage();
        orderType = payEvent.getType();
    }

    /**
     * Builds the order from the current screen state. The amounts come from the last
     * inflatePriceDetail call, and the car comes from the ORDER_CAR_INFO cache.
     */
    public SubmitOrderInfo getOrderData() {
        String name = hostName.getText().toString().trim();
        String phone = hostPhone.getText().toString().trim();
        String description = mHostNote.getText().toString().trim();
        String typeCfg = "1";
        UserCarListModel.DataEntity entity = (UserCarListModel.DataEntity) Hawk.get("ORDER_CAR_INFO");
        String carId = entity.getCarId() + "";
        String carName = entity.getCarStandard().getDescription();
        // A balance payment of 0 is sent as the string "0.0".
        float balancePay = 0;

        // Every number is sent as a string made by concatenation, so a double like 90.0 appears as
        // "90.0" with no fixed decimal places.
        SubmitOrderInfo submitOrderInfo = new SubmitOrderInfo(getUserId() + "", name, phone, description, typeCfg, shopId, carId, carName, address, totalPay + "", mCouponAmount + "", couponId + "", balancePay + "", servicePay + "", otherPay + "", confirmPay + "", "0", productServices, addressId + "");
        SubmitOrderRequest submitOrderRequest = new SubmitOrderRequest(submitOrderInfo);
        return submitOrderInfo;
    }

    /**
     * Handles the best-shop reply from getShopAndCoupon. It shows the shop and enables submitting
     * only when a shop id is present, then fills in the prices.
     */
    @Override
    public void onFinished(ShopAndCouponModel items) {
        mBestShop = items.getData();
        shopId = String.valueOf(mBestShop.getShopId());
        address = mBestShop.getAdderss();
        mStoreAddress.setText(address);
        double distance = mBestShop.getDistance();
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        double km = distance / 1000;
        String decKM = decimalFormat.format(km);
        mDistance.setText(decKM + " km");
        mStoreName.setText(mBestShop.getShopName());
        int totalScore = mBestShop.getTotalScore();
        int totalMember = mBestShop.getTotalMember();
        // A score of 9 from 2 members rates 4.5. With no members the rating is reset to 0, unlike
        // onChangeStores, which keeps the old rating.
        if (totalMember != 0) {
            mRatingBar.setRating((float) totalScore / totalMember);
        } else {
            mRatingBar.setRating(0);
        }
        String couponCount = mBestShop.getCouponCount() + "";
        if (couponCount == null) {
            mCouponCount.setText("0张可用");
        } else {
            mCouponCount.setText(couponCount + "张可用");
        }
        Glide.with(mContext).load(ImageUtils.dealWithImage(mBestShop.getImageUrls())).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.mendian_icon).error(R.mipmap.mendian_icon).crossFade().into(mThumbnail);
        if (shopId != null && !"".equals(shopId)) {
            mSubmitOrder.setEnabled(true);
            mSubmitOrder.setBackgroundResource(R.drawable.bg_commmon_btn);
            List<ShopAndCouponModel.DataEntity.ShopPriceListEntity> list = mBestShop.getShopPriceList();
            SubmitOrderInfoContainer instance = SubmitOrderInfoContainer.getInstance();
            productServices = instance.getProductServices();
            List<ServiceItemTransform> listItems = new ArrayList<ServiceItemTransform>();
            // The fee is reset and summed as in onChangeStores, and each price is copied into
            // productServices and listData at the same index.
            servicePay = 0;
            for (int i = 0; i < list.size(); i++) {
                servicePay += list.get(i).getPrice();
                productServices.get(i).setServicePrice(list.get(i).getPrice() + "");
                listData.get(i).setHomePrice(list.get(i).getPrice());
            }
        } else {
            // With no shop, the button is disabled and given bg_commmon_btn1, and servicePay keeps
            // its earlier value.
            mSubmitOrder.setEnabled(false);
            mSubmitOrder.setBackgroundResource(R.drawable.bg_commmon_btn1);
        }
        // The totals are recomputed in both branches so the shown price always includes the
        // current logistics charge and coupon.
        inflatePriceDetail();
    }

}
