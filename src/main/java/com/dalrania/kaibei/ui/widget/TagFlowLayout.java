/*
 * Rebuilds its children from a TagAdapter whenever the adapter is set or reports a change, and
 * marks the adapter's preset positions as selected. Selected positions are kept in mSelectedView.
 * Each tag's click handler first updates the selection through doSelect and then calls the
 * optional OnTagClickListener. Children are added in position order right after removeAllViews, so
 * a position also serves as the child index used to deselect a tag.
 */
package com.dalrania.kaibei.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * 标签流式布局：标签由 TagAdapter 生成，单选。点击未选中的标签选中它（取代之前选中的），
 * 再次点击已选中的标签取消选中；选中的标签处于 selected 状态。每次点击之后回调 OnTagClickListener。
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private TagAdapter mTagAdapter;
    private Set<Integer> mSelectedView = new HashSet<>();
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The adapter must not be null. Registering this layout as its listener lets later
     * notifyDataChanged calls rebuild the tags.
     */
    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    /**
     * 当前选中的标签位置，没有选中时为空集合。
     */
    public Set<Integer> getSelectedList() {
        // Returns a copy, so callers cannot change the layout's selection through it.
        return new HashSet<>(mSelectedView);
    }

    @Override
    public void onChanged() {
        changeAdapter();
    }

    /**
     * 按适配器重建全部标签，选中状态回到适配器的默认选中。
     */
    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        // Every rebuild drops the user's selection; only the adapter's preset positions come back.
        mSelectedView.clear();
        // Default margin of 5 dp on each side, for example 15 px at density 3. It is applied only
        // to views that have no layout params of their own.
        int margin = (int) (5 * getResources().getDisplayMetrics().density);
        Set<Integer> preChecked = mTagAdapter.getPreCheckedList();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            if (tagView.getLayoutParams() == null) {
                MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                lp.setMargins(margin, margin, margin, margin);
                tagView.setLayoutParams(lp);
            }
            addView(tagView);
            // Several preset positions can all start selected; the first click on another tag
            // clears all of them.
            if (preChecked.contains(i)) {
                tagView.setSelected(true);
                mSelectedView.add(i);
            }
            final int position = i;
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSelect(v, position);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    private void doSelect(View tagView, int position) {
        // Clicking the tag that is already selected clears it, leaving no tag selected.
        if (mSelectedView.contains(position)) {
            tagView.setSelected(false);
            mSelectedView.remove(position);
        } else {
            for (Integer selected : mSelectedView) {
                getChildAt(selected).setSelected(false);
            }
            mSelectedView.clear();
            tagView.setSelected(true);
            mSelectedView.add(position);
        }
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
