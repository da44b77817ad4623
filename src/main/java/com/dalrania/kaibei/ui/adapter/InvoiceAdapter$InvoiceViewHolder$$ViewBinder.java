/*
 * Connects the invoice row's views to InvoiceViewHolder. bind finds the name text and the delete
 * icon by ID and casts each to its field's widget type. unbind sets both fields back to null.
 */
package com.dalrania.kaibei.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class InvoiceAdapter$InvoiceViewHolder$$ViewBinder<T extends InvoiceAdapter.InvoiceViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the ID is absent, so the row layout
    // must contain both tv_name and iv_delete.
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = (TextView) finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = (View) finder.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete'");
    target.mIvDelete = (ImageView) finder.castView(view, R.id.iv_delete, "field 'mIvDelete'");
  }

  @Override public void unbind(T target) {
    target.mTvName = null;
    target.mIvDelete = null;
  }
}
