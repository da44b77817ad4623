/*
 * Shows the shopping cart: groups a flat goods list by store, tracks which goods are checked, and
 * totals their price using quantity tiers and full-reduction thresholds. Data enters through
 * bindDataToView (server cart) or setDefultList (local greenDAO rows). Both fill mList and call
 * soreList, which rebuilds mDataList with one ShopCartListBean per store plus, when
 * failureDataState is set, a trailing group of invalid goods. Checkbox clicks reach judge,
 * alljudge or Allcheck, and each of these ends in calculatePrice, which rebuilds mCheckList for
 * the settle button. Coupon data for each store comes back through setCouponData, keyed by the
 * group index that getCouponInfo sent.
 */
package com.dalrania.kaibei.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickCallBackListener;
import com.dalrania.kaibei.base.BaseFragment;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.ShopCartCouponBean;
import com.dalrania.kaibei.bean.ShopCartGoodsDetails;
import com.dalrania.kaibei.bean.ShopCartListBean;
import com.dalrania.kaibei.bean.ShopCartNetBean;
import com.dalrania.kaibei.eventbus.MainBroadcastEventBus;
import com.dalrania.kaibei.eventbus.UpDateShopCarEventBus;
import com.dalrania.kaibei.eventbus.UpdatePriceEvent;
import com.dalrania.kaibei.greendaodb.ShopCartGoodsDb;
import com.dalrania.kaibei.ui.activity.BrandHoemActivity;
import com.dalrania.kaibei.ui.activity.StoreDetailsActivity;
import com.dalrania.kaibei.ui.activity.SureOrderActivity;
import com.dalrania.kaibei.ui.activity.login.LoginActivity;
import com.dalrania.kaibei.ui.adapter.ShopCarCouponAdapter;
import com.dalrania.kaibei.ui.adapter.ShopCartTitleAdapter;
import com.dalrania.kaibei.ui.presenter.ShopCartPersenter;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.dalrania.kaibei.utils.DoubleUtils;
import com.dalrania.kaibei.utils.GreenDaoUtils;
import com.dalrania.kaibei.utils.RefreshHeaderUtils;
import com.dalrania.kaibei.utils.ToastUtils;
import com.dalrania.kaibei.utils.TokenUtils;
import com.liaoinstan.springview.widget.SpringView;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Handles plain view clicks (settle, select-all, empty-state button, coupon dialog button) and
 * adapter callbacks, whose first index is a group (or coupon) position and whose second, for goods
 * rows, is the child position.
 */
public class ShopCartFragment extends BaseFragment<NetBean> implements View.OnClickListener, VhOnItemClickCallBackListener {

    /**
     * Holds the empty-state layout, which is inflated at most once, in showNoData.
     */
    @Bind(R.id.stub)
    ViewStub mStub;

    /**
     * These three stay null until showNoData inflates the stub, which is why mLyInfoState is
     * null-checked before it is hidden.
     */
    private LinearLayout mLyInfoState;
    private TextView mtvStateImage, mTvToAct;


    @Bind(R.id.ly_title)
    TitleLayout mLyTitle;

    @Bind(R.id.cb_all)
    CheckBox mCbAll;

    @Bind(R.id.tv_all_price)
    TextView mTvAllPrice;

    @Bind(R.id.tv_settle)
    TextView mTvSettle;
    @Bind(R.id.rl_bottom)
    RelativeLayout mRlBottom;

    @Bind(R.id.recycle_list)
    protected RecyclerView mRecycleList;
    @Bind(R.id.spring_list)
    protected SpringView mSpringList;

    //总价格
    private double price, storePrice;

    /**
     * Flat goods list exactly as received; it is replaced wholesale by bindDataToView or
     * setDefultList and then regrouped by soreList.
     */
    private List<ShopCartGoodsDetails> mList = new ArrayList();

