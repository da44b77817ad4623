/*
 * Binds the score screen's four views (back icon, title text, right-hand bar text and list) into
 * the activity's fields after the base binder runs, and clears them again in unbind. No click
 * listeners are attached; each lookup fails at bind time with the quoted field name if the layout
 * lacks that id.
 */
package com.dalrania.kaibei.ui.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.activities.base.BaseActivity$$ViewBinder;

public class UserScoreActivity$$ViewBinder<T extends com.dalrania.kaibei.ui.activities.UserScoreActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // The app-bar views are looked up in the same source as the list, so the activity's layout
        // must contain them.
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.middle_text, "field 'middleText'");
        target.middleText = (TextView) finder.castView(view, R.id.middle_text, "field 'middleText'");
        view = finder.findRequiredView(source, R.id.bar_right, "field 'barRight'");
        target.barRight = (TextView) finder.castView(view, R.id.bar_right, "field 'barRight'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // unbind nulls exactly the fields that bind set.
        target.back = null;
        target.middleText = null;
        target.barRight = null;
        target.recyclerView = null;
    }
}
