/*
 * Sends order-related requests through an injected OrderServices: service prices, order lists and
 * detail, cancelling, logistics, after-sales, shop and coupon lookups, placing and commenting on
 * orders, and refunds. Each method gets an Observable from api, delivers it on the Android main
 * thread and subscribes a BaseSubscriber whose onSuccess passes the response to the listener.
 * Nothing is returned, so a request cannot be cancelled once started. Only queryLogistics and
 * addOrder pass failures on; in every other method a failure reaches only BaseSubscriber's own
 * handling.
 */
package com.dalrania.kaibei.interaction.impl;

import com.dalrania.kaibei.api.OrderServices;
import com.dalrania.kaibei.interaction.OrderInteractor;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.listener.OnNetListener;
import com.dalrania.kaibei.model.LogisticsModel;
import com.dalrania.kaibei.model.Resp.AbleCouponListModel;
import com.dalrania.kaibei.model.Resp.AddOrderSuccessModel;
import com.dalrania.kaibei.model.Resp.AllLogisticsModel;
import com.dalrania.kaibei.model.Resp.BaseBean;
import com.dalrania.kaibei.model.Resp.OrderDetailModel;
import com.dalrania.kaibei.model.Resp.OrderListModel;
import com.dalrania.kaibei.model.Resp.OrderTimeModel;
import com.dalrania.kaibei.model.Resp.ShopAndCouponModel;
import com.dalrania.kaibei.model.Resp.ShopListModel;
import com.dalrania.kaibei.model.Resp.SubscribeSuccessModel;
import com.dalrania.kaibei.model.Resp.order.CancelOrderModel;
import com.dalrania.kaibei.model.Resp.order.CommTagModel;
import com.dalrania.kaibei.model.Resp.order.ShopServicePrice;
import com.dalrania.kaibei.model.Resp.order.SubmitOrderInfo;
import com.dalrania.kaibei.net.BaseSubscriber;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class OrderInteractorImpl implements OrderInteractor {
    /**
     * Final and set once by the injected constructor; every request shares it.
     */
    private final OrderServices api;

    @Inject
    public OrderInteractorImpl(OrderServices api) {
       this.api=api;
    }


    /**
     * shopId and serviceId are Strings passed to getShopServicePrice in that order, without any
     * check.
     */
    @Override
    public void getShopServicePrice(String shopId, String serviceId, final OnFinishedListener<ShopServicePrice> listener) {
        Observable<ShopServicePrice> observable=api.getShopServicePrice(shopId,serviceId);
        // observeOn only changes where results are delivered: it puts onSuccess, and with it the
        // listener, on the Android main thread.
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ShopServicePrice>() {
                    @Override
                    protected void onSuccess(ShopServicePrice o) {
                        listener.onFinished(o);
                    }
                });
    }

    /**
     * userId is a long, while pageNum and numPerPage are ints; all three go to getOrderList
     * unchanged, with no range check here.
     */
    @Override
    public void getOrderList(long userId, int pageNum, int numPerPage, final OnFinishedListener<OrderListModel> listener) {
        Observable<OrderListModel> observable=api.getOrderList(userId, pageNum,numPerPage);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<OrderListModel>() {
                    @Override
                    protected void onSuccess(OrderListModel o) {
                        listener.onFinished(o);
                    }
                });
    }

    @Override
    public void queryOrderTimeAxis(long userId, final OnFinishedListener<OrderTimeModel> listener) {
        Observable<OrderTimeModel> observable=api.queryOrderTimeAxis(userId);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<OrderTimeModel>() {
                    @Override
                    protected void onSuccess(OrderTimeModel o) {
                        listener.onFinished(o);
                    }
                });
    }

    /**
     * orderId is an int here but a long in cancelOrder, addcustomerService and addOrderComment. An
     * id above 2147483647 fits those methods but cannot be passed here.
     */
    @Override
    public void getOrderDetail(int orderId, final OnFinishedListener<OrderDetailModel> listener) {
        Observable<OrderDetailModel> observable=api.getOrderDetail(orderId);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<OrderDetailModel>() {
                    @Override
                    protected void onSuccess(OrderDetailModel o) {
                        listener.onFinished(o);
                    }
                });
    }

    /**
     * The argument order is userId then orderId, matching api.cancelOrder; the result comes back
     * as a CancelOrderModel on the main thread.
     */
    @Override
    public void cancelOrder(int userId, long orderId, final OnFinishedListener<CancelOrderModel> listener) {
        Observable<CancelOrderModel> observable=api.cancelOrder(userId,orderId);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CancelOrderModel>() {
                    @Override
                    protected void onSuccess(CancelOrderModel o) {
                        listener.onFinished(o);
                    }
                });
    }

    /**
     * 查询物流信息
     * @param logisticid 物流公司代码
     * @param logNu  物流单号
     */
    @Override
    public void queryLogistics(String logisticid, String logNu, final OnNetListener<LogisticsModel> listener) {
        // Besides forwarding failures to listener.onFailure(), the subscriber returns false from
        // isNeedTips, switching off BaseSubscriber's tip behaviour for this call. Any reaction to
        // a failed lookup therefore comes from the listener.
        Observable<LogisticsModel> observable=api.queryLogisticsInfo(logisticid,logNu);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<LogisticsModel>() {
                    @Override
                    protected void onSuccess(LogisticsModel o) {
                        listener.onFinished(o);
                    }

                    @Override
                    protected void onFailure() {
                        listener.onFailure();
                    }

                    @Override
                    protected boolean isNeedTips() {
                        return false;
                    }
                });

    }

    /**
     * 查询所有物流公司
     */
    @Override
    public void queryAlllogisticCompany(final OnFinishedListener<AllLogisticsModel> listener) {
        Observable<AllLogisticsModel> observable=api.queryAlllogisticCompany();
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<AllLogisticsModel>() {
                    @Override
                    protected void onSuccess(AllLogisticsModel o) {
                        listener.onFinished(o);
                    }
                });
    }

    /**
     * 申请售后
     */
    @Override
    public void addcustomerService(long orderId, long userId, String des, String serviceNo, final OnFinishedListener<BaseBean> listener) {
        // orderId, userId, des and serviceNo are forwarded in that order. The response is a plain
        // BaseBean, so the listener sees only whatever status it carries.
        Observable<BaseBean> observable=api.addcustomerService(orderId,userId,des,serviceNo);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>() {
                    @Override
                    protected void onSuccess(BaseBean o) {
                        listener.onFinished(o);
                    }
                });
    }

    /**
     * Latitude comes before longitude here, while getOrderShopList takes myLongitude first. For
     * example, a search at latitude 31.2 and longitude 121.5 passes 31.2 first here but 121.5
     * first there. overAmout and typeCfg stay Strings and are not parsed.
     */
    @Override
    public void getShopAndCoupon(int cityId, double myLatitude, double myLongitude, String serviceIds, int userId,String overAmout,String typeCfg, final OnFinishedListener<ShopAndCouponModel> listener) {
        Observable<ShopAndCouponModel> observable = api.getShopAndCoupon(cityId,myLatitude,myLongitude,serviceIds,userId,overAmout,typeCfg);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ShopAndCouponModel>() {
                    @Override
                    protected void onSuccess(ShopAndCouponModel o) {
                        listener.onFinished(o);
                    }
                });
    }

    /**
     * Eleven values go to api.getOrderShopList in the order they arrive. cityId and districtId are
     * the only ints; pageNum, numPerPage, userId, typeCfg and overAmount all arrive as Strings.
     */
    @Override
    public void getOrderShopList(double myLongitude, double myLatitude, int cityId, String serviceIdList, String name, String pageNum, String numPerPage,int districtId, String userId, String typeCfg, String overAmount, final OnFinishedListener<ShopListModel> listener) {
        // The page size goes to the service as numPerPage. pageNum is passed as given.
        Observable<ShopListModel> observable = api.getOrderShopList( myLongitude,  myLatitude,  cityId,  serviceIdList,  name,  pageNum,  numPerPage,districtId, userId,  typeCfg,  overAmount);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ShopListModel>() {
                    @Override
                    protected void onSuccess(ShopListModel o) {
                        listener.onFinished(o);
                    }
                });
    }

    /**
     * Takes the same coupon filters as getShopAndCoupon without the city and location: typeCfg,
     * serviceIds, userId and overAmout, all passed unchanged.
     */
    @Override
    public void getCoupon(String typeCfg, String serviceIds, int userId, String overAmout, final OnFinishedListener<AbleCouponListModel> listener) {
        Observable<AbleCouponListModel> observable = api.getCoupon(typeCfg,serviceIds,userId,overAmout);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<AbleCouponListModel>() {
                    @Override
                    protected void onSuccess(AbleCouponListModel o) {
                        listener.onFinished(o);
                    }
                });
    }

    /**
     * userId, phone and shopId pass straight to api.inertOtherOrder; the phone String is not
     * checked for format here.
     */
    @Override
    public void inertOtherOrder(int userId, String phone, int shopId, final OnFinishedListener<SubscribeSuccessModel> onFinishedListener) {
        Observable<SubscribeSuccessModel> observable = api.inertOtherOrder(userId,phone,shopId);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SubscribeSuccessModel>() {
                    @Override
                    protected void onSuccess(SubscribeSuccessModel o) {
                        onFinishedListener.onFinished(o);
                    }
                });
    }

    /**
     * The SubmitOrderInfo is sent exactly as the caller built it; nothing here fills it in or
     * validates it.
     */
    @Override
    public void addOrder(SubmitOrderInfo addOrderRequest, final OnFinishedListener<AddOrderSuccessModel> onFinishedListener) {
        Observable<AddOrderSuccessModel> observable = api.addOrder(addOrderRequest);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<AddOrderSuccessModel>() {
                    @Override
                    protected void onSuccess(AddOrderSuccessModel o) {
                        onFinishedListener.onFinished(o);
                    }

                    // A caller that passes an OnNetListener hears of a refused or failed order too.
                    @Override
                    protected void onFailure() {
                        // super.onFailure() runs first, so BaseSubscriber's own failure handling
                        // still happens before the listener is told.
                        super.onFailure();
                        // The cast to OnNetListener<AddOrderSuccessModel> is unchecked: generics
                        // are erased, so only the raw type is tested at run time. A plain
                        // OnFinishedListener gets no callback when the order fails.
                        if (onFinishedListener instanceof OnNetListener) {
                            ((OnNetListener<AddOrderSuccessModel>) onFinishedListener).onFailure();
                        }
                    }
                });
    }

    /**
     * typeCfg is an int here, while the shop and coupon methods take typeCfg as a String.
     */
    @Override
    public void getCommentTagList(int typeCfg,final OnFinishedListener<CommTagModel> onFinishedListener) {
        Observable<CommTagModel> observable = api.getCommentTagList(typeCfg);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CommTagModel>() {
                    @Override
                    protected void onSuccess(CommTagModel o) {
                        onFinishedListener.onFinished(o);
                    }
                });
    }

    /**
     * score and tagIds are sent as given. No range is enforced on score, and tagIds stays one
     * String, so any separator inside it is up to the caller.
     */
    @Override
    public void addOrderComment(long orderId, int shopId, int userId, String tagIds, int score, String content, final OnFinishedListener<BaseBean> onFinishedListener) {
        Observable<BaseBean> observable = api.addOrderComment(orderId,shopId,userId,tagIds,score,content);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>() {
                    @Override
                    protected void onSuccess(BaseBean o) {
                        onFinishedListener.onFinished(o);
                    }
                });
    }

    /**
     * amount is a double passed unchanged, so a value computed as 0.1 + 0.2 reaches the service as
     * 0.30000000000000004. Any rounding must happen before this call.
     */
    @Override
    public void refundMoney(String orderNo, double amount, final OnFinishedListener<BaseBean> onFinishedListener) {
        Observable<BaseBean> observable = api.refundMoney(orderNo,amount);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>() {
                    @Override
                    protected void onSuccess(BaseBean o) {
                        onFinishedListener.onFinished(o);
                    }
                });
    }

}
