/*
 * Finds the fragment's list and submit views in the given source, casts them into the target's
 * recyclerView and submit fields, and routes submit clicks to target.doClick. unbind clears both
 * fields, so the fragment keeps no view references after teardown.
 */
package com.dalrania.kaibei.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.widget.KBCommonButton;

public class UpStoreServiceFragment$$ViewBinder<T extends com.dalrania.kaibei.ui.fragments.UpStoreServiceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerViewList, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerViewList, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'doClick'");
    target.submit = (KBCommonButton) finder.castView(view, R.id.submit, "field 'submit'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on submit
    // reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.submit = null;
  }
}
