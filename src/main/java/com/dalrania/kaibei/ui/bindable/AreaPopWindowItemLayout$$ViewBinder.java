/*
 * Fills an AreaPopWindowItemLayout's text and mCheck fields from the pop_item_text and check
 * views, throwing an error that names the field if either view is missing. unbind clears both
 * fields, and no click listeners are attached here.
 */
package com.dalrania.kaibei.ui.bindable;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class AreaPopWindowItemLayout$$ViewBinder<T extends AreaPopWindowItemLayout> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.pop_item_text, "field 'text'");
        target.text = finder.castView(view, R.id.pop_item_text, "field 'text'");
        view = finder.findRequiredView(source, R.id.check, "field 'mCheck'");
        target.mCheck = finder.castView(view, R.id.check, "field 'mCheck'");
    }

    @Override
    public void unbind(T target) {
        target.text = null;
        target.mCheck = null;
    }
}
