/*
 * Looks up the nine views AdminPwdActivity declares and casts each into its field. Clicks on both
 * the countdown text and the confirm text go to the single onViewClicked(View), which tells them
 * apart by view id. unbind nulls all nine fields. Every lookup is required, so a layout missing
 * any of these ids fails at bind time.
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

public class AdminPwdActivity$$ViewBinder<T extends AdminPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.rl_nick_name, "field 'mRlNickName'");
    target.mRlNickName = finder.castView(view, R.id.rl_nick_name, "field 'mRlNickName'");
    view = finder.findRequiredView(source, R.id.et_verfication_code, "field 'mEtVerficationCode'");
    target.mEtVerficationCode = finder.castView(view, R.id.et_verfication_code, "field 'mEtVerficationCode'");
    // The cast targets the field's declared type, so the view at this id must be a TimeTextView or
    // the cast fails.
    view = finder.findRequiredView(source, R.id.tv_take_time, "field 'mTvTakeTime' and method 'onViewClicked'");
    target.mTvTakeTime = finder.castView(view, R.id.tv_take_time, "field 'mTvTakeTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view p0 is passed through, and the activity's switch on getId uses it to
        // choose the branch.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_verfication, "field 'mLyVerfication'");
    target.mLyVerfication = finder.castView(view, R.id.ly_verfication, "field 'mLyVerfication'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'mEtPwd'");
    target.mEtPwd = finder.castView(view, R.id.et_pwd, "field 'mEtPwd'");
    view = finder.findRequiredView(source, R.id.ly_pwd, "field 'mLyPwd'");
    target.mLyPwd = finder.castView(view, R.id.ly_pwd, "field 'mLyPwd'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'");
    // Confirm shares the same handler as the countdown text. Its id is what sends it to the
    // password branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * After this runs the activity's view fields are null, so no click or network callback should
   * touch them.
   */
  @Override public void unbind(T target) {
    target.mLyTitle = null;
    target.mTvPhone = null;
    target.mRlNickName = null;
    target.mEtVerficationCode = null;
    target.mTvTakeTime = null;
    target.mLyVerfication = null;
    target.mEtPwd = null;
    target.mLyPwd = null;
    target.mTvConfirm = null;
  }
}
