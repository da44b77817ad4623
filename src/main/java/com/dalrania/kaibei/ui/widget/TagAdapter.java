/*
 * Holds the tag data and a set of preset positions, and signals the single layout it is attached
 * to when the tags must be rebuilt. setSelectedList replaces the presets and triggers that
 * rebuild. While rebuilding, the layout reads the presets back through getPreCheckedList.
 */
package com.dalrania.kaibei.ui.widget;

import android.view.View;

import java.util.HashSet;
import java.util.List;

/**
 * TagFlowLayout 的数据适配器：每条数据生成一个标签 View。数据变化后调用 notifyDataChanged，
 * 标签随之重建。
 */
public abstract class TagAdapter<T> {

    /**
     * Kept by reference; a null list counts as zero items in getCount.
     */
    private List<T> mTagDatas;
    /**
     * 默认选中的位置，由 setSelectedList 设置。
     */
    private HashSet<Integer> mCheckedPosList = new HashSet<>();
    private OnDataChangedListener mOnDataChangedListener;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    /**
     * 生成第 position 个标签的 View。
     */
    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * 设置默认选中的标签并重建标签，例如 setSelectedList(0) 选中第一个。超出范围的位置不选中任何标签。
     */
    public void setSelectedList(int... poses) {
        mCheckedPosList.clear();
        for (int pos : poses) {
            mCheckedPosList.add(pos);
        }
        notifyDataChanged();
    }

    /**
     * Returns the live set, not a copy, so the layout always sees the positions as they were last
     * set.
     */
    HashSet<Integer> getPreCheckedList() {
        return mCheckedPosList;
    }

    public void notifyDataChanged() {
        // Until an adapter is attached to a layout there is no listener, and the call does
        // nothing.
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    interface OnDataChangedListener {
        void onChanged();
    }
}
