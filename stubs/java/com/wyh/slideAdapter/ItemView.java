/*
 * Stand-in for SlideAdapter's ItemView (com.wyh.slideAdapter, not served by any registry): the
 * views of one row (its SlideLayout with the item content and the menu), looked up by id.
 */
package com.wyh.slideAdapter;

import android.util.SparseArray;
import android.view.View;

public class ItemView {
    private final SlideLayout row;
    private final View content;
    private final SparseArray<View> views = new SparseArray<>();

    ItemView(SlideLayout row, View content) {
        this.row = row;
        this.content = content;
    }

    /** A view of the item content or of the menu. */
    public View getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = row.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    /** Clicks on the item content (not on the menu). */
    public void setOnClickListener(View.OnClickListener listener) {
        content.setOnClickListener(listener);
    }
}
