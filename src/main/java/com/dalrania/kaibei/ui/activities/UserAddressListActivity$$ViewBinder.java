/*
 * Generated ButterKnife binder for UserAddressListActivity: after the base binder runs, it fills
 * mRecyclerView and mAddAddress from required views and forwards debounced clicks on addAddress to
 * target.doClick. unbind clears both fields after the base unbind.
 */
package com.dalrania.kaibei.ui.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.activities.base.BaseActivity$$ViewBinder;

public class UserAddressListActivity$$ViewBinder<T extends com.dalrania.kaibei.ui.activities.UserAddressListActivity> extends BaseActivity$$ViewBinder<T>{
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        super.bind(finder, target, source);
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        // A layout without addAddress fails bind here; the listener set below feeds the only
        // handled case in doClick.
        view = finder.findRequiredView(source, R.id.addAddress, "field 'mAddAddress' and method 'doClick'");
        target.mAddAddress = finder.castView(view, R.id.addAddress, "field 'mAddAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.mRecyclerView = null;
        target.mAddAddress = null;
    }
}
