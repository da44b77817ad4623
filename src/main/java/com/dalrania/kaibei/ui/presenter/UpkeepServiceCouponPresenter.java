/*
 * Loads a paged coupon list for the isAll and type values fixed at construction. requestNetData
 * resets page to 0 and loadChildMoreNetData increments it, and both then call getCouponData. Its
 * callback reads page when the reply arrives to choose between replacing the list and appending to
 * it.
 */
package com.dalrania.kaibei.ui.presenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.CouponListBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.utils.TokenUtils;

public class UpkeepServiceCouponPresenter extends BasePresenterIml<NetBean>{

    /**
     * Zero-based page index, sent as a string: 0 is the first page, and each load-more adds one.
     */
    private int page;

    private String isAll;
    /**
     * Fixed page size, so every request asks for ten coupons.
     */
    private String pageNum = "10";
    private String type;
    /**
     * Never reassigned in this class, so every request passes null for isuse.
     */
    private String isuse = null;
    /**
     * Read once when the presenter is created, so a token stored later is not picked up by this
     * instance.
     */
    private String token = TokenUtils.getToken();

    public UpkeepServiceCouponPresenter(BaseView baseView, String isAll, String type) {
        super(baseView);
        this.isAll = isAll;
        this.type = type;
    }

    @Override
    protected void requestNetData() {
        page = 0;
        getCouponData();
        // The content state is shown as soon as the request is issued, before its reply comes
        // back.
        showSuccessView();
    }

    @Override
    protected void loadChildMoreNetData() {
        page++;
        getCouponData();
        showSuccessView();
    }

    public void getCouponData() {
        Net.getUserApiIml().getCouponList(isAll, isuse, type, token, String.valueOf(page), pageNum, new NetSubscriber<>(new SubscriberListener<CouponListBean>(baseView) {
            @Override
            public void onNext(CouponListBean couponListBean) {
                // first page replaces the list, later pages append to it
                if (page == 0) {
                    bindDataToView(couponListBean);
                } else {
                    bindMoreDataToView(couponListBean);
                }
            }
        }));

    }


    @Override
    public void showErrorStateView() {

    }
}