    /**
     * Maps store_id to store_name, but soreList only uses it to test whether a group for a store
     * already exists.
     */
    private Map<String, String> mMap = new HashMap<>();
    /**
     * Same instance given to ShopCartTitleAdapter, so it is always cleared and refilled rather
     * than reassigned; when failureDataState is true its last element is mFailureData.
     */
    private List<ShopCartListBean> mDataList = new ArrayList<>();
    /**
     * Cart ids of invalid goods, in the same order as mFailureLis, so deleteData can remove one by
     * child index and rebuild cartIds.
     */
    private List<String> cartIdsList = new ArrayList<>();
    /**
     * Comma-joined ids with a trailing comma, e.g. ids 12 and 15 give "12,15,".
     */
    private String cartIds = "";

    private List<ShopCartGoodsDetails> mFailureLis = new ArrayList<>();
    /**
     * One object reused across rebuilds; soreList sets its name and list again each time invalid
     * goods appear.
     */
    private ShopCartListBean mFailureData = new ShopCartListBean();
    /**
     * Result of the last alljudge pass over the valid groups.
     */
    private boolean iSAllCheck;
    //存放选中的商品
    private List<ShopCartGoodsDetails> mCheckList = new ArrayList<>();


    private ShopCartTitleAdapter mAdapter;
    private ShopCarCouponAdapter mCouponAdapter;
    /**
     * Assigned only in getPresenter; every call through it relies on that having run first.
     */
    private ShopCartPersenter mPersenter;

    //删除的商品的位置
    private int deleteParentIndex, deleteChildIndex;
    //有没有失效商品
    private boolean failureDataState;


    @Bind(R.id.ly_shop_cart_top)
    LinearLayout mLayout;

    /**
     * Each resume reloads the cart and resets the selection, so the checkbox, the price label and
     * mCheckList start empty.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Skipped while the base class's presenter field is still null.
        if (presenter != null) {
            presenter.initRefreshData();
            //刷新数据时把商品全部设为未选中
            mCheckList.clear();
            mCbAll.setChecked(false);
            // Concatenating the double shows "￥0.0" here, while the other reset paths write the
            // literal "￥0.00".
            price=0.00;
            mTvAllPrice.setText("￥" + price);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopcart;
    }

    @Override
    protected void initView() {
        super.initView();
        mLyTitle.setTitle("购物车");
        mLyTitle.setLeftImage(0);
        // The listener is empty, so tapping the title's back area does nothing.
        mLyTitle.setOnBackListener(new TitleLayout.OnBackListener() {
            @Override
            public void onClick() {
            }
        });
        setSpringStyle();

        // The adapter reads mDataList directly; every later change to that list is followed by a
        // notify call.
        mAdapter = new ShopCartTitleAdapter(getActivity(), mDataList);
        mRecycleList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleList.setAdapter(mAdapter);

        mTvSettle.setOnClickListener(this);

        // Pairs with the unregister in onDestroyView.
        EventBus.getDefault().register(this);

        mAdapter.setVhOnItemClickCallBackListener(this);
        mCbAll.setOnClickListener(this);

        setTitleHeight(mLayout);
    }


    /**
     * soreList regroups whatever mList holds at this moment; new data reaches mList only through
     * bindDataToView or setDefultList.
     */
    public void failureInitRefreshData() {
        mPersenter.initRefreshData();
        soreList();
        mAdapter.notifyDataSetChanged();
    }


    //删除商品
    public void deleteData() {
        // Reads deleteParentIndex and deleteChildIndex, which onItemOnclick sets before this runs.
        // If the group held a single goods entry, the cart is reloaded and the empty state is
        // shown, which also clears mDataList; otherwise that entry is removed in place.
        if (mDataList.get(deleteParentIndex).getList().size() == 1) {
            //如果点击删除之前只有一个商品
            mPersenter.initRefreshData();
            mCbAll.setChecked(false);
            mTvAllPrice.setText("￥0.00");
            price = 0;
            showNoData();
        } else {
            mDataList.get(deleteParentIndex).getList().remove(deleteChildIndex);

            Log.v("ssss", " cartIds前 " + cartIds);
            // When the deletion was in the trailing invalid group, the matching cart id is dropped
            // and cartIds is rebuilt, e.g. ids ["12","15","20"] minus index 1 give "12,20,".
            if (failureDataState) {
                //是否有失效商品
                if (deleteParentIndex == mDataList.size() - 1) {
                    //是否在失效列表删除的
                    cartIds = "";
                    cartIdsList.remove(deleteChildIndex);
                    for (int i = 0; i < cartIdsList.size(); i++) {
                        cartIds = cartIds + cartIdsList.get(i) + ",";
                    }
                    Log.v("ssss", " cartIds后 " + cartIds);
                }
            }
        }
        //删除一个刷新
        mAdapter.notifyDataSetChanged();
        //删除之后价格要重新计算
        calculatePrice();
    }


