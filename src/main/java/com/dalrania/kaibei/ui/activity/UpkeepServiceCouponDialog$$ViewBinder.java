/*
 * Binds UpkeepServiceCouponDialog's list and confirm views: bind fetches each required view by id,
 * casts it and assigns it to the target field, and unbind nulls both fields. No listeners are
 * attached here; the dialog sets its own in initView.
 */
package com.dalrania.kaibei.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class UpkeepServiceCouponDialog$$ViewBinder<T extends UpkeepServiceCouponDialog> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.rv_recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.determine, "field 'mDetermine'");
        target.mDetermine = finder.castView(view, R.id.determine, "field 'mDetermine'");
    }

    @Override public void unbind(T target) {
        target.mRecyclerView = null;
        target.mDetermine = null;
    }
}
