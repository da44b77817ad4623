package com.dalrania.kaibei.ui.presenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.CouponListBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;

/**
 * Coupon list, 10 per page. Pages here start at 0, not 1.
 */
public class GetCouponPersenter extends BasePresenterIml<NetBean> {
    private int page;
    private String pageNum = "10";
    private String isAll;
    private String isuse;
    private String type;
    private String token;

    public GetCouponPersenter(BaseView baseView,String isAll,String isuse,
        String type,String token ) {
        super(baseView);
        this.isAll = isAll;
        this.isuse = isuse;
        this.type = type;
        this.token = token;
    }

    @Override
    protected void requestNetData() {
        // A refresh goes back to page 0.
        page = 0;
        getCouponData();
        // Shown right after the request is sent, without waiting for the reply.
        showSuccessView();
    }

    @Override
    protected void loadChildMoreNetData() {
        // Moves on before every load-more, even if the last page was empty; a failed page steps it
        // back. Example: refresh asks for 0, then two load-mores ask for 1 and 2.
        page++;
        getCouponData();
        showSuccessView();
    }
    public void getCouponData(){
        final int requestPage = page;
        Net.getUserApiIml().getCouponList(isAll,isuse,type,token,String.valueOf(requestPage),pageNum, new NetSubscriber<>(new SubscriberListener<CouponListBean>(baseView) {
            @Override
            public void onNext(CouponListBean couponListBean) {
                // The page asked for in this request decides it. Page 0 replaces the list; later pages are
                // appended.
                if (requestPage == 0) {
                    bindDataToView(couponListBean);
                } else {
                    bindMoreDataToView(couponListBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed later page is requested again on the next load-more.
                if (page > 0) {
                    page--;
                }
            }
        }));
    }
    @Override
    public void showErrorStateView() {

    }

}
