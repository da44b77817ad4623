/*
 * Screen for changing the signed-in user's password, with an old and a new password field and a
 * submit button wired by the generated binder. Pressing submit runs check, which fills the cached
 * strings and the tips message. On success the new password is hashed with MD5Utils and sent with
 * the old one and the user id to the user-info interactor. The screen closes once that call
 * reports back; when check fails, tips is shown as a toast instead.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.model.Resp.BaseBean;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.dalrania.kaibei.ui.widget.ClearEditText;
import com.dalrania.kaibei.ui.widget.KBCommonButton;
import com.dalrania.kaibei.utils.MD5Utils;
import com.dalrania.kaibei.utils.debug.TS;

public class UserModifyPwdActivity extends BaseActivity {

    @Bind(R.id.oldPwd)
    ClearEditText oldPwd;
    @Bind(R.id.newPwd)
    ClearEditText newPwd;
    /**
     * check sets these on every run and doClick reads them straight after, so they only hold
     * values for the current press.
     */
    private String oldPwdStr;
    private String newPwdStr;
    private String tips;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, UserModifyPwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected void setUpViews() {

    }

    @Override
    protected String setAppBarMiddleText() {
        return mGlobalRes.getString(R.string.appbar_modify_pwd);
    }

    @Bind(R.id.sumbit)
    KBCommonButton mSubmit;

    /**
     * Returns true only when no rejection branch fires, and each rejection leaves its message in
     * tips. tips is reset to empty first so no earlier message survives.
     */
    private boolean check() {
        boolean check = false;
        oldPwdStr = oldPwd.getText().toString().trim();
        newPwdStr = newPwd.getText().toString().trim();
        tips = "";
        if (TextUtils.isEmpty(oldPwd.getText().toString())) {
            tips = mGlobalRes.getString(R.string.check_old_pwd_empty);
        } else if (TextUtils.isEmpty(newPwd.getText().toString())) {
            tips = mGlobalRes.getString(R.string.check_newpwd_empty);
        } else if (!oldPwd.getText().toString().equals(newPwd.getText().toString())) {
            tips = "两次密码不一样";
        } else {
            return true;
        }
        return check;
    }


    @OnClick(R.id.sumbit)
    public void doClick(View view) {
        if (check()) {
            // Only the new password is hashed; oldPwdStr is passed as typed, minus surrounding
            // whitespace.
            String code = MD5Utils.getMD5Password(newPwdStr);
            component.getUserInfoInteractor().updateUserPwd(oldPwdStr, code, getUserId(), new OnFinishedListener<BaseBean>() {
                @Override
                public void onFinished(BaseBean items) {
                    TS.Ls(mGlobalRes.getString(R.string.success_modify_pwd));
                    finish();
                }
            });
        } else {
            Toast.makeText(this, tips, Toast.LENGTH_SHORT).show();
        }
    }
}
