/*
 * Binds AfterSaleActivity's views. The base class binds its own fields first, then this one looks
 * up the order serial text, service items text, submit button and content edit box by id and
 * assigns them to the activity's fields. findRequiredView fails if an id is missing from the
 * layout, and castView converts the view to the field's type.
 */
package com.dalrania.kaibei.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.activities.base.BaseActivity$$ViewBinder;
import com.dalrania.kaibei.ui.widget.KBCommonButton;

public class AfterSaleActivity$$ViewBinder<T extends AfterSaleActivity> extends BaseActivity$$ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;

        view = finder.findRequiredView(source, R.id.orderSerial, "field 'orderSerial'");
        target.orderSerial = finder.castView(view, R.id.orderSerial, "field 'orderSerial'");
        view = finder.findRequiredView(source, R.id.serviceItems, "field 'serviceItems'");
        target.serviceItems = finder.castView(view, R.id.serviceItems, "field 'serviceItems'");
        view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'doClick'");
        target.submit = finder.castView(view, R.id.submit, "field 'submit'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            // Clicks on submit reach this through a debouncing listener, which ignores rapid
            // repeat clicks, before being passed to the activity's doClick.
            @Override public void doClick(View clickedView) {
                target.doClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
        target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        // The fields are cleared after the base unbind so the activity holds no view references.
        target.orderSerial = null;
        target.serviceItems = null;
        target.submit = null;
        target.mContent = null;
    }
}
