/*
 * Wires the maintenance package screen's views, click handlers and strings onto a target activity,
 * after the base binder has bound its own members. bind looks up each required view by id, casts
 * it into the matching field, hooks the submit button and the ring to the target's doClick, and
 * reads two strings from the context's resources. unbind clears the three view fields so the
 * target no longer holds the views.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.activities.base.BaseActivity$$ViewBinder;

public class MaintenancePackageListActivity$$ViewBinder<T extends MaintenancePackageListActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mMaintenancePackageList'");
        target.mMaintenancePackageList = finder.castView(view, R.id.recyclerView, "field 'mMaintenancePackageList'");
        view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'doClick'");
        target.submit = finder.castView(view, R.id.submit, "field 'submit'");
        // Butter Knife's debouncing listener ignores further clicks until its reset has been
        // posted back to the main thread, so a quick double tap calls doClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ring, "field 'mRing' and method 'doClick'");
        target.mRing = finder.castView(view, R.id.ring, "field 'mRing'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });

        Resources res = finder.getContext(source).getResources();
        target.phoneNum = res.getString(R.string.comm_phone_num);
        target.artificia_contact_phone = res.getString(R.string.artificia_contact_phone);
    }

    @Override
    public void unbind(T target) {
        // The base binder clears its own fields first; here only the view fields are nulled, and
        // the two strings stay set.
        super.unbind(target);
        target.mMaintenancePackageList = null;
        target.submit = null;
        target.mRing = null;
    }
}
