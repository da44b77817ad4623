/*
 * Looks up the eight child views of a coupon row in the given source and stores each one in the
 * matching field of the target, then clears those fields again on unbind. Every lookup goes
 * through findRequiredView and castView, so an id that is absent or a view of the wrong type
 * throws with the quoted field description instead of leaving a null field. bind has to run before
 * the row reads any field, and unbind drops the row's references to its views.
 */
package com.dalrania.kaibei.ui.bindable;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

/**
 * T is bounded by CouponListLayout so the binder can assign the row's package-private fields
 * directly, which works only because both classes share a package.
 */
public class CouponListLayout$$ViewBinder<T extends CouponListLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.layer_float, "field 'mLayerFloat'");
    target.mLayerFloat = (LinearLayout) finder.castView(view, R.id.layer_float, "field 'mLayerFloat'");
    view = (View) finder.findRequiredView(source, R.id.presenter, "field 'mPresenter'");
    target.mPresenter = (TextView) finder.castView(view, R.id.presenter, "field 'mPresenter'");
    view = (View) finder.findRequiredView(source, R.id.couponValue, "field 'mCouponValue'");
    target.mCouponValue = (TextView) finder.castView(view, R.id.couponValue, "field 'mCouponValue'");
    // The quoted description spells the field mCoupnName, as it is declared on the target, so an
    // error names the real field.
    view = (View) finder.findRequiredView(source, R.id.couponName, "field 'mCoupnName'");
    target.mCoupnName = (TextView) finder.castView(view, R.id.couponName, "field 'mCoupnName'");
    view = (View) finder.findRequiredView(source, R.id.couponCfg, "field 'mCouponCfg'");
    target.mCouponCfg = (TextView) finder.castView(view, R.id.couponCfg, "field 'mCouponCfg'");
    view = (View) finder.findRequiredView(source, R.id.couponTime, "field 'mCouponTime'");
    target.mCouponTime = (TextView) finder.castView(view, R.id.couponTime, "field 'mCouponTime'");
    view = (View) finder.findRequiredView(source, R.id.useRange, "field 'mUseRange'");
    target.mUseRange = (TextView) finder.castView(view, R.id.useRange, "field 'mUseRange'");
    view = (View) finder.findRequiredView(source, R.id.couponType, "field 'mCouponType'");
    target.mCouponType = (TextView) finder.castView(view, R.id.couponType, "field 'mCouponType'");
  }

  /**
   * Nulls each of the eight fields that bind assigned, in the same set.
   */
  @Override public void unbind(T target) {
    target.mLayerFloat = null;
    target.mPresenter = null;
    target.mCouponValue = null;
    target.mCoupnName = null;
    target.mCouponCfg = null;
    target.mCouponTime = null;
    target.mUseRange = null;
    target.mCouponType = null;
  }
}
