/*
 * Connects a HotActivityFragment to the views of its inflated layout. bind looks up five required
 * views by id through the ButterKnife finder, casts each one to its field's type and stores it on
 * the target, then attaches a click listener to the searchBtn view. unbind clears the same five
 * fields so the target stops holding the views.
 */
package com.dalrania.kaibei.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.widget.SearchView;

public class HotActivityFragment$$ViewBinder<T extends com.dalrania.kaibei.ui.fragments.HotActivityFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = (ImageView) finder.castView(view, R.id.back, "field 'mBack'");
    view = (View) finder.findRequiredView(source, R.id.middle_text, "field 'mMiddleText'");
    target.mMiddleText = (TextView) finder.castView(view, R.id.middle_text, "field 'mMiddleText'");
    view = (View) finder.findRequiredView(source, R.id.searchView, "field 'mSearchView'");
    target.mSearchView = (SearchView) finder.castView(view, R.id.searchView, "field 'mSearchView'");
    view = (View) finder.findRequiredView(source, R.id.search, "field 'search'");
    target.search = (RelativeLayout) finder.castView(view, R.id.search, "field 'search'");
    // The description names both the field and the doClick method because this one view serves
    // both. The finder uses this text in its error if the view is absent from the layout.
    view = (View) finder.findRequiredView(source, R.id.searchBtn, "field 'mSearchBtn' and method 'doClick'");
    target.mSearchBtn = (TextView) finder.castView(view, R.id.searchBtn, "field 'mSearchBtn'");
    // Clicks on the search button go to the fragment's doClick along with the clicked view. The
    // debouncing base class drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.doClick(p0);
      }
    });
  }

  /**
   * Releases the views bound above so the fragment does not keep them after its layout is gone.
   */
  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mMiddleText = null;
    target.mSearchView = null;
    target.search = null;
    target.mSearchBtn = null;
  }
}
