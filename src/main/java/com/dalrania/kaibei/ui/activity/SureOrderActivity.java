/*
 * Runs the order-confirmation screen. initView takes the items, total and order type from the
 * intent and passes them through sortGoodsPic, sortList, showAddress and showOrderInfo, which
 * build the picture strip, group items by store, load the saved contact from Realm and request
 * coupons or a price calculation. Replies arrive in bindDataToView: coupon data is preselected in
 * actCoupon and triggers a calculation, whose reply in setCalCulate refreshes the price rows and
 * replaces mPrice. Dialogs for coupons, payment type and installments write into shared maps and
 * fields that getCalculateStr and getDetails turn into JSON. EventBus events for address, invoice
 * and store choice update the same state.
 */
package com.dalrania.kaibei.ui.activity;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickCallBackListener;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.CalculateMoneyBean;
import com.dalrania.kaibei.bean.CreatOrderBean;
import com.dalrania.kaibei.bean.LebfBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.OrderCouponBean;
import com.dalrania.kaibei.bean.OrderCouponDataBean;
import com.dalrania.kaibei.bean.OrderDialogParentBean;
import com.dalrania.kaibei.bean.OrderDialogTipBean;
import com.dalrania.kaibei.bean.ShopCartGoodsDetails;
import com.dalrania.kaibei.bean.ShopCartListBean;
import com.dalrania.kaibei.eventbus.InvoiceEventBus;
import com.dalrania.kaibei.eventbus.SelectStoreEventBus;
import com.dalrania.kaibei.eventbus.UpDateShopCarEventBus;
import com.dalrania.kaibei.eventbus.UpdateAddressEventBus;
import com.dalrania.kaibei.reamlBean.AddressReaml;
import com.dalrania.kaibei.ui.adapter.OrderCouponParentAdapter;
import com.dalrania.kaibei.ui.adapter.OrderGoodsPicAdapter;
import com.dalrania.kaibei.ui.presenter.SureOrderPersenter;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.dalrania.kaibei.utils.DoubleUtils;
import com.dalrania.kaibei.utils.RealmUitls;
import com.dalrania.kaibei.utils.ToastUtils;
import com.orhanobut.hawk.Hawk;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives presenter replies as NetBean through bindDataToView. The OnClickListener it implements
 * serves only the buttons inside the bottom-sheet dialogs, while layout views go through
 * onViewClicked.
 */
public class SureOrderActivity extends BaseActivity<NetBean> implements View.OnClickListener {
    @Bind(R.id.ly_title)
    TitleLayout mLyTitle;
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    @Bind(R.id.tv_all_price)
    TextView mTvAllPrice;
    @Bind(R.id.rv_content)
    RecyclerView mRvContent;
    @Bind(R.id.tv_all_goods_num)
    TextView mTvAllGoodsNum;
    @Bind(R.id.tv_kd_price)
    TextView mTvKdPrice;
    @Bind(R.id.tv_invoice_text)
    TextView mTvInvoiceText;
    @Bind(R.id.ly_invoice)
    LinearLayout mLyInvoice;
    @Bind(R.id.tv_save_money)
    TextView mTvSaveMoney;
    @Bind(R.id.ly_act_coupon)
    LinearLayout mLyActCoupon;
    @Bind(R.id.ly_act_reducted_money)
    LinearLayout mLyActRedutedMoney;
    @Bind(R.id.tv_coupon_info)
    TextView mTvCouponInfo;
    @Bind(R.id.ly_coupon_volume)
    LinearLayout mLyCouponVolume;
    @Bind(R.id.et_message)
    EditText mEtMessage;
    @Bind(R.id.ly_message)
    LinearLayout mLyMessage;
    @Bind(R.id.tv_goods_price)
    TextView mTvGoodsPrice;
    @Bind(R.id.tv_service_price)
    TextView mTvServicePrice;
    @Bind(R.id.tv_act_reduction_money)
    TextView mTvActReductionMoney;
    @Bind(R.id.tv_coupon_money)
    TextView mTvCouponMoney;
    @Bind(R.id.tv_actual_money)
    TextView mTvActualMoney;
    @Bind(R.id.tv_user_name)
    TextView mTvUserName;
    @Bind(R.id.tv_phone_num)
    TextView mTvPhoneNum;
    @Bind(R.id.tv_contacts_address)
    TextView mTvContactsAddress;
    @Bind(R.id.rl_address)
    RelativeLayout mRlAddress;
    @Bind(R.id.ly_goods)
    LinearLayout mLyGoods;
    @Bind(R.id.ly_service)
    LinearLayout mLyService;
    @Bind(R.id.tv_logistice_price)
    TextView mTvLogisticePrice;
    @Bind(R.id.ly_logistice)
    LinearLayout mLyLogistice;
    @Bind(R.id.ly_goods_pic)
    LinearLayout mLyGoodsPic;
    @Bind(R.id.ly_pay_type)
    LinearLayout mLyPayType;
    @Bind(R.id.ly_lbf_pay)
    LinearLayout mLyLbfPay;
    @Bind(R.id.ly_lbf_statge_pay)
    LinearLayout mLyLbfStatgePay;
    @Bind(R.id.tv_lbf_info)
    TextView mTvLbfInfo;
    @Bind(R.id.ly_service_charge)
    LinearLayout mLyServiceCharge;
    @Bind(R.id.tv_service_charge)
    TextView mTvServiceCharge;
    @Bind(R.id.ly_coupon_money)
    LinearLayout mLyCouponMoney;
    @Bind(R.id.tv_goodsandservice_explain)
    TextView mTvGoodsAndServiceExPlain;
    @Bind(R.id.tv_pay_type)
    TextView mTvPayType;


