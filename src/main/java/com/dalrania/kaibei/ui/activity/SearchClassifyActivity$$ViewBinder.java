/*
 * Connects a SearchClassifyActivity's views to its fields and click handling. bind looks up each
 * required view by id in the source, casts it to the field's type and stores it on the target. For
 * the back button, search box, layout toggle and four condition tabs, it also attaches a listener
 * that forwards the click to the target's onViewClicked. unbind nulls the same fourteen fields so
 * the target no longer holds the views. bind has to run before any of these fields are read.
 */
package com.dalrania.kaibei.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.liaoinstan.springview.widget.SpringView;

public class SearchClassifyActivity$$ViewBinder<T extends SearchClassifyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local variable is reused for every lookup. findRequiredView throws with the given
   * description when an id is absent from the layout, so removing any of these ids from the layout
   * makes binding fail at once.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ly_back, "field 'mLyBack' and method 'onViewClicked'");
    target.mLyBack = finder.castView(view, R.id.ly_back, "field 'mLyBack'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap on back reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The search box is bound as a clickable view routed through the shared handler, not as a text
    // input; the same pattern repeats for the layout toggle below.
    view = finder.findRequiredView(source, R.id.et_serach, "field 'mEtSerach' and method 'onViewClicked'");
    target.mEtSerach = finder.castView(view, R.id.et_serach, "field 'mEtSerach'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_change, "field 'mIvChange' and method 'onViewClicked'");
    target.mIvChange = finder.castView(view, R.id.iv_change, "field 'mIvChange'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Views looked up without a listener only become fields; the activity sets their state or text
    // itself.
    view = finder.findRequiredView(source, R.id.ly_top_menu, "field 'mLyTopMenu'");
    target.mLyTopMenu = finder.castView(view, R.id.ly_top_menu, "field 'mLyTopMenu'");
    view = finder.findRequiredView(source, R.id.tv_condition_all, "field 'mTvConditionAll'");
    target.mTvConditionAll = finder.castView(view, R.id.tv_condition_all, "field 'mTvConditionAll'");
    // Each condition tab is bound as two views: the text view that shows the chosen label and the
    // surrounding layout that receives the click.
    view = finder.findRequiredView(source, R.id.ly_condition_all, "field 'mLyConditionAll' and method 'onViewClicked'");
    target.mLyConditionAll = finder.castView(view, R.id.ly_condition_all, "field 'mLyConditionAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_condition_sale, "field 'mTvConditionSale'");
    target.mTvConditionSale = finder.castView(view, R.id.tv_condition_sale, "field 'mTvConditionSale'");
    view = finder.findRequiredView(source, R.id.ly_condition_sale, "field 'mLyConditionSale' and method 'onViewClicked'");
    target.mLyConditionSale = finder.castView(view, R.id.ly_condition_sale, "field 'mLyConditionSale'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_condition_price, "field 'mTvConditionPrice'");
    target.mTvConditionPrice = finder.castView(view, R.id.tv_condition_price, "field 'mTvConditionPrice'");
    view = finder.findRequiredView(source, R.id.ly_condition_price, "field 'mLyConditionPrice' and method 'onViewClicked'");
    target.mLyConditionPrice = finder.castView(view, R.id.ly_condition_price, "field 'mLyConditionPrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_condition_other, "field 'mTvConditionOther'");
    target.mTvConditionOther = finder.castView(view, R.id.tv_condition_other, "field 'mTvConditionOther'");
    view = finder.findRequiredView(source, R.id.ly_condition_other, "field 'mLyConditionOther' and method 'onViewClicked'");
    target.mLyConditionOther = finder.castView(view, R.id.ly_condition_other, "field 'mLyConditionOther'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The goods list and its pull-to-refresh container come last and carry no click handling.
    view = finder.findRequiredView(source, R.id.recycle_list, "field 'mRecycleList'");
    target.mRecycleList = finder.castView(view, R.id.recycle_list, "field 'mRecycleList'");
    view = finder.findRequiredView(source, R.id.spring_list, "field 'mSpringList'");
    target.mSpringList = finder.castView(view, R.id.spring_list, "field 'mSpringList'");
  }

  /**
   * Clears exactly the fields bind assigned; the listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.mLyBack = null;
    target.mEtSerach = null;
    target.mIvChange = null;
    target.mLyTopMenu = null;
    target.mTvConditionAll = null;
    target.mLyConditionAll = null;
    target.mTvConditionSale = null;
    target.mLyConditionSale = null;
    target.mTvConditionPrice = null;
    target.mLyConditionPrice = null;
    target.mTvConditionOther = null;
    target.mLyConditionOther = null;
    target.mRecycleList = null;
    target.mSpringList = null;
  }
}
