/*
 * Looks up the city picker's eight views by id, casts each to its field type and stores it on the
 * activity. It wires the search-cancel text view to the activity's onViewClicked. unbind clears
 * the same fields again. Each lookup is required, so a missing id fails with the quoted
 * description in the message.
 */
package com.dalrania.kaibei.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.view.SideLetterBar;
import com.dalrania.kaibei.ui.widget.TitleLayout;

public class HotCityActivity$$ViewBinder<T extends HotCityActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.et_search, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.iv_search_clear, "field 'mIvSearchClear'");
    target.mIvSearchClear = finder.castView(view, R.id.iv_search_clear, "field 'mIvSearchClear'");
    // This description names both the field and the click method because the same view serves
    // both.
    view = finder.findRequiredView(source, R.id.tv_search_cancel, "field 'mTvSearchCancel' and method 'onViewClicked'");
    target.mTvSearchCancel = finder.castView(view, R.id.tv_search_cancel, "field 'mTvSearchCancel'");
    // ButterKnife's debouncing listener drops further clicks that arrive before the current one
    // has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.rv_city, "field 'mRvCity'");
    target.mRvCity = finder.castView(view, R.id.rv_city, "field 'mRvCity'");
    view = finder.findRequiredView(source, R.id.tv_letter_overlay, "field 'mTvLetterOverlay'");
    target.mTvLetterOverlay = finder.castView(view, R.id.tv_letter_overlay, "field 'mTvLetterOverlay'");
    view = finder.findRequiredView(source, R.id.side_letter_bar, "field 'mSideLetterBar'");
    target.mSideLetterBar = finder.castView(view, R.id.side_letter_bar, "field 'mSideLetterBar'");
    view = finder.findRequiredView(source, R.id.rv_search_result, "field 'mRvSearchResult'");
    target.mRvSearchResult = finder.castView(view, R.id.rv_search_result, "field 'mRvSearchResult'");
  }

  @Override
  public void unbind(T target) {
    target.mLyTitle = null;
    target.mEtSearch = null;
    target.mIvSearchClear = null;
    target.mTvSearchCancel = null;
    target.mRvCity = null;
    target.mTvLetterOverlay = null;
    target.mSideLetterBar = null;
    target.mRvSearchResult = null;
  }
}
