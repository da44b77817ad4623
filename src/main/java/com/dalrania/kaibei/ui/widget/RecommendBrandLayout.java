/*
 * Shows recommended brands in a horizontal scrolling list, with a "more" text that opens the
 * more-search screen. setData copies the given brand list into the list the adapter was built with
 * and notifies the adapter.
 */
package com.dalrania.kaibei.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.bean.MainTopBrandBean;
import com.dalrania.kaibei.ui.activity.MoreSerachActivity;
import com.dalrania.kaibei.ui.adapter.BrandAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐品牌
 */

public class RecommendBrandLayout extends LinearLayout {
    TextView mTvMoreBrand;
    RecyclerView mRvRecommendBrand;
    TextView mTvBrandExplain ;
    private BrandAdapter mBrandAdapter ;
    /**
     * Passed to BrandAdapter in initView and only refilled after that, never replaced.
     */
    private List<MainTopBrandBean.DataBean> mBeanList = new ArrayList<>();
    public RecommendBrandLayout(Context context) {
        super(context);
        initView(context);
    }

    public RecommendBrandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RecommendBrandLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(final Context context) {
    inflate(context,R.layout.layout_recommend_brand,this);
        mTvMoreBrand = (TextView) findViewById(R.id.tv_more_brand);
        mRvRecommendBrand = (RecyclerView) findViewById(R.id.rv_recommend_brand);
        mTvBrandExplain = (TextView) findViewById(R.id.tv_brand_explain);
        // The adapter and layout manager are attached before any data arrives, so the row starts
        // empty until setData.
        mBrandAdapter = new BrandAdapter(context,mBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvRecommendBrand.setLayoutManager(linearLayoutManager);
        mRvRecommendBrand.setAdapter(mBrandAdapter);
        mTvMoreBrand.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Opens MoreSerachActivity through the constructor's context with no extras.
                intent.setClass(context, MoreSerachActivity.class);
                context.startActivity(intent);
            }
        });
    }

    public void setData(List<MainTopBrandBean.DataBean> data) {
        // data must not be null; each call replaces the shown brands rather than appending, and an
        // empty list clears the row.
        mBeanList.clear();
        mBeanList.addAll(data);
        mBrandAdapter.notifyDataSetChanged();

    }
}
