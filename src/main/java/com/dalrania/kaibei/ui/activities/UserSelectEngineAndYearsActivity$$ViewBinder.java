/*
 * Binds the engine-and-year picker's brand label, list and heading into the activity after the
 * base binder, without click handlers. The activity later changes the heading and the list
 * contents as the user moves from engine output to year, and unbind clears all three fields.
 */
package com.dalrania.kaibei.ui.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.activities.base.BaseActivity$$ViewBinder;

public class UserSelectEngineAndYearsActivity$$ViewBinder<T extends com.dalrania.kaibei.ui.activities.UserSelectEngineAndYearsActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // Each required lookup fails with the quoted field name if the layout lacks the id.
        view = finder.findRequiredView(source, R.id.carChildBrand, "field 'carChildBrand'");
        target.carChildBrand = (TextView) finder.castView(view, R.id.carChildBrand, "field 'carChildBrand'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.headTitle, "field 'mHeadTitle'");
        target.mHeadTitle = (TextView) finder.castView(view, R.id.headTitle, "field 'mHeadTitle'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.carChildBrand = null;
        target.recyclerView = null;
        target.mHeadTitle = null;
    }
}
