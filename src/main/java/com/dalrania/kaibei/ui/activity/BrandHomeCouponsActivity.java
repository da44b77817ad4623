/*
 * Lists a store's coupons. getPresenter builds the presenter from the storeId extra, and initView
 * attaches an adapter over mCoupon to the recycler view. bindDataToView then refills mCoupon from
 * a BrandHomeMessageBean result.
 */
package com.dalrania.kaibei.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.BrandHomeMessageBean;
import com.dalrania.kaibei.bean.BrandHomeMessageBeanDetail;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.ui.adapter.BrandHomeCouponNewAdapter;
import com.dalrania.kaibei.ui.presenter.BrandHomeCouponsPresenter;
import com.dalrania.kaibei.ui.widget.TitleLayout;

import java.util.ArrayList;
import java.util.List;

public class BrandHomeCouponsActivity extends BaseActivity<NetBean> {

    @Bind(R.id.ly_title)
    TitleLayout mLyTitle;
    @Bind(R.id.rv_recyclerView)
    RecyclerView mRvRecyclerView;
    private BrandHomeCouponsPresenter mPresenter;
    /**
     * This list is handed to the adapter in initView and refilled in place, so the adapter sees
     * each new result.
     */
    private List<BrandHomeMessageBeanDetail.CouponBean> mCoupon = new ArrayList<>();
    private BrandHomeCouponNewAdapter mAdapter;

    @Override
    public void bindDataToView(NetBean netBean) {
        if (netBean instanceof BrandHomeMessageBean) {
            // Clear followed by addAll replaces the coupons rather than appending to them. Other
            // bean types are ignored.
            mCoupon.clear();
            mCoupon.addAll(((BrandHomeMessageBean) netBean).getData().getCoupon());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand_home_coupons;
    }

    @Override
    public BasePresenter getPresenter() {
        // Read under the key "storeId", unlike the "store_Id" key used by
        // BrandCommoditySeekActivity. A missing extra yields null.
        String storeId = getIntent().getStringExtra("storeId");


        return mPresenter = new BrandHomeCouponsPresenter(this, storeId);
    }

    @Override
    protected void initView() {
        super.initView();
        mLyTitle.setTitle("领取优惠券");
        mRvRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BrandHomeCouponNewAdapter(this, mCoupon);
        mRvRecyclerView.setAdapter(mAdapter);
    }
}