    //全选
    private void Allcheck() {
        // Copies the select-all box's new state (already toggled by the click) to every valid
        // group and its goods. The trailing invalid group is excluded, e.g. three groups with
        // invalid goods give sum 2.
        int sum = mDataList.size();
        if (failureDataState) {
            sum = mDataList.size() - 1;
        }
        for (int i = 0; i < sum; i++) {
            mDataList.get(i).setAllCheck(mCbAll.isChecked());
            for (int j = 0; j < mDataList.get(i).getList().size(); j++) {
                mDataList.get(i).getList().get(j).setCheck(mCbAll.isChecked());
            }
        }
        mAdapter.notifyDataSetChanged();
        //全选之后价格要重新计算
        calculatePrice();
    }

    private void judge(int position) {
        //当前adapter是否全选
        mDataList.get(position).setAllCheck(true);
        for (int i = 0; i < mDataList.get(position).getList().size(); i++) {
            if (!mDataList.get(position).getList().get(i).isCheck()) {
                mDataList.get(position).setAllCheck(false);
                break;
            }
        }
        //判断全选按钮
        alljudge(position);
        mAdapter.notifyDataSetChanged();
    }

    //判断全选按钮
    private void alljudge(int position) {
        // Select-all is checked only when every valid group is fully checked; with no valid groups
        // the loop does not run and it becomes checked.
        int sum = mDataList.size();
        if (failureDataState) {
            sum = mDataList.size() - 1;
        }
        iSAllCheck = true;
        for (int i = 0; i < sum; i++) {
            if (!mDataList.get(i).isAllCheck()) {
                iSAllCheck = false;
                break;
            }
        }
        mCbAll.setChecked(iSAllCheck);
        //全选之后价格要重新计算
        calculatePrice();
    }

