/*
 * Lets the user pick maintenance items for their car, totals the selected parts and turns the
 * selection into an order. Presenter replies arrive in bindDataToView: a service list fills
 * mSuggest for the adapter, and a store list sets a default store. Adapter clicks call
 * calculatePrice, which rebuilds mCheckList and the total. Settle asks for a store per checked
 * line; each answer returns through setShopMsg, and after the last one confir opens the order
 * screen. A car-change bus event clears the selection and reloads the list.
 */
package com.dalrania.kaibei.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickListener;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.PartsBean;
import com.dalrania.kaibei.bean.ServiceStoreBean;
import com.dalrania.kaibei.bean.ShopCartGoodsDetails;
import com.dalrania.kaibei.bean.UpkeepServiceNetBean;
import com.dalrania.kaibei.bean.UpkeepServiceNetBeanDetail;
import com.dalrania.kaibei.eventbus.UpkeepServiceCarEvent;
import com.dalrania.kaibei.ui.adapter.UpkeepServiceAdapter;
import com.dalrania.kaibei.ui.presenter.UpkeepServicePresenter;
import com.dalrania.kaibei.utils.DoubleUtils;
import com.dalrania.kaibei.utils.ToastUtils;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpkeepServiceActivity extends BaseActivity<NetBean> {
    /**
     * Set only in getPresenter and used by the mileage search, the settle button and the
     * car-change event, so all of them rely on getPresenter having run first.
     */
    private UpkeepServicePresenter mPersenter;
    private static final String TAG = "UpkeepServiceActivity";
    @Bind(R.id.rv_car_group)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_price)
    TextView mTvPrice;
    @Bind(R.id.tv_settle)
    TextView mTvSettle;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_import)
    EditText mTvImport;
    private         List<UpkeepServiceNetBeanDetail>        mAllList                = new ArrayList<>();
    /**
     * The list the adapter displays; item-click tags index into it and calculatePrice walks it.
     * bindDataToView replaces the reference with each new response's list.
     */
    private         List<UpkeepServiceNetBeanDetail.SuggestBean> mSuggest = new ArrayList<>();
    private         UpkeepServiceAdapter                    mUpkeepServiceAdapter;
    private         String[]                                mData                   = {"小保养", "大保养", "空调", "三元", "燃油", "发动机"};
    private         int                                     serviceId;
    /**
     * One order line per checked suggestion, rebuilt from scratch on every calculatePrice call and
     * passed on to the order screen by confir.
     */
    private         List<ShopCartGoodsDetails>              mCheckList              = new ArrayList<>();
    private         String                                  mStoreId;
    private         String                                  mShopName;
    /**
     * Counts store replies still awaited after settle is pressed; setShopMsg decrements it and
     * opens the order at zero.
     */
    private         int                                     getStoreSize;
    private         double                                  price;
    private         int                                     position;
    private         List<ServiceStoreBean.DataBean>         mServiceStoreData       = new ArrayList<>();
    private         String                                  runMile = "";
    private         String phone = "400-555-0100";

    @Override
    public void bindDataToView(NetBean t) {
        showLoadingView();
        if (t instanceof UpkeepServiceNetBean) {
            // Clearing empties the previous list object before the reference is swapped for the
            // response's list, which is then handed to the adapter through setData.
            mSuggest.clear();
            UpkeepServiceNetBeanDetail mUpkeepServiceNetBeanDetail = ((UpkeepServiceNetBean) t).getData();
            // Logs the second suggestion's name only when there are at least two; otherwise null
            // is logged.
            String name = mUpkeepServiceNetBeanDetail.getSuggest().size() > 1 ? mUpkeepServiceNetBeanDetail.getSuggest().get(1).getName() : null;
            Log.e(TAG, "bindDataToView:.... " + name);
            mSuggest = mUpkeepServiceNetBeanDetail.getSuggest();
            mUpkeepServiceAdapter.setData(mSuggest);
            mUpkeepServiceAdapter.notifyDataSetChanged();
        }
        if (t instanceof ServiceStoreBean) {
            mServiceStoreData.clear();
            mServiceStoreData.addAll(((ServiceStoreBean) t).getData());
            // The first store in the reply becomes the default store that calculatePrice stamps
            // onto every order line, until setShopMsg overrides it per line.
            mShopName = mServiceStoreData.get(0).getStoreInfo().getShop_name();
            mStoreId = mServiceStoreData.get(0).getStoreInfo().getStoreId();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus stops delivering car events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upkeep_service;
    }

    @Override
    public BasePresenter getPresenter() {
        // The value saved under car_id, or "0" when none is stored, is what the presenter receives
        // as its token; the other arguments are fixed.
        String accessToken = Hawk.get("car_id", "0");
        return mPersenter = new UpkeepServicePresenter(this, accessToken, "0", "5,6,7,8,10,11,19,23,24,25");
    }


    @Override
    protected void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Both extras are read with getInt, which yields 0 when a key is absent; position is
        // handed to the adapter below.
        serviceId = bundle.getInt("id");
        position = bundle.getInt("position");
        // The title is capped at 20 characters on one ellipsized line, then shows the saved car
        // name or, when none is saved, the placeholder prompt.
        mTvTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        mTvTitle.setMaxLines(1);
        mTvTitle.setEllipsize(TextUtils.TruncateAt.END);
        mTvTitle.setText("请选择车型");
        if (TextUtils.isEmpty(Hawk.get("car_name", ""))) {
            mTvTitle.setText("请选择车型");
        } else {
            mTvTitle.setText(Hawk.get("car_name", ""));
        }
        mUpkeepServiceAdapter = new UpkeepServiceAdapter(this, mData, position);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mUpkeepServiceAdapter);
        mUpkeepServiceAdapter.notifyDataSetChanged();
        // The adapter reports the tapped child view and the row index as tag; select, delete, add
        // and reduce all recompute the total, while any other view flips that row's show flag and
        // refreshes the list.
        mUpkeepServiceAdapter.setOnItemClickListener(new VhOnItemClickListener() {
            @Override
            public void onItemOnclick(View v, int tag) {
                switch (v.getId()) {
                    case R.id.cb_select:
                        calculatePrice();
                        break;
                    case R.id.iv_delete:
                        Toast.makeText(UpkeepServiceActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                        calculatePrice();
                        break;
                    case R.id.tv_redact:
                        mUpkeepServiceAdapter.notifyDataSetChanged();
                        break;
                    case R.id.cb_goods:
                        break;
                    case R.id.iv_add:
                        calculatePrice();
                        break;
                    case R.id.iv_reduce:
                        calculatePrice();
                        break;

                    default:
                        if (mSuggest.get(tag).isShow()) {
                            mSuggest.get(tag).setShow(false);
                        } else {
                            mSuggest.get(tag).setShow(true);
                        }
                        mUpkeepServiceAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        mTvImport.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String accessToken = Hawk.get("car_id", "0");
                // Fires on the keyboard's search action or on an Enter key-down; returning true
                // consumes the event, false lets other handling go on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // The trimmed mileage text is sent with the saved car id, so an empty box
                    // requests the list with an empty mileage.
                    String runMile = mTvImport.getText().toString().trim();
                    mPersenter.getAllService(accessToken, runMile, "5,6,7,8,10,11,19,23,24,25,73,74,75");
                    return true;
                }
                return false;
            }
        });
        mTvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpActivity(null, MyCarListActivity.class);
            }
        });

    }

    /**
     * 计算所有选中的价格
     */
    public void calculatePrice() {
        // Each checked suggestion becomes one ShopCartGoodsDetails with quantity 1, the default
        // store from bindDataToView and the suggestion id as classify id; inside it only the first
        // product of each category counts, and only when that product is checked.
        price = 0.00;
        mCheckList.clear();
        for (int i = 0; i < mSuggest.size(); i++) {
            if (mSuggest.get(i).isAllCheck()) {
                // The detail and part objects are built through their Parcel constructors from a
                // freshly obtained empty parcel, recycled straight after construction; the setters
                // below then fill in the fields this screen uses.
                Parcel parcel = Parcel.obtain();
                ShopCartGoodsDetails mDetails = new ShopCartGoodsDetails(parcel);
                parcel.recycle();
                mDetails.setGoods_num(1);
                mDetails.setStore_id("" + mStoreId);
                mDetails.setStore_name(mShopName);
                mDetails.setGoodsOrService(1);
                mDetails.setGoods_image("");
                mDetails.setClassifyId(String.valueOf(mSuggest.get(i).getId()));
                double partsPrce = 0.00;
                List<PartsBean> mparts = new ArrayList<PartsBean>();
                for (int j = 0; j < mSuggest.get(i).getProductCategoryVoList().size(); j++) {

                    if (mSuggest.get(i).getProductCategoryVoList().get(j).getListProductVo().get(0).isCheck()) {

                        Parcel parcel1 = Parcel.obtain();

                        PartsBean partsBean = new PartsBean(parcel1);
                        parcel1.recycle();
                        partsBean.setProductId(mSuggest.get(i).getProductCategoryVoList().get(j).getListProductVo().get(0).getId());
                        partsBean.setProductNum(mSuggest.get(i).getProductCategoryVoList().get(j).getListProductVo().get(0).getCount());
                        partsBean.setPartImag(mSuggest.get(i).getProductCategoryVoList().get(j).getListProductVo().get(0).getImageUrl());
                        partsBean.setName(mSuggest.get(i).getProductCategoryVoList().get(j).getListProductVo().get(0).getName());
                        partsBean.setProducePrice(mSuggest.get(i).getProductCategoryVoList().get(j).getListProductVo().get(0).getPrice());
                        mparts.add(partsBean);
                        // Price and count are parsed from their string forms and multiplied: a
                        // product at 45.50 with count 2 gives 91.00, and with a second checked
                        // product at 100 and count 1 partsPrce ends at 191.00. A value that does
                        // not parse throws NumberFormatException.
                        double partPrice = Double.valueOf(mSuggest.get(i).getProductCategoryVoList().get(j).getListProductVo().get(0).getPrice().toString()) * Double.valueOf(mSuggest.get(i).getProductCategoryVoList().get(j).getListProductVo().get(0).getCount().toString());
                        partsPrce += partPrice;
                        // price accumulates across all suggestions, while partsPrce restarts for
                        // each suggestion and becomes that line's store price.
                        price += partPrice;

                    }
                }

                // This sums each part's price times its count. For the example above it is 191.00,
                // the same as price.
                mDetails.setGoods_store_price(partsPrce);
                mDetails.setParts(mparts);
                mCheckList.add(mDetails);
            }
        }
        mTvPrice.setText("" + DoubleUtils.formatString(price));
    }


    @OnClick({R.id.tv_phone, R.id.tv_settle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phone:
                showPhoneDialog();
                break;
            case R.id.tv_settle:
                if (mCheckList.isEmpty()) {
                    confir();
                    break;
                }
                // The counter is set before any request goes out, and each request carries its
                // line index so the reply can be matched back in setShopMsg. Saved longitude and
                // latitude default to 0.0 when absent.
                getStoreSize = mCheckList.size();
                for (int i = 0; i < mCheckList.size(); i++) {
                    mPersenter.getServiceStore(i, mCheckList.get(i).getClassifyId(), String.valueOf(Hawk.get("longitude", 0.0d)), String.valueOf(Hawk.get("latitude", 0.0d)), null, Hawk.get("", "2"), "1", "1");
                }
                break;
        }
    }

    /**
     * Handles one store reply: a non-empty reply replaces that line's default store with its first
     * store and takes the goods id from that store's first price entry, while an empty reply
     * leaves the line unchanged. Every reply counts down, so with three lines the third reply
     * opens the order screen.
     */
    public void setShopMsg(ServiceStoreBean serviceStoreBean, int position) {
        if (!serviceStoreBean.getData().isEmpty()) {
            mCheckList.get(position).setStore_id(serviceStoreBean.getData().get(0).getStoreInfo().getStoreId());
            mCheckList.get(position).setStore_name(serviceStoreBean.getData().get(0).getStoreInfo().getShop_name());
            mCheckList.get(position).setGoods_id(serviceStoreBean.getData().get(0).getPriceList().get(0).getServiceId());
        }
        getStoreSize--;

        if (getStoreSize == 0) {
            confir();
        }

    }

    /**
     * 确认订单
     */
    private void confir() {
        if (mCheckList.size() == 0) {
            ToastUtils.showMsg("没有订单");
        } else {
            // The cast holds because mCheckList is created as an ArrayList; the total travels as
            // the double's string form, so 191.00 arrives as "191.0", with orderType fixed at 1.
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("dataList", (ArrayList<? extends Parcelable>) mCheckList);
            bundle.putString("money", price + "");
            bundle.putInt("orderType", 1);
            jumpActivity(bundle, SureOrderActivity.class);
        }

    }

    /**
     * Runs on the main thread for each car-change event: the old selection and total are
     * discarded, the list is reloaded for the event's car id with an empty mileage, and the title
     * takes the event's car name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(UpkeepServiceCarEvent mUpkeepServiceCarEvent) {
        price = 0.00;
        mCheckList.clear();
        // The runMile field is only ever its initial empty string in this class, so this clears
        // the mileage box.
        mTvImport.setText(runMile);
        mTvPrice.setText("" + DoubleUtils.formatString(price));
        String token = mUpkeepServiceCarEvent.carId;
        mPersenter.getAllService(token, "", "5,6,7,8,10,11,19,23,24,25,73,74,75");
        mTvTitle.setText(mUpkeepServiceCarEvent.carName);
        mUpkeepServiceAdapter.notifyDataSetChanged();
    }

    /**
     * Shows a custom dialog with the phone field's number under a fixed title; cancel dismisses
     * it, and confirm starts an ACTION_CALL intent for a tel: URI, which places the call directly
     * and requires the CALL_PHONE permission.
     */
    private void showPhoneDialog(){
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.dialog_phone, null);
        dialog.setView(view);
        dialog.setCancelable(true);
        TextView tv_phone = (TextView) view.findViewById(R.id.tv_phone_number);
        tv_phone.setText(phone);
        TextView tv_service = (TextView) view.findViewById(R.id.tv_title);
        tv_service.setText("客服");
        TextView tv_negative = (TextView) view.findViewById(R.id.negative);
        TextView tv_positive = (TextView) view.findViewById(R.id.positive);
        tv_negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        });
        dialog.show();
    }
}
