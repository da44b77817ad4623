/*
 * Binds the goods holder's view for ButterKnife: bind requires the R.id.mygride_view view and
 * casts it into mMyGridView, failing with the quoted field description when it is missing, and
 * unbind clears that field.
 */
package com.dalrania.kaibei.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.view.MyGridView;

public class BrandHomeNewAdapter$BrandHomeGoodsViewHolder$$ViewBinder<T extends BrandHomeNewAdapter.BrandHomeGoodsViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mygride_view, "field 'mMyGridView'");
    target.mMyGridView = finder.castView(view, R.id.mygride_view, "field 'mMyGridView'");
  }

  @Override public void unbind(T target) {
    target.mMyGridView = null;
  }
}
