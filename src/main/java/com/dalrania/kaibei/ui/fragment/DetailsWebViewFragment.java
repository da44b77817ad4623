/*
 * Returns layout id 0 and a null presenter to the base fragment, and ignores any data passed to
 * bindDataToView.
 */
package com.dalrania.kaibei.ui.fragment;

import com.dalrania.kaibei.base.BaseFragment;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.NetBean;

public class DetailsWebViewFragment extends BaseFragment<NetBean> {
    @Override
    protected int getLayoutId() {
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
