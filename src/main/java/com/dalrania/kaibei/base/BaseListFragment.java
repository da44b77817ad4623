/*
 * Adds a pull-to-refresh list to BaseFragment. initView sets a vertical LinearLayoutManager, the
 * subclass adapter and the spring header and footer. initListener wires pull-down to
 * initRefreshData and pull-up to loadMoreNetData. Both gestures turn the loading dialog off first,
 * and showSuccessView ends the spring animation. Because BaseFragment runs initView before
 * initListener, the spring view is styled before it gets its listener.
 */
package com.dalrania.kaibei.base;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.utils.RefreshHeaderUtils;
import com.liaoinstan.springview.widget.SpringView;

/**
 * des:下拉刷新、上拉加载的列表 Fragment 基类。布局需含 spring_list 和 recycle_list，
 * tv_no_data 可选；默认布局为 fragment_base_list。
 * 下拉调用 P 层的 initRefreshData，上拉调用 loadMoreNetData，showSuccessView 结束刷新动画。
 */
public abstract class BaseListFragment<T> extends BaseFragment<T> {

    @Bind(R.id.spring_list)
    protected SpringView mSpringList;
    @Bind(R.id.recycle_list)
    protected RecyclerView mRecycleList;
    /**
     * Bound as optional, so it is null in layouts without tv_no_data and must be checked before
     * use.
     */
    @Nullable
    @Bind(R.id.tv_no_data)
    protected TextView mTvNoData;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_list;
    }

    /**
     * 列表的适配器
     */
    protected abstract RecyclerView.Adapter getChildAdapter();

    @Override
    protected void initView() {
        super.initView();
        mRecycleList.setLayoutManager(new LinearLayoutManager(getContext()));
        // getChildAdapter is called once, here.
        mRecycleList.setAdapter(getChildAdapter());
        setSpringStyle();
    }

    /**
     * 刷新头和加载尾，子类可只保留刷新头
     */
    protected void setSpringStyle() {
        mSpringList.setType(SpringView.Type.FOLLOW);
        mSpringList.setHeader(RefreshHeaderUtils.getHeaderView(getContext()));
        mSpringList.setFooter(RefreshHeaderUtils.getFooterView(getContext()));
    }

    @Override
    protected void initListener() {
        super.initListener();
        mSpringList.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // After the first pull, later first loads on this fragment also skip the dialog,
                // since the flag is never reset. Without a presenter there is nothing to load, so
                // showSuccessView runs at once and the spring animation stops instead of hanging.
                closeProgressView();
                if (presenter == null) {
                    showSuccessView();
                } else {
                    presenter.initRefreshData();
                }
            }

            @Override
            public void onLoadmore() {
                closeProgressView();
                if (presenter == null) {
                    showSuccessView();
                } else {
                    presenter.loadMoreNetData();
                }
            }
        });
    }

    @Override
    public void showSuccessView() {
        super.showSuccessView();
        // mSpringList is null once onDestroyView has unbound the views. onFinishFreshAndLoad ends
        // both the header and footer animations, so one call covers refresh and load-more.
        if (mSpringList != null) {
            mSpringList.onFinishFreshAndLoad();
        }
    }
}
