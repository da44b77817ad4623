package com.dalrania.kaibei.interaction;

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

public interface OrderInteractor {

    /**
     * 生成保养订单
     *
     * @param orderInfo
     * @param listener
     */
    void addOrder(SubmitOrderInfo orderInfo, OnFinishedListener<AddOrderSuccessModel> listener);


    /**
     * 查看所有的物流公司
     *
     * @param listener
     */
    void queryAlllogisticCompany(OnFinishedListener<AllLogisticsModel> listener);

    /**
     * 使用物流信息
     *
     * @param content
     * @param wayBillCode
     * @param listener
     */
    void queryLogistics(String content, String wayBillCode, OnNetListener<LogisticsModel> listener);


    /**
     * 根据变化出现的服务项
     *
     * @param listener
     */
    void getShopServicePrice(String service, String carId, OnFinishedListener<ShopServicePrice> listener);

    void getOrderList(long userId, int page, int pageSize, OnFinishedListener<OrderListModel> listener);

    /**
     * 获取评论标签
     *
     * @param type     订单类型
     * @param listener
     */
    void getCommentTagList(int type, OnFinishedListener<CommTagModel> listener);

    /**
     * 提交添加订单评价
     *
     * @param orderServiceId
     * @param score          总得分
     * @param tagId
     * @param content        评论内容
     * @param attitude       态度评分
     * @param serviceItem    服务项评分
     * @param listener
     */
    void addOrderComment(long orderServiceId, int score, int tagId, String content, int attitude, String serviceItem,
                         OnFinishedListener<BaseBean> listener);

    /**
     * 提交客服申请
     *
     * @param orderServiceId
     * @param problemTagId
     * @param problemDesc
     * @param verifyImg
     * @param listener
     */
    void addcustomerService(long orderServiceId, long problemTagId, String problemDesc, String verifyImg, OnFinishedListener<BaseBean> listener);

    /**
     * 判断店铺是否开通对应的服务或者是否休假
     *
     * @param shopId
     * @param listener
     */
    void queryOrderTimeAxis(long shopId, OnFinishedListener<OrderTimeModel> listener);

    /**
     * @param listener
     */
    void getOrderShopList(double gpsX, double gpsY, int districtId, String serviceTime, String product, String
            model, String orderNum, int status, String salesMode, String page, String pageSize, OnFinishedListener<ShopListModel> listener);

    /**
     * 获取订单详情
     *
     * @param orderId
     * @param listener
     */
    void getOrderDetail(int orderId, OnFinishedListener<OrderDetailModel> listener);

    /**
     * 获取活动订单店铺列表
     *
     * @param product
     * @param myCarModel
     * @param districtXY
     * @param orderTime
     * @param listener
     */
    void getShopAndCoupon(int product, double districtXY, double orderTime, String myCarModel, int statusId, String currentPage
            , String pageSize, OnFinishedListener<ShopAndCouponModel> listener);

    /**
     * 根据类型查询可用的卡券信息
     *
     * @param couponType
     * @param couponPrice
     * @param listener
     */
    void getCoupon(String couponType, String couponPrice, int couponIds, String isUsed, OnFinishedListener<AbleCouponListModel> listener);

    /**
     * 申请退款
     *
     * @param serviceOrder
     * @param backPrice
     * @param listener
     */
    void refundMoney(String serviceOrder, double backPrice, OnFinishedListener<BaseBean> listener);

    /**
     * 取消订单
     *
     * @param orderId
     * @param listener
     */
    void cancelOrder(int cancelReason, long orderId, OnFinishedListener<CancelOrderModel> listener);

    /**
     * 插入默认非活动报名
     *
     * @param carId
     * @param realName
     * @param userId
     * @param listener
     */
    void inertOtherOrder(int carId, String realName, int userId, OnFinishedListener<SubscribeSuccessModel> listener);
}
