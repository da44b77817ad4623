/*
 * Serves message screens through two on-demand calls. getNoReadMsg fetches unread-message data,
 * and getMsgDetails fetches one page of messages of a given type, 20 per page. requestNetData only
 * switches to the success view.
 */
package com.dalrania.kaibei.ui.presenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.MsgAllDetailsBean;
import com.dalrania.kaibei.bean.MsgBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;

public class MsgPresenter extends BasePresenterIml<NetBean> {
    public MsgPresenter(BaseView baseView) {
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

    public void getNoReadMsg(){
        Net.getUserApiIml().getNoReadMsg(new NetSubscriber<>(new SubscriberListener<MsgBean>(baseView) {
            @Override
            public void onNext(MsgBean netBean) {
                bindDataToView(netBean);
            }
        }));
    }

    public void getMsgDetails(int type,int pageNum){
        // The caller tracks the page number. Page 1 goes to bindDataToView and any later page goes
        // to bindMoreDataToView. For example, getMsgDetails(2, 3) sends type "2", page "3", size
        // "20" and delivers the reply through bindMoreDataToView.
        Net.getUserApiIml().getMsgDetails(String.valueOf(type),String.valueOf(pageNum),"20",new NetSubscriber<>(new SubscriberListener<MsgAllDetailsBean>(baseView) {
            @Override
            public void onNext(MsgAllDetailsBean netBean) {
                if (pageNum==1){
                    bindDataToView(netBean);
                }else {
                    bindMoreDataToView(netBean);
                }
            }
        }));
    }
}
