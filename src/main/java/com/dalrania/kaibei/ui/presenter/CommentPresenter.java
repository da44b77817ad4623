/*
 * Pages through one shop's comments, ten at a time. Refresh sets page to 1. A reply is bound as a
 * fresh list while page is 1 and appended otherwise. page moves on only when the reply holds at
 * least one comment, so an empty page is asked for again on the next load-more. page is read when
 * the reply arrives, not when the request is sent.
 */
package com.dalrania.kaibei.ui.presenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.StoreCommentListNetBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;

public class CommentPresenter extends BasePresenterIml<NetBean> {

    private String shop_id;
    private int page;
    private String pageNum = "10";

    public CommentPresenter(BaseView baseView,String shop_id) {
        super(baseView);
        this.shop_id =shop_id;


    }

    @Override
    protected void requestNetData() {
        page = 1;
        getData(String.valueOf(page));
    }

    @Override
    protected void loadChildMoreNetData() {
        getData(String.valueOf(page));
    }


    @Override
    public void showErrorStateView() {

    }

    public void getData(String pages) {
        Net.getUserApiIml().getStoreComment(shop_id,pages,pageNum,new NetSubscriber<StoreCommentListNetBean>(new SubscriberListener<StoreCommentListNetBean>(baseView) {
            @Override
            public void onNext(StoreCommentListNetBean storeCommentListNetBean) {
                // Example: refresh sends page 1, and a reply with comments is bound and sets page
                // to 2. The next load-more sends 2, and its reply is appended.
                if (page == 1) {
                    bindDataToView(storeCommentListNetBean);
                } else {
                    bindMoreDataToView(storeCommentListNetBean);
                }
                // 页码累加
                if (storeCommentListNetBean.getData().getComment() != null && storeCommentListNetBean.getData().getComment().size() > 0) {
                    page++;
                }
            }
        }));



    }
}