    //计算价格
    private void calculatePrice() {
        // Walks every group, including the invalid one, adds quantity × unit price for each
        // checked entry to price, and refills mCheckList in the same order.
        price = 0;
        mCheckList.clear();
        for (int i = 0; i < mDataList.size(); i++) {
            // The per-store subtotal restarts for each group, because the full-reduction choice
            // below depends on that store alone.
            storePrice = 0;
            for (int j = 0; j < mDataList.get(i).getList().size(); j++) {
                if (mDataList.get(i).getList().get(j).isCheck()) {
                    //判断是否有批发
                    if (mDataList.get(i).getList().get(j).getSaleData() != null && mDataList.get(i).getList().get(j).getSaleData().size() > 0) {
                        // Tier pricing compares the quantity with the tiers' purchase counts in
                        // index order. For example, with tiers (10 → 8.0) and (50 → 7.0) and a
                        // store price of 9.0: a quantity of 5 pays 9.0, 20 pays 8.0 and 60 pays
                        // 7.0. With more than two tiers, only the first three are read.
                        int goodsNum = mDataList.get(i).getList().get(j).getGoods_num();
                        double salePrice = 0;
                        if (mDataList.get(i).getList().get(j).getSaleData().size() == 1) {
                            if (mDataList.get(i).getList().get(j).getSaleData().get(0).getPurchaseNum() > goodsNum) {
                                salePrice = mDataList.get(i).getList().get(j).getGoods_store_price();
                            } else {
                                salePrice = mDataList.get(i).getList().get(j).getSaleData().get(0).getPurchasePeice();
                            }
                        } else if (mDataList.get(i).getList().get(j).getSaleData().size() == 2) {
                            if (mDataList.get(i).getList().get(j).getSaleData().get(0).getPurchaseNum() > goodsNum) {
                                salePrice = mDataList.get(i).getList().get(j).getGoods_store_price();
                            } else if (mDataList.get(i).getList().get(j).getSaleData().get(0).getPurchaseNum() <= goodsNum && goodsNum < mDataList.get(i).getList().get(j).getSaleData().get(1).getPurchaseNum()) {
                                salePrice = mDataList.get(i).getList().get(j).getSaleData().get(0).getPurchasePeice();
                            } else {
                                salePrice = mDataList.get(i).getList().get(j).getSaleData().get(1).getPurchasePeice();
                            }
                        } else {
                            if (mDataList.get(i).getList().get(j).getSaleData().get(0).getPurchaseNum() > goodsNum) {
                                salePrice = mDataList.get(i).getList().get(j).getGoods_store_price();
                            } else if (mDataList.get(i).getList().get(j).getSaleData().get(0).getPurchaseNum() <= goodsNum && goodsNum < mDataList.get(i).getList().get(j).getSaleData().get(1).getPurchaseNum()) {
                                salePrice = mDataList.get(i).getList().get(j).getSaleData().get(0).getPurchasePeice();
                            } else if (mDataList.get(i).getList().get(j).getSaleData().get(1).getPurchaseNum() <= goodsNum && goodsNum < mDataList.get(i).getList().get(j).getSaleData().get(2).getPurchaseNum()) {
                                salePrice = mDataList.get(i).getList().get(j).getSaleData().get(1).getPurchasePeice();
                            } else {
                                salePrice = mDataList.get(i).getList().get(j).getSaleData().get(2).getPurchasePeice();
                            }
                        }
                        price += goodsNum * salePrice;
                        mCheckList.add(mDataList.get(i).getList().get(j));
                        storePrice += goodsNum * salePrice;
                    } else {
                        // Without tiers the store price is used for every unit.
                        price += mDataList.get(i).getList().get(j).getGoods_store_price() * mDataList.get(i).getList().get(j).getGoods_num();
                        mCheckList.add(mDataList.get(i).getList().get(j));
                        storePrice += mDataList.get(i).getList().get(j).getGoods_store_price() * mDataList.get(i).getList().get(j).getGoods_num();
                    }
                }
            }
            //计算满减情况
            if (mDataList.get(i).getManSongMap() != null && mDataList.get(i).getManSongMap().size() > 0) {
                // Selects a full-reduction entry for each group, assuming ascending thresholds. It
                // takes the first threshold still above the subtotal, or the last entry once the
                // subtotal reaches it. For example, with thresholds 100 and 200: 50 gives 0, 150
                // gives 1 and 250 gives 1.
                mansongIndex = 0;
                //第一个满减是否符合,从小到大选择
                for (int j = 0; j < mDataList.get(i).getManSongMap().size(); j++) {
                    //满减标准比商品价格高
                    if (mDataList.get(i).getManSongMap().get(j).getPrice() > storePrice) {
                        mDataList.get(i).setMansongIndex(j);
                        break;
                    }
                }
                // Covers the subtotal reaching the highest threshold, where the loop finds no
                // higher entry to stop on.
                if (storePrice >= mDataList.get(i).getManSongMap().get(mDataList.get(i).getManSongMap().size() - 1).getPrice()) {
                    mDataList.get(i).setMansongIndex(mDataList.get(i).getManSongMap().size() - 1);
                }
            }
        }
        // Redraws the whole list so the store headers show their new full-reduction index.
        mAdapter.notifyDataSetChanged();
        mTvAllPrice.setText("￥" + DoubleUtils.formatString(price));
    }


    private int mansongIndex;

    protected void setSpringStyle() {
        // The header view comes from RefreshHeaderUtils; the method is protected so a subclass can
        // restyle the list.
        mSpringList.setType(SpringView.Type.FOLLOW);
        mSpringList.setHeader(RefreshHeaderUtils.getHeaderView(getContext()));
    }

