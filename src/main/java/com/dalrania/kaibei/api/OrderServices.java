/*
 * Declares Retrofit endpoints for the order flow: coupons and nearby shops, order submission,
 * lists, details, timeline, cancellation, after-sales requests, comments and tags, logistics,
 * bookings, service prices and refunds. Each method returns an RxJava Observable of its response
 * model. Most are GETs with query parameters. getCoupon and getShopAndCoupon are POSTs that still
 * send everything in the query string. addOrder posts a converted body, and refundMoney posts a
 * form to an absolute URL, which bypasses the base URL host.
 */
package com.dalrania.kaibei.api;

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

import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.POST;
import retrofit.http.Query;

import rx.Observable;

/**
 * ID types differ between methods. orderId is long for most calls but int in getOrderDetail.
 * getOrderShopList takes userId, pageNum and numPerPage as Strings. Callers must convert to the
 * type each method declares. Free text such as description or content is URL-encoded into the
 * query by Retrofit.
 */
public interface OrderServices {

    /*获取可用优惠券*/
    @POST("AppOrder/getCoupon")
    Observable<AbleCouponListModel> getCoupon(
            @Query("typeCfg") String typeCfg,
            @Query("serviceIds") String serviceIds,
            @Query("userId") int userId,
            @Query("overAmount") String overAmount);

    /**
     * The request carries no body; all seven arguments travel in the query string. serviceIds,
     * overAmount and typeCfg are Strings that the caller formats, and the header only declares the
     * content type.
     */
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("AppOrder/getShopAndCoupon")
    Observable<ShopAndCouponModel> getShopAndCoupon(
            @Query("cityId") int cityId,
            @Query("myLatitude") double myLatitude,
            @Query("myLongitude") double myLongitude,
            @Query("serviceIds") String serviceIds,
            @Query("userId") int userId,
            @Query("overAmount") String overAmount,
            @Query("typeCfg") String typeCfg);

    /**
     * The whole SubmitOrderInfo goes in the request body rather than the query string. The
     * converter factory of the building Retrofit instance serialises it, which is Gson when built
     * by RestApiAdapter.
     */
    @POST("AppOrder/saveOrderForAndroid")
    Observable<AddOrderSuccessModel> addOrder(
            @Body SubmitOrderInfo orderInfo);

    /*添加售后服务*/
    @GET("AppOrder/addcustomerService")
    Observable<BaseBean> addcustomerService(
            @Query("orderId") long orderId,
            @Query("userId") long userId,
            @Query("description") String description,
            @Query("serviceNo") String serviceNo);

    /*获取用户订单列表*/
    @GET("AppOrder/orderSelectList")
    Observable<OrderListModel> getOrderList(
            @Query("userId") long userId,
            @Query("pageNum") int pageNum,
            @Query("numPerPage") int numPerPage);

    /*查询所有物流公司信息*/
    @GET("AppOrder/queryAlllogisticCompany")
    Observable<AllLogisticsModel> queryAlllogisticCompany();

    /*查询物流信息*/
    @GET("AppOrder/queryLogisticsInfo")
    Observable<LogisticsModel> queryLogisticsInfo(
            @Query("logisticCompanyId") String logisticCompanyId,
            @Query("logisticsNo") String logisticsNo);

    /*订单详情信息*/
    @GET("AppOrder/queryOrderDetails")
    Observable<OrderDetailModel> getOrderDetail(
            @Query("orderId") int orderId);

    /*订单时间轴信息*/
    @GET("AppOrder/queryOrderTimeAxis")
    Observable<OrderTimeModel> queryOrderTimeAxis(
            @Query("orderId") long orderId);

    /*预定信息*/
    @GET("AppOrder/inertOtherOrder")
    Observable<SubscribeSuccessModel> inertOtherOrder(
            @Query("userId") int userId,
            @Query("phone") String phone,
            @Query("shopId") int shopId);

    /**
     * 取消订单
     */
    @GET("AppOrder/cancelOrder")
    Observable<CancelOrderModel> cancelOrder(
            @Query("userId") int userId,
            @Query("orderId") long orderId);

    /*去退款*/
    @FormUrlEncoded
    @POST("http://support.shopapp.example/pay/refund")
    Observable<BaseBean> refundMoney(
            @Field("orderNo") String orderNo,
            @Field("amount") double amount);

    /*获取订单门店列表*/
    @GET("AppShop/getOrderShopList")
    Observable<ShopListModel> getOrderShopList(
            @Query("myLongitude") double myLongitude,
            @Query("myLatitude") double myLatitude,
            @Query("cityId") int cityId,
            @Query("serviceIdList") String serviceIdList,
            @Query("name") String name,
            @Query("pageNum") String pageNum,
            @Query("numPerPage") String numPerPage,
            @Query("districtId") int districtId,
            @Query("userId") String userId,
            @Query("typeCfg") String typeCfg,
            @Query("overAmount") String overAmount);

    /**
     * 获取评论信息标签
     */
    @GET("AppOrder/commentTagList")
    Observable<CommTagModel> getCommentTagList(
            @Query("typeCfg") int typeCfg);


    /**
     * 获取门店服务价格
     */
    @GET("AppOrder/getShopServicePrice")
    Observable<ShopServicePrice> getShopServicePrice(
            @Query("shopId") String shopId,
            @Query("serviceIds") String serviceIds);

    /**
     * 添加订单评论
     */
    @GET("AppOrder/addOrderComment")
    Observable<BaseBean> addOrderComment(
            @Query("orderId") long orderId,
            @Query("shopId") int shopId,
            @Query("userId") int userId,
            @Query("tagIds") String tagIds,
            @Query("score") int score,
            @Query("content") String content);
}
