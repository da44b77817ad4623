/*
 * Binds a new phone number to the account in two steps through UserPersenter. Tapping the code
 * view reads the phone field, starts the countdown on the TimeTextView and asks for a verification
 * code. Tapping confirm sends that stored number, the typed code and the "capt" extra from the
 * launching intent. The presenter's NetBean result arrives in bindDataToView, which on status 200
 * closes the screen, posts the new number on the EventBus and shows a success toast.
 */
package com.dalrania.kaibei.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.eventbus.UserInfoEventBus;
import com.dalrania.kaibei.ui.presenter.userPresenter.UserPersenter;
import com.dalrania.kaibei.ui.view.TimeTextView;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.dalrania.kaibei.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class ModifyPhoneActivity extends BaseActivity<NetBean> {

    @Bind(R.id.ly_title)
    TitleLayout mLyTitle;
    @Bind(R.id.et_phone)
    EditText mEtPhone;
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
    /**
     * Set only by getPhomeNum when a code is requested, so confirm submits the number captured at
     * that moment, not whatever the phone field holds later.
     */
    private String mPhone;
    /**
     * Read once from the launching intent and passed unchanged with every bind request.
     */
    private String capt;

    @Override
    public void bindDataToView(NetBean netBean) {
        // Any status other than 200 leaves the screen open with no message from this method.
        if (netBean.getStatus() == 200) {
            finish();
            // Type 2 marks a phone change (the nickname screen posts 1) and carries the number
            // that was sent.
            EventBus.getDefault().post(new UserInfoEventBus(2, mPhone));
            ToastUtils.showMsg("修改成功");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modity_phone;
    }

    @Override
    public BasePresenter getPresenter() {
        // Keeps a typed reference to the returned presenter so the click handlers can call its
        // phone-specific methods.
        return mPersenter = new UserPersenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        mLyTitle.setTitle("绑定手机号");
        capt = getIntent().getStringExtra("capt");
    }



    @OnClick({R.id.tv_take_time, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                String code = mEtVerficationCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showMsg("请输入验证码");
                } else  {
                    // Only an empty code is rejected here; the phone number is not checked again
                    // on confirm.
                    mPersenter.bindePhone(mPhone, code, capt);
                }
                break;
            case R.id.tv_take_time:
                // The countdown starts and the request goes out only when the phone field is not
                // empty.
                if (getPhomeNum()) {
                    mTvTakeTime.startTime();
                    mPersenter.getVerfiCode(mPhone, "4");
                }
                break;
        }
    }

    /**
     * Returns false after a long toast when the trimmed phone text is empty; in both cases mPhone
     * is updated to the trimmed text as a side effect.
     */
    private boolean getPhomeNum() {
        boolean can = true;
        mPhone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mPhone)) {
            Toast.makeText(this, getResources().getString(R.string.please_input_phone), Toast.LENGTH_LONG).show();

            can = false;
        }
        return can;
    }
}
