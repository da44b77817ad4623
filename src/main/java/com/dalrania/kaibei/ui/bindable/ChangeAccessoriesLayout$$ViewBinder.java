/*
 * Fills a ChangeAccessoriesLayout's four fields from its inflated row, throwing an error that
 * names the field if a view is missing, and nulls them again in unbind. No click listeners are
 * wired here.
 */
package com.dalrania.kaibei.ui.bindable;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class ChangeAccessoriesLayout$$ViewBinder<T extends ChangeAccessoriesLayout> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.thumbnail, "field 'thumbnail'");
        target.thumbnail = finder.castView(view, R.id.thumbnail, "field 'thumbnail'");
        // Here the field names differ from the ids: accessoriesName goes to packageName,
        // accessoriesDesc to packageDesc and accessoriesPrice to mAccessoriesPrice. An error for a
        // missing view names the field, not the id.
        view = finder.findRequiredView(source, R.id.accessoriesName, "field 'packageName'");
        target.packageName = finder.castView(view, R.id.accessoriesName, "field 'packageName'");
        view = finder.findRequiredView(source, R.id.accessoriesDesc, "field 'packageDesc'");
        target.packageDesc = finder.castView(view, R.id.accessoriesDesc, "field 'packageDesc'");
        view = finder.findRequiredView(source, R.id.accessoriesPrice, "field 'mAccessoriesPrice'");
        target.mAccessoriesPrice = finder.castView(view, R.id.accessoriesPrice, "field 'mAccessoriesPrice'");
    }

    @Override
    public void unbind(T target) {
        target.thumbnail = null;
        target.packageName = null;
        target.packageDesc = null;
        target.mAccessoriesPrice = null;
    }
}
