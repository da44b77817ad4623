/*
 * Shows a goods list for a category id or a search term, filtered and sorted through condition
 * tabs and a side screen panel. getPresenter reads the "gc_id" and "goods_name" extras and builds
 * the presenter, and initView sets up a grid inside a SpringView whose refresh and load-more call
 * back into it. The presenter delivers pages to bindDataToView, which replaces the list, or
 * bindMoreDataToView, which appends. The sale and price tabs fill one shared popup list from
 * string arrays, while the other tab fetches brands once and then opens the screen panel. Every
 * filter change ends in condition(), which sends the current indices, brand id, general flag and
 * price bounds to conditionRequery.
 */
package com.dalrania.kaibei.ui.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.AllBrandBean;
import com.dalrania.kaibei.bean.BrandsDetails;
import com.dalrania.kaibei.bean.ConditionMsgBean;
import com.dalrania.kaibei.bean.GoodsListBean;
import com.dalrania.kaibei.bean.SerachClassifyNetBean;
import com.dalrania.kaibei.ui.adapter.GoodsAdapter;
import com.dalrania.kaibei.ui.adapter.PopBrandsAdapter;
import com.dalrania.kaibei.ui.adapter.StorePopAddressAdapter;
import com.dalrania.kaibei.ui.presenter.SearchClassifyPersenter;
import com.dalrania.kaibei.utils.PopWindowUtils;
import com.dalrania.kaibei.utils.RefreshHeaderUtils;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

public class SearchClassifyActivity extends BaseActivity<SerachClassifyNetBean> {

    @Bind(R.id.ly_back)
    LinearLayout mLyBack;
    @Bind(R.id.et_serach)
    TextView mEtSerach;
    @Bind(R.id.iv_change)
    ImageView mIvChange;
    @Bind(R.id.ly_top_menu)
    LinearLayout mLyTopMenu;
    @Bind(R.id.tv_condition_all)
    TextView mTvConditionAll;
    @Bind(R.id.ly_condition_all)
    LinearLayout mLyConditionAll;
    @Bind(R.id.tv_condition_sale)
    TextView mTvConditionSale;
    @Bind(R.id.ly_condition_sale)
    LinearLayout mLyConditionSale;
    @Bind(R.id.tv_condition_price)
    TextView mTvConditionPrice;
    @Bind(R.id.ly_condition_price)
    LinearLayout mLyConditionPrice;
    @Bind(R.id.tv_condition_other)
    TextView mTvConditionOther;
    @Bind(R.id.ly_condition_other)
    LinearLayout mLyConditionOther;
    @Bind(R.id.recycle_list)
    RecyclerView mRecycleList;
    @Bind(R.id.spring_list)
    SpringView mSpringList;

    private GoodsAdapter mGoodsAdapter;
    /**
     * Backing list for mGoodsAdapter; the bind methods change it in place with clear and addAll,
     * then notify the adapter.
     */
    private List<GoodsListBean> mGoodsListBeen;
    StorePopAddressAdapter mPopAdapter;
    /**
     * Stays null when the extra is missing or empty, and is passed as-is to the presenter.
     */
    private String gc_id;
    private String goodsName;
    /**
     * Shared by the sale and price popups and rebuilt before each one opens. Each entry carries
     * type 3 for sale or 4 for price, so the single item-click handler can tell which tab it came
     * from.
     */
    List<ConditionMsgBean> mMsgBeenList = new ArrayList<>();
    private PopupWindow mPopupWindow;
    RecyclerView mRecyclerView;
    private String[] mSaleArray;
    private String[] mPriceArray;
    /**
     * Selected row in the sale popup. Code that picks another criterion sets this to -1 so only
     * one ordering is sent at a time.
     */
    private int mSaleIndex;
    private int mPriceIndex;
    /**
     * 1 when the "all" tab was chosen, -1 otherwise. Choosing a sale or price entry, or confirming
     * the screen panel, resets it to -1.
     */
    private int mGeneral = -1;
    private SearchClassifyPersenter mPersenter;
    /**
     * 0 means a two-column grid and 1 means a single column; the iv_change click flips it.
     */
    private int rvStatus;
    private PopupWindow mRightPopupWindow;
    /**
     * Empty until bindBrands fills it. While it is empty, the "other" tab requests brands instead
     * of opening the panel.
     */
    private List<BrandsDetails> mbrands = new ArrayList<>();
    EditText mEtLowPrice;
    EditText mEtHightPrice;
    TextView mTvAllStoreType;
    TextView mTvKbStoreType;
    TextView mTvvenderStoreType;
    TextView mTvAllAct;
    TextView mTvPromotionAct;
    TextView mTvReset;
    TextView mTvConfirm;
    RecyclerView mRvBrand;
    private PopBrandsAdapter mBrandAdapter;
    private String lowPrice;
    private String hightPrice;
    private String brand_id;
    /**
     * Order matters: index 0, 1 and 2 here are the positions setPopStoreType receives for all, kb
     * and vender.
     */
    private List<TextView> tvStoreList;