    /**
     * Created once over mDialogList in showCouponDialod and kept for the life of the screen.
     */
    private OrderCouponParentAdapter mDialogAdapter;
    private RecyclerView mRvDialog;
    private TextView mtvConfirm;
    /**
     * Both this sheet and mStatgesDialog are built lazily on first use and then reused, with their
     * inner views held in the neighbouring fields.
     */
    private BottomSheetDialog mPayTypeDialog;
    private BottomSheetDialog mStatgesDialog;
    private TextView mTvAllPay;
    private TextView mTvStagesPay;
    private TextView mTvPayConfirm;
    /**
     * The items from the intent's dataList extra. sortGoodsPic, sortList and getDetails all
     * iterate it, and updateServiceData edits its entries in place.
     */
    private List<ShopCartGoodsDetails> mList;
    /**
     * Starts as the intent's money text and is replaced by the server's formatted pay price in
     * setCalCulate. The pay-type check, the installment amounts and KbPayActivity all parse it
     * with Double.valueOf, so it must stay numeric text.
     */
    private String mPrice;
    /**
     * One image per unit shown in the strip: a goods item appears once per unit, a service once,
     * and for orderType 1 each part of each item appears once.
     */
    private List<String> goodsPics = new ArrayList<>();
    private int mGoodsNum;
    private int mServiceNum;
    private OrderGoodsPicAdapter mPicAdapter;
    /**
     * Read from the intent with default 2. Value 1 takes the parts-only path in sortGoodsPic and
     * showOrderInfo, which hides the coupon and goods rows and skips the coupon request.
     */
    private int orderType;
    /**
     * Store id to store name, used only to tell sortList whether a store group already exists in
     * mDataList.
     */
    private Map<String, String> mMap = new HashMap<>();
    /**
     * Items grouped by store, in the order stores first appear in mList. getJson and
     * getCalculateStr serialise one store object per group.
     */
    private List<ShopCartListBean> mDataList = new ArrayList<>();
    private Realm mRealm;
    private RealmUitls mRealmUitls;
    private AddressReaml mAddressReaml;
    /**
     * 0 is full payment and 1 is installments. onClick sets it from the pay-type sheet,
     * setCalCulate forces 0 when the price leaves the installment range, and creatOrder branches
     * on it.
     */
    private int payType;
    /**
     * Set by sortList when any item has getGoodsOrService() == 2. It picks the goods address over
     * the contact and makes the street line visible.
     */
    private boolean hasGoods;
    /**
     * The adapter keeps this exact list, so it is cleared and refilled in place rather than
     * replaced. Each entry is one group of selectable rows.
     */
    private List<OrderDialogParentBean> mDialogList = new ArrayList<>();
    /**
     * Store ids already given a group during the current setDialogList run.
     */
    private Map<String, String> mCouponMap = new HashMap<>();
    private OrderCouponDataBean couponData;
    /**
     * 0 means no contact chosen yet. getDetails refuses to submit while it is 0, but getCalculate
     * sends it as it is.
     */
    private int contactId;
    /**
     * actCoupon appends each coupon reply's offers here, and setDialogList reads them to build the
     * coupon dialog; mManSongDataList below does the same for full-reduction offers.
     */
    private List<OrderDialogTipBean> mCouponDataList = new ArrayList<>();
    private List<OrderDialogTipBean> mManSongDataList = new ArrayList<>();
    private TextView mTvOneMoney;
    private TextView mStatge12;
    private TextView mTvStatge6;
    /**
     * Installment count, 6 or 12. The default of 6 matches the option preselected when the
     * installment sheet is created.
     */
    private int statgeNum = 6;
    private TextView mTvStatgesAllMoney;
    private SureOrderPersenter mPersenter;
    /**
     * 1 for the coupon dialog, 2 for the full-reduction dialog. getConponInfo uses it to decide
     * whether a store group's pick goes into couponMapId or mansongMapId.
     */
    private int dialogType;
    private double mGoodsPrice;
    private double mServicePrice;
    /**
     * Read from Hawk under car_range with default 0, and sent as carRangeId with every service
     * entry.
     */
    private int rangeId;
    /**
     * Store id to chosen full-reduction id. A value of "0" means the store's no-offer row was
     * picked.
     */
    private Map<String, String> mansongMapId = new HashMap<>();
    /**
     * Store id to chosen coupon id, plus one entry under platformCoupontId for the platform
     * coupon. Entries other than "0" are shown as the coupon count.
     */
    private Map<String, String> couponMapId = new HashMap<>();
    /**
     * Key for the platform coupon in couponMapId and selectCouponMap. No store id may equal it, or
     * that store's coupon would share the platform slot.
     */
    private String platformCoupontId = "platformCoupontId";
    private BottomSheetDialog dialog;
    /**
     * Group key to the index of the picked row within that group's child list, restored as the
     * default check when the dialog is rebuilt. Index 0 is the no-coupon row, so actCoupon's value
     * 1 means the first real offer.
     */
    private Map<String, Integer> selectCouponMap = new HashMap<>();
    /**
     * The same index bookkeeping for full-reduction groups, keyed by store id.
     */
    private Map<String, Integer> selectmansongMap = new HashMap<>();
    /**
     * Null when no invoice is wanted. updateInvoiceId sets it and getDetails passes it to the
     * presenter.
     */
    private String invoiceId;
    private TextView mTvStatgeConfirm;
    /**
     * Checked before a platform group gets its no-coupon row. setDialogList resets it to false at
     * the start of each build.
     */
    private boolean isSetPlatform;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sure_order;
    }

    /**
     * Undoes initView's EventBus registration and closes the Realm opened there.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mRealm.close();
    }

    /**
     * The order of steps matters. EventBus and the Realm helper are set up before sortList, whose
     * chain reaches showAddress and reads Realm. sortGoodsPic fills goodsPics before showOrderInfo
     * counts it for orderType 1.
     */
    @Override
    protected void initView() {
        super.initView();
        mLyTitle.setTitle("确认订单");
        EventBus.getDefault().register(this);
        mRealm = Realm.getDefaultInstance();
        mRealmUitls = new RealmUitls();
        mRealmUitls.setRealm(mRealm);
        // Both sortGoodsPic and sortList iterate this list immediately, so the intent must carry
        // it.
        mList = getIntent().getParcelableArrayListExtra("dataList");
        mPrice = getIntent().getStringExtra("money");
        orderType = getIntent().getIntExtra("orderType", 2);
        // Set once from the intent's amount. Later recalculations update mTvActualMoney, not this
        // row.
        mTvAllPrice.setText("总计：￥" + mPrice);
        sortGoodsPic();
        sortList();
    }

    /**
     * Example: a goods item with quantity 3 adds its image three times, and a service adds one.
     * With orderType 1, every item instead contributes one image per part, and getParts() must
     * then be non-null. The adapter is built over the filled list and shown as a horizontal strip.
     */
    public void sortGoodsPic() {
        for (int i = 0; i < mList.size(); i++) {
            if (orderType == 1) {
                mTvGoodsAndServiceExPlain.setText("商品/服务项目/ 可选择门店");
                for (int j = 0; j < mList.get(i).getParts().size(); j++) {
                    goodsPics.add(mList.get(i).getParts().get(j).getPartImag());
                }
            } else {
                if (mList.get(i).getGoodsOrService() == 2) {
                    for (int j = 0; j < mList.get(i).getGoods_num(); j++) {
                        goodsPics.add(mList.get(i).getGoods_image());
                    }
                    //确定商品数量
                } else {
                    //服务
                    goodsPics.add(mList.get(i).getGoods_image());
                }
            }
        }
        mPicAdapter = new OrderGoodsPicAdapter(this, goodsPics);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvContent.setLayoutManager(layoutManager);
        mRvContent.setAdapter(mPicAdapter);
    }


    /**
     * Keeps the instance it returns in mPersenter, so every later request in this class goes
     * through the same presenter.
     */
    @Override
    public BasePresenter getPresenter() {
        mPersenter = new SureOrderPersenter(this);
        return mPersenter;
    }

    /**
     * A coupon reply with null data is dropped, which also means no calculation is requested for
     * it. Any other reply type only triggers showSuccessView.
     */
    @Override
    public void bindDataToView(NetBean netBean) {
        showSuccessView();
        if (netBean instanceof OrderCouponBean) {
            if (((OrderCouponBean) netBean).getData() != null) {
                couponData = ((OrderCouponBean) netBean).getData();
                actCoupon();
            }
        } else if (netBean instanceof CalculateMoneyBean) {
            setCalCulate(((CalculateMoneyBean) netBean).getData());

        }
    }

    /**
     * Every price row comes from the reply. mPrice takes the formatted pay price so the
     * installment amounts and the payment screen use the server figure. getMansong is text that
     * must parse as a number.
     */
    private void setCalCulate(CalculateMoneyBean.DataBean data) {
        mTvActualMoney.setText("￥" + DoubleUtils.formatString(data.getPayPrice()));
        // A zero shipping price shows a fixed label instead of an amount.
        if (data.getKdPrice() == 0)
            mTvLogisticePrice.setText("快递包邮");
        else
            mTvLogisticePrice.setText("￥" + DoubleUtils.formatString(data.getKdPrice()));
        mTvCouponMoney.setText("￥" + DoubleUtils.formatString(data.getCouponPrice()));
        mPrice = String.valueOf(DoubleUtils.formatString(data.getPayPrice()));
        mTvServicePrice.setText("￥" + DoubleUtils.formatString(data.getTotalServicePrice()));
        if ("0".equals(data.getMansong()))
            mTvSaveMoney.setText("满减活动");
        else
            mTvSaveMoney.setText("省" + DoubleUtils.formatString(Double.valueOf(data.getMansong())) + "元");
        mTvActReductionMoney.setText("省" + DoubleUtils.formatString(Double.valueOf(data.getMansong())) + "元");

        // Installments need 600 ≤ price ≤ 50000 after rounding to two places. 599.99 resets
        // payType to 0 and hides the three installment rows, while 600.00 leaves them as they
        // were, since this branch never shows them.
        if (!(DoubleUtils.formatDouble2(Double.valueOf(mPrice)) >= 600 && (DoubleUtils.formatDouble2(Double.valueOf(mPrice)) <= 50000))) {
            payType = 0;
            mLyLbfPay.setVisibility(View.GONE);
            mLyLbfStatgePay.setVisibility(View.GONE);
            mLyServiceCharge.setVisibility(View.GONE);
        }
    }

    /**
     * Every layout click from the binder lands here and is dispatched on view id. The bundle is
     * filled only by the cases that need extras.
     */
    @OnClick({R.id.tv_address, R.id.ly_invoice, R.id.ly_act_coupon, R.id.ly_coupon_volume, R.id.ly_message
            , R.id.tv_confirm_order, R.id.ly_goods_pic, R.id.ly_pay_type, R.id.rl_address})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_address:
            case R.id.rl_address:
                // Goods orders choose a delivery address; service-only orders choose a contact.
                if (hasGoods)
                    jumpActivity(null, MyAddressActivity.class);
                else
                    jumpActivity(null, MyContactsActivity.class);
                break;
            case R.id.ly_invoice:           //发票
                // Both branches open InvoiceActivity. The current invoiceId is passed only when
                // one is set.
                if (!TextUtils.isEmpty(invoiceId)) {
                    bundle.putString("invoice", invoiceId);
                    jumpActivity(bundle, InvoiceActivity.class);
                } else
                    jumpActivity(bundle, InvoiceActivity.class);
                break;
            case R.id.ly_act_coupon:        //满减
                // With no full-reduction offers the list is cleared and the dialog opens empty.
                if (mManSongDataList.size() > 0) {
                    setDialogList(2);
                } else {
                    mDialogList.clear();
                    showCouponDialod();
                }
                break;
            case R.id.ly_coupon_volume:     //优惠券

                // As above for coupons: an empty offer list shows an empty dialog.
                if (mCouponDataList.size() > 0) {
                    setDialogList(1);
                } else {
                    mDialogList.clear();
                    showCouponDialod();
                }
                break;
            case R.id.tv_confirm_order:     //提交订单

                confirmOrder();
                break;
            case R.id.ly_goods_pic:
                // getParcelableArrayListExtra returned an ArrayList, so the raw cast holds. The
                // count is units for ordinary orders and part images for orderType 1.
                bundle.putParcelableArrayList("data", (ArrayList) mList);
                if (orderType != 1)
                    bundle.putInt("num", mGoodsNum + mServiceNum);
                else
                    bundle.putInt("num", goodsPics.size());
                bundle.putInt("orderType", orderType);
                jumpActivity(bundle, GoodsListActivity.class);
                break;
            case R.id.ly_pay_type:          //支付类型
                // Same bounds as setCalCulate: for example, 750 opens the pay-type sheet and 550
                // only shows a toast.
                if (DoubleUtils.formatDouble2(Double.valueOf(mPrice)) >= 600 && (DoubleUtils.formatDouble2(Double.valueOf(mPrice)) <= 50000)) {
                    showPayTypeDialog();
                } else {
                    ToastUtils.showMsg("必须大于600，小于50000才可以分期");
                }

                break;
        }
    }

    /**
     * Built once, with full payment preselected and all three buttons routed to onClick. Later
     * calls only toggle the sheet.
     */
    private void showPayTypeDialog() {
        if (mPayTypeDialog == null) {
            mPayTypeDialog = new BottomSheetDialog(this);
            View view = View.inflate(this, R.layout.dialog_pay_type, null);
            mTvAllPay = (TextView) view.findViewById(R.id.tv_all_money_pay);
            mTvStagesPay = (TextView) view.findViewById(R.id.tv_stages_pay);
            mTvPayConfirm = (TextView) view.findViewById(R.id.tv_pay_confirm);
            mTvAllPay.setSelected(true);
            mTvStagesPay.setOnClickListener(this);
            mTvAllPay.setOnClickListener(this);
            mTvPayConfirm.setOnClickListener(this);
            mPayTypeDialog.setContentView(view);
        }
        if (mPayTypeDialog.isShowing())
            mPayTypeDialog.dismiss();
        else
            mPayTypeDialog.show();
    }

    private void confirmOrder() {
        getDetails();
    }


    //提交生成订单 details参数
    private void getDetails() {
        // No contact means no submission: the user sees a toast and nothing is sent.
        if (contactId == 0) {
            ToastUtils.showMsg("请选择联系人");
            return;
        }

        JSONObject object = new JSONObject();
        try {
            JSONArray goodsArray = new JSONArray();
            JSONArray serviceArray = new JSONArray();

            // Entries with getGoodsOrService() == 2 go to goods with spec, count and groupon data;
            // all others go to service with their parts. A groupon goods id replaces the plain
            // goods id when present.
            for (int j = 0; j < mList.size(); j++) {
                JSONObject goodsObject = new JSONObject();
                if (mList.get(j).getGoodsOrService() == 2) {
                    goodsObject.put("storeId", mList.get(j).getStore_id());
                    goodsObject.put("specId", mList.get(j).getSpec_id());
                    goodsObject.put("goodsNum", mList.get(j).getGoods_num());
                    goodsObject.put("isGroupons", mList.get(j).getIs_groupons());
                    goodsObject.put("selectSpecName", mList.get(j).getSelectSpecName());
                    if (TextUtils.isEmpty(mList.get(j).getGrouponsGoodsId())) {
                        goodsObject.put("goodsId", mList.get(j).getGoods_id());
                    } else
                        goodsObject.put("goodsId", mList.get(j).getGrouponsGoodsId());
                    goodsArray.put(goodsObject);
                } else {
                    goodsObject.put("serviceUniqueId", mList.get(j).getGoods_id());
                    goodsObject.put("storeId", mList.get(j).getStore_id());
                    goodsObject.put("carRangeId", rangeId);
                    JSONArray productInfo = new JSONArray();
                    // Null or empty parts still produce an empty productInfo array.
                    if (mList.get(j).getParts() != null && mList.get(j).getParts().size() > 0) {
                        for (int i = 0; i < mList.get(j).getParts().size(); i++) {
                            JSONObject productInfoobject = new JSONObject();
                            productInfoobject.put("productNum", mList.get(j).getParts().get(i).getProductNum());
                            productInfoobject.put("productId", mList.get(j).getParts().get(i).getProductId());
                            productInfo.put(productInfoobject);
                        }
                    }
                    goodsObject.put("productInfo", productInfo);
                    serviceArray.put(goodsObject);
                }
            }
            object.put("goods", goodsArray);
            object.put("service", serviceArray);
            object.put("source", "1");
            object.put("orderType", String.valueOf(orderType));

            Log.v("sssss", "ssssssssssssssssssss提交生成订单请求details参数===》" + object.toString());

            // Sends the details with the calculation JSON, the typed message, the invoice id (null
            // when none) and the contact id as text. getCalculateStr can return null if its own
            // JSON building fails.
            mPersenter.confirmOrder(object.toString(), getCalculateStr(), mEtMessage.getText().toString(), invoiceId, contactId + "");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds mDialogList for one dialog type and opens it. For full reductions, offers A(s1),
     * B(s2), C(s1) give groups s1:[none, A, C] and s2:[none, B]. Here none is a placeholder row
     * whose coupon and full-reduction ids are "0" and whose store id ends up as the group's store.
     */
    private void setDialogList(int type) {
        dialogType = type;
        // Clearing in place keeps the adapter's reference valid.
        mCouponMap.clear();
        mDialogList.clear();
        isSetPlatform=false;
        if (type == 2) {    //满减
            for (int i = 0; i < mManSongDataList.size(); i++) {
                // A store seen before gets the offer appended to its existing group.
                if (mCouponMap.containsKey(mManSongDataList.get(i).getStore_id())) {
                    for (int j = 0; j < mDialogList.size(); j++) {
                        if (mDialogList.get(j).getStore_id().equals(mManSongDataList.get(i).getStore_id())) {
                            List<OrderDialogTipBean> mlis = mDialogList.get(j).getChildBeanList();
                            mlis.add(mManSongDataList.get(i));
                        }
                    }
                } else {
                    mCouponMap.put(mManSongDataList.get(i).getStore_id(), mManSongDataList.get(i).getStore_name());
                    OrderDialogParentBean parentdata = new OrderDialogParentBean();
                    parentdata.setTitle(mManSongDataList.get(i).getStore_name());
                    parentdata.setStore_id(mManSongDataList.get(i).getStore_id());
                    parentdata.setCouponType(type);
                    // Restores the row index picked last time, so reopening the dialog shows the
                    // current choice.
                    if (selectmansongMap.containsKey(mManSongDataList.get(i).getStore_id())) {
                        parentdata.setIsdefultCheck(selectmansongMap.get(mManSongDataList.get(i).getStore_id()));
                    }
                    List<OrderDialogTipBean> mlis = new ArrayList<>();
                    OrderDialogTipBean orderDialogTipBean = new OrderDialogTipBean();
                    orderDialogTipBean.setStore_id("-1");
                    orderDialogTipBean.setCoupon_id("0");
                    orderDialogTipBean.setMansong_id("0");
                    orderDialogTipBean.setCoupon_price("不使用优惠券");
                    orderDialogTipBean.setMansong_name("不使用优惠券");
                    orderDialogTipBean.setStore_id(mManSongDataList.get(i).getStore_id());
                    mlis.add(orderDialogTipBean);
                    mlis.add(mManSongDataList.get(i));
                    parentdata.setChildBeanList(mlis);
                    mDialogList.add(parentdata);
                }
            }
        } else {
            // Coupons of type "1" are platform coupons. Each gets its own group keyed by coupon id
            // with couponType 1, while the rest are grouped per store with couponType 2, each
            // group led by a no-coupon row.
            for (int i = 0; i < mCouponDataList.size(); i++) {
                // Null entries in the coupon list are skipped.
                if (mCouponDataList.get(i) != null) {
                    if ("1".equals(mCouponDataList.get(i).getCoupon_type())) {
                        OrderDialogParentBean parentdata = new OrderDialogParentBean();
                        parentdata.setTitle(mCouponDataList.get(i).getCoupon_title());
                        parentdata.setStore_id(mCouponDataList.get(i).getCoupon_id());
                        parentdata.setCouponType(1);
                        parentdata.setIsdefultCheck(selectCouponMap.get(platformCoupontId));
                        if (selectCouponMap.containsKey(platformCoupontId)) {
                            parentdata.setIsdefultCheck(selectCouponMap.get(platformCoupontId));
                        }
                        List<OrderDialogTipBean> mlis = new ArrayList<>();
                        if(!isSetPlatform) {    //只适应一次不使用
                            OrderDialogTipBean orderDialogTipBean = new OrderDialogTipBean();
                            orderDialogTipBean.setStore_id("-1");
                            orderDialogTipBean.setCoupon_id("0");
                            orderDialogTipBean.setMansong_id("0");
                            orderDialogTipBean.setCoupon_price("不使用优惠券");
                            orderDialogTipBean.setMansong_name("不使用优惠券");
                            orderDialogTipBean.setStore_id(mCouponDataList.get(i).getStore_id());
                            mlis.add(orderDialogTipBean);
                        }
                        mlis.add(mCouponDataList.get(i));
                        parentdata.setChildBeanList(mlis);
                        mDialogList.add(parentdata);
                    } else {
                        if (mCouponMap.containsKey(mCouponDataList.get(i).getStore_id())) {
                            for (int j = 0; j < mDialogList.size(); j++) {
                                if (mDialogList.get(j).getStore_id().equals(mCouponDataList.get(i).getStore_id())) {
                                    List<OrderDialogTipBean> mlis = mDialogList.get(j).getChildBeanList();
                                    mlis.add(mCouponDataList.get(i));
                                }
                            }
                        } else {
                            mCouponMap.put(mCouponDataList.get(i).getStore_id(), mCouponDataList.get(i).getStore_name());
                            OrderDialogParentBean parentdata = new OrderDialogParentBean();
                            parentdata.setTitle(mCouponDataList.get(i).getStore_name());
                            parentdata.setStore_id(mCouponDataList.get(i).getStore_id());
                            if (selectCouponMap.containsKey(mCouponDataList.get(i).getStore_id())) {
                                parentdata.setIsdefultCheck(selectCouponMap.get(mCouponDataList.get(i).getStore_id()));
                            }
                            parentdata.setCouponType(2);
                            List<OrderDialogTipBean> mlis = new ArrayList<>();
                            OrderDialogTipBean orderDialogTipBean = new OrderDialogTipBean();
                            orderDialogTipBean.setStore_id("-1");
                            orderDialogTipBean.setCoupon_id("0");
                            orderDialogTipBean.setMansong_id("0");
                            orderDialogTipBean.setCoupon_price("不使用优惠券");
                            orderDialogTipBean.setMansong_name("不使用优惠券");
                            orderDialogTipBean.setStore_id(mCouponDataList.get(i).getStore_id());
                            mlis.add(orderDialogTipBean);
                            mlis.add(mCouponDataList.get(i));
                            parentdata.setChildBeanList(mlis);
                            mDialogList.add(parentdata);
                        }
                    }
                }
            }
        }
        // Opens the sheet, or closes it if it is already showing.
        showCouponDialod();

    }

    /**
     * position[0] is the group and position[1] the row. Tapping a row flips it and unchecks the
     * rest of its group, so a group has at most one checked row. Tapping the checked row leaves
     * none checked, and getConponInfo then keeps that group's earlier choice.
     */
    VhOnItemClickCallBackListener mVhOnItemClickListener = new VhOnItemClickCallBackListener() {
        @Override
        public void onItemOnclick(View v, int... position) {

            for (int i = 0; i < mDialogList.get(position[0]).getChildBeanList().size(); i++) {
                if (i == position[1]) {
                    if (mDialogList.get(position[0]).getChildBeanList().get(i).isClick()) {

                        mDialogList.get(position[0]).getChildBeanList().get(i).setClick(false);

                    } else {
                        mDialogList.get(position[0]).getChildBeanList().get(i).setClick(true);
                    }
                } else {
                    mDialogList.get(position[0]).getChildBeanList().get(i).setClick(false);
                }
            }
        }
    };


    /**
     * Preselects the first coupon per store and the first platform coupon, recording index 1 (the
     * first row after the no-coupon row) in the selection maps. It does the same for the first
     * full-reduction offer per store. A store already present in the id maps keeps its earlier
     * choice. Empty lists hide their rows. The count label is then refreshed and a calculation
     * requested.
     */
    public void actCoupon() {       //活动优惠券
        mDialogList.clear();
        if (couponData.getCoupon() != null && couponData.getCoupon().size() > 0) {
            mCouponDataList.addAll(couponData.getCoupon());
            for (int i = 0; i < mCouponDataList.size(); i++) {
                if (mCouponDataList.get(i).getCoupon_type().equals("1")) {
                    // Only the first platform coupon is preselected; later ones stay unchecked.
                    if (!couponMapId.containsKey(platformCoupontId)) {
                        couponMapId.put(platformCoupontId, mCouponDataList.get(i).getCoupon_id());
                        selectCouponMap.put(platformCoupontId, 1);
                        mCouponDataList.get(i).setClick(true);
                    }
                } else {
                    if (!couponMapId.containsKey(mCouponDataList.get(i).getStore_id())) {
                        couponMapId.put(mCouponDataList.get(i).getStore_id(), mCouponDataList.get(i).getCoupon_id());
                        selectCouponMap.put(mCouponDataList.get(i).getStore_id(), 1);
                        mCouponDataList.get(i).setClick(true);
                    }
                }
            }
        } else {
            mLyCouponVolume.setVisibility(View.GONE);
            mLyCouponMoney.setVisibility(View.GONE);
        }

        if (couponData.getManSong() != null && couponData.getManSong().size() > 0) {
            mManSongDataList.addAll(couponData.getManSong());
            for (int i = 0; i < mManSongDataList.size(); i++) {
                if (!mansongMapId.containsKey(mManSongDataList.get(i).getStore_id())) {
                    mansongMapId.put(mManSongDataList.get(i).getStore_id(), mManSongDataList.get(i).getMansong_id());
                    selectmansongMap.put(mManSongDataList.get(i).getStore_id(), 1);
                    mManSongDataList.get(i).setClick(true);
                }
            }
        } else {
            mLyActCoupon.setVisibility(View.GONE);
            mLyActRedutedMoney.setVisibility(View.GONE);
        }
        mTvCouponInfo.setText(getUsedCouponCount() + "张");
        getCalculate();
    }


    /**
     * Adds to the counts and prices held in fields, so callers that rerun it must zero them first,
     * as updateServiceData does. Example: (s1 goods 2 × 10.0), (s2 service 1 × 50.0) and (s1 goods
     * 1 × 5.0) give 3 goods worth 25.0, 1 service worth 50.0, and groups s1:[first, third] and
     * s2:[second]. It ends by calling showAddress, which leads to the network request.
     */
    public void sortList() {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getGoodsOrService() == 2) {
                hasGoods = true;
                mGoodsNum += mList.get(i).getGoods_num();
                mGoodsPrice += (mList.get(i).getGoods_store_price() * mList.get(i).getGoods_num());
            } else {
                mServiceNum += mList.get(i).getGoods_num();
                mServicePrice += (mList.get(i).getGoods_store_price() * mList.get(i).getGoods_num());
            }

            if (mMap.containsKey(mList.get(i).getStore_id())) {
                for (int j = 0; j < mDataList.size(); j++) {
                    if (mDataList.get(j).getStoreId().equals(mList.get(i).getStore_id())) {
                        List<ShopCartGoodsDetails> mlis = mDataList.get(j).getList();
                        mlis.add(mList.get(i));
                    }
                }
            } else {
                mMap.put(mList.get(i).getStore_id(), mList.get(i).getStore_name());
                ShopCartListBean data = new ShopCartListBean();
                data.setStoreName(mList.get(i).getStore_name());
                data.setStoreId(mList.get(i).getStore_id());
                List<ShopCartGoodsDetails> mlis = new ArrayList<>();
                mlis.add(mList.get(i));
                data.setList(mlis);
                mDataList.add(data);
            }
        }
        // Only the goods total is set here; the service total comes from the calculation reply.
        mTvGoodsPrice.setText("￥" + DoubleUtils.formatDouble2(mGoodsPrice));            //总商品金额;
        showAddress();
    }


    /**
     * With a saved record, the prompt is hidden, the card is filled and contactId is taken from
     * the record. Without one, contactId keeps its current value, which is 0 on first entry.
     */
    private void showAddress() {
        if (hasGoods)
            mAddressReaml = mRealmUitls.selectData("goods_address");
        else
            mAddressReaml = mRealmUitls.selectData("contacts");
        if (mAddressReaml != null) {
            mTvAddress.setVisibility(View.GONE);
            mRlAddress.setVisibility(View.VISIBLE);
            contactId=mAddressReaml.getContactId();
            mTvUserName.setText(mAddressReaml.getUserName());
            mTvPhoneNum.setText(mAddressReaml.getPhone());
            if (hasGoods) {
                mTvContactsAddress.setText(mAddressReaml.getAddress());
                mTvContactsAddress.setVisibility(View.VISIBLE);
            } else
                mTvContactsAddress.setVisibility(View.GONE);
        } else {
            mTvAddress.setVisibility(View.VISIBLE);
            mRlAddress.setVisibility(View.GONE);
        }
        // rangeId must be read before showOrderInfo, which may build the calculation request at
        // once.
        rangeId=(int)Hawk.get("car_range",0);
        showOrderInfo();
    }

    /**
     * For orderType 1 the coupon, goods and shipping rows are hidden and the calculation is
     * requested straight away. Otherwise getJson asks for coupons and the calculation follows from
     * actCoupon. Exactly one count label applies when at least one count is non-zero; with both
     * counts at zero the label is left as it was.
     */
    public void showOrderInfo() {    //显示和请求接口
        if (orderType == 1) {
            mTvAllGoodsNum.setText("共计" + goodsPics.size() + "服务");
            mLyCouponVolume.setVisibility(View.GONE);
            mLyActCoupon.setVisibility(View.GONE);
            mLyActRedutedMoney.setVisibility(View.GONE);
            mLyCouponMoney.setVisibility(View.GONE);
            mLyGoods.setVisibility(View.GONE);
            mLyLogistice.setVisibility(View.GONE);
            getCalculate();
        } else {
            getJson();
            if (mServiceNum > 0 && mGoodsNum == 0) {
                mTvAllGoodsNum.setText("共计" + mServiceNum + "服务");
                mLyGoods.setVisibility(View.GONE);
                mLyLogistice.setVisibility(View.GONE);
            }
            if (mGoodsNum > 0 && mServiceNum == 0) {
                mTvAllGoodsNum.setText("共计" + mGoodsNum + "件商品");
                mLyService.setVisibility(View.GONE);
            }

            if (mGoodsNum > 0 && mServiceNum > 0) {
                mTvAllGoodsNum.setText("共计" + mGoodsNum + "件商品" + mServiceNum + "个服务");
            }
        }
        // Shows the current mPrice until a calculation reply replaces it.
        mTvActualMoney.setText("￥" + DoubleUtils.formatString(Double.valueOf(mPrice)));    //实际支付金额
    }

    /**
     * Builds the coupon query: one object per store group with its goods, its services and
     * storeTotalPrice, plus totalPrice from mPrice. storeTotalPrice is the sum of unit price ×
     * quantity for that store. Example: s1 with 2 × 10.0 and 1 × 5.0 gets storeTotalPrice 25.0.
     */
    public void getJson() {
        JSONObject object = new JSONObject();
        JSONArray storeArray = new JSONArray();
        double couponPrice = 0.0;
        try {
            for (int i = 0; i < mDataList.size(); i++) {
                // Reset per store so each total covers only that store's items.
                couponPrice = 0.0;
                JSONArray goodsArray = new JSONArray();
                JSONArray serviceArray = new JSONArray();
                JSONObject storeObiect = new JSONObject();
                storeObiect.put("storeType", "1");
                storeObiect.put("storeId", mDataList.get(i).getStoreId());
                for (int j = 0; j < mDataList.get(i).getList().size(); j++) {
                    JSONObject goodsObject = new JSONObject();
                    if (mDataList.get(i).getList().get(j).getGoodsOrService() == 2) {
                        goodsObject.put("goodsId", mDataList.get(i).getList().get(j).getGoods_id());
                        // An empty goods category id is sent as "0"; service entries in the next
                        // branch send theirs unchanged.
                        goodsObject.put("gcId", TextUtils.isEmpty(mDataList.get(i).getList().get(j).getGc_id()) ? "0" : mDataList.get(i).getList().get(j).getGc_id());
                        couponPrice += mDataList.get(i).getList().get(j).getGoods_store_price() * mDataList.get(i).getList().get(j).getGoods_num();
                        goodsArray.put(goodsObject);
                    } else {
                        goodsObject.put("serviceUniqueId", mDataList.get(i).getList().get(j).getGoods_id());
                        goodsObject.put("gcId", mDataList.get(i).getList().get(j).getGc_id());
                        serviceArray.put(goodsObject);
                        couponPrice += mDataList.get(i).getList().get(j).getGoods_store_price() * mDataList.get(i).getList().get(j).getGoods_num();
                    }
                }
                storeObiect.put("goods", goodsArray);
                storeObiect.put("service", serviceArray);
                storeObiect.put("storeTotalPrice", couponPrice);
                storeArray.put(storeObiect);
            }
            object.put("store", storeArray);
            object.put("totalPrice", mPrice);
            Log.v("sssss", couponPrice + "ssssssssssssssssssss请求参数===》" + object.toString());
            mPersenter.getCoupon(object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * contactId may still be 0 here if no address was found.
     */
    public void getCalculate() {       //获取计算金额
        mPersenter.calculateMoney(getCalculateStr(),contactId);
    }

    /**
     * Serialises the current selection for pricing. Each store carries its chosen coupon and
     * full-reduction ids ("0" when none), its goods and its services, and the top level carries
     * the platform coupon id. Returns null if building the JSON fails.
     */
    public String getCalculateStr() {    //获取计算金额
        JSONObject object = new JSONObject();
        JSONArray storeArray = new JSONArray();
        try {
            for (int i = 0; i < mDataList.size(); i++) {
                JSONArray goodsArray = new JSONArray();
                JSONArray serviceArray = new JSONArray();
                JSONObject storeObiect = new JSONObject();
                // couponMapId is keyed by store id; a store with no entry or an empty entry sends
                // "0".
                storeObiect.put("coupontId", TextUtils.isEmpty(couponMapId.get(mDataList.get(i).getStoreId())) ? "0" : couponMapId.get(mDataList.get(i).getStoreId()));
                String mansongId = mansongMapId.get(String.valueOf(mDataList.get(i).getStoreId()));
                storeObiect.put("mansongId", TextUtils.isEmpty(mansongId) ? "0" : mansongId);
                storeObiect.put("storeId", mDataList.get(i).getStoreId());
                for (int j = 0; j < mDataList.get(i).getList().size(); j++) {
                    JSONObject goodsObject = new JSONObject();
                    // Goods entries carry both grouponsGoodsId and goodsId, where goodsId is the
                    // groupon id when one is set.
                    if (mDataList.get(i).getList().get(j).getGoodsOrService() == 2) {
                        goodsObject.put("isGroupons", mDataList.get(i).getList().get(j).getIs_groupons());
                        goodsObject.put("specId", mDataList.get(i).getList().get(j).getSpec_id());
                        goodsObject.put("goodsNum", mDataList.get(i).getList().get(j).getGoods_num());
                        goodsObject.put("grouponsGoodsId", mDataList.get(i).getList().get(j).getGrouponsGoodsId());
                        goodsObject.put("selectSpecName", mDataList.get(i).getList().get(j).getSelectSpecName());
                        if (TextUtils.isEmpty(mDataList.get(i).getList().get(j).getGrouponsGoodsId())) {
                            goodsObject.put("goodsId", mDataList.get(i).getList().get(j).getGoods_id());
                        } else
                            goodsObject.put("goodsId", mDataList.get(i).getList().get(j).getGrouponsGoodsId());
                        goodsArray.put(goodsObject);

                    } else {
                        // 服务
                        for (int l = 0; l < mDataList.get(i).getList().get(j).getGoods_num(); l++) {
                            // Runs once per unit of the service, so quantity 2 yields two entries,
                            // both the same goodsObject instance.
                            goodsObject.put("serviceUniqueId", mDataList.get(i).getList().get(j).getGoods_id());
                            goodsObject.put("carRangeId", rangeId);
                            JSONArray productInfo = new JSONArray();
                            if (mDataList.get(i).getList().get(j).getParts() != null && mDataList.get(i).getList().get(j).getParts().size() > 0) {
                                for (int k = 0; k < mDataList.get(i).getList().get(j).getParts().size(); k++) {
                                    JSONObject productInfoobject = new JSONObject();
                                    productInfoobject.put("productNum", mDataList.get(i).getList().get(j).getParts().get(k).getProductNum());
                                    productInfoobject.put("productId", mDataList.get(i).getList().get(j).getParts().get(k).getProductId());
                                    productInfo.put(productInfoobject);
                                }
                            }
                            goodsObject.put("productInfo", productInfo);
                            serviceArray.put(goodsObject);
                        }
                    }
                }
                storeObiect.put("goods", goodsArray);
                storeObiect.put("service", serviceArray);
                storeObiect.put("orderType", String.valueOf(orderType));
                storeArray.put(storeObiect);
            }
            // The top-level field name is written as a literal that matches platformCoupontId's
            // value. When no platform coupon is picked, "0" is sent.
            object.put("platformCoupontId", TextUtils.isEmpty(couponMapId.get(platformCoupontId)) ? "0" : couponMapId.get(platformCoupontId));
            object.put("store", storeArray);
            Log.v("sssss", "ssssssssssssssssssss请求计算金额的参数===》" + object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return object.toString();
    }


    /**
     * The adapter is bound to mDialogList once. Later calls only notify it, which works because
     * setDialogList refills that same list. Each call then shows the sheet, or hides it if it is
     * already visible.
     */
    public void showCouponDialod() {
        if (dialog == null) {
            dialog = new BottomSheetDialog(this);
            View view = View.inflate(SureOrderActivity.this, R.layout.bottom_sheet_dialog, null);
            mRvDialog = (RecyclerView) view.findViewById(R.id.rv_dialog);
            mtvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
            mDialogAdapter = new OrderCouponParentAdapter(this, mDialogList);
            mDialogAdapter.setVhOnItemClickListener(mVhOnItemClickListener);
            mRvDialog.setLayoutManager(new LinearLayoutManager(this));
            mRvDialog.setAdapter(mDialogAdapter);
            mtvConfirm.setOnClickListener(this);
            dialog.setContentView(view);
        } else {
            mDialogAdapter.notifyDataSetChanged();
        }
        if (!dialog.isShowing())
            dialog.show();

        else
            dialog.dismiss();
    }

    /**
     * Handles the buttons inside the three bottom sheets, which were given this activity as
     * listener when each sheet was built.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Applies the checked rows and recalculates first, then toggles the sheet, which is
            // showing at this point and so closes.
            case R.id.tv_confirm:         //优惠券确认
                getConponInfo();
                if (!dialog.isShowing())
                    dialog.show();

                else
                    dialog.dismiss();
                break;
            // Picking an option updates payType and the label at once, before the sheet's confirm
            // button is pressed.
            case R.id.tv_all_money_pay:
                payType = 0;
                mTvAllPay.setSelected(true);
                mTvStagesPay.setSelected(false);
                  mTvPayType.setText("全额支付");
                break;
            case R.id.tv_stages_pay:
                payType = 1;
                mTvAllPay.setSelected(false);
                mTvStagesPay.setSelected(true);
                mTvPayType.setText("分期支付");
                break;
            // Installments open the count sheet and show the installment rows; full payment hides
            // them. Either way the pay-type sheet closes.
            case R.id.tv_pay_confirm:
                if (payType == 1) {
                    showStatgesDialog();
                    mLyLbfPay.setVisibility(View.VISIBLE);
                    mLyLbfStatgePay.setVisibility(View.VISIBLE);
                    mLyServiceCharge.setVisibility(View.VISIBLE);
                } else {
                    mLyLbfPay.setVisibility(View.GONE);
                    mLyLbfStatgePay.setVisibility(View.GONE);
                    mLyServiceCharge.setVisibility(View.GONE);
                }
                if (mPayTypeDialog.isShowing()) {
                    mPayTypeDialog.dismiss();
                }
                break;
            case R.id.tv_statge6:         //选择6或者12
                statgeNum = 6;
                // Example: a price of 1200.00 shows 200.0 per period for 6, and 100.0 for 12.
                mTvOneMoney.setText("￥" + DoubleUtils.formatDouble2(Double.valueOf(mPrice) / 6));
                mTvLbfInfo.setText("￥" + DoubleUtils.formatDouble2((Double.valueOf(mPrice) / 6)) + "X 6期");
                mTvStatge6.setSelected(true);
                mStatge12.setSelected(false);
                break;
            case R.id.tv_statge_12:
                mTvOneMoney.setText("￥" + DoubleUtils.formatDouble2(Double.valueOf(mPrice) / 12));
                mTvLbfInfo.setText("￥" + DoubleUtils.formatDouble2((Double.valueOf(mPrice) / 12)) + "X 12期");
                statgeNum = 12;
                mStatge12.setSelected(true);
                mTvStatge6.setSelected(false);
                break;
            case R.id.tv_statge_confirm:  //分期确定
                if (mStatgesDialog.isShowing()) {
                    mStatgesDialog.dismiss();
                }

                // Sends the amount in cents as whole-number text, together with the chosen count.
                // For example, 1234.56 becomes 123456 after scaling by 100, rounding to two places
                // and Math.round.
                mPersenter.getStatgeInfo(String.valueOf(Math.round(DoubleUtils.formatDouble2(Double.valueOf(mPrice) * 100))), String.valueOf(statgeNum));
                break;
        }
    }


    /**
     * Built once, with 6 preselected and its buttons routed to onClick. Each call refreshes the
     * total and per-period text from the current mPrice before toggling the sheet.
     */
    private void showStatgesDialog() {
        if (mStatgesDialog == null) {
            mStatgesDialog = new BottomSheetDialog(this);
            View view = View.inflate(this, R.layout.dialog_statges, null);
            mTvStatgesAllMoney = (TextView) view.findViewById(R.id.tv_statges_all_money);
            mTvOneMoney = (TextView) view.findViewById(R.id.tv_statge_one_money);
            mTvStatge6 = (TextView) view.findViewById(R.id.tv_statge6);
            mStatge12 = (TextView) view.findViewById(R.id.tv_statge_12);
            mTvStatgeConfirm = (TextView) view.findViewById(R.id.tv_statge_confirm);
            mStatgesDialog.setContentView(view);
            mTvStatge6.setSelected(true);
            mTvStatge6.setOnClickListener(this);
            mStatge12.setOnClickListener(this);
            mTvStatgeConfirm.setOnClickListener(this);
        }
        mTvStatgesAllMoney.setText("￥" + mPrice);
        mTvOneMoney.setText("￥" + DoubleUtils.formatDouble2(Double.valueOf(mPrice) / 6));
        if (mStatgesDialog.isShowing()) {
            mStatgesDialog.dismiss();
        } else {
            mStatgesDialog.show();
        }
    }


    /**
     * Copies each checked row into the id and index maps. Platform groups all write the same key.
     * Store groups write to couponMapId in the coupon dialog and to mansongMapId in the
     * full-reduction dialog. Picking the no-coupon row stores "0", which getUsedCouponCount
     * ignores. A group with nothing checked keeps its earlier entry.
     */
    public void getConponInfo() {
        for (int i = 0; i < mDialogList.size(); i++) {
            for (int j = 0; j < mDialogList.get(i).getChildBeanList().size(); j++) {
                if (mDialogList.get(i).getChildBeanList().get(j).isClick()) {
                    if (mDialogList.get(i).getCouponType() == 1) {      //1平台  2商家 店铺
                        couponMapId.put(platformCoupontId, mDialogList.get(i).getChildBeanList().get(j).getCoupon_id());       //多个平台券后面选择的会覆盖前面选择的
                        selectCouponMap.put(platformCoupontId, j);
                    } else {
                        if (dialogType == 1) {      //优惠券
                            couponMapId.put(mDialogList.get(i).getStore_id(), mDialogList.get(i).getChildBeanList().get(j).getCoupon_id());
                            selectCouponMap.put(mDialogList.get(i).getStore_id(), j);       //判断只能选择一个优惠券
                        } else {
                            mansongMapId.put(mDialogList.get(i).getStore_id(), mDialogList.get(i).getChildBeanList().get(j).getMansong_id());
                            selectmansongMap.put(mDialogList.get(i).getStore_id(), j);
                        }
                    }
                }
            }
        }
        mTvCouponInfo.setText(getUsedCouponCount() + "张");
        getCalculate();
    }

    /**
     * Counts coupon picks that are neither empty nor "0"; full-reduction picks are not included.
     * Example: {platform: "12", s1: "0", s2: "7"} gives 2.
     */
    private int getUsedCouponCount() {
        int count = 0;
        for (String id : couponMapId.values()) {
            if (!TextUtils.isEmpty(id) && !"0".equals(id))
                count++;
        }
        return count;
    }

    /**
     * Divides by 100 to match the cents amount sent in getStatgeInfo, so "250" shows ￥2.5. An
     * empty value leaves the row unchanged.
     */
    public void setStatge(String poundage) {      //分期手续费
        if (!TextUtils.isEmpty(poundage))
            mTvServiceCharge.setText("￥" + Double.valueOf(poundage) / 100);

    }


    @Subscribe
    public void addAddress(UpdateAddressEventBus eventBus) {       //刷新地址
        // Nothing happens if the event or the bound address view is null.
        if (eventBus != null && mTvAddress != null) {
            mTvAddress.setVisibility(View.GONE);
            mRlAddress.setVisibility(View.VISIBLE);
            // The new contact id replaces the one from Realm and goes straight into a fresh
            // calculation.
            contactId=eventBus.getDetailsBean().getId();
            mTvUserName.setText(eventBus.getDetailsBean().getName());
            mTvPhoneNum.setText(eventBus.getDetailsBean().getPhone());
            if (hasGoods) {
                // Goods orders show province, city, district and street joined without separators.
                mTvContactsAddress.setText(eventBus.getDetailsBean().getProvinceValue() + eventBus.getDetailsBean().getCityValue()
                        + eventBus.getDetailsBean().getDistrictValue() + eventBus.getDetailsBean().getAddress());
                mTvContactsAddress.setVisibility(View.VISIBLE);
            }
            else
                mTvContactsAddress.setVisibility(View.GONE);
            mPersenter.calculateMoney(getCalculateStr(),contactId);

        }
    }


    /**
     * A status of 200 with data posts a cart refresh event. It then either requests the
     * installment page for the new order with statgeNum, or closes this screen and opens
     * KbPayActivity with the order id and mPrice rounded to two places. Any other reply shows its
     * message.
     */
    public void creatOrder(CreatOrderBean creatOrderBean) {
        if (creatOrderBean.getStatus() == 200 && creatOrderBean.getData() != null) {
            EventBus.getDefault().post(new UpDateShopCarEventBus());
            if (payType == 1) {
                mPersenter.getLbfUrl(creatOrderBean.getData().getOrderId(), String.valueOf(statgeNum));
            } else {
                finish();
                Bundle bundle = new Bundle();
                bundle.putSerializable("orderId", creatOrderBean.getData().getOrderId());
                bundle.putDouble("money", DoubleUtils.formatDouble2(Double.valueOf(mPrice)));
                jumpActivity(bundle, KbPayActivity.class);
            }
        }else {
            ToastUtils.showMsg(creatOrderBean.getMsg());
        }
    }

    /**
     * Opens the installment page in WebViewActivity only when the reply has data and a non-null
     * URL.
     */
    public void jumLbf(LebfBean netBean) {
        if (netBean.getData() != null) {
            if (netBean.getData().getUrl() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("title","乐百分分期");
                bundle.putString("url", netBean.getData().getUrl());
                jumpActivity(bundle, WebViewActivity.class);
            }
        }
    }

    /**
     * A non-empty id is stored and the label switches to the invoice text. An empty id clears
     * invoiceId and switches the label to the no-invoice text.
     */
    @Subscribe
    public void updateInvoiceId(InvoiceEventBus eventBus) {
        if (eventBus != null && mTvInvoiceText != null) {
            if (!TextUtils.isEmpty(eventBus.getInvoiceId())) {
                invoiceId = eventBus.getInvoiceId();
                mTvInvoiceText.setText("开发票");

            } else {
                invoiceId = null;
                mTvInvoiceText.setText("不开发票");
            }
        }
    }

    /**
     * Applies store choices keyed by classify id: matching rows get the new store, service id and
     * price, then the groups and totals start afresh and sortList runs again.
     */
    @Subscribe
    public void updateServiceData(SelectStoreEventBus eventBus) {
        if (eventBus != null) {
            // Items whose classify id is not in the event's map are left as they were.
            for (int i = 0; i < mList.size(); i++) {
                if (eventBus.getMap().containsKey(mList.get(i).getClassifyId())) {
                    mList.get(i).setStore_id(eventBus.getMap().get(mList.get(i).getClassifyId()).getStoreId());
                    mList.get(i).setGoods_id(eventBus.getMap().get(mList.get(i).getClassifyId()).getServiceId());
                    // The price text must parse as a number.
                    mList.get(i).setGoods_store_price(Double.valueOf(eventBus.getMap().get(mList.get(i).getClassifyId()).getPrice()));
                }
            }

            // sortList only adds to these values, so the grouping and totals are zeroed first.
            // Rerunning sortList also ends in a new coupon or calculation request.
            mMap.clear();
            mDataList.clear();
            mGoodsNum = mServiceNum = 0;
            mGoodsPrice = mServicePrice = 0;
            sortList();
        }
    }
}
