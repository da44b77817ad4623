/*
 * Connects a PayVh to its item view: bind looks up the payment logo, payment name, balance text
 * and checkbox by id, each failing with an error naming the field if its id is missing, and unbind
 * sets all four back to null.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class PayAdapter$PayVh$$ViewBinder<T extends PayAdapter.PayVh>
		implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.iv_pay_logo, "field 'mIvPayLogo'");
		target.mIvPayLogo = finder.castView(view, R.id.iv_pay_logo, "field 'mIvPayLogo'");
		view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'mTvPayType'");
		target.mTvPayType = finder.castView(view, R.id.tv_pay_type, "field 'mTvPayType'");
		view = finder.findRequiredView(source, R.id.tv_balacne, "field 'mTvBalacne'");
		target.mTvBalacne = finder.castView(view, R.id.tv_balacne, "field 'mTvBalacne'");
		// This checkbox is the control that PayAdapter toggles to mark the selected payment row.
		view = finder.findRequiredView(source, R.id.cb_pay, "field 'mCbPay'");
		target.mCbPay = finder.castView(view, R.id.cb_pay, "field 'mCbPay'");
	}

	@Override public void unbind(T target) {
		target.mIvPayLogo = null;
		target.mTvPayType = null;
		target.mTvBalacne = null;
		target.mCbPay = null;
	}
}