    private int popStoreType;
    private List<TextView> tvActList;
    private int popActType;
    /**
     * Position picked in the brand grid. 0 stands for all brands, and n ≥ 1 maps to mbrands.get(n
     * - 1); for example, position 3 selects mbrands.get(2).
     */
    private int popBrandsType;
    /**
     * Root of the screen panel's layout, kept so showRightPpo can attach the dismiss-on-click
     * listener each time the panel is shown.
     */
    View popView;


    /**
     * Kept as a field so the layout toggle can change its span count without replacing the layout
     * manager.
     */
    GridLayoutManager gridLayoutManager;


    @Override
    public int getLayoutId() {
        return R.layout.activity_search_classify;

    }

    /**
     * initView fills the search box from goodsName, so this has to run before initView. Empty
     * extras are turned into null, so the presenter sees null rather than "" for an absent
     * category or search term.
     */
    @Override
    public BasePresenter getPresenter() {
        gc_id = getIntent().getStringExtra("gc_id");
        goodsName = getIntent().getStringExtra("goods_name");

        if (TextUtils.isEmpty(gc_id)) {
            gc_id = null;
        }
        if (TextUtils.isEmpty(goodsName)) {
            goodsName = null;
        }
        mPersenter = new SearchClassifyPersenter(this, gc_id, goodsName);
        return mPersenter;

    }

