/*
 * Attaches the views of the nickname screen to a ModifyNickActivity and wires its confirm button.
 * bind looks up four ids in the source and stores each cast view in the matching activity field;
 * unbind clears the same four fields.
 */
package com.dalrania.kaibei.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.widget.TitleLayout;

public class ModifyNickActivity$$ViewBinder<T extends ModifyNickActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field being bound, and ButterKnife puts it in the error it raises
    // when a required id is missing from the layout.
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.et_nick_name, "field 'mEtNickName'");
    target.mEtNickName = finder.castView(view, R.id.et_nick_name, "field 'mEtNickName'");
    view = finder.findRequiredView(source, R.id.rl_nick_name, "field 'mRlNickName'");
    target.mRlNickName = finder.castView(view, R.id.rl_nick_name, "field 'mRlNickName'");
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
    // The debouncing listener drops rapid repeat taps, so one burst of taps on confirm starts at
    // most one update request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Nulling every field bound above stops the activity from holding views after it is torn down.
   */
  @Override public void unbind(T target) {
    target.mLyTitle = null;
    target.mEtNickName = null;
    target.mRlNickName = null;
    target.mTvSure = null;
  }
}
