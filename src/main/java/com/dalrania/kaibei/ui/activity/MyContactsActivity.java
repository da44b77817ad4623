/*
 * Screen that shows the activity_my_contacts layout with its title bar set from the add_contacts
 * string resource; it returns no presenter and its bindDataToView body is empty, so it only
 * displays static content.
 */
package com.dalrania.kaibei.ui.activity;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.ui.widget.TitleLayout;

public class MyContactsActivity extends BaseActivity<NetBean> {


    @Bind(R.id.ly_title)
    TitleLayout mLyTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_contacts;
    }

    @Override
    protected void initView() {
        super.initView();
        mLyTitle.setTitle(getResources().getString(R.string.add_contacts));
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void bindDataToView(NetBean netBean) {

    }

}
