/*
 * Wires the activity's layout views into its fields and click handlers, and later clears them.
 * bind first runs the base binder, then looks up each view by resource id through the finder and
 * casts it to the field's type. For the four clickable ids it also attaches a debouncing listener
 * that passes the view on to the activity's doClick. It gathers three time labels into one list
 * and reads a format string through the source's context. unbind runs the base unbind first and
 * then nulls every view field that bind set, leaving the string field alone.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.activities.base.BaseActivity$$ViewBinder;
import com.dalrania.kaibei.ui.widget.stepsview.StepView;

/**
 * The bound on T lets the listeners call doClick and lets this class write the activity's
 * package-private fields directly.
 */
public class OrderDetailToHomeActivity$$ViewBinder<T extends OrderDetailToHomeActivity> extends BaseActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first, so the fields it owns are in place before this class's own
        // lookups start.
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with this description when the id is absent, so the layout must
        // contain every id listed here; the text names both the field and the handler so a failure
        // points at them.
        view = finder.findRequiredView(source, R.id.menuNavigator, "field 'navigator' and method 'doClick'");
        // navigator is declared as a plain View, so unlike the other fields it needs no cast.
        target.navigator = view;
        // The debouncing listener ignores clicks that arrive before the previous one has been
        // handled, so a fast double tap reaches doClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.skip2inventory, "field 'mSkip' and method 'doClick'");
        // castView checks the view's type, so if the layout declares skip2inventory as anything
        // but a RelativeLayout, binding fails here and names the field.
        target.mSkip = (RelativeLayout) finder.castView(view, R.id.skip2inventory, "field 'mSkip'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.service_item_tv, "field 'service_item_tv'");
        target.service_item_tv = (TextView) finder.castView(view, R.id.service_item_tv, "field 'service_item_tv'");
        view = finder.findRequiredView(source, R.id.serviceCount, "field 'serviceCount'");
        target.serviceCount = (TextView) finder.castView(view, R.id.serviceCount, "field 'serviceCount'");
        view = finder.findRequiredView(source, R.id.cancel_order_tv, "field 'cancel_order_tv' and method 'doClick'");
        target.cancel_order_tv = (TextView) finder.castView(view, R.id.cancel_order_tv, "field 'cancel_order_tv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.paynow_tv, "field 'paynow_tv' and method 'doClick'");
        target.paynow_tv = (TextView) finder.castView(view, R.id.paynow_tv, "field 'paynow_tv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.amountDetail_ll, "field 'amountDetail_ll'");
        target.amountDetail_ll = (LinearLayout) finder.castView(view, R.id.amountDetail_ll, "field 'amountDetail_ll'");
        view = finder.findRequiredView(source, R.id.mechanic_ll, "field 'mechanic_ll'");
        target.mechanic_ll = (LinearLayout) finder.castView(view, R.id.mechanic_ll, "field 'mechanic_ll'");
        view = finder.findRequiredView(source, R.id.mechanic_name, "field 'mechanic_name'");
        target.mechanic_name = (TextView) finder.castView(view, R.id.mechanic_name, "field 'mechanic_name'");
        view = finder.findRequiredView(source, R.id.mechanic_phone, "field 'mechanic_phone'");
        target.mechanic_phone = (TextView) finder.castView(view, R.id.mechanic_phone, "field 'mechanic_phone'");
        view = finder.findRequiredView(source, R.id.order_info_ll, "field 'order_info_ll'");
        target.order_info_ll = (LinearLayout) finder.castView(view, R.id.order_info_ll, "field 'order_info_ll'");
        view = finder.findRequiredView(source, R.id.bottomlayout_paystate, "field 'bottomlayout_paystate'");
        target.bottomlayout_paystate = (RelativeLayout) finder.castView(view, R.id.bottomlayout_paystate, "field 'bottomlayout_paystate'");
        view = finder.findRequiredView(source, R.id.step_view, "field 'stepView'");
        target.stepView = (StepView) finder.castView(view, R.id.step_view, "field 'stepView'");
        // The three labels go into the list in id order, time_tv01 to time_tv03; the activity
        // indexes this list by timeline position, so that order matters.
        target.textViews = ButterKnife.Finder.listOf((TextView) finder.findRequiredView(source, R.id.time_tv01, "field 'textViews'"), (TextView) finder.findRequiredView(source, R.id.time_tv02, "field 'textViews'"), (TextView) finder.findRequiredView(source, R.id.time_tv03, "field 'textViews'"));

        // The string is a resource rather than part of the layout, so it is read through the
        // source's context instead of the finder.
        Context context = finder.getContext(source);
        // The activity later uses this string as a format pattern with one integer argument, the
        // count of named services.
        target.service_count = context.getResources().getString(R.string.service_count);
    }

    @Override public void unbind(T target) {
        // unbind mirrors bind: the base part goes first, then this class's fields.
        super.unbind(target);

        // Nulling the view fields means the activity no longer holds its views once unbind has
        // run.
        target.navigator = null;
        target.mSkip = null;
        target.service_item_tv = null;
        target.serviceCount = null;
        target.cancel_order_tv = null;
        target.paynow_tv = null;
        target.amountDetail_ll = null;
        target.mechanic_ll = null;
        target.mechanic_name = null;
        target.mechanic_phone = null;
        target.order_info_ll = null;
        target.bottomlayout_paystate = null;
        target.stepView = null;
        target.textViews = null;
    }
}
