/*
 * Connects UpkeepServiceActivity to its layout: bind looks up each required view by resource id,
 * casts it to the field's type and stores it on the target, and unbind clears those fields again.
 * The phone and settle views also get click listeners that both forward to the target's single
 * onViewClicked, which tells them apart by view id.
 */
package com.dalrania.kaibei.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;

public class UpkeepServiceActivity$$ViewBinder<T extends UpkeepServiceActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.rv_car_group, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.rv_car_group, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
        target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
        // The description string names both the field and the handler, so a missing view's error
        // says what needed it; the same view object then receives the listener below.
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onViewClicked'");
        target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
        // DebouncingOnClickListener collapses rapid repeated taps, so a fast double tap does not
        // send two onViewClicked calls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_settle, "field 'mTvSettle' and method 'onViewClicked'");
        target.mTvSettle = finder.castView(view, R.id.tv_settle, "field 'mTvSettle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_import, "field 'mTvImport'");
        target.mTvImport = finder.castView(view, R.id.tv_import, "field 'mTvImport'");
    }

    /**
     * Only the fields are cleared; the click listeners set in bind stay on the views.
     */
    @Override public void unbind(T target) {
        target.mTvTitle = null;
        target.mRecyclerView = null;
        target.mTvPrice = null;
        target.mTvPhone = null;
        target.mTvSettle = null;
        target.mTvImport = null;
    }
}
