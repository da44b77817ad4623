/*
 * Shows the set-password layout with its bound views, but it has no presenter and ignores any
 * data, so it sends no request.
 */
package com.dalrania.kaibei.ui.activity;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.ui.widget.TitleLayout;

public class SetPwdActivity extends BaseActivity<NetBean> {

    @Bind(R.id.ly_title)
    TitleLayout    mLyTitle;
    @Bind(R.id.et_pwd)
    EditText       mEtPwd;
    @Bind(R.id.ly_pwd)
    LinearLayout   mLyPwd;
    @Bind(R.id.tv_explain)
    TextView       mTvExplain;
    @Bind(R.id.tv_login)
    TextView       mTvLogin;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_pwd;
    }

    @Override
    public BasePresenter getPresenter() {
        // Returning null means no presenter is created for this screen.
        return null;
    }

    @Override
    public void bindDataToView(NetBean netBean) {

    }
}
