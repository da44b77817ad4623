/*
 * Binds OrderDetailSelfActivity's view fields to the inflated layout and releases them again, as
 * ButterKnife's generated binder for that class. bind first lets the base binder fill the
 * inherited fields, then looks up each view by id, casts it to the field's type and stores it. The
 * pay button and both payment check boxes also get a click listener that forwards to the
 * activity's doClick. unbind is meant to run after bind and clears the view references that bind
 * set.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.activities.base.BaseActivity$$ViewBinder;
import com.dalrania.kaibei.ui.widget.KBCommonButton;

public class OrderDetailSelfActivity$$ViewBinder<T extends OrderDetailSelfActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an exception naming the field if the id is absent from the
    // layout, so every id used here must exist in the activity's layout; castView then casts the
    // view to the declared field type.
    view = finder.findRequiredView(source, R.id.thumbnail, "field 'mThumbnail'");
    target.mThumbnail = finder.castView(view, R.id.thumbnail, "field 'mThumbnail'");
    view = finder.findRequiredView(source, R.id.address, "field 'mAddress'");
    target.mAddress = finder.castView(view, R.id.address, "field 'mAddress'");
    view = finder.findRequiredView(source, R.id.shopName, "field 'mShopName'");
    target.mShopName = finder.castView(view, R.id.shopName, "field 'mShopName'");
    view = finder.findRequiredView(source, R.id.service_item_tv, "field 'service_item_tv'");
    target.service_item_tv = finder.castView(view, R.id.service_item_tv, "field 'service_item_tv'");
    view = finder.findRequiredView(source, R.id.paynow_btn, "field 'paynow_btn' and method 'doClick'");
    target.paynow_btn = finder.castView(view, R.id.paynow_btn, "field 'paynow_btn'");
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a fast double tap
    // on the pay button reaches doClick only once; the same forwarding pattern repeats for both
    // check boxes below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.amountDetail_ll, "field 'amountDetail_ll'");
    target.amountDetail_ll = finder.castView(view, R.id.amountDetail_ll, "field 'amountDetail_ll'");
    view = finder.findRequiredView(source, R.id.pay_amount_ll, "field 'pay_amount_ll'");
    target.pay_amount_ll = finder.castView(view, R.id.pay_amount_ll, "field 'pay_amount_ll'");
    view = finder.findRequiredView(source, R.id.alipaycb, "field 'alipaycb' and method 'doClick'");
    target.alipaycb = finder.castView(view, R.id.alipaycb, "field 'alipaycb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.weipay_cb, "field 'weipay_cb' and method 'doClick'");
    target.weipay_cb = finder.castView(view, R.id.weipay_cb, "field 'weipay_cb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // The string resource is read through the source's Context, not through a view, and unbind
    // does not clear it because it holds no view reference.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.service_count = res.getString(R.string.service_count);
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mThumbnail = null;
    target.mAddress = null;
    target.mShopName = null;
    target.service_item_tv = null;
    target.paynow_btn = null;
    target.amountDetail_ll = null;
    target.pay_amount_ll = null;
    target.alipaycb = null;
    target.weipay_cb = null;
  }
}
