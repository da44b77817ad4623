/*
 * Shows the refund and after-sale list. initView sets up a SpringView whose refresh and load-more
 * gestures call the presenter. Results come back through bindDataToView, which replaces mList, or
 * bindMoreDataToView, which appends to it. Tapping a row opens AfterBuyDetails with that row's
 * order type and refund id.
 */
package com.dalrania.kaibei.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickListener;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.AfterBuyBean;
import com.dalrania.kaibei.bean.AfterBuyListBean;
import com.dalrania.kaibei.ui.adapter.AfterAdapter;
import com.dalrania.kaibei.ui.presenter.AfterBuyPersenter;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.dalrania.kaibei.utils.RefreshHeaderUtils;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

public class AfterBuyActivity extends BaseActivity<AfterBuyListBean> {


    @Bind(R.id.ly_title)
    TitleLayout mLyTitle;
    @Bind(R.id.recycle_list)
    RecyclerView mRecycleList;
    @Bind(R.id.spring_list)
    SpringView mSpringList;
    private AfterBuyPersenter mPersenter;
    private AfterAdapter mAdapter;
    /**
     * The adapter shares this list. It is changed in place and then followed by
     * notifyDataSetChanged, so the adapter always shows these rows.
     */
    private List<AfterBuyBean> mList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_buy;
    }

    @Override
    protected void initView() {
        super.initView();
        mLyTitle.setTitle("退款/售后");
        mSpringList.setType(SpringView.Type.FOLLOW);
        mSpringList.setHeader(RefreshHeaderUtils.getHeaderView(this));
        mSpringList.setFooter(RefreshHeaderUtils.getFooterView(this));

        mRecycleList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AfterAdapter(this, mList);
        mRecycleList.setAdapter(mAdapter);
        mSpringList.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The gesture is disabled while a request runs, so a second refresh or load-more
                // cannot start. closeRefreshView turns it back on when data arrives.
                mSpringList.setEnable(false);
                closeProgressView();
                presenter.initRefreshData();
            }

            @Override
            public void onLoadmore() {
                // The same lock as refresh applies here. A load-more only re-enables the view once
                // bindMoreDataToView runs.
                mSpringList.setEnable(false);
                presenter.loadMoreNetData();
            }
        });
        mAdapter.setVhOnItemClickListener(new VhOnItemClickListener() {
            @Override
            public void onItemOnclick(View v, int position) {
                // The row position indexes mList directly, because this list has no header row.
                Bundle bundle = new Bundle();
                bundle.putInt("orderType", mList.get(position).getOrderType());
                bundle.putString("refundId", mList.get(position).getRefundId());
                jumpActivity(bundle, AfterBuyDetails.class);
            }
        });
    }

    /**
     * Re-enables the SpringView and ends its header and footer animation. Both bind methods call
     * it.
     */
    private void closeRefreshView() {
        mSpringList.setEnable(true);
        mSpringList.onFinishFreshAndLoad();
    }

    @Override
    public BasePresenter getPresenter() {
        mPersenter = new AfterBuyPersenter(this);
        return mPersenter;
    }


    @Override
    public void bindDataToView(AfterBuyListBean netBean) {
        // This runs before the null check, so the refresh animation stops even when the response
        // has no data.
        closeRefreshView();
        showSuccessView();
        if (netBean.getData() != null) {
            mList.clear();
            // A refresh replaces the rows instead of adding to them, so earlier pages drop out.
            mList.addAll(netBean.getData().getAfterSellerList());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void bindMoreDataToView(AfterBuyListBean afterBuyListBean) {
        super.bindMoreDataToView(afterBuyListBean);
        showSuccessView();
        closeRefreshView();
        mSpringList.setEnable(true);
        if (afterBuyListBean.getData() != null) {
            // New rows go after the existing ones, so the positions the click listener reads still
            // match mList.
            mList.addAll(afterBuyListBean.getData().getAfterSellerList());
            mAdapter.notifyDataSetChanged();
        }
    }
}
