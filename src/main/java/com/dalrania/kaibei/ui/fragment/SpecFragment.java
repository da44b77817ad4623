/*
 * Fragment that inflates fragment_spec, supplies a null presenter and leaves bindDataToView empty,
 * so it shows only its static layout and ignores any NetBean passed in.
 */
package com.dalrania.kaibei.ui.fragment;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseFragment;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.NetBean;

public class SpecFragment extends BaseFragment<NetBean> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_spec;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void bindDataToView(NetBean netBean) {

    }
}
