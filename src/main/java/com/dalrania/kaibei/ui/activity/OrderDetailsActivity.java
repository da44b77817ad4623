/*
 * Shows one order's details, starting from a summary object and flags passed in the launching
 * Intent and filling in the rest from a server response. getPresenter reads the extras and creates
 * the presenter with the order id. initView then uses order_type to choose between the contacts
 * stub and the store stub, and maps refund, return and status codes to a status label and a set of
 * action buttons. bindDataToView receives an OrderDetailsNetBean and fills in prices, the address
 * or shop, and the invoice. Taps are routed to other screens, to the presenter or to an
 * add-to-cart request, and some are ignored until the response has set the detail beans.
 */
package com.dalrania.kaibei.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.dalrania.kaibei.MainActivity;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.AddShopToCartBean;
import com.dalrania.kaibei.bean.OrderDetailsBean;
import com.dalrania.kaibei.bean.OrderDetailsNetBean;
import com.dalrania.kaibei.bean.OrderModelBean;
import com.dalrania.kaibei.eventbus.MainBroadcastEventBus;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.presenter.OrderDetailsPersenter;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.dalrania.kaibei.utils.DialogUtils;
import com.dalrania.kaibei.utils.DoubleUtils;
import com.dalrania.kaibei.utils.ImageLoadUtils;
import com.dalrania.kaibei.utils.NavitationUtils;
import com.dalrania.kaibei.utils.TimeUtils;
import com.dalrania.kaibei.utils.ToastUtils;
import com.orhanobut.hawk.Hawk;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class OrderDetailsActivity extends BaseActivity<OrderDetailsNetBean> implements View.OnClickListener {


    /**
     * initView and bindDataToView use these annotated views directly, so binding has to be
     * complete before either one runs.
     */
    @Bind(R.id.ly_title)
    TitleLayout mLyTitle;
    @Bind(R.id.tv_text)
    TextView mTvText;
    @Bind(R.id.tv_actual_money)
    TextView mTvActualMoney;
    @Bind(R.id.tv_apply_intervene)
    TextView mTvApplyIntervene;
    @Bind(R.id.tv_buy_again)
    TextView mTvBuyAgain;
    @Bind(R.id.tv_return_money)
    TextView mTvReturnMoney;
    @Bind(R.id.tv_look_transport)
    TextView mTvLookTransport;
    @Bind(R.id.tv_cancle_order)
    TextView mTvCancleOrder;
    @Bind(R.id.tv_payment)
    TextView mTvPayment;
    @Bind(R.id.tv_order_status)
    TextView mTvOrderStatus;
    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.stub_contacts)
    ViewStub mStubContacts;
    @Bind(R.id.stub_store)
    ViewStub mStubStore;
    @Bind(R.id.tv_order_num)
    TextView mTvOrderNum;
    @Bind(R.id.tv_order_time)
    TextView mTvOrderTime;
    @Bind(R.id.tv_transport)
    TextView mTvTransport;
    @Bind(R.id.rl_transport_track)
    RelativeLayout mRlTransportTrack;
    @Bind(R.id.tv_sure_get_goods)
    TextView mTvSyreGetGoods;
    @Bind(R.id.tv_invoice_text)
    TextView mTvInvoiceText;
    @Bind(R.id.ly_invoice)
    LinearLayout mLyInvoice;
    @Bind(R.id.et_message)
    TextView mEtMessage;
    @Bind(R.id.ly_message)
    LinearLayout mLyMessage;
    @Bind(R.id.tv_all_goods_price)
    TextView mTvAllGoodsPrice;
    @Bind(R.id.ly_goods)
    LinearLayout mLyGoods;
    @Bind(R.id.tv_service_price)
    TextView mTvServicePrice;
    @Bind(R.id.ly_service)
    LinearLayout mLyService;
    @Bind(R.id.tv_logistice_price)
    TextView mTvLogisticePrice;
    @Bind(R.id.ly_logistice)
    LinearLayout mLyLogistice;
    @Bind(R.id.tv_act_reduce_price)
    TextView mTvActReducePrice;
    @Bind(R.id.ly_act_coupon)
    LinearLayout mLyActCoupon;
    @Bind(R.id.tv_coupon_reduce_price)
    TextView mTvCouponReducePrice;
    @Bind(R.id.ly_coupon_volume)
    LinearLayout mLyCouponVolume;
    @Bind(R.id.tv_balance)
    TextView mTvBalance;
    @Bind(R.id.tv_payment_price)
    TextView mTvPaymentPrice;
    @Bind(R.id.iv_goods_pic)
    ImageView mIvGoodsPic;
    @Bind(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @Bind(R.id.tv_goods_space)
    TextView mTvGoodsSpace;
    @Bind(R.id.tv_look_code)
    TextView mTvLookCode;
    @Bind(R.id.tv_order_type_name)
    TextView mTvOrderTypeName;
    @Bind(R.id.tv_goods_price)
    TextView mTvGoodsPrice;
    @Bind(R.id.tv_comment)
    TextView mTvComment;
    /**
     * These views live inside the contacts stub. They are set only when initView inflates that
     * stub for order_type 2 and stay null otherwise, which is why only the type-2 path calls
     * setAddress.
     */
    private TextView mTvUsername;
    private TextView mTvPhoneNum;
    private TextView mTvContactsAddress;
    private LinearLayout mLyContacts;

    /**
     * These views live inside the store stub. They are set only for order types other than 2,
     * matching the else branch of bindDataToView that writes to them.
     */
    private LinearLayout mLyStore;
    private TextView mTvStoreAddress;
    private TextView mTvStoreAddressDetails;
    private LinearLayout mLyStoreAddress;
    private TextView mTvStoreUserName;
    private TextView mTvStorePhone;
    private ImageView mIvStorePic;
    /**
     * Holds the "orderid" extra. It is given to the presenter and also passed on to the intervene,
     * comment and order-tracking screens.
     */
    private String order_id;
    /**
     * Holds the "goods_type" extra and defaults to 2 when the extra is absent. A value of 2
     * selects the goods layout with contacts, logistics and spec; any other value selects the
     * store and service layout.
     */
    private int order_type;
    private String goods_id;
    /**
     * Holds the "length" extra and defaults to 1. While the order is awaiting payment, the payment
     * button is shown only when this value is below 2.
     */
    private int length;
    /**
     * Created on the first confirm-receipt tap and then reused, so later taps only toggle the same
     * dialog.
     */
    private DialogUtils mDialogUtils;
    private OrderDetailsPersenter mPersenter;
    /**
     * The Parcelable summary taken from the "data" extra. It supplies the status codes, ids, price
     * and spec used across the class, and bindDataToView does not update it.
     */
    OrderModelBean mOrderModelBean;
    @Bind(R.id.rl_order_state)
    RelativeLayout mRlOrderState;
    @Bind(R.id.tv_transport_name)
    TextView mTvTransportName;
    private OrderDetailsBean.GoodsBean mGoodsBean;//店家商品实体类
    /**
     * mGoodsBean, mShopBean and mOrderBean stay null until bindDataToView runs. The goods bean is
     * set only for type 2 and the shop and order beans only for other types, so the click handlers
     * check them for null.
     */
    private OrderDetailsBean.ShopBean mShopBean;
    private OrderDetailsBean.OrderBean mOrderBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initView() {
        super.initView();
        mLyTitle.setTitle("订单详情");
        // The stub is chosen once per screen, because an inflated ViewStub cannot be inflated
        // again. Each branch also hides the rows that do not apply to its order type.
        if (2 == order_type) {
            mStubContacts.inflate();
            mLyContacts = (LinearLayout) getView(R.id.ly_contacts);
            mTvUsername = (TextView) getView(R.id.tv_user_name);
            mTvPhoneNum = (TextView) getView(R.id.tv_phone_num);
            mTvContactsAddress = (TextView) getView(R.id.tv_contacts_address);
            // Goods orders show the store name in the header row. Other types show the fixed
            // service label instead.
            mTvOrderTypeName.setText(mOrderModelBean.getStoreName());
            mTvLookCode.setVisibility(View.GONE);
            mLyService.setVisibility(View.GONE);
        } else {
            mStubStore.inflate();
            mLyStore = (LinearLayout) getView(R.id.ly_store);
            mTvStoreAddress = (TextView) getView(R.id.tv_store_address);
            mTvStoreAddressDetails = (TextView) getView(R.id.tv_address_details);
            mTvStoreUserName = (TextView) getView(R.id.tv_store_user_name);
            mTvStorePhone = (TextView) getView(R.id.tv_store_phone);
            mIvStorePic = (ImageView) getView(R.id.iv_store_pic);
            mLyStoreAddress = (LinearLayout) getView(R.id.ly_store_address);
            mTvOrderTypeName.setText("服务");
            mLyGoods.setVisibility(View.GONE);
            mTvGoodsSpace.setVisibility(View.GONE);
            mRlTransportTrack.setVisibility(View.GONE);
            mTvLookCode.setVisibility(View.VISIBLE);
            // The code button and the store row use this activity's onClick rather than
            // onViewClicked, because they exist only on the store layout.
            mTvLookCode.setOnClickListener(this);
            mLyStore.setOnClickListener(this);
        }
        try {
            // A refund state above 0 takes precedence over the return state, which in turn takes
            // precedence over the plain status. For example, refundState 3 with status 10 shows
            // the refund-failed label and the intervene button, not the completed buttons.
            if (mOrderModelBean.getRefundState() > 0) {

                // Refund states outside 1 to 3 leave the status label unchanged. No action button
                // is shown for them.
                switch (mOrderModelBean.getRefundState()) {
                    case 1:
                        mTvOrderStatus.setText("申请退款中");
                        mTvBuyAgain.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        mTvOrderStatus.setText("待收货");
                        mTvLookTransport.setVisibility(View.VISIBLE);
                        mTvReturnMoney.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        mTvOrderStatus.setText("退款失败");
                        mTvApplyIntervene.setVisibility(View.VISIBLE);
                        break;
                }
            } else if (mOrderModelBean.getReturnState() > 0) {
                // Return state 2, and any value above 5, falls through without setting a label.
                switch (mOrderModelBean.getReturnState()) {
                    case 1:
                        mTvOrderStatus.setText("申请退货中");
                        break;
                    case 3:
                        mTvOrderStatus.setText("退货申请失败");
                        mTvApplyIntervene.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        mTvOrderStatus.setText("退货中");
                        break;
                    case 5:
                        mTvOrderStatus.setText("退货成功");
                        break;
                }
            } else {
                // Each status code sets one label and reveals its own buttons. Codes that are not
                // listed clear the label, so no action button appears for them.
                switch (mOrderModelBean.getStatus()) {
                    case 0:
                        mTvOrderStatus.setText("待付款");
                        mTvCancleOrder.setVisibility(View.VISIBLE);
                        // With the default length of 1, a pending order shows the payment button.
                        // A length of 2 or more hides it, leaving only the cancel button.
                        if (length < 2)
                            mTvPayment.setVisibility(View.VISIBLE);
                        else
                            mTvPayment.setVisibility(View.GONE);
                        break;
                    case 1:
                        mTvOrderStatus.setText("待服务");
                        mTvCancleOrder.setVisibility(View.VISIBLE);
                        break;
                    case 2:

                        mTvOrderStatus.setText("待收货");
                        mTvSyreGetGoods.setVisibility(View.VISIBLE);
                        mTvReturnMoney.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        mTvOrderStatus.setText("待评价");
                        mTvLookTransport.setVisibility(View.VISIBLE);
                        mTvComment.setVisibility(View.VISIBLE);
                        break;
                    case 8:
                        mTvOrderStatus.setText("已取消");
                        mTvBuyAgain.setVisibility(View.VISIBLE);
                        break;
                    case 10:
                        mTvOrderStatus.setText("已完成");
                        mTvLookTransport.setVisibility(View.VISIBLE);
                        mTvBuyAgain.setVisibility(View.VISIBLE);
                        mTvReturnMoney.setVisibility(View.VISIBLE);
                        break;
                    // For status -2 the transport-track row is hidden, because there is no
                    // shipment to follow yet.
                    case -2:
                        mTvOrderStatus.setText("待发货");
                        mTvReturnMoney.setVisibility(View.VISIBLE);
                        mRlTransportTrack.setVisibility(View.GONE);
                        break;
                    default:
                        mTvOrderStatus.setText("");
                        break;
                }
            }
        } catch (Exception e) {
        }
        // These summary fields are set outside the try block. An exception in the status mapping
        // therefore does not stop the image, name, price, order number and time from being filled
        // in.
        ImageLoadUtils.loadImageCenterCrop(this, mIvGoodsPic, mOrderModelBean.getGoodsImgUrl(), R.mipmap.user_defult_pic);
        mTvGoodsName.setText(mOrderModelBean.getGoodsName());
        mTvGoodsPrice.setText("￥ " + DoubleUtils.formatString(mOrderModelBean.getPrice()));

        mTvOrderNum.setText(mOrderModelBean.getId());
        mTvOrderTime.setText(TimeUtils.stampToDate(mOrderModelBean.getAddtime()));
    }

    @Override
    public BasePresenter getPresenter() {
        // The extras are read here rather than in initView. initView depends on order_type, length
        // and mOrderModelBean, so this method has to run before it.
        order_id = getIntent().getStringExtra("orderid");
        order_type = getIntent().getIntExtra("goods_type", 2);
        goods_id = getIntent().getStringExtra("goods_id");
        length = getIntent().getIntExtra("length", 1);
        mOrderModelBean = getIntent().getParcelableExtra("data");
        // The presenter is created with the order id. Its results reach this screen through
        // bindDataToView and through the newOrder, newServiceOrder and getGoods calls made on tap.
        mPersenter = new OrderDetailsPersenter(this, order_id);
        return mPersenter;
    }

    @Override
    public void bindDataToView(OrderDetailsNetBean netBean) {
        showSuccessView();
        // The type-2 branch fills in goods, logistics and address data. The else branch fills in
        // the order and shop data for the store layout.
        if (2 == order_type) {

            if (!TextUtils.isEmpty(netBean.getData().getGoods().getDeliveryTime()))
                try {
                    // The countdown is shown only when initView has set the awaiting-receipt
                    // label, which happens for refund state 2 or status 2. It relies on that label
                    // being set before the response arrives.
                    if (TextUtils.equals(mTvOrderStatus.getText().toString().trim(), "待收货")) {
                        // The 86400000 threshold is one day in milliseconds. For example, an
                        // endstart of 172800000 shows "2" days through integer division, while
                        // anything under a day is formatted from the delivery time instead.
                        if (netBean.getData().getEndstart() < 86400000)
                            mTvTime.setText("剩余：" + TimeUtils.secDayHourTime(Long.valueOf(netBean.getData().getGoods().getDeliveryTime())));
                        else
                            mTvTime.setText("剩余：" + netBean.getData().getEndstart() / (24 * 60 * 60 * 1000) + "天");

                    }
                } catch (Exception e) {

                }

            mGoodsBean = netBean.getData().getGoods();

            // Every later line in this block reads from the goods object. Any exception, such as
            // spec info that is not JSON, silently skips the remaining fields.
            try {
                mTvLogisticePrice.setText("￥ " + DoubleUtils.formatString(netBean.getData().getGoods().getTransportPrice()));
                mTvActReducePrice.setText("￥ " +DoubleUtils.formatString( netBean.getData().getGoods().getMansongPrice()));
                // The promotion and coupon rows are hidden only when their amount is exactly 0.0.
                // Their text is still set before the row is hidden.
                if (netBean.getData().getGoods().getMansongPrice() == 0.0) {
                    mLyActCoupon.setVisibility(View.GONE);
                }
                mTvCouponReducePrice.setText("￥ " + DoubleUtils.formatString(netBean.getData().getGoods().getCouponPrice()));
                if (netBean.getData().getGoods().getCouponPrice() == 0.0) {
                    mLyCouponVolume.setVisibility(View.GONE);
                }
                mTvPaymentPrice.setText("￥ " + DoubleUtils.formatString(netBean.getData().getGoods().getPayAmount()));
                mTvActualMoney.setText("￥ " + DoubleUtils.formatString(netBean.getData().getGoods().getPayAmount()));
                // The goods total is computed on the client as unit price times quantity. For
                // example, 12.5 × 2 gives 25 before formatting.
                mTvAllGoodsPrice.setText("￥ " + DoubleUtils.formatString(netBean.getData().getGoods().getGoodsPrice() * netBean.getData().getGoods().getGoodsNum()));
                mTvTransportName.setText(mGoodsBean.geteName());
                if (netBean.getData().getAddress() != null) {

                    setAddress(netBean.getData().getAddress());
                }
                // The spec info is parsed as a JSON object whose values are joined with commas.
                // For example, two values A and B with a quantity of 2 give "A,B,x2", in the map's
                // iteration order.
                JSONObject jsonObject = JSONObject.parseObject(netBean.getData().getGoods().getSpecInfo());

                StringBuffer stringBuffer = new StringBuffer();
                for (Map.Entry<String, Object> entry : jsonObject.entrySet()) {
                    stringBuffer.append(jsonObject.get(entry.getKey()));
                    stringBuffer.append(",");
                }

                mTvGoodsSpace.setText(stringBuffer.toString() + "x" + mGoodsBean.getGoodsNum());
            } catch (Exception e) {

            }

        } else {
            mOrderBean = netBean.getData().getOrder();
            mShopBean = netBean.getData().getShop();
            // Store and service orders have no logistics row. Their price breakdown uses the order
            // bean's service price instead of the goods fields.
            mLyLogistice.setVisibility(View.GONE);
            mTvActReducePrice.setText("￥ " + DoubleUtils.formatString(netBean.getData().getOrder().getMansongPrice()));
            mTvCouponReducePrice.setText("￥ " + DoubleUtils.formatString(netBean.getData().getOrder().getCouponPrice()));
            mTvServicePrice.setText("￥" + DoubleUtils.formatString(netBean.getData().getOrder().getServicePrice()));
            mTvPaymentPrice.setText("￥ " + DoubleUtils.formatString(netBean.getData().getOrder().getPayAmount()));
            mTvStoreAddress.setText(netBean.getData().getShop().getPcd());
            // The detail line is the region string followed directly by the street string. The
            // short line above shows the region alone.
            mTvStoreAddressDetails.setText(netBean.getData().getShop().getPcd() + netBean.getData().getShop().getAdderss());
            mTvStoreUserName.setText(mShopBean.getContact());
            mTvStorePhone.setText(netBean.getData().getShop().getPhone());
            ImageLoadUtils.loadImageCenterCrop(this, mIvStorePic, netBean.getData().getShop().getLogoUrl(), R.mipmap.user_defult_pic);
            mTvActualMoney.setText("￥ " + DoubleUtils.formatString(netBean.getData().getOrder().getPayAmount()));
        }
        // A missing invoice object shows the no-invoice text. Otherwise the title is shown with
        // the content in full-width parentheses.
        if (netBean.getData().getInvoice() == null) {
            mTvInvoiceText.setText("不开发票");
        } else
            mTvInvoiceText.setText(netBean.getData().getInvoice().getInvoiceTitle()+"（"+netBean.getData().getInvoice().getInvoiceContent()+"）");


    }

    /**
     * This writes into the contacts-stub views. It is therefore called only from the type-2
     * branch, and only when the response includes an address.
     */
    private void setAddress(OrderDetailsBean.AddressBean address) {
        mTvUsername.setText(address.getName());
        mTvPhoneNum.setText(address.getPhone());
        mTvContactsAddress.setText(address.getAllAddress());
    }

    @OnClick({R.id.tv_return_money, R.id.tv_apply_intervene, R.id.tv_look_transport, R.id.rl_transport_track, R.id.tv_comment, R.id.tv_buy_again, R.id.tv_cancle_order, R.id.tv_payment, R.id.tv_sure_get_goods, R.id.rl_order_state})
    public void onViewClicked(View view) {
        // A fresh Bundle is built for every tap. Only the cases that open a screen fill it and
        // pass it to jumpActivity.
        Bundle bundle = new Bundle();
        switch (view.getId()) {

            // The refund screen receives the whole summary object as well as its price, id and
            // store id as separate keys.
            case R.id.tv_return_money:
                bundle.putInt("goods_type", order_type);
                bundle.putDouble("goods_price", mOrderModelBean.getPrice());
                bundle.putString("order_num", mOrderModelBean.getId());
                bundle.putParcelable("data", mOrderModelBean);
                bundle.putString("shopid", mOrderModelBean.getStoreId());
                jumpActivity(bundle, ApplyRefundActivity.class);
                break;
            case R.id.tv_apply_intervene:
                bundle.putInt("goods_type", order_type);
                bundle.putString("order_num", order_id);
                bundle.putString("store_id", mOrderModelBean.getStoreId());
                jumpActivity(bundle, ApplyInterveneActivity.class);
                break;
            case R.id.tv_look_transport:
            // Both transport views share this case. Nothing happens until a type-2 response has
            // set mGoodsBean, and the current status label is passed along with the shipping
            // codes.
            case R.id.rl_transport_track:

                if (mGoodsBean != null) {
                    bundle.putString("e_code", mGoodsBean.getShippingCode());
                    bundle.putString("e_name", mGoodsBean.getShippingExpressName());
                    bundle.putString("order_num", mGoodsBean.getLogisticsCode());
                    bundle.putString("order_status", mTvOrderStatus.getText().toString().trim());
                    jumpActivity(bundle, LookTransportActivity.class);
                }
                break;
            case R.id.tv_comment:
                bundle.putString("orderid", order_id);
                bundle.putInt("type", order_type);
                jumpActivity(bundle, GoodsCommentActivity.class);
                break;
            case R.id.tv_buy_again:
                // Reorders using goods_id from the Intent and the store from the summary. addShop
                // supplies the remaining cart fields.
                addShop(goods_id, mOrderModelBean.getStoreId());
                break;
            case R.id.tv_cancle_order:
                bundle.putString("orderid", mOrderModelBean.getId());
                bundle.putInt("state", mOrderModelBean.getStatus());
                bundle.putInt("type", mOrderModelBean.getType());
                jumpActivity(bundle, CancleOrderActivity.class);
                break;
            case R.id.tv_payment:
                // Summary type 1 is paid through the service-order request, keyed by the order id
                // and summary id. Every other type uses the goods-order request keyed by the store
                // id.
                if (mOrderModelBean.getType() == 1) {
                    mPersenter.newServiceOrder(mOrderModelBean.getOrderId(), mOrderModelBean.getId());
                } else {
                    mPersenter.newOrder(mOrderModelBean.getOrderId(), mOrderModelBean.getStoreId());
                }

                break;
            case R.id.tv_sure_get_goods:
                // The dialog is created with this activity as its click listener, so its buttons
                // are handled in onClick below.
                if (mDialogUtils == null) {
                    mDialogUtils = DialogUtils.getInstance();
                    mDialogUtils.creat(this, this);
                }
                mDialogUtils.showOrHide();
                break;
            case R.id.rl_order_state:
                bundle.putString("order_num", order_id);
                bundle.putInt("order_type", order_type);
                // Only goods orders with loaded goods data pass a transport name. Other orders
                // open the tracking screen with just the id and the type.
                if (2 == order_type) {
                    if (mGoodsBean != null) {
                        bundle.putString("transport", mGoodsBean.geteName());

                    }
                }
                jumpActivity(bundle, OrderTackActivity.class);
                break;
        }

    }

    /**
     * Adds one unit of the ordered item to the cart, using the fixed values type "2", isGroupons
     * "0" and number "1" together with the summary's spec. The request runs asynchronously and its
     * result is handled in onNext.
     */
    private void addShop(String goodsIds, String storeIds) {
        org.json.JSONObject jsonObject = new org.json.JSONObject();
        try {
            jsonObject.put("type", "2");
            jsonObject.put("isGroupons", "0");

            jsonObject.put("number", "1");
            jsonObject.put("goodsId", goodsIds);
            jsonObject.put("specId", mOrderModelBean.getSpecId());
            jsonObject.put("storeId", storeIds);
            jsonObject.put("selectSpecName", mOrderModelBean.getSelectSpecName());
            // Reads the stored user token, falling back to "0" when none has been saved.
            String token = Hawk.get("user_token", "0");
            Net.getUserApiIml().addShopToCart(jsonObject.toString(), token, new NetSubscriber<>(new SubscriberListener<AddShopToCartBean>(null) {
                @Override
                public void onNext(AddShopToCartBean netBean) {
                    // Only a status of 200 counts as success. It shows a toast, opens MainActivity
                    // and posts event 2 to the main screen; any other status is ignored without
                    // feedback.
                    if (netBean.getStatus() == 200) {
                        ToastUtils.showMsg("添加成功");
                        Intent intent1 = new Intent(OrderDetailsActivity.this, MainActivity.class);
                        startActivity(intent1);
                        EventBus.getDefault().post(new MainBroadcastEventBus(2));
                    }
                }

            }));
        } catch (JSONException e) {
            // A JSONException from building the request body is only logged, so no request is
            // sent.
            e.printStackTrace();
        }


    }

    @Override
    public void onClick(View v) {
        // Once the dialog exists, every click routed here toggles it first. That closes the dialog
        // when its confirm button is the source.
        if (mDialogUtils != null)
            mDialogUtils.showOrHide();
        switch (v.getId()) {
            case R.id.tv_confirm:
                // Confirming receipt asks the presenter to mark the goods as received, using the
                // summary id.
                mPersenter.getGoods(mOrderModelBean.getId());
                break;
            case R.id.ly_store:
                if (mShopBean != null) {
                    // Navigation starts only after the shop data has loaded. The coordinates are
                    // passed as strings together with fixed mode arguments.
                    NavitationUtils.goToNaviActivity(this, "com.dalrania.kaibei", null, String.valueOf(mShopBean.getLatitude()), String.valueOf(mShopBean.getLongitude()), "1", "2");

                }
                break;
            case R.id.tv_look_code:
                // Showing the code needs the order bean from the response, because the code
                // content comes from its password field.
                if (mOrderBean == null)
                    break;
                Bundle bundle = new Bundle();
                bundle.putString("service_name", mOrderModelBean.getGoodsName());

                bundle.putString("service_eq", mOrderBean.getPwd());
                jumpActivity(bundle, QRCodeActivity.class);
                break;
        }
    }

    /**
     * Opens the payment screen with the summary's price and id.
     */
    public void toPay(String data) {
        Bundle bundle = new Bundle();
        bundle.putDouble("money", mOrderModelBean.getPrice());
        bundle.putString("orderId", mOrderModelBean.getId());
        jumpActivity(bundle, KbPayActivity.class);
    }
}
