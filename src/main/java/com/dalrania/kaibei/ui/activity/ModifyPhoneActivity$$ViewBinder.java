/*
 * Attaches the views of the phone binding screen to a ModifyPhoneActivity. bind looks up seven ids
 * in the source, stores each cast view in the activity field of the same name, and sends clicks on
 * both the code-request view and the confirm button to a single onViewClicked(View), which tells
 * them apart by id. unbind clears all seven fields.
 */
package com.dalrania.kaibei.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.view.TimeTextView;
import com.dalrania.kaibei.ui.widget.TitleLayout;

public class ModifyPhoneActivity$$ViewBinder<T extends ModifyPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.rl_nick_name, "field 'mRlNickName'");
    target.mRlNickName = finder.castView(view, R.id.rl_nick_name, "field 'mRlNickName'");
    view = finder.findRequiredView(source, R.id.et_verfication_code, "field 'mEtVerficationCode'");
    target.mEtVerficationCode = finder.castView(view, R.id.et_verfication_code, "field 'mEtVerficationCode'");
    view = finder.findRequiredView(source, R.id.tv_take_time, "field 'mTvTakeTime' and method 'onViewClicked'");
    target.mTvTakeTime = finder.castView(view, R.id.tv_take_time, "field 'mTvTakeTime'");
    // Added right after the cast, before view is reused for the next lookup, so this listener goes
    // to the code-request view; the debouncer drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_verfication, "field 'mLyVerfication'");
    target.mLyVerfication = finder.castView(view, R.id.ly_verfication, "field 'mLyVerfication'");
    // The confirm button calls the same handler and passes itself, so the activity switches on its
    // id.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field bound above so the activity no longer holds views after teardown.
   */
  @Override public void unbind(T target) {
    target.mLyTitle = null;
    target.mEtPhone = null;
    target.mRlNickName = null;
    target.mEtVerficationCode = null;
    target.mTvTakeTime = null;
    target.mLyVerfication = null;
    target.mTvSure = null;
  }
}
