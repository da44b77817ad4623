/*
 * Binds the profile screen's four menu rows to UserProfileActivity after the base binder runs.
 * Each row is a required view cast to MenuLinearLayout, and menu2 through menu4 also forward
 * clicks to the activity's doClick through debouncing listeners. unbind nulls the four fields
 * after the base unbind.
 */
package com.dalrania.kaibei.ui.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.activities.base.BaseActivity$$ViewBinder;
import com.dalrania.kaibei.ui.widget.MenuLinearLayout;

public class UserProfileActivity$$ViewBinder<T extends UserProfileActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // menu1 gets no click listener, so taps on it do nothing here.
        view = finder.findRequiredView(source, R.id.menu1, "field 'menu1'");
        target.menu1 = finder.castView(view, R.id.menu1, "field 'menu1'");
        // findRequiredView throws if the id is absent from the layout, and castView throws if the
        // row is not a MenuLinearLayout.
        view = finder.findRequiredView(source, R.id.menu2, "field 'menu2' and method 'doClick'");
        target.menu2 = finder.castView(view, R.id.menu2, "field 'menu2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.menu3, "field 'menu3' and method 'doClick'");
        target.menu3 = finder.castView(view, R.id.menu3, "field 'menu3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.menu4, "field 'menu4' and method 'doClick'");
        target.menu4 = finder.castView(view, R.id.menu4, "field 'menu4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Base unbind runs first, in the same order as bind.
        super.unbind(target);
        target.menu1 = null;
        target.menu2 = null;
        target.menu3 = null;
        target.menu4 = null;
    }
}
