/*
 * Binds RoutineServiceActivity's title text and list view to its fields by id and clears them on
 * unbind. No click listeners are attached.
 */
package com.dalrania.kaibei.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class RoutineServiceActivity$$ViewBinder<T extends RoutineServiceActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Both views are required, so a layout missing either id fails at bind time.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.rv_list, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.rv_list, "field 'mRecyclerView'");
    }

    @Override public void unbind(T target) {
        target.mTvTitle = null;
        target.mRecyclerView = null;
    }
}
