/*
 * Verifies a phone number by SMS code: it shows the number passed in the "phone" extra, lets the
 * user request a code and type it in, and sends it through UserPersenter. Confirm is enabled only
 * while the trimmed input is exactly six characters long. The presenter's answer comes back in
 * bindDataToView, which either closes this screen and opens SetPayPwdActivity with the same phone,
 * or shows a failure toast.
 */
package com.dalrania.kaibei.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.VerifyBean;
import com.dalrania.kaibei.ui.presenter.userPresenter.UserPersenter;
import com.dalrania.kaibei.ui.view.TimeTextView;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.dalrania.kaibei.utils.ToastUtils;

public class VerifyCodeActivity extends BaseActivity<VerifyBean> {
    @Bind(R.id.ly_title)
    TitleLayout mLyTitle;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.rl_nick_name)
    LinearLayout mRlNickName;
    @Bind(R.id.et_verfication_code)
    EditText mEtVerficationCode;
    @Bind(R.id.tv_take_time)
    TimeTextView mTvTakeTime;
    @Bind(R.id.ly_verfication)
    LinearLayout mLyVerfication;
    @Bind(R.id.tv_confirm)
    TextView mTvConfirm;
    private String phone;
    /**
     * Stays null until getPresenter runs, and onViewClicked calls it without a check.
     */
    private UserPersenter mPersenter;
    private String strCode;


    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_code;
    }

    @Override
    protected void initView() {
        super.initView();
        mLyTitle.setTitle("手机短信验证");
        phone = getIntent().getStringExtra("phone");
        mTvPhone.setText(phone);

        mEtVerficationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field rather than s and trims it, so "123456 " still counts as six.
                // Any other length, including 0 after clearing, disables confirm.
                if (mEtVerficationCode.getText().toString().trim().length() == 6) {
                    mTvConfirm.setEnabled(true);
                } else {
                    mTvConfirm.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public BasePresenter getPresenter() {
        return mPersenter = new UserPersenter(this);
    }

    @Override
    public void bindDataToView(VerifyBean netBean) {
        if (netBean.isData()) {
            // finish() only marks this activity to close, so the method goes on and the jump below
            // still runs, passing phone on under the same key.
            finish();
            Bundle bundle = new Bundle();
            bundle.putString("phone", phone);
            jumpActivity(bundle, SetPayPwdActivity.class);
        } else {
            ToastUtils.showMsg("验证失败");
        }
    }

    @OnClick({R.id.tv_confirm, R.id.tv_take_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                strCode = mEtVerficationCode.getText().toString().trim();
                mPersenter.verifyPhone(strCode);
                break;
            case R.id.tv_take_time:
                // The countdown starts before the request is sent and whatever its outcome. "6" is
                // handed to the presenter unchanged.
                mTvTakeTime.startTime();
                mPersenter.getVerfiCode(phone, "6");
                break;
        }
    }
}
