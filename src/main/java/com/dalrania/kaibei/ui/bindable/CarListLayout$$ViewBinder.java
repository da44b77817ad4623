/*
 * Connects a CarListLayout to its row's six views and forwards taps on delete, edit and
 * setDefaultCar to target.doClick. Each lookup uses findRequiredView, which throws an error naming
 * the quoted field if the id is missing, and then casts the view to the field's type. unbind nulls
 * all six fields so the layout holds no views afterwards.
 */
package com.dalrania.kaibei.ui.bindable;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;

public class CarListLayout$$ViewBinder<T extends CarListLayout> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.brandIcon, "field 'brandIcon'");
        target.brandIcon = finder.castView(view, R.id.brandIcon, "field 'brandIcon'");
        view = finder.findRequiredView(source, R.id.engineOutputAndYears, "field 'engineOutputAndYears'");
        target.engineOutputAndYears = finder.castView(view, R.id.engineOutputAndYears, "field 'engineOutputAndYears'");
        // The description also names doClick because this view gets a click listener as well as a
        // field.
        view = finder.findRequiredView(source, R.id.delete, "field 'delete' and method 'doClick'");
        target.delete = finder.castView(view, R.id.delete, "field 'delete'");
        // The debouncing listener delivers a quick double tap to doClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.line, "field 'line'");
        // line is declared as a plain View, so the found view is assigned without a cast.
        target.line = view;
        view = finder.findRequiredView(source, R.id.edit, "field 'edit' and method 'doClick'");
        target.edit = finder.castView(view, R.id.edit, "field 'edit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.setDefaultCar, "field 'setDefaultCar' and method 'doClick'");
        target.setDefaultCar = finder.castView(view, R.id.setDefaultCar, "field 'setDefaultCar'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.brandIcon = null;
        target.engineOutputAndYears = null;
        target.delete = null;
        target.line = null;
        target.edit = null;
        target.setDefaultCar = null;
    }
}
