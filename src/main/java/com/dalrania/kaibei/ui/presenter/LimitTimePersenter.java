/*
 * Pages through a flash-sale goods list of one type, requesting "10" items per page.
 * requestNetData resets page to 1 and loads the first page. loadChildMoreNetData requests whatever
 * page the field now holds, which was advanced after the last successful reply.
 */
package com.dalrania.kaibei.ui.presenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.FlaseSaleBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;

public class LimitTimePersenter extends BasePresenterIml<NetBean> {

    /**
     * Next page to request. It starts at 1 and advances by one after each non-null reply, so a
     * failed request leaves it unchanged and the same page is asked for again.
     */
    private int page;
    private String mType;
    private String pageNum = "10";

    public LimitTimePersenter(BaseView baseView, String type) {
        super(baseView);
        mType = type;
    }

    @Override
    protected void requestNetData() {
        page = 1;
        getDataList(mType, page, pageNum);
    }

    @Override
    protected void loadChildMoreNetData() {
        getDataList(mType, page, pageNum);
    }

    @Override
    public void showErrorStateView() {

    }

    public void getDataList(String type, int pages, String pageNum) {
        Net.getUserApiIml().getSeckGoodsList(type, String.valueOf(pages), pageNum, new NetSubscriber<>(new SubscriberListener<FlaseSaleBean>(baseView) {
            @Override
            public void onNext(FlaseSaleBean flaseSaleBean) {
                // The branch reads the field page, not the pages argument. Example: a refresh
                // loads page 1 through bindDataToView and sets page to 2. A later load-more then
                // requests page 2 and delivers it through bindMoreDataToView.
                if (page == 1) {
                    bindDataToView(flaseSaleBean);
                } else {
                    bindMoreDataToView(flaseSaleBean);
                }
                if (flaseSaleBean != null) {
                    page++;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showSuccessView();

            }
        }));
    }
}
