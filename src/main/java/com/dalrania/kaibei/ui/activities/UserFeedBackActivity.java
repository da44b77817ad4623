/*
 * Feedback form. setUpViews decides from the stored USER_INFO entry whether the user is logged in,
 * hides the phone field for logged-in users and keeps a live character counter. doClick checks the
 * input for the current state and sends it through the user interactor with this activity as
 * listener. onFinished closes the screen and thanks the user.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.model.Resp.BaseBean;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.dalrania.kaibei.ui.widget.ClearEditText;
import com.dalrania.kaibei.ui.widget.KBCommonButton;
import com.dalrania.kaibei.utils.StringUtil;
import com.orhanobut.hawk.Hawk;

public class UserFeedBackActivity extends BaseActivity implements OnFinishedListener<BaseBean> {
    public static void starAct(Context mContext) {
        Intent intent = new Intent(mContext, UserFeedBackActivity.class);
        mContext.startActivity(intent);
    }

    @Bind(R.id.submit)
    KBCommonButton mButton;

    @Bind(R.id.phone)
    ClearEditText phone;

    @Bind(R.id.content)
    ClearEditText content;

    @Override
    protected void setUpViews() {
        // Login state is read once here, so logging in or out while the screen is open does not
        // change which fields doClick checks.
        isLogin = Hawk.get("USER_INFO") != null;
        phone.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        submit_advice_count_tv.setText("已输入:  0/1000");
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the raw length including spaces, while the text sent is trimmed: for
                // example, 'hi ' shows 3/1000 but sends 'hi'. The 1000 is only displayed here, not
                // checked.
                submit_advice_count_tv.setText("已输入:  " + content.length() + "/1000");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    boolean isLogin = false;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_user_feed_back;
    }

    @Override
    protected String setAppBarMiddleText() {
        return mGlobalRes.getString(R.string.appbar_user_feedback);
    }

    @BindString(R.string.please_input_phonenum)
    String please_input_phonenum;
    @BindString(R.string.please_input_advices)
    String please_input_advices;
    @BindString(R.string.please_input_rightnum)
    String please_input_rightnum;
    @BindString(R.string.submitadvice_count)
    String submitadvice_count;
    @Bind(R.id.submit_advice_count_tv)
    TextView submit_advice_count_tv;

    @OnClick(R.id.submit)
    public void doClick(View view) {
        // Trimmed the same way checkIsEmpty trims, so text that passes the check is exactly what
        // gets sent.
        String contentStr = content.getText().toString().trim();
        switch (view.getId()) {
            case R.id.submit:
                if (isLogin) {
                    //登录状态
                    if (checkIsEmpty(content)) {
                        Toast.makeText(mContext, please_input_advices, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Logged-in path: only the advice is required. The user id goes as a string
                    // and the phone as null.
                    component.getUserInfoInteractor().feedBackRequest(getUserId() + "", contentStr, null, this);
                } else {
                    // The guest path checks, in order, that the phone is present, that it is a
                    // valid number and that the advice is present. It stops at the first failure
                    // and shows its toast.
                    if (checkIsEmpty(phone)) {
                        Toast.makeText(mContext, please_input_phonenum, Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        boolean isMobileNO = StringUtil.isMobileNO(phone);
                        if (!isMobileNO) {
                            Toast.makeText(mContext, please_input_rightnum, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (checkIsEmpty(content)) {
                            Toast.makeText(mContext, please_input_advices, Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // Guest feedback sends no user id, only the trimmed phone.
                    component.getUserInfoInteractor().feedBackRequest(null, contentStr, phone.getText().toString().trim(), this);
                }
                break;
        }
    }

    /**
     * True for empty or whitespace-only text.
     */
    private boolean checkIsEmpty(EditText editText) {
        String str = editText.getText().toString().trim();
        return TextUtils.isEmpty(str);
    }

    @Override
    public void onFinished(BaseBean items) {
        // Closes the form whatever the response holds; the BaseBean is not inspected.
        finish();
        Toast.makeText(mContext, mGlobalRes.getString(R.string.thx_feedback), Toast.LENGTH_SHORT).show();
    }
}
