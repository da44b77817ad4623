/*
 * Switches the view to its success state when data is requested, without making any network call;
 * its load-more and error-state hooks do nothing.
 */
package com.dalrania.kaibei.ui.presenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.NetBean;

public class StoreSerachPersenter extends BasePresenterIml<NetBean>{
    public StoreSerachPersenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    protected void requestNetData() {
        showSuccessView();
    }

    @Override
    protected void loadChildMoreNetData() {

    }

    @Override
    public void showErrorStateView() {

    }
}
