/*
 * Binds the service list and the submit button from the fragment's layout into its fields. Submit
 * clicks are routed through a debounced listener to doClick, and unbind clears both fields.
 */
package com.dalrania.kaibei.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.widget.KBCommonButton;

public class UpHomeServiceFragment$$ViewBinder<T extends UpHomeServiceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerViewList, "field 'recyclerView'");
    // The recycler view comes from the id recyclerViewList, which the fragment's layout must
    // contain, or binding fails.
    target.recyclerView = finder.castView(view, R.id.recyclerViewList, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'doClick'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doClick(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.submit = null;
  }
}
