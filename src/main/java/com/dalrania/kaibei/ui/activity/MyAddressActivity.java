/*
 * A screen that only sets its title to the goods-address string. It has no presenter, and its
 * bindDataToView does nothing, so no data is loaded or shown here.
 */
package com.dalrania.kaibei.ui.activity;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.ui.widget.TitleLayout;

public class MyAddressActivity extends BaseActivity<NetBean> {
    @Bind(R.id.ly_title)
    TitleLayout mLyTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_address;
    }

    @Override
    protected void initView() {
        super.initView();
        mLyTitle.setTitle(getResources().getString(R.string.get_goods_address));
    }

    @Override
    public BasePresenter getPresenter() {
        // Returning null means this screen creates no presenter at all.
        return null;
    }

    @Override
    public void bindDataToView(NetBean netBean) {

    }
}
