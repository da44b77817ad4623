/*
 * Pages through one goods item's comments, 20 per request. Refresh sets page to 1, and load-more
 * increments it before asking. A reply while page is 1 replaces the list, and later replies are
 * appended. A failed later page steps page back so the next load-more asks for it again, and the
 * success view is shown after any failure.
 */
package com.dalrania.kaibei.ui.presenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.GoodsDetailsCommentBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;

public class GoodsDetailsCommentPersonter extends BasePresenterIml<NetBean> {
    private String goods_id;
    private int page;
    public GoodsDetailsCommentPersonter(BaseView baseView ,String goodsId) {
        super(baseView);
        goods_id = goodsId;
    }

    @Override
    protected void requestNetData() {
        page = 1;
        getComment();
    }

    @Override
    protected void loadChildMoreNetData() {
        page++;
        getComment();
    }


    public void getComment(){
        Net.getMainApiIml().getGoodsDetailsComments(goods_id,String.valueOf(page),"20"
                ,new NetSubscriber<>(new SubscriberListener<GoodsDetailsCommentBean>(baseView) {
                    @Override
                    public void onNext(GoodsDetailsCommentBean netBean) {
                        // page is read when the reply arrives, so a refresh and a load-more in
                        // flight together both see the latest value, not the page each one
                        // requested.
                        if (page == 1) {
                            bindDataToView(netBean);
                        } else {
                            bindMoreDataToView(netBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Example: page 3 fails, page drops back to 2, and the next load-more asks
                        // for 3 again. A failed page 1 stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        showSuccessView();

                    }
                })
        );
    }

    @Override
    public void showErrorStateView() {

    }
}
