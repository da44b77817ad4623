/*
 * Account-security screen that shows the title, a masked phone number from the launching intent
 * and whether a payment password is set. getPresenter creates the UserPersenter the screen keeps.
 * On every onResume the screen asks it for the payment-password status, and the reply arrives in
 * bindDataToView to fill the pay-password row. Tapping a row opens the phone, login-password or
 * pay-password screen with the full phone number in a bundle. updateVersion turns a version-check
 * result into a toast.
 */
package com.dalrania.kaibei.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.PaymentPwdBean;
import com.dalrania.kaibei.bean.UpdateVerson;
import com.dalrania.kaibei.ui.presenter.userPresenter.UserPersenter;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.dalrania.kaibei.utils.CommendUtils;
import com.dalrania.kaibei.utils.ToastUtils;

public class AccountSecurity extends BaseActivity<PaymentPwdBean> {

    @Bind(R.id.tv_phone_num)
    TextView mTvPhoneNum;
    @Bind(R.id.tv_login_pwd)
    TextView mTvLoginPwd;
    @Bind(R.id.tv_pay_pwd)
    TextView mTvPayPwd;
    @Bind(R.id.ly_title)
    TitleLayout mTitleLayout;

    private UserPersenter mPersenter;
    private String phoneNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_security;
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleLayout.setTitle("账户安全");
        // May be null or empty when the extra is missing. The masking below and the phone-row
        // branch in onViewClicked both handle that case.
        phoneNum = getIntent().getStringExtra("phone");
        // mask the middle digits of the phone number, if it is long enough
        if (!TextUtils.isEmpty(phoneNum) && phoneNum.length() >= 7) {
            // Example: "13812345678" has substring(3, 7) = "1234", so it becomes "138****5678".
            // Four stars replace the four digits at positions 3 to 6 only.
            mTvPhoneNum.setText(phoneNum.substring(0, 3) + "****" + phoneNum.substring(7));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mPersenter is set only once getPresenter has run. Querying on each resume refreshes the
        // status after the user comes back from setting a password.
        if (mPersenter != null){
            mPersenter.paymentPwd();
        }
    }

    @Override
    public BasePresenter getPresenter() {
        mPersenter = new UserPersenter(this);
        return mPersenter;
    }

    @Override
    public void bindDataToView(PaymentPwdBean netBean) {
        // A missing data object counts as "not set". Only an explicit true clears the label.
        if (netBean.getData() != null && netBean.getData().isPaymentPassword()) {
            mTvPayPwd.setText("");
        } else {
            mTvPayPwd.setText("未设置");
        }
    }

    @OnClick({R.id.rl_phone_num, R.id.rl_login_pwd, R.id.rl_pay_pwd})
    public void onViewClicked(View view) {
        // The full, unmasked number is shared by the login-password and pay-password targets.
        Bundle bundle = new Bundle();
        bundle.putString("phone", phoneNum);
        switch (view.getId()) {
            case R.id.rl_phone_num:
                // Without a known number, the user adds one with no extras. Otherwise the replace
                // flow receives the current number.
                if (TextUtils.isEmpty(phoneNum)) {
                    jumpActivity(null, ModifyPhoneActivity.class);
                } else {
                    Bundle replacebundle = new Bundle();
                    replacebundle.putString("phone", phoneNum);
                    jumpActivity(replacebundle, ReplacePhoneActivity.class);
                }
                break;
            case R.id.rl_login_pwd:
                jumpActivity(bundle, AdminPwdActivity.class);
                break;
            case R.id.rl_pay_pwd:
                jumpActivity(bundle, VerifyCodeActivity.class);
                break;
        }
    }

    /**
     * 版本检查结果(UserPersenter.VersionUpdateListener 回调)
     */
    public void updateVersion(UpdateVerson updateVerson) {
        // Example: an installed code of 12 against a server code of 13 shows the new-version
        // toast. Codes 13 against 13 report that the app is up to date.
        if (CommendUtils.getAppVersionCode(this) < updateVerson.getData().getCode()) {
            ToastUtils.showMsg("发现新版本 V" + updateVerson.getData().getName());
        } else {
            ToastUtils.showMsg("当前已是最新版本");
        }
    }
}
