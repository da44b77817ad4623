/*
 * Shows a brand's promotion goods in a RecyclerView that can switch between a two-column grid and
 * a single-column list. A row of sort buttons asks the presenter built in getPresenter for a new
 * goods list with different sort flags. bindDataToView swaps the result into the list the adapter
 * was given in initView. Two of the buttons flip between up and down arrow icons on each click,
 * using the int fields at the end of the class. Scroll position and direction are forwarded to the
 * listener set by setListener.
 */
package com.dalrania.kaibei.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseFragment;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.BrandHomeALLBean;
import com.dalrania.kaibei.bean.BrandHomeALLBeanDetail;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.ui.activity.BrandHoemActivity;
import com.dalrania.kaibei.ui.adapter.BrandPromotionAdapter;
import com.dalrania.kaibei.ui.presenter.BrandPromotionPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌馆-促销活动
 */

public class BrandPromotionFragment extends BaseFragment<NetBean> {


    @Bind(R.id.iv_change)
    ImageView mIvChange;
    @Bind(R.id.recycle_list)
    RecyclerView mRecycleList;
    @Bind(R.id.tv_iscommend)
    RadioButton mTvIscommend;
    @Bind(R.id.tv_salenumSort)
    RadioButton mTvSalenumSort;
    @Bind(R.id.tv_newSort)
    RadioButton mTvNewSort;
    @Bind(R.id.tv_storePriceSort)
    RadioButton mTvStorePriceSort;

    private BrandPromotionAdapter mBrandPromotionAdapter;
    /**
     * 0 while the grid shows two columns with item type 1, and 1 while it shows one column with
     * item type 2; it starts at 0 to match initView.
     */
    private int rvStatus;

    private BrandPromotionPresenter mPersenter;

