/*
 * Connects an AddressListLayout to the widgets of its inflated row and routes taps on three of
 * them back into it. bind looks up each id with findRequiredView, which throws an error naming the
 * quoted field if the view is absent, then casts the view to the field's declared type. The
 * delete, edit and setDefaultAddress views also get a click listener that forwards to
 * target.doClick. unbind nulls the same six fields so the layout keeps no view references.
 */
package com.dalrania.kaibei.ui.bindable;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;

public class AddressListLayout$$ViewBinder<T extends AddressListLayout> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.contact, "field 'contact'");
        target.contact = finder.castView(view, R.id.contact, "field 'contact'");
        view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
        target.phone = finder.castView(view, R.id.phone, "field 'phone'");
        view = finder.findRequiredView(source, R.id.address, "field 'address'");
        target.address = finder.castView(view, R.id.address, "field 'address'");
        // The description also mentions doClick because this view receives the click listener
        // below.
        view = finder.findRequiredView(source, R.id.delete, "field 'delete' and method 'doClick'");
        target.delete = finder.castView(view, R.id.delete, "field 'delete'");
        // ButterKnife's debouncing listener drops a second tap that arrives right after the first,
        // so a quick double tap reaches doClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.edit, "field 'edit' and method 'doClick'");
        target.edit = finder.castView(view, R.id.edit, "field 'edit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.setDefaultAddress, "field 'setDefaultAddress' and method 'doClick'");
        target.setDefaultAddress = finder.castView(view, R.id.setDefaultAddress, "field 'setDefaultAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.contact = null;
        target.phone = null;
        target.address = null;
        target.delete = null;
        target.edit = null;
        target.setDefaultAddress = null;
    }
}
