/*
 * Phone rebinding screen, first step: shows the current number from the "phone" extra, requests a
 * verification code for it, and submits the typed code through UserPersenter. When the reply is a
 * ReplacePhone with a non-empty data string, the screen closes and opens ModifyPhoneActivity with
 * that string under "capt".
 */
package com.dalrania.kaibei.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.ReplacePhone;
import com.dalrania.kaibei.ui.presenter.userPresenter.UserPersenter;
import com.dalrania.kaibei.ui.view.TimeTextView;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.dalrania.kaibei.utils.ToastUtils;

public class ReplacePhoneActivity extends BaseActivity<NetBean> {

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
    @Bind(R.id.tv_sure)
    TextView mTvSure;

    private UserPersenter mPersenter;
    private String phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_replace_phone;
    }

    @Override
    protected void initView() {
        super.initView();
        mLyTitle.setTitle("更换手机绑定");
        // Kept in a field because both click branches send this same number to the presenter; a
        // missing extra leaves it null.
        phone = getIntent().getStringExtra("phone");
        mTvPhone.setText(phone);
    }

    @Override
    public BasePresenter getPresenter() {
        return mPersenter = new UserPersenter(this);
    }

    @Override
    public void bindDataToView(NetBean netBean) {
        showSuccessView();
        // Only ReplacePhone replies lead anywhere; any other NetBean reply just shows the success
        // view.
        if (netBean instanceof ReplacePhone) {
            if (!TextUtils.isEmpty(((ReplacePhone) netBean).getData())) {
                // finish is called before the jump, so this screen is closing when
                // ModifyPhoneActivity opens and back does not return here.
                finish();
                Bundle bundle = new Bundle();
                bundle.putString("capt", ((ReplacePhone) netBean).getData());
                jumpActivity(bundle, ModifyPhoneActivity.class);
            }
        }
    }

    @OnClick({R.id.tv_sure, R.id.tv_take_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Trimmed, so a code of only spaces counts as empty and is rejected with a toast
                // before any request is sent.
                String code = mEtVerficationCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showMsg("请输入验证码");
                    return;
                }
                mPersenter.makeSurePhone(phone, code);
                break;
            case R.id.tv_take_time:
                // The countdown starts before the request is made, whatever its outcome; the code
                // is requested for the number from the intent with type "4".
                mTvTakeTime.startTime();
                mPersenter.getVerfiCode(phone, "4");
                break;
        }
    }
}
