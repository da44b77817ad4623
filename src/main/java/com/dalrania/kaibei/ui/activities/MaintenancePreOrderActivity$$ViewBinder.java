/*
 * Attaches MaintenancePreOrderActivity's view fields to views in its layout, sends clicks on the
 * car row, reset and submit views to the activity's single doClick, and clears those fields again
 * on unbind. bind lets the BaseActivity binder run first, then looks up each required id through
 * the Finder and casts it to the field's type. unbind follows the same order, with the parent's
 * unbind first.
 */
package com.dalrania.kaibei.ui.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.activities.base.BaseActivity$$ViewBinder;

public class MaintenancePreOrderActivity$$ViewBinder<T extends com.dalrania.kaibei.ui.activities.MaintenancePreOrderActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent runs first so anything the BaseActivity binder attaches is in place before
        // this activity's own fields are set.
        super.bind(finder, target, source);

        // One local is reused for every lookup; the description string passed with each id names
        // the field and method in the error raised when that id is missing from the layout.
        View view;
        view = finder.findRequiredView(source, R.id.icon_car, "field 'carIcon'");
        target.carIcon = finder.castView(view, R.id.icon_car, "field 'carIcon'");
        view = finder.findRequiredView(source, R.id.carinfo, "field 'mCarInfos'");
        target.mCarInfos = finder.castView(view, R.id.carinfo, "field 'mCarInfos'");
        view = finder.findRequiredView(source, R.id.carLayout, "field 'mCarLayout' and method 'doClick'");
        target.mCarLayout = finder.castView(view, R.id.carLayout, "field 'mCarLayout'");
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a fast double tap on the car row opens the car list once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.resetServices, "field 'mResetServices' and method 'doClick'");
        target.mResetServices = finder.castView(view, R.id.resetServices, "field 'mResetServices'");
        // Reset, the car row and submit all call the same doClick, which tells them apart by view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.submitOrder, "field 'mSubmitOrder' and method 'doClick'");
        target.mSubmitOrder = finder.castView(view, R.id.submitOrder, "field 'mSubmitOrder'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.services_count, "field 'mServicesCount'");
        target.mServicesCount = finder.castView(view, R.id.services_count, "field 'mServicesCount'");
        view = finder.findRequiredView(source, R.id.amount, "field 'mAmount'");
        target.mAmount = finder.castView(view, R.id.amount, "field 'mAmount'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Each bound field is set back to null so the activity keeps no view references after
        // unbind.
        target.carIcon = null;
        target.mCarInfos = null;
        target.mCarLayout = null;
        target.mRecyclerView = null;
        target.mResetServices = null;
        target.mSubmitOrder = null;
        target.mServicesCount = null;
        target.mAmount = null;
    }
}
