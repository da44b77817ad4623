/*
 * An activity whose getters give the base class layout id 0 and a null presenter, and whose
 * bindDataToView ignores the data it receives.
 */
package com.dalrania.kaibei.ui.activity;

import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.NetBean;

public class MakeActivity extends BaseActivity<NetBean> {
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void bindDataToView(NetBean netBean) {

    }


}