    @Override
    protected void initView() {
        super.initView();
        mGoodsListBeen = new ArrayList<>();
        // FOLLOW type with the shared header and footer views from RefreshHeaderUtils.
        mSpringList.setType(SpringView.Type.FOLLOW);
        mSpringList.setHeader(RefreshHeaderUtils.getHeaderView(this));
        mSpringList.setFooter(RefreshHeaderUtils.getFooterView(this));
        // Two spans match the starting rvStatus of 0.
        gridLayoutManager = new GridLayoutManager(this, 2);
        mRecycleList.setLayoutManager(gridLayoutManager);
        mGoodsAdapter = new GoodsAdapter(this, mGoodsListBeen);
        mRecycleList.setAdapter(mGoodsAdapter);
        mSpringList.setListener(new SpringView.OnFreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        // Refreshing is switched off while a request runs, so a
                                        // second pull cannot start. closeRefreshView switches it
                                        // back on after data or an error arrives.
                                        mSpringList.setEnable(false);
                                        // A refresh goes through initPresenter from the base class
                                        // rather than a separate reload call.
                                        initPresenter();
                                    }

                                    @Override
                                    public void onLoadmore() {
                                        mSpringList.setEnable(false);
                                        // With no presenter there is nothing to page through, so
                                        // the content view is shown directly.
                                        if (presenter == null) {
                                            showSuccessView();
                                        } else {
                                            presenter.loadMoreNetData();
                                        }
                                    }
                                }
        );
        // Shows the incoming search term in the search box.
        if (!TextUtils.isEmpty(goodsName)) {
            mEtSerach.setText(goodsName);
        }
    }

    @Override
    public void bindDataToView(SerachClassifyNetBean netBean) {

        // Replaces the list with the first page. For example, 20 shown items followed by a page of
        // 10 leave 10 rows.
        closeRefreshView();
        mGoodsListBeen.clear();
        mGoodsListBeen.addAll(netBean.getData().getPageData());
        mGoodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void bindMoreDataToView(SerachClassifyNetBean serachClassifyNetBean) {
        closeRefreshView();
        // Appends the next page. For example, 20 shown items followed by a page of 10 leave 30
        // rows.
        mGoodsListBeen.addAll(serachClassifyNetBean.getData().getPageData());
        mGoodsAdapter.notifyDataSetChanged();
    }


    @OnClick({R.id.ly_back, R.id.et_serach, R.id.iv_change, R.id.ly_condition_all, R.id.ly_condition_sale, R.id.ly_condition_price, R.id.ly_condition_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.et_serach:
                // The search box is not edited here. Tapping it opens SearchStoreActivity and
                // closes this screen, so going back skips this list.
                jumpActivity(null, SearchStoreActivity.class);
                finish();
                break;
            case R.id.iv_change:
                // Toggle example: from rvStatus 0 this switches the adapter to item type 1, shows
                // the linear icon and uses one span; the next tap restores type 0 with two spans.
                if (rvStatus == 0) {
                    rvStatus = 1;
                    mGoodsAdapter.setItemType(1);
                    mIvChange.setImageResource(R.mipmap.linearmanege_icon);
                    gridLayoutManager.setSpanCount(1);
                } else {
                    rvStatus = 0;
                    mGoodsAdapter.setItemType(0);
                    mIvChange.setImageResource(R.mipmap.gridmanage_icon);
                    gridLayoutManager.setSpanCount(2);
                }
                // Existing rows are rebound here so they take the new item type.
                mGoodsAdapter.notifyDataSetChanged();
                break;
            case R.id.ly_condition_all:
                // "All" clears both popup selections so only the general flag drives ordering.
                mGeneral = 1;
                mSaleIndex = -1;
                mPriceIndex = -1;
                condition();
                break;
            case R.id.ly_condition_sale:
                getSale();
                break;
            case R.id.ly_condition_price:
                getPrice();
                break;
            case R.id.ly_condition_other:
                // Brands are fetched only while mbrands is empty. bindBrands opens the panel once
                // they arrive, and later taps reuse the loaded list.
                if (mbrands.size() == 0) {
                    mPersenter.getAllBrands();
                } else {
                    showRightPpo();
                }
                break;
        }
    }

    /**
     * Rebuilds the shared list with sale labels of type 3. The string array is loaded only once
     * and cached.
     */
    private void getSale() {
        mMsgBeenList.clear();

        if (mSaleArray == null) {
            mSaleArray = getResources().getStringArray(R.array.search_condition_sale);
        }
        for (int i = 0; i < mSaleArray.length; i++) {
            ConditionMsgBean msgBean = new ConditionMsgBean();
            msgBean.setMsg(mSaleArray[i]);
            msgBean.setType(3);
            mMsgBeenList.add(msgBean);
        }
        showPop(0);
    }

    /**
     * Same as getSale, but fills the list with price labels of type 4.
     */
    private void getPrice() {
        mMsgBeenList.clear();
        if (mPriceArray == null) {
            mPriceArray = getResources().getStringArray(R.array.search_condition_price);
        }
        for (int i = 0; i < mPriceArray.length; i++) {
            ConditionMsgBean msgBean = new ConditionMsgBean();
            msgBean.setMsg(mPriceArray[i]);
            msgBean.setType(4);
            mMsgBeenList.add(msgBean);
        }
        showPop(1);
    }


    /**
     * showtype 0 means sale and 1 means price. The popup and its adapter are built only once.
     * Because mPopAdapter is used right after this branch, this relies on general() calling
     * getView before it returns.
     */
    private void showPop(final int showtype) {
        if (mPopupWindow == null) {
            mPopupWindow = PopWindowUtils.getInstance().general(false, this, new PopWindowUtils.onViewListener() {
                @Override
                public void getView(PopupWindow pop, View view, View parent) {
                    mRecyclerView = (RecyclerView) view.findViewById(R.id.recycle_pop_list);
                    mPopAdapter = new StorePopAddressAdapter(SearchClassifyActivity.this, mMsgBeenList);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(SearchClassifyActivity.this));
                    mRecyclerView.setAdapter(mPopAdapter);
                }
            }, mLyConditionAll, R.layout.pop_store_list_select, true);
        } else {
            // Highlighting only happens on later openings; the first opening shows no highlighted
            // row.
            if (showtype == 0) {
                mPopAdapter.setHighlight(mSaleIndex);
            } else if (showtype == 1) {
                mPopAdapter.setHighlight(mPriceIndex);
            }
            mPopAdapter.notifyDataSetChanged();
        }

        // The listener is attached on every call and handles both tabs by checking each entry's
        // type.
        mPopAdapter.setOnItemClickListeners(new StorePopAddressAdapter.OnItemClickListeners() {
            @Override
            public void onItemClick(int position) {
                // Example: picking sale row 2 sets mSaleIndex to 2, sets mPriceIndex and mGeneral
                // to -1, shows the row's label on the sale tab, closes the popup and re-queries.
                if (mMsgBeenList.get(position).getType() == 3) {
                    mSaleIndex = position;
                    mPriceIndex = -1;
                    mGeneral = -1;
                    mTvConditionSale.setText(mMsgBeenList.get(position).getMsg());
                } else {
                    mPriceIndex = position;
                    mGeneral = -1;
                    mSaleIndex = -1;
                    mTvConditionPrice.setText(mMsgBeenList.get(position).getMsg());
                }
                mPopupWindow.dismiss();
                condition();
            }
        });
        // Tapping a tab while the popup is open closes it instead of reopening it, though the
        // shared list has already been rebuilt by then.
        if (mPopupWindow != null) {
            if (!mPopupWindow.isShowing()) {
                mPopupWindow.showAtLocation(mLyConditionAll, Gravity.BOTTOM, 0, 0);
            } else {
                mPopupWindow.dismiss();
            }
        }
    }


    /**
     * Builds the screen panel once, wiring its fields, selection lists and listeners inside the
     * callback. Later calls only refresh the brand grid, which reads mbrands.
     */
    private void showRightPpo() {
        if (mRightPopupWindow == null) {
            mRightPopupWindow = PopWindowUtils.getInstance().general(false, this, new PopWindowUtils.onViewListener() {
                @Override
                public void getView(PopupWindow pop, View view, View parent) {
                    mEtLowPrice = (EditText) view.findViewById(R.id.et_low_price);
                    mEtHightPrice = (EditText) view.findViewById(R.id.et_hight_price);
                    mTvAllStoreType = (TextView) view.findViewById(R.id.tv_all_store_type);
                    mTvKbStoreType = (TextView) view.findViewById(R.id.tv_kb_store_type);
                    mTvvenderStoreType = (TextView) view.findViewById(R.id.tv_vender_store_type);
                    mTvAllAct = (TextView) view.findViewById(R.id.tv_all_act);
                    mTvPromotionAct = (TextView) view.findViewById(R.id.tv_promotion_act);
                    mRvBrand = (RecyclerView) view.findViewById(R.id.rv_brand);
                    mBrandAdapter = new PopBrandsAdapter(SearchClassifyActivity.this, mbrands);
                    // Brands are laid out three per row.
                    mRvBrand.setLayoutManager(new GridLayoutManager(SearchClassifyActivity.this, 3));
                    mRvBrand.setAdapter(mBrandAdapter);
                    mTvReset = (TextView) view.findViewById(R.id.tv_reset);
                    mTvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
                    popView = view;


                    // Store type and activity both start on their "all" entries, which matches
                    // popStoreType and popActType defaulting to 0.
                    mTvAllStoreType.setSelected(true);
                    mTvAllAct.setSelected(true);
                    tvStoreList = new ArrayList<>();
                    tvActList = new ArrayList<>();
                    tvStoreList.add(mTvAllStoreType);
                    tvStoreList.add(mTvKbStoreType);
                    tvStoreList.add(mTvvenderStoreType);
                    tvActList.add(mTvAllAct);
                    tvActList.add(mTvPromotionAct);
                    mTvAllStoreType.setOnClickListener(mOnClick);
                    mTvKbStoreType.setOnClickListener(mOnClick);
                    mTvvenderStoreType.setOnClickListener(mOnClick);
                    mTvAllAct.setOnClickListener(mOnClick);
                    mTvPromotionAct.setOnClickListener(mOnClick);
                    mTvReset.setOnClickListener(mOnClick);
                    mTvConfirm.setOnClickListener(mOnClick);
                    mBrandAdapter.setPopOnItemClickListener(mOnItemListener);
                }
            }, mLyConditionAll, R.layout.pop_screen, true);
            mRightPopupWindow.setAnimationStyle(R.style.pop_animation_style);
        } else {
            mBrandAdapter.notifyDataSetChanged();
        }
        // A click on the panel root that no child consumes closes the panel.
        popView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRightPopupWindow.dismiss();
            }
        });
        if (mRightPopupWindow != null) {
            if (!mRightPopupWindow.isShowing()) {
                mRightPopupWindow.showAtLocation(mLyConditionAll, Gravity.BOTTOM, 0, 0);
            } else {
                mRightPopupWindow.dismiss();
            }
        }

    }

    /**
     * Store-type and activity taps only move the selection highlight. Confirm reads the inputs,
     * queries and closes the panel.
     */
    View.OnClickListener mOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_confirm:
                    getPopInfo();
                    mRightPopupWindow.dismiss();
                    break;
                case R.id.tv_all_store_type:
                    setPopStoreType(0);
                    break;
                case R.id.tv_kb_store_type:
                    setPopStoreType(1);
                    break;
                case R.id.tv_vender_store_type:
                    setPopStoreType(2);
                    break;
                case R.id.tv_all_act:
                    setPopActType(0);
                    break;
                case R.id.tv_promotion_act:
                    setPopActType(1);
                    break;
                // Reset clears the brand, price bounds and panel selections and then queries right
                // away, leaving the panel open.
                case R.id.tv_reset:
                    setPopStoreType(0);
                    setPopActType(0);
                    popBrandsType = 0;
                    mBrandAdapter.setItemSelect(0);
                    mBrandAdapter.notifyDataSetChanged();
                    mEtLowPrice.setText("");
                    mEtHightPrice.setText("");
                    lowPrice = null;
                    hightPrice = null;
                    brand_id = null;
                    condition();
                    break;
            }
        }
    };

    PopBrandsAdapter.PopOnItemClickListener mOnItemListener = new PopBrandsAdapter.PopOnItemClickListener() {
        @Override
        public void onItemListener(int position) {

            popBrandsType = position;
            mBrandAdapter.setItemSelect(position);
            mBrandAdapter.notifyDataSetChanged();
        }
    };


    /**
     * Exactly one entry ends up selected, and its index follows the order of tvStoreList.
     */
    private void setPopStoreType(int position) {
        popStoreType = position;
        for (int i = 0; i < tvStoreList.size(); i++) {
            if (position == i) {
                tvStoreList.get(i).setSelected(true);
            } else {
                tvStoreList.get(i).setSelected(false);
            }
        }
    }

    /**
     * Same single-selection rule as setPopStoreType, applied to the activity entries in tvActList.
     */
    private void setPopActType(int position) {
        popActType = position;
        for (int i = 0; i < tvActList.size(); i++) {
            if (position == i) {
                tvActList.get(i).setSelected(true);
            } else {
                tvActList.get(i).setSelected(false);
            }
        }
    }

    /**
     * Price text is trimmed, and empty input becomes null. For example, "  100 " becomes "100" and
     * "" becomes null; no numeric check is made.
     */
    private void getPopInfo() {
        lowPrice = mEtLowPrice.getText().toString().trim();
        hightPrice = mEtHightPrice.getText().toString().trim();

        if (popBrandsType == 0) {
            //全部品牌
            brand_id = null;
        } else {
            // Shifts by one because position 0 of the brand grid is the "all" entry.
            brand_id = mbrands.get(popBrandsType - 1).getBrandId();
        }

        if (TextUtils.isEmpty(lowPrice)) {
            lowPrice = null;
        }

        if (TextUtils.isEmpty(hightPrice)) {
            hightPrice = null;
        }
        // Confirming the panel drops any tab ordering, so the query uses only the panel's brand
        // and price bounds.
        mPriceIndex = -1;
        mGeneral = -1;
        mSaleIndex = -1;
        condition();
    }

    /**
     * The single place where a query is sent. It reads whatever the fields hold at call time, so
     * callers set the fields before calling it.
     */
    private void condition() {
        mPersenter.conditionRequery(mSaleIndex, mPriceIndex, brand_id, mGeneral, lowPrice, hightPrice);
    }

    /**
     * Switches pull gestures back on and ends any running refresh or load-more animation.
     */
    private void closeRefreshView() {
        mSpringList.setEnable(true);
        mSpringList.onFinishFreshAndLoad();
    }

    /**
     * Replaces the brand list and opens the panel. The panel's brand adapter is built on mbrands,
     * so it sees the new entries.
     */
    public void bindBrands(AllBrandBean allbrands) {
        mbrands.clear();
        mbrands.addAll(allbrands.getData());
        showRightPpo();

    }

    /**
     * Shows the content view and ends the refresh, so the list can be pulled again after a failed
     * request.
     */
    public void onError() {
        showSuccessView();
        closeRefreshView();
    }
}
