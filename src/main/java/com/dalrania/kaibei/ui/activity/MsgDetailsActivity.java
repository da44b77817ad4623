/*
 * Shows a paged list of messages of one type. getPresenter reads the title and type from the
 * launching Intent and creates the MsgPresenter. initView wires the adapter and pull listeners,
 * then requests page 1. The presenter's callbacks bindDataToView and bindMoreDataToView either
 * replace or extend the shared mList. Pulling down resets to page 1, pulling up advances the page.
 * The SpringView stays disabled from each pull until a result arrives and closeRefreshView
 * re-enables it.
 */
package com.dalrania.kaibei.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickCallBackListener;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.AllMsgDetailBean;
import com.dalrania.kaibei.bean.MsgAllDetailsBean;
import com.dalrania.kaibei.ui.adapter.MsgAdapter;
import com.dalrania.kaibei.ui.presenter.MsgPresenter;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.dalrania.kaibei.utils.RefreshHeaderUtils;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

//消息详情
public class MsgDetailsActivity extends BaseActivity<MsgAllDetailsBean> implements VhOnItemClickCallBackListener {
    @Bind(R.id.ly_title)
    TitleLayout mLyTitle;
    @Bind(R.id.recycle_list)
    RecyclerView mRecycleList;
    @Bind(R.id.spring_list)
    SpringView mSpringList;
    private MsgAdapter mAdapter;
    /**
     * The same list instance is handed to MsgAdapter, so it must be mutated in place and followed
     * by notifyDataSetChanged rather than reassigned.
     */
    private List<AllMsgDetailBean> mList = new ArrayList<>();
    private String title;
    private int type;
    /**
     * Last page requested, starting at 1. Refresh resets it and load-more increments it before the
     * request.
     */
    private int page;
    private MsgPresenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg_details;
    }

    @Override
    protected void initView() {
        // title, type and mPresenter are assigned only in getPresenter, so that call has to have
        // happened before this method runs.
        super.initView();
        mLyTitle.setTitle(title);
        setSpringStyle();
        recysetLayoutManager();
        mAdapter = new MsgAdapter(this, type, mList);
        mRecycleList.setAdapter(mAdapter);
        mSpringList.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Disabling the container blocks a second pull while this request is pending.
                // closeRefreshView re-enables it when data is bound.
                mSpringList.setEnable(false);
                page = 1;
                mPresenter.getMsgDetails(type, page);
            }

            @Override
            public void onLoadmore() {
                mSpringList.setEnable(false);
                // presenter here is the inherited field, not mPresenter. When it is null no
                // request is made and only the success view is shown.
                if (presenter == null) showSuccessView();
                else {
                    // The page counter moves first, so a list currently at page 1 requests page 2.
                    // The result comes back through bindMoreDataToView.
                    page++;
                    presenter.loadMoreNetData();
                    mPresenter.getMsgDetails(type, page);
                }
            }
        });
        // The first load always starts at page 1, and its result replaces the list via
        // bindDataToView.
        page = 1;
        mPresenter.getMsgDetails(type, page);
        mAdapter.setOnItemClickCallBackListener(this);
    }

    protected void setSpringStyle() {
        mSpringList.setType(SpringView.Type.FOLLOW);
        mSpringList.setHeader(RefreshHeaderUtils.getHeaderView(this));
        mSpringList.setFooter(RefreshHeaderUtils.getFooterView(this));
    }

    protected void recysetLayoutManager() {
        mRecycleList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public BasePresenter getPresenter() {
        title = getIntent().getStringExtra("title");
        // Missing "type" extra defaults to 1. The value is passed both to the adapter and to every
        // getMsgDetails call.
        type = getIntent().getIntExtra("type", 1);
        mPresenter = new MsgPresenter(this);
        return mPresenter;
    }

    @Override
    public void bindDataToView(MsgAllDetailsBean netBean) {
        closeRefreshView();
        showSuccessView();
        // A refresh result replaces the whole list, unlike bindMoreDataToView below, which appends
        // the next page.
        mList.clear();
        mList.addAll(netBean.getData().getPageData());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void bindMoreDataToView(MsgAllDetailsBean msgAllDetailsBean) {
        closeRefreshView();
        showSuccessView();
        // Appending keeps earlier pages. A repeated page number would add its items twice.
        mList.addAll(msgAllDetailsBean.getData().getPageData());
        mAdapter.notifyDataSetChanged();
    }

    private void closeRefreshView() {
        mSpringList.setEnable(true);
        mSpringList.onFinishFreshAndLoad();
    }

    @Override
    public void onItemOnclick(View v, int... position) {
        // The varargs array must hold at least two values. When its second value is 3, the order
        // list opens with "index" 0.
        if (position[1] == 3) {
            Bundle bundle = new Bundle();
            bundle.putInt("index", 0);
            jumpActivity(bundle, MyOederActivity.class);
        }
    }

}
