/*
 * Wires InvoiceActivity's view fields to its layout. bind looks up each id in the given source,
 * requires it to exist, casts it and stores it on the target. unbind clears the same five fields
 * so the target no longer holds those views.
 */
package com.dalrania.kaibei.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.widget.TitleLayout;

public class InvoiceActivity$$ViewBinder<T extends InvoiceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails with the quoted field description if the id is absent, so all five
        // views must be present in the inflated layout.
        view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
        target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
        view = finder.findRequiredView(source, R.id.tv_no_invoice, "field 'mTvNoInvoice'");
        target.mTvNoInvoice = finder.castView(view, R.id.tv_no_invoice, "field 'mTvNoInvoice'");
        view = finder.findRequiredView(source, R.id.tv_need_invoice, "field 'mTvNeedInvoice'");
        target.mTvNeedInvoice = finder.castView(view, R.id.tv_need_invoice, "field 'mTvNeedInvoice'");
        view = finder.findRequiredView(source, R.id.stub, "field 'mStub'");
        target.mStub = finder.castView(view, R.id.stub, "field 'mStub'");
        view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm'");
        target.mTvConfirm = finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'");
    }

    @Override
    public void unbind(T target) {
        target.mLyTitle = null;
        target.mTvNoInvoice = null;
        target.mTvNeedInvoice = null;
        target.mStub = null;
        target.mTvConfirm = null;
    }
}
