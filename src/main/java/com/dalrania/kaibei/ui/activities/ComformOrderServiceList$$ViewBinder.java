/*
 * Binds ComformOrderServiceList's views after the base class: the back button, the middle title
 * text, the recycler listing services and the order total text. The servicesRecycler and orderTot
 * ids land in the fields recyclerView and mOrderTotal. Each id must exist in the layout, as
 * findRequiredView fails otherwise, and unbind clears all four fields after the base unbind.
 */
package com.dalrania.kaibei.ui.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.activities.base.BaseActivity$$ViewBinder;

public class ComformOrderServiceList$$ViewBinder<T extends ComformOrderServiceList> extends BaseActivity$$ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;

        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'doClick'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            // Back clicks pass through a debouncing listener, which ignores rapid repeats, before
            // reaching the activity's doClick.
            @Override public void doClick(View clickedView) {
                target.doClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.middle_text, "field 'middle_text'");
        target.middle_text = finder.castView(view, R.id.middle_text, "field 'middle_text'");
        view = finder.findRequiredView(source, R.id.servicesRecycler, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.servicesRecycler, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.orderTot, "field 'mOrderTotal'");
        target.mOrderTotal = finder.castView(view, R.id.orderTot, "field 'mOrderTotal'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.back = null;
        target.middle_text = null;
        target.recyclerView = null;
        target.mOrderTotal = null;
    }
}
