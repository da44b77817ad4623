/*
 * Generated ButterKnife binder for UserAddAddressActivity: bind looks up each annotated view in
 * source, casts it into the matching field of target and attaches click forwarding, and unbind
 * clears those fields again. The superclass bind and unbind run first, so base-activity views are
 * handled before this subclass's own. Every lookup uses findRequiredView, so a layout missing any
 * of these ids fails during bind rather than leaving a null field.
 */
package com.dalrania.kaibei.ui.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.activities.base.BaseActivity$$ViewBinder;

public class UserAddAddressActivity$$ViewBinder<T extends com.dalrania.kaibei.ui.activities.UserAddAddressActivity> extends BaseActivity$$ViewBinder<T>{
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        super.bind(finder, target, source);
        view = finder.findRequiredView(source, R.id.district, "field 'district'");
        target.district = finder.castView(view, R.id.district, "field 'district'");
        // rl_district and confirm are the only two views here that also get a click listener, and
        // both forward to the same target.doClick, which switches on the view id.
        view = finder.findRequiredView(source, R.id.rl_district, "field 'rlDistrict' and method 'doClick'");
        target.rlDistrict = finder.castView(view, R.id.rl_district, "field 'rlDistrict'");
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so one quick double tap does not run doClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.headline1, "field 'headline1'");
        target.headline1 = finder.castView(view, R.id.headline1, "field 'headline1'");
        view = finder.findRequiredView(source, R.id.detailAddress, "field 'detailAddress'");
        target.detailAddress = finder.castView(view, R.id.detailAddress, "field 'detailAddress'");
        view = finder.findRequiredView(source, R.id.rl_brand, "field 'rlBrand'");
        target.rlBrand = finder.castView(view, R.id.rl_brand, "field 'rlBrand'");
        view = finder.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'doClick'");
        target.confirm = finder.castView(view, R.id.confirm, "field 'confirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.contact, "field 'mContact'");
        target.mContact = finder.castView(view, R.id.contact, "field 'mContact'");
        view = finder.findRequiredView(source, R.id.phone, "field 'mPhone'");
        target.mPhone = finder.castView(view, R.id.phone, "field 'mPhone'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Only the field references are cleared; the click listeners set in bind stay on the
        // views.
        target.district = null;
        target.rlDistrict = null;
        target.headline1 = null;
        target.detailAddress = null;
        target.rlBrand = null;
        target.confirm = null;
        target.mContact = null;
        target.mPhone = null;
    }
}