    private String brandId;
    private String storeId;
    private String phone = "88888888";
    /**
     * Created in initView and shared with the adapter; bindDataToView clears it, so initView must
     * run before any response is bound.
     */
    private List<BrandHomeALLBeanDetail> pageData;
    private BrandHoemActivity.ScrolledListener mScrolledListener;
    GridLayoutManager gridLayoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_brand_promotion;
    }

    Bundle bundle = new Bundle();

    @Override
    public BasePresenter getPresenter() {
        brandId = getArguments().getString("brandId");
        storeId = getArguments().getString("storeId");

        mPersenter = new BrandPromotionPresenter(this,brandId,storeId);
        return mPersenter;
    }

    @Override
    public void bindDataToView(NetBean netBean) {
        // Any response clears the list, but only a BrandHomeALLBean refills it and notifies the
        // adapter.
        pageData.clear();
        if (netBean instanceof BrandHomeALLBean) {
            if (!((BrandHomeALLBean) netBean).getData().getPageData().isEmpty()) {
                String name = ((BrandHomeALLBean) netBean).getData().getPageData().get(0).getGoodsName();
            }
            pageData.addAll(((BrandHomeALLBean) netBean).getData().getPageData());
            mBrandPromotionAdapter.notifyDataSetChanged();
        }

    }


    @Override
    protected void initView() {
        super.initView();

        pageData = new ArrayList<>();
        // Starts with two spans to match rvStatus 0; the iv_change click changes the span count on
        // this same manager instead of replacing it.
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        mRecycleList.setLayoutManager(gridLayoutManager);
        mBrandPromotionAdapter = new BrandPromotionAdapter(getContext(), pageData);
        mRecycleList.setAdapter(mBrandPromotionAdapter);
        // setOnScrollListener replaces any earlier scroll listener rather than adding another one.
        mRecycleList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Same reporting as the home page: first visible position 0 means scroll(true),
                // positive dy means upDownScroll(true), negative dy false, and zero dy reports
                // nothing.
                int pastVisiblesItems = gridLayoutManager.findFirstVisibleItemPosition();

                if (pastVisiblesItems == 0) {
                    mScrolledListener.scroll(true);
                } else {
                    mScrolledListener.scroll(false);
                }

                if (dy > 0) {
                    mScrolledListener.upDownScroll(true);
                } else if (dy < 0) {
                    mScrolledListener.upDownScroll(false);
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields back to null through the view binder's unbind.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.iv_change, R.id.tv_iscommend, R.id.tv_salenumSort, R.id.tv_storePriceSort,
            R.id.tv_newSort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_change:
                // Example: from rvStatus 0, a click gives one span, item type 2 and the linear
                // icon; the next click restores two spans, type 1 and the grid icon.
                if (rvStatus == 0) {
                    rvStatus = 1;
                    mBrandPromotionAdapter.setItemType(2);
                    mIvChange.setImageResource(R.mipmap.linearmanege_icon);
                    gridLayoutManager.setSpanCount(1);

                } else {
                    rvStatus = 0;
                    mBrandPromotionAdapter.setItemType(1);
                    mIvChange.setImageResource(R.mipmap.gridmanage_icon);
                    gridLayoutManager.setSpanCount(2);
                }
                // A full refresh is needed because every row must be bound again with the new item
                // type.
                mBrandPromotionAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_iscommend:
                // Every request passes "1" and "300" as its first two arguments and "1" as the
                // sixth; this button alone sends "0" as the seventh and leaves the third to fifth
                // empty.
                mPersenter.getAllGoodsList("1", "300", "", "", "", "1", "0",brandId, storeId);
                break;
            case R.id.tv_salenumSort:
                // PriceStatus tracks this button: the first click (0 to 1) shows the up arrow and
                // sends "1" as the fourth argument, and the next click sends "2" with the down
                // arrow.
                if (PriceStatus == 0) {
                    PriceStatus = 1;
                    Drawable rightDrawable = getResources().getDrawable(R.drawable.up_arrows_selector);
                    // setCompoundDrawables draws with the drawable's own bounds, so they are set
                    // to its minimum size first, or the arrow would have no size.
                    rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                    mTvSalenumSort.setCompoundDrawables(null, null, rightDrawable, null);
                    mPersenter.getAllGoodsList("1", "300", "", "1", "", "1", "",brandId, storeId);

                } else {
                    PriceStatus = 0;
                    Drawable rightDrawable = getResources().getDrawable(R.drawable.below_arrows_selector);
                    rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                    mTvSalenumSort.setCompoundDrawables(null, null, rightDrawable, null);
                    mPersenter.getAllGoodsList("1", "300", "", "2", "", "1", "",brandId, storeId);

                }

                break;
            case R.id.tv_newSort:
                // Sends "1" only as the fifth argument.
                mPersenter.getAllGoodsList("1", "300", "", "", "1", "1", "",brandId, storeId);
                break;
            case R.id.tv_storePriceSort:
                // salenumStatus tracks this button: from 0 it turns to 1, shows the up arrow and
                // sends "2" as the third argument; from 1 it returns to 0 with the down arrow and
                // "1".
                if (salenumStatus == 0) {
                    salenumStatus = 1;
                    Drawable rightDrawable = getResources().getDrawable(R.drawable.up_arrows_selector);
                    rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                    mTvStorePriceSort.setCompoundDrawables(null, null, rightDrawable, null);
                    mPersenter.getAllGoodsList("1", "300", "2", "", "", "1", "",brandId, storeId);

                } else {
                    salenumStatus = 0;
                    Drawable rightDrawable = getResources().getDrawable(R.drawable.below_arrows_selector);
                    rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                    mTvStorePriceSort.setCompoundDrawables(null, null, rightDrawable, null);
                    mPersenter.getAllGoodsList("1", "300", "1", "", "", "1", "",brandId, storeId);
                }


                break;
        }
    }

    /**
     * Both default to 0, so the first click on either direction button takes the up-arrow branch.
     */
    int PriceStatus;
    int salenumStatus;

    /**
     * onScrolled calls this listener without a null check, so it must be set before the list can
     * scroll.
     */
    public void setListener(BrandHoemActivity.ScrolledListener scrolledListener) {
        mScrolledListener = scrolledListener;
    }
}
