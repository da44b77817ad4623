/*
 * Shows a two-column grid of goods and a "more" text that opens the search-and-classify screen.
 * setdata takes a search result bean, copies its page of goods into the list the adapter was built
 * with, and notifies the adapter.
 */
package com.dalrania.kaibei.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.bean.GoodsListBean;
import com.dalrania.kaibei.bean.SerachClassifyNetBean;
import com.dalrania.kaibei.ui.activity.SearchClassifyActivity;
import com.dalrania.kaibei.ui.adapter.HotCommodityAdapter;

import java.util.ArrayList;
import java.util.List;

public class HotCommodityLayout extends LinearLayout {
    TextView mTvMoreCommodity ;
    RecyclerView mRvHotCommodity ;
    private HotCommodityAdapter mAdapter ;
    /**
     * Cleared and refilled in setdata, never replaced, so it stays the same list object passed to
     * HotCommodityAdapter.
     */
    private List<GoodsListBean> mBeanList = new ArrayList<>();
    public HotCommodityLayout(Context context) {
        super(context);
        initView(context);
    }

    public HotCommodityLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HotCommodityLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.layout_hot_commodity,this);
        mTvMoreCommodity = (TextView) findViewById(R.id.tv_more_commodity);
        mRvHotCommodity = (RecyclerView) findViewById(R.id.rv_hot_commodity);
        mRvHotCommodity.setLayoutManager(new GridLayoutManager(context,2));
        mAdapter = new HotCommodityAdapter(context,mBeanList);
        mRvHotCommodity.setAdapter(mAdapter);
        mTvMoreCommodity.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Starts the activity through getContext(), the context the view was built with,
                // passing no extras.
                intent.setClass(getContext(), SearchClassifyActivity.class);
                getContext().startActivity(intent);
            }
        });
    }

    public void setdata(SerachClassifyNetBean netBean) {
        mBeanList.clear();
        // Only the current page is shown, because earlier entries are dropped; getData() and
        // getPageData() must both be non-null.
        mBeanList.addAll(netBean.getData().getPageData());
        mAdapter.notifyDataSetChanged();
    }

}
