/*
 * Shows a brand's or store's goods in a RecyclerView that switches between a two-column grid and a
 * single-column list, and re-requests the goods in different sort orders. getPresenter reads
 * brandId and storeId from the arguments and builds the presenter. initView creates the shared
 * pageData list and hands it to the adapter. Each sort button calls the presenter, whose result
 * comes back through bindDataToView to replace pageData and refresh the adapter. Scroll position
 * and direction go to a listener the host activity supplies through setListener.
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
import com.dalrania.kaibei.ui.adapter.BrandAllCommodityAdapter;
import com.dalrania.kaibei.ui.presenter.BrandAllCommodityPresenter;

import java.util.ArrayList;
import java.util.List;

public class BrandAllCommodityFragment extends BaseFragment<NetBean> {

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
    private BrandAllCommodityAdapter mBrandAllCommodityAdapter;
    GridLayoutManager gridLayoutManager;
    private String brandId;
    private String storeId;
    private String phone = "88888888";
    private List<BrandHomeALLBeanDetail> pageData;
    private BrandAllCommodityPresenter mPersenter;

    /**
     * Toggle for the sales-count button, starting at 0: 0 means the next tap requests the up-arrow
     * order, and 1 means it requests the down-arrow order.
     */
    int PriceStatus;
    /**
     * Toggle for the price button, with the same 0/1 meaning as PriceStatus.
     */
    int salenumStatus;
    /**
     * 0 while the two-column grid is shown, 1 while the single-column list is shown.
     */
    private int rvStatus;
    private BrandHoemActivity.ScrolledListener mScrolledListener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_brand_all_commodity;
    }

    @Override
    public BasePresenter getPresenter() {

        // getArguments must carry a bundle here; brandId and storeId are read once and reused in
        // every getAllGoodsList call in onViewClicked.
        brandId = getArguments().getString("brandId");
        storeId = getArguments().getString("storeId");

        mPersenter = new BrandAllCommodityPresenter(this, brandId, storeId);
        return mPersenter;
    }

    @Override
    public void bindDataToView(NetBean netBean) {
        // pageData is created in initView, so this must not run before initView.
        pageData.clear();

        // Any other NetBean type still empties pageData above but does not notify the adapter.
        if (netBean instanceof BrandHomeALLBean) {
            if (!((BrandHomeALLBean) netBean).getData().getPageData().isEmpty()) {
                String goodsName = ((BrandHomeALLBean) netBean).getData().getPageData().get(0).getGoodsName();
            }

            // The adapter holds this same list object, so refilling it in place and calling
            // notifyDataSetChanged redraws the grid without a new adapter.
            pageData.addAll(((BrandHomeALLBean) netBean).getData().getPageData());
            mBrandAllCommodityAdapter.notifyDataSetChanged();
        }

    }
    Bundle b1 = new Bundle();
    @Override
    protected void initView() {
        super.initView();

        pageData = new ArrayList<>();

        // Starts with two columns to match rvStatus 0; the iv_change handler later changes this
        // span count in place.
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        mRecycleList.setLayoutManager(gridLayoutManager);

        mBrandAllCommodityAdapter = new BrandAllCommodityAdapter(getContext(), pageData);
        mRecycleList.setAdapter(mBrandAllCommodityAdapter);

        // mScrolledListener is called without a null check, so setListener must be called before
        // the list can scroll.
        mRecycleList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The first visible position is 0 when the top row is on screen, which reports
                // scroll(true); any later first position reports false.
                int pastVisiblesItems = gridLayoutManager.findFirstVisibleItemPosition();
                if (pastVisiblesItems == 0) {
                    mScrolledListener.scroll(true);
                } else {
                    mScrolledListener.scroll(false);
                }
                // A positive dy (moving toward later items) reports true and a negative one
                // reports false. A zero dy, as in a scroll callback after a layout pass, reports
                // nothing.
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
        // Clears the bound view fields so the fragment keeps no references into the destroyed view
        // hierarchy.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.tv_storePriceSort, R.id.tv_salenumSort,R.id.tv_newSort, R.id.tv_iscommend, R.id.iv_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // From rvStatus 0 this sets item type 2, the list icon and one span; from 1 it sets
            // item type 1, the grid icon and two spans. notifyDataSetChanged then rebinds every
            // row so each uses the new item type.
            case R.id.iv_change:
                if (rvStatus == 0) {
                    rvStatus = 1;
                    mBrandAllCommodityAdapter.setItemType(2);
                    mIvChange.setImageResource(R.mipmap.linearmanege_icon);
                    gridLayoutManager.setSpanCount(1);
                } else {
                    rvStatus = 0;
                    mBrandAllCommodityAdapter.setItemType(1);
                    mIvChange.setImageResource(R.mipmap.gridmanage_icon);
                    gridLayoutManager.setSpanCount(2);
                }
                mBrandAllCommodityAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_iscommend:
                // Every request passes "1" and "300" first and brandId and storeId last. The
                // buttons differ only in which of the middle five arguments is set, and this one
                // sets the seventh to "0".
                mPersenter.getAllGoodsList("1", "300", "", "", "", "", "0", brandId, storeId);
                break;
            case R.id.tv_salenumSort://销量
                // The first tap (PriceStatus 0→1) shows the up arrow and sends "1" as the fourth
                // argument. The second tap (1→0) shows the down arrow and sends "2", and further
                // taps alternate.
                if (PriceStatus == 0) {
                    PriceStatus = 1;
                    Drawable rightDrawable=getResources().getDrawable(R.drawable.up_arrows_selector);
                    // setCompoundDrawables draws with the bounds already set on the drawable, so
                    // without setBounds the arrow would have empty bounds and not show.
                    rightDrawable.setBounds(0,0,rightDrawable.getMinimumWidth(),rightDrawable.getMinimumHeight());
                    mTvSalenumSort.setCompoundDrawables(null,null,rightDrawable,null);

                    mPersenter.getAllGoodsList("1", "300", "", "1", "", "", "", brandId, storeId);
                } else {
                    PriceStatus = 0;
                    Drawable rightDrawable=getResources().getDrawable(R.drawable.below_arrows_selector);
                    rightDrawable.setBounds(0,0,rightDrawable.getMinimumWidth(),rightDrawable.getMinimumHeight());
                    mTvSalenumSort.setCompoundDrawables(null,null,rightDrawable,null);

                    mPersenter.getAllGoodsList("1", "300", "", "2", "", "", "", brandId, storeId);
                }
                break;
            case R.id.tv_newSort://最新
                // Sets only the fifth argument, with no toggle and no arrow change.
                mPersenter.getAllGoodsList("1", "300", "", "", "1", "", "", brandId, storeId);
                break;
            case R.id.tv_storePriceSort://价格
                // Follows the same toggle pattern as the sales button, tracked by salenumStatus.
                // Here the third argument is "2" with the up arrow and "1" with the down arrow.
                if (salenumStatus == 0) {
                    salenumStatus = 1;
                    Drawable rightDrawable=getResources().getDrawable(R.drawable.up_arrows_selector);
                    rightDrawable.setBounds(0,0,rightDrawable.getMinimumWidth(),rightDrawable.getMinimumHeight());
                    mTvStorePriceSort.setCompoundDrawables(null,null,rightDrawable,null);

                    mPersenter.getAllGoodsList("1", "300", "2", "", "", "", "", brandId, storeId);
                } else {
                    salenumStatus = 0;

                    Drawable rightDrawable=getResources().getDrawable(R.drawable.below_arrows_selector);
                    rightDrawable.setBounds(0,0,rightDrawable.getMinimumWidth(),rightDrawable.getMinimumHeight());
                    mTvStorePriceSort.setCompoundDrawables(null,null,rightDrawable,null);

                    mPersenter.getAllGoodsList("1", "300", "1", "", "", "", "", brandId, storeId);
                }
                break;
        }
    }

    /**
     * Must be called before the list is scrolled; see the scroll listener set up in initView.
     */
    public void setListener(BrandHoemActivity.ScrolledListener scrolledListener) {
        mScrolledListener = scrolledListener;
    }


}
