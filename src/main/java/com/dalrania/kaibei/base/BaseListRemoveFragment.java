/*
 * Finds recycle_list with getView during initView, gives it a vertical layout manager, then lets
 * the subclass attach its adapter. Without recycle_list in the layout, initView fails with a
 * NullPointerException.
 */
package com.dalrania.kaibei.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dalrania.kaibei.R;

/**
 * des:可侧滑删除的列表 Fragment 基类。布局需含 recycle_list，子类在 setAdapter 里
 * 把侧滑适配器装到 mRecycleList 上。
 */
public abstract class BaseListRemoveFragment<T> extends BaseFragment<T> {

    protected RecyclerView mRecycleList;

    /**
     * 给 mRecycleList 设置适配器
     */
    protected abstract void setAdapter();

    @Override
    protected void initView() {
        super.initView();
        mRecycleList = (RecyclerView) getView(R.id.recycle_list);
        mRecycleList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Runs after the layout manager is set, so the subclass only supplies the adapter.
        setAdapter();
    }
}
