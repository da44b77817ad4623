/*
 * Binds ServiceClassifyAdapter.ViewHolder's title TextView and GridView. bind looks up each
 * required view by id in source, casts it to the field's type and assigns it, failing with the
 * named field when a view is missing. unbind sets both fields back to null.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class ServiceClassifyAdapter$ViewHolder$$ViewBinder<T extends ServiceClassifyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.second_title, "field 'mTvServiceName'");
        target.mTvServiceName = finder.castView(view, R.id.second_title, "field 'mTvServiceName'");
        view = finder.findRequiredView(source, R.id.mygride_view, "field 'mGridView'");
        target.mGridView = finder.castView(view, R.id.mygride_view, "field 'mGridView'");
    }

    @Override
    public void unbind(T target) {
        target.mTvServiceName = null;
        target.mGridView = null;
    }
}