    @Override
    protected void initListener() {
        super.initListener();

        mSpringList.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Disabling the list blocks a second pull while loading; showSuccessView
                // re-enables it through closeRefreshView.
                mSpringList.setEnable(false);
                closeProgressView();
                mCheckList.clear();
                price = 0;
                mTvAllPrice.setText("￥0.00");
                mCbAll.setChecked(false);
                // The selection is cleared before reloading, because the groups are rebuilt and
                // old checks would not match them.
                initData();
            }

            @Override
            public void onLoadmore() {
                mSpringList.setEnable(false);
                // Load-more fetches nothing; it only ends the pull state.
                showSuccessView();
            }
        });
    }

    //关闭刷新或状态视图

    @Override
    public void showSuccessView() {
        // Extends the base state change so that every data arrival also stops the SpringView
        // animation, since bindDataToView and setDefultList call this first.
        super.showSuccessView();
        closeRefreshView();
    }

    private void closeRefreshView() {
        mSpringList.setEnable(true);
        // Both calls are needed: setEnable undoes the disable done in onRefresh and onLoadmore,
        // and onFinishFreshAndLoad retracts the header or footer.
        mSpringList.onFinishFreshAndLoad();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register in initView; without it the bus keeps a reference to this fragment
        // after its view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void updatePrice(UpdatePriceEvent event) {
    }

    @Subscribe
    public void updataShopCart(UpDateShopCarEventBus eventBus) {
    }

    @Override
    public BasePresenter getPresenter() {
        // Creates a new presenter on each call and keeps it in mPersenter for the rest of the
        // class.
        mPersenter = new ShopCartPersenter(this);
        return mPersenter;
    }

    @Override
    public void bindDataToView(NetBean netBean) {
        showSuccessView();
        // Any other NetBean type only ends the refresh state. A null or empty list switches to the
        // empty state.
        if (netBean instanceof ShopCartNetBean) {
            if (((ShopCartNetBean) netBean).getData() == null || ((ShopCartNetBean) netBean).getData().size() == 0) {
                showNoData();
            } else {
                if (mLyInfoState != null) {
                    mLyInfoState.setVisibility(View.GONE);
                }
                if (mRlBottom.getVisibility() == View.GONE) {
                    mRlBottom.setVisibility(View.VISIBLE);
                }
                mList.clear();
                mList.addAll(((ShopCartNetBean) netBean).getData());

                //处理mList去掉商家ID重复的
                soreList();
                // Coupon requests go out after grouping, because each request carries its group
                // index.
                getCouponInfo();
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    private void soreList() {
        // Rebuilds all derived state from mList. Valid goods (failure state 0) join the group for
        // their store in first-seen order, e.g. stores A, B, A give groups [A(2), B(1)]. All
        // invalid goods go to mFailureData.
        mMap.clear();
        mDataList.clear();
        mFailureLis.clear();
        cartIds = "";
        cartIdsList.clear();
        failureDataState = false;
        Log.v("ssss", "    mList商品size:   " + mList.size());
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getFailureState() == 0) {
                //有效商品
                if (mMap.containsKey(mList.get(i).getStore_id())) {
                    // map key是否重复
                    for (int j = 0; j < mDataList.size(); j++) {
                        // mMap only says whether a group exists; this linear scan finds which one.
                        if (mDataList.get(j).getStoreId().equals(mList.get(i).getStore_id())) {
                            List<ShopCartGoodsDetails> mlis = mDataList.get(j).getList();
                            mlis.add(mList.get(i));
                        }
                    }
                } else {
                    //添加键值对,添加新的数据
                    mMap.put(mList.get(i).getStore_id(), mList.get(i).getStore_name());
                    //处理重复的store
                    ShopCartListBean data = new ShopCartListBean();
                    data.setStoreName(mList.get(i).getStore_name());
                    data.setStoreId(mList.get(i).getStore_id());
                    List<ShopCartGoodsDetails> mlis = new ArrayList<>();
                    mlis.add(mList.get(i));
                    data.setList(mlis);
                    mDataList.add(data);
                }
            } else {
                //失效商品
                mFailureData.setStoreName("失效商品");
                mFailureLis.add(mList.get(i));
                mFailureData.setList(mFailureLis);
                // Each invalid entry adds its id to both cartIds and cartIdsList, keeping the two
                // in step with mFailureLis.
                cartIds = cartIds + mList.get(i).getCart_id() + ",";
                cartIdsList.add(mList.get(i).getCart_id() + "");
                failureDataState = true;
                Log.v("ssss", "  cartIds :" + cartIds + "    失效商品size:   " + mFailureLis.size() + " 有无失效商品 " + failureDataState);
            }
        }
        // Appended last so every size() - 1 check elsewhere finds the invalid group.
        if (failureDataState) {
            mDataList.add(mFailureData);
        }

        Log.v("ssss", "    mDataList商品size:   " + mDataList.size() + " cartIdsList: " + cartIdsList.size());
    }

    private void getCouponInfo() {
        // Sends one request per valid group; the index passed along is what setCouponData uses to
        // place the answer.
        int sum = mDataList.size();
        if (failureDataState) {
            sum = mDataList.size() - 1;
        }
        for (int i = 0; i < sum; i++) {
            mPersenter.getCouponInfo(mDataList.get(i).getStoreId(), i);
        }
    }

    public void showNoData() {
        // ViewStub.inflate may only be called once, so the null check on mLyInfoState keeps later
        // calls from inflating again.
        if (mLyInfoState == null) {
            mStub.inflate();
            mLyInfoState = (LinearLayout) getView(R.id.info_state);
            mtvStateImage = (TextView) getView(R.id.tv_state_image);
            mTvToAct = (TextView) getView(R.id.tv_to_act);
            mTvToAct.setOnClickListener(this);
        }
        mLyInfoState.setVisibility(View.VISIBLE);
        mtvStateImage.setText("暂无商品");
        mTvToAct.setText("去购物");
        mRlBottom.setVisibility(View.GONE);
        // Clearing the groups here means the adapter draws nothing behind the empty state.
        mDataList.clear();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_settle:
                // Settling needs a login token; without one the user is sent to the login screen
                // first.
                if (TextUtils.isEmpty(TokenUtils.getToken())) {
                    jumpActivity(null, LoginActivity.class);
                } else {
                    if (mCheckList.size() == 0) {
                        ToastUtils.showMsg("没有订单");
                    } else {
                        Bundle bundle = new Bundle();
                        // mCheckList is constructed as an ArrayList, so the cast holds; it carries
                        // the checked goods from the last calculatePrice run.
                        bundle.putParcelableArrayList("dataList", (ArrayList<? extends Parcelable>) mCheckList);
                        // The amount is the total from the last calculatePrice run, formatted by
                        // DoubleUtils.
                        bundle.putString("money", String.valueOf(DoubleUtils.formatDouble2(price)));
                        jumpActivity(bundle, SureOrderActivity.class);
                    }
                }
                break;
            case R.id.tv_coupon_dialog_sure:
                // This listener is attached only inside showDialog after the dialog is built, so
                // mCouPonDialog is not null here.
                if (mCouPonDialog.isShowing()) {
                    mCouPonDialog.dismiss();
                } else {
                    mCouPonDialog.show();
                }
                break;
            case R.id.cb_all:
                Allcheck();
                break;
            case R.id.tv_to_act:
                // The empty-state button posts an event rather than opening an activity itself.
                EventBus.getDefault().post(new MainBroadcastEventBus(0));
                break;
        }
    }

    //coupon
    public void setCouponData(ShopCartCouponBean netBean, int index) {
        // Both maps are stored on the group at the index sent by getCouponInfo; that one row is
        // redrawn when either map has entries.
        mDataList.get(index).setManSongMap(netBean.getData().getManSongMap());
        mDataList.get(index).setDiscountMap(netBean.getData().getDiscountMap());
        if (netBean.getData().getManSongMap() != null && netBean.getData().getManSongMap().size() > 0) {
            //提示更新
            mAdapter.notifyItemChanged(index);
        }
        if (netBean.getData().getDiscountMap() != null && netBean.getData().getDiscountMap().size() > 0) {
            //提示更新
            mAdapter.notifyItemChanged(index);
        }
    }

    @Override
    public void onItemOnclick(View v, int... position) {
        switch (v.getId()) {

            case R.id.tv_coupon:
                // For a store with discount coupons, this opens the coupon dialog with them. For
                // the trailing invalid group, the same view deletes every invalid cart id in one
                // request.
                if (mDataList.get(position[0]).getDiscountMap() != null && mDataList.get(position[0]).getDiscountMap().size() > 0) {
                    mDiscountMapBeanList.clear();
                    mDiscountMapBeanList.addAll(mDataList.get(position[0]).getDiscountMap());
                    showDialog();
                } else {
                    //在失效商品内
                    if (failureDataState) {
                        if (position[0] == mDataList.size() - 1) {
                            //在失效商品删除处一键删除
                            Log.v("ssss", " 1 " + cartIds.substring(0, cartIds.length() - 1));
                            // Drops the trailing comma, e.g. "12,15," becomes "12,15". cartIds keeps
                            // its comma, so a second tap sends the same ids.
                            mPersenter.batchDeleteCart(cartIds.substring(0, cartIds.length() - 1));
                        }
                    }
                }
                break;
            case R.id.tv_item_delete:
                // Without a token the cart lives in the local database, so the row is deleted
                // there and the list is updated at once. With a token only the indexes are stored
                // for deleteData and the presenter is asked to delete.
                if (TextUtils.isEmpty(TokenUtils.getToken())) {
                    GreenDaoUtils.getIntance().deleteId(mDataList.get(position[0]).getList().get(position[1]).getGoods_id(), mDataList.get(position[0]).getList().get(position[1]).getSpec_id());
                    deleteParentIndex = position[0];
                    deleteChildIndex = position[1];
                    //删除商品
                    deleteData();
                } else {
                    deleteParentIndex = position[0];
                    deleteChildIndex = position[1];
                    mPersenter.deleteDate(String.valueOf(mDataList.get(position[0]).getList().get(position[1]).getCart_id()), "" + mDataList.get(position[0]).getList().get(position[1]).getStore_id(), mDataList.get(position[0]).getList().get(position[1]).getSpec_id());
                }
                break;
            case R.id.tv_once_get:
                //未领取才能再次领取
                if (!mDiscountMapBeanList.get(position[0]).isWhetherGet()) {
                    mPersenter.getCoupon("" + mDiscountMapBeanList.get(position[0]).getCouponId(), position[0]);
                }
                break;
            case R.id.cb_title:
                // Toggles the whole group from its current flag, then alljudge updates select-all
                // and the price.
                if (mDataList.get(position[0]).isAllCheck()) {
                    mDataList.get(position[0]).setAllCheck(false);
                    for (int i = 0; i < mDataList.get(position[0]).getList().size(); i++) {
                        mDataList.get(position[0]).getList().get(i).setCheck(false);
                    }
                } else {
                    mDataList.get(position[0]).setAllCheck(true);
                    for (int i = 0; i < mDataList.get(position[0]).getList().size(); i++) {
                        mDataList.get(position[0]).getList().get(i).setCheck(true);
                    }
                }
                alljudge(position[0]);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.cb_goods:
                judge(position[0]);
                break;
            case R.id.iv_reduce:
                // Only the totals are recomputed here; the quantity calculatePrice reads comes
                // from the goods bean.
                calculatePrice();
                break;
            case R.id.iv_add:
                calculatePrice();
                break;
            case R.id.ly_button:
                // Type 2 opens store details with distance "0"; any other type opens the brand
                // home with brandId "0".
                if (mDataList.get(position[0]).getType() == 2) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, StoreDetailsActivity.class);
                    intent.putExtra("id", mDataList.get(position[0]).getStoreId());
                    intent.putExtra("distance", "0");
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("brandId", "0");
                    intent.putExtra("storeId", mDataList.get(position[0]).getStoreId());

                    intent.setClass(mContext, BrandHoemActivity.class);
                    mContext.startActivity(intent);
                }
                break;
        }
    }

    /**
     * Built on the first showDialog call and reused afterwards.
     */
    private BottomSheetDialog mCouPonDialog;

    private RecyclerView mRvDialog;
    private TextView mTvDialogSure;

    private void showDialog() {
        // The first call builds the dialog and an adapter over mDiscountMapBeanList; later calls
        // only refresh that adapter, whose list tv_coupon has already refilled. Each call then
        // flips the dialog between shown and dismissed.
        if (mCouPonDialog == null) {
            mCouPonDialog = new BottomSheetDialog(getContext());
            View view = View.inflate(getContext(), R.layout.dialog_shop_car_coupon, null);
            mRvDialog = (RecyclerView) view.findViewById(R.id.rv_dialog_content);
            mTvDialogSure = (TextView) view.findViewById(R.id.tv_coupon_dialog_sure);
            mRvDialog.setLayoutManager(new LinearLayoutManager(getContext()));
            mCouponAdapter = new ShopCarCouponAdapter(getContext(), mDiscountMapBeanList);

            mRvDialog.setAdapter(mCouponAdapter);
            mCouPonDialog.setContentView(view);
            mTvDialogSure.setOnClickListener(this);

            mCouponAdapter.setVhOnItemClickCallBackListener(this);
        } else {
            mCouponAdapter.notifyDataSetChanged();
        }

        if (mCouPonDialog.isShowing()) {
            mCouPonDialog.dismiss();
        } else {
            mCouPonDialog.show();
        }
    }

    /**
     * Shared with ShopCarCouponAdapter, so it is cleared and refilled in place, never replaced.
     */
    private List<ShopCartCouponBean.DataBean.DiscountMapBean> mDiscountMapBeanList = new ArrayList<>();

    public void getCouponSuuucess(int position) {
        // Marking the coupon as taken makes tv_once_get ignore further taps on it.
        mDiscountMapBeanList.get(position).setWhetherGet(true);
        mCouponAdapter.notifyDataSetChanged();
    }


    public void setDefultList(List<ShopCartGoodsDb> defultList) {
        showSuccessView();
        // A null or empty list shows the empty state instead.
        if (defultList != null && defultList.size() > 0) {
            mList.clear();
            if (mLyInfoState != null) {
                mLyInfoState.setVisibility(View.GONE);
            }
            if (mRlBottom.getVisibility() == View.GONE) {
                mRlBottom.setVisibility(View.VISIBLE);
            }

            for (int i = 0; i < defultList.size(); i++) {
                // Each goods object is built from a freshly obtained Parcel, recycled right after
                // the constructor, and then given the fields copied from the local row; fields
                // that are not copied keep whatever that constructor read.
                Parcel p = Parcel.obtain();
                ShopCartGoodsDetails goodsInfo = new ShopCartGoodsDetails(p);
                p.recycle();
                goodsInfo.setGoods_num(defultList.get(i).getGoods_num());
                goodsInfo.setGoods_store_price(defultList.get(i).getGoods_store_price());

                goodsInfo.setGoodsOrService(defultList.get(i).getGoodsOrService());
                goodsInfo.setGoods_id(defultList.get(i).getGoods_id());
                goodsInfo.setSpec_id(defultList.get(i).getSpec_id());
                goodsInfo.setGoods_image(defultList.get(i).getGoods_image());
                goodsInfo.setStore_name(defultList.get(i).getStore_name());
                goodsInfo.setStore_id(defultList.get(i).getStore_id());
                goodsInfo.setGoods_name(defultList.get(i).getGoods_name());


                mList.add(goodsInfo);
            }
            // Local rows are regrouped like server data, but no coupon requests are sent for them.
            soreList();
            mAdapter.notifyDataSetChanged();
        } else {
            showNoData();
        }
    }
}
