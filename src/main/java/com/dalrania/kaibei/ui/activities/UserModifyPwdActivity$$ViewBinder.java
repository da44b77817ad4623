/*
 * Generated ButterKnife binder that fills UserModifyPwdActivity's two ClearEditText fields and its
 * submit button from the layout, after the base binder has bound its own views. Clicks on the
 * submit view go through a debouncing listener into the activity's doClick, and unbind clears the
 * three references.
 */
package com.dalrania.kaibei.ui.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.activities.base.BaseActivity$$ViewBinder;
import com.dalrania.kaibei.ui.widget.ClearEditText;
import com.dalrania.kaibei.ui.widget.KBCommonButton;

public class UserModifyPwdActivity$$ViewBinder<T extends UserModifyPwdActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the given description when the id is absent, so a layout without
    // these views breaks at bind time rather than on first use.
    view = finder.findRequiredView(source, R.id.oldPwd, "field 'oldPwd'");
    target.oldPwd = (ClearEditText) finder.castView(view, R.id.oldPwd, "field 'oldPwd'");
    view = finder.findRequiredView(source, R.id.newPwd, "field 'newPwd'");
    target.newPwd = (ClearEditText) finder.castView(view, R.id.newPwd, "field 'newPwd'");
    view = finder.findRequiredView(source, R.id.sumbit, "field 'mSubmit' and method 'doClick'");
    target.mSubmit = (KBCommonButton) finder.castView(view, R.id.sumbit, "field 'mSubmit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {

          target.doClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.oldPwd = null;
    target.newPwd = null;
    target.mSubmit = null;
  }
}
