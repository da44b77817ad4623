/*
 * Sets the payment password by asking for it twice and sending it through UserPersenter only when
 * both entries match. A status-200 reply shows a success toast and closes the screen.
 */
package com.dalrania.kaibei.ui.activity;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.ui.presenter.userPresenter.UserPersenter;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.dalrania.kaibei.utils.PayPsdInputView;
import com.dalrania.kaibei.utils.ToastUtils;

public class SetPayPwdActivity extends BaseActivity<NetBean> {

    @Bind(R.id.tv_descirbe)
    TextView        mTvDescirbe;
    @Bind(R.id.pay_view)
    PayPsdInputView mPayView;
    @Bind(R.id.ly_title)
    TitleLayout     mTitleLayout;

    /**
     * Holds the first entry while it waits for confirmation; null or empty means the next entry is
     * the first one.
     */
    private String         pwd;
    private UserPersenter mPersenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_pay_pwd;
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleLayout.setTitle("设置密码");
        mPayView.setListener(new PayPsdInputView.onPasswordListener() {
            @Override
            public void onEqual(String psd) {
                // First entry: keep it, clear the input and ask for it again.
                if (TextUtils.isEmpty(pwd)) {
                    mTvDescirbe.setText("请再次输入，以确认密码");
                    pwd = mPayView.getPasswordString();
                    mPayView.setText("");
                } else {
                    // The stored value is compared with the view's current password string, not
                    // with the callback argument.
                    if (pwd.equals(mPayView.getPasswordString())) {
                        mPersenter.setPayPwd(pwd);
                    } else {
                        // On a mismatch the state goes back to the start, so the user must enter a
                        // new password twice.
                        pwd = null;
                        mPayView.setText("");
                        mTvDescirbe.setText("请设置密码，用于支付验证");
                        ToastUtils.showMsg("两次密码不一致，请重新设置");
                    }
                }
            }
        });
    }

    @Override
    public BasePresenter getPresenter() {
        return mPersenter = new UserPersenter(this);
    }

    @Override
    public void bindDataToView(NetBean netBean) {
        if (netBean instanceof NetBean) {
            // Other statuses leave the screen open.
            if (netBean.getStatus() == 200) {
                ToastUtils.showMsg("设置成功");
                finish();
            }
        }
    }
}
