/*
 * Declares the HTTP API the app uses for account, vehicle, store, cart, coupon, order, refund,
 * payment and app-version calls, as a Retrofit service interface. Retrofit builds the
 * implementation at runtime, and every method returns an RxJava 1 `Observable`, so the Retrofit
 * instance needs an RxJava 1 call adapter registered. Most calls are form-encoded POSTs, and the
 * rest are GETs that put their arguments in the query string. The session `token` goes in each
 * request as a field or query parameter, not as a header. Under Retrofit's URL rules, a path
 * starting with `/` resolves from the host root and drops any path in the base URL, while a path
 * without it is appended to the base URL's path.
 */
package com.dalrania.kaibei.net.imterface;

import com.dalrania.kaibei.bean.AddShopToCartBean;
import com.dalrania.kaibei.bean.AfterBuyListBean;
import com.dalrania.kaibei.bean.AllCarBean;
import com.dalrania.kaibei.bean.BanancePayOrderBean;
import com.dalrania.kaibei.bean.CalculateMoneyBean;
import com.dalrania.kaibei.bean.CarTypeBean;
import com.dalrania.kaibei.bean.CollectBean;
import com.dalrania.kaibei.bean.CollectedListNetBean;
import com.dalrania.kaibei.bean.ConectionPersonNumBrandBean;
import com.dalrania.kaibei.bean.ConsultHistoryBean;
import com.dalrania.kaibei.bean.ContactsNetBean;
import com.dalrania.kaibei.bean.CouponListBean;
import com.dalrania.kaibei.bean.CreatOrderBean;
import com.dalrania.kaibei.bean.DelCollectionBean;
import com.dalrania.kaibei.bean.DfUserCarBean;
import com.dalrania.kaibei.bean.FlaseSaleBean;
import com.dalrania.kaibei.bean.HotCarBean;
import com.dalrania.kaibei.bean.IsCollectAmendBean;
import com.dalrania.kaibei.bean.IsCollectBean;
import com.dalrania.kaibei.bean.LebfBean;
import com.dalrania.kaibei.bean.MoneyCounpBean;
import com.dalrania.kaibei.bean.MsgAllDetailsBean;
import com.dalrania.kaibei.bean.MsgBean;
import com.dalrania.kaibei.bean.MyCarListBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.NewOrderBean;
import com.dalrania.kaibei.bean.OrderCouponBean;
import com.dalrania.kaibei.bean.OrderDetailsNetBean;
import com.dalrania.kaibei.bean.OrderListNetBean;
import com.dalrania.kaibei.bean.OrderNumBean;
import com.dalrania.kaibei.bean.PaymentPwdBean;
import com.dalrania.kaibei.bean.RefundNetBean;
import com.dalrania.kaibei.bean.ReplacePhone;
import com.dalrania.kaibei.bean.ReturnAddressBean;
import com.dalrania.kaibei.bean.SecurityBean;
import com.dalrania.kaibei.bean.SelectPhone;
import com.dalrania.kaibei.bean.ShopCartCouponBean;
import com.dalrania.kaibei.bean.ShopCartNetBean;
import com.dalrania.kaibei.bean.ShopCartNumBean;
import com.dalrania.kaibei.bean.StatgeBean;
import com.dalrania.kaibei.bean.StoreCommentListNetBean;
import com.dalrania.kaibei.bean.StoreDetailsBean;
import com.dalrania.kaibei.bean.StroeServiceNetBean;
import com.dalrania.kaibei.bean.UpdateVerson;
import com.dalrania.kaibei.bean.UpkeepServiceNetBean;
import com.dalrania.kaibei.bean.UserInfoBean;
import com.dalrania.kaibei.bean.VerficodeLoginBean;
import com.dalrania.kaibei.bean.VerifyBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Each method maps one endpoint, and its parameters are named after the wire keys. Retrofit
 * converts `int` and `double` arguments to strings and leaves out a field or query parameter whose
 * value is null. For example, `getOrderList` called with `status` set to null sends no `status`
 * key at all. Some paths are declared more than once with different result types:
 * `findFavoritesByshop`, `findfavoritesId` and `coupon/addusercoupon`. These calls hit the same
 * endpoint but parse its response into a different bean, so a change to one of those responses
 * affects every method bound to it.
 */
public interface UserAboutInterFace {

    //获取用户信息
    @FormUrlEncoded
    @POST("member/findUserInfo")
    Observable<UserInfoBean> getUserInfo(@Field("token") String token);

    //发送验证码
    @FormUrlEncoded
    @POST("/sso/sendCaptcha")
    Observable<NetBean> getVerfi(@Field("phone") String phone, @Field("type") String type);

    /**
     * 极验登陆验证
     */
    //验证码登录
    @FormUrlEncoded
    @POST("/sso/dologinsms")
    Observable<VerficodeLoginBean> login(@Field("phone") String phone, @Field("sms") String sms, @Field("verification") String verification, @Field("type") String type);

    //密码登录
    @FormUrlEncoded
    @POST("/sso/dologin")
    Observable<VerficodeLoginBean> loginpwd(@Field("username") String phone, @Field("password") String pwd, @Field("type") String type);

    //查看常用联系人
    @FormUrlEncoded
    @POST("/member/AppUserAddress/pageQueryUserAddress")
    Observable<ContactsNetBean> getContectsList(@Field("pageNum") String pageNum,
                                                @Field("numPerPage") String numPerPage, @Field("token") String token);


    //查询订单信息
    @FormUrlEncoded
    @POST("member/userOrderDetailed")
    Observable<OrderDetailsNetBean> getOrderDetails(@Field("token") String token,
                                                    @Field("id") String id);


    //删除订单
    @FormUrlEncoded
    @POST("member/updateOrder")
    Observable<NetBean> cancleOrder(@Field("id") String id, @Field("token") String token,
                                    @Field("state") String state, @Field("reason") String reason, @Field("type") int type);

    //查询订单数量
    @FormUrlEncoded
    @POST("member/orderTitle")
    Observable<OrderNumBean> getorderNum(@Field("token") String token);

    //查看未读消息数量
    @FormUrlEncoded
    @POST("member/findUnreadMessageCount")
    Observable<MsgBean> getNoReadMsg(@Field("token") String token);

    //查看全部订单信息或者按条件查询
    @FormUrlEncoded
    @POST("member/findUserOrderPage")
    Observable<OrderListNetBean> getOrderList(@Field("id") String id, @Field("pageNum") String pageNum,
                                              @Field("numPerPage") String numPerPage, @Field("token") String token,
                                              @Field("type") String type, @Field("status") String status,
                                              @Field("storeName") String storeName, @Field("orderId") String orderId,
                                              @Field("startTime") String startTime, @Field("endTime") String endTime);

    //修改联系人
    @FormUrlEncoded
    @POST("/member/AppUserAddress/updateUserAddress")
    Observable<NetBean> editContacts(@Field("name") String name, @Field("phone") String phone,
                                     @Field("provinceId") String provinceId, @Field("cityId") String cityId,
                                     @Field("districtId") String districtId, @Field("address") String address,
                                     @Field("isDefault") String isDefault, @Field("id") String id,
                                     @Field("token") String token);

    //收藏列表
    @FormUrlEncoded
    @POST("/member/findUserfavoritesShop")
    Observable<CollectedListNetBean> getCollectedList(@Field("favType") String favType,
                                                      @Field("pageNum") String pageNum,
                                                      @Field("numPerPage") String numPerPage,
                                                      @Field("token") String token,
                                                      @Field("myLongitude") double myLongitude,
                                                      @Field("myLatitude") double myLatitude);//favType  0:代表普通店铺  2:代表服务店铺

    //删除收藏店铺
    @FormUrlEncoded
    @POST("/member/delFavorites")
    Observable<DelCollectionBean> delCollection(@Field("ids") String ids,
                                                @Field("token") String token);

    //查看店铺评论
    @FormUrlEncoded
    @POST("/store/findComment")
    Observable<StoreCommentListNetBean> getStoreCommentList(@Field("shopId") String shopId,
                                                            @Field("pageNum") String pageNum,
                                                            @Field("numPerPage") String numPerPage);

    //查看店铺服务信息
    @FormUrlEncoded
    @POST("/store/findShopService")
    Observable<StroeServiceNetBean> getStoreService(@Field("shopId") String shopId,
                                                    @Field("pageNum") String pageNum,
                                                    @Field("numPerPage") String numPerPage);

    //加入收藏
    @FormUrlEncoded
    @POST("/member/addfavorites")
    Observable<CollectBean> addCollection(@Field("fId") String fId,
                                          @Field("token") String token, @Field("favType")
                                          String favType, @Field("selectSpecName") String selectSpecName);

    //查询店铺收藏人数
    @FormUrlEncoded
    @POST("/member/findFavoritesByshop")
    Observable<NetBean> getConectionPersonNum(@Field("storeId") String storeId);

    //分配版本是查询收藏人数用户界面
    @FormUrlEncoded
    @POST("/member/findFavoritesByshop")
    Observable<ConectionPersonNumBrandBean> getConectionPersonNumBrand(@Field("storeId") String storeId);

    //判断是否收藏过店铺
    @FormUrlEncoded
    @POST("/member/findfavoritesId")
    Observable<IsCollectAmendBean> judgeCollectionTwo(@Field("storeId") String storeId, @Field("token") String token);

    //判断是否收藏过店铺
    @FormUrlEncoded
    @POST("/member/findfavoritesId")
    Observable<IsCollectBean> judgeCollection(@Field("storeId") String storeId, @Field("token") String token);
    //查询服务店详细信息
    @FormUrlEncoded
    @POST("/store/findShopById")
    Observable<StoreDetailsBean> getStoreDetialsInfo(@Field("shopId") String shopId,
                                                     @Field("token") String token,
                                                     @Field("myLongitude") String myLongitude,
                                                     @Field("myLatitude") String myLatitude);

    //查看车型列表父类
    @FormUrlEncoded
    @POST("/car/carChildAndChildPage")
    Observable<CarTypeBean> getCarTypeList(@Field("parentId") String parentId);

    //查看车型列表子类
    @FormUrlEncoded
    @POST("/car/carChildPage")
    Observable<CarTypeBean> getCarChildTypeList(@Field("parentId") String parentId);

    //查看车型信息品牌

    @FormUrlEncoded
    @POST("/car/carSrandardIndexPage")
    Observable<AllCarBean> getAllCarBrandList(@Field("carName") String carName);

    //添加车型信息
    @FormUrlEncoded
    @POST("/car/userCarAdd")
    Observable<NetBean> addMycar(@Field("carId") String carId, @Field("carName") String carName,
                                 @Field("token") String token);

    //查看默认车型
    @FormUrlEncoded
    @POST("/car/selectUserCar")
    Observable<MyCarListBean> getMyCar(@Field("token") String token);

    //手机号码验证
    @GET("/member/whetherPhoneIsNotUsed")
    Observable<SelectPhone> selectPhone(@Query("phone") String phone);

    //查看热销车型品牌
    @GET("/brand/findBrandTopEight")
    Observable<HotCarBean> getHotCarBrandList();

    //添加联系人
    @FormUrlEncoded
    @POST("/member/AppUserAddress/addUserAddress")
    Observable<NetBean> addContacts(@Field("name") String name, @Field("phone") String phone,
                                    @Field("provinceId") String provinceId, @Field("cityId") String cityId,
                                    @Field("districtId") String districtId, @Field("address") String address,
                                    @Field("isDefault") String isDefault, @Field("token") String token);

    //删除联系人
    @FormUrlEncoded
    @POST("/member/AppUserAddress/deleteUserAddress")
    Observable<NetBean> deleteContacts(@Field("id") String id, @Field("token") String token);

    //删除车型
    @FormUrlEncoded
    @POST("/car/deleteUserCar")
    Observable<NetBean> deleteMycar(@Field("id") String id, @Field("token") String token);

    //更新默认车型
    @FormUrlEncoded
    @POST("/car/defaultCar")
    Observable<NetBean> defaultCar(@Field("carId") String carId, @Field("token") String token);

    //更新车型信息
    @FormUrlEncoded
    @POST("/car/updateUserCar")
    Observable<NetBean> updateUserCar(@Field("id") String id, @Field("carId") String carId,
                                      @Field("carName") String carName,
                                      @Field("token") String token);

    //判断餐厅列表
    @FormUrlEncoded
    @POST("/store/findStoreType")
    Observable<FlaseSaleBean> getStoreType(@Field("token") String token);

    //查看秒杀商品列表
    @FormUrlEncoded
    @POST("/home/getSeckillGoods")
    Observable<FlaseSaleBean> getSeckGoodsList(@Field("type") String type,
                                               @Field("pageNum") String pageNum,
                                               @Field("numPerPage") String numPerPage);//type  0:代表服务店 1:代表商品


    //支付宝支付使用
    @FormUrlEncoded
    @POST("/order/rechargeOrder")
    Observable<BanancePayOrderBean> getPayOrder(@Field("amount") String amount,
                                                @Field("token") String token, @Field("source") String source);//1.代表普通支付 3.代表银联支付 2.代表支付宝支付

    //查询是否设置支付密码
    @GET("member/paymentPwd")
    Observable<PaymentPwdBean> paymentPwd(@Query("token") String token);

    //设置支付密码
    @FormUrlEncoded
    @POST("member/paymentPassword")
    Observable<NetBean> setPayPwd(@Field("token") String token, @Field("paymentPassword") String payPwd);

    //第三方登录
    @FormUrlEncoded
    @POST("/sso//thirdPartyLoginFromApp")
    Observable<VerficodeLoginBean> thirdLogin(@Field("unionId") String unionId,
                                              @Field("type") String type,
                                              @Field("headerUrl") String headerUrl,
                                              @Field("nickName") String nickName);

    //设置登录密码
    @FormUrlEncoded
    @POST("/sso/thirdPartyLoginRegister")
    Observable<VerficodeLoginBean> setPwd(@Field("key") String key,
                                          @Field("password") String password,
                                          @Field("confirmPassword") String confirmPassword);

    //查询获取默认车型
    @FormUrlEncoded
    @POST("/car/getdfUserCar")
    Observable<DfUserCarBean> getdfUserCar(@Field("token") String token);

    //获取保养服务列表
    @GET("/car/AppService/v3/getServiceByIds")
    Observable<UpkeepServiceNetBean> getUpkeepServiceList(@Query("carId") String carId,
                                                          @Query("runMile") String runMile,
                                                          @Query("ids") String ids);

    //加入购物车
    @FormUrlEncoded
    @POST("/cart/addCartItem")
    Observable<AddShopToCartBean> addShopToCart(@Field("cartJson") String jsonString,
                                                @Field("token") String token);

    //全部加入购物车
    @FormUrlEncoded
    @POST("/cart/allAdd")
    Observable<NetBean> addAllShopToCart(@Field("cartJson") String jsonString,
                                         @Field("token") String token, @Field("isreset") String isreset);

    //购物车列表
    @GET("/cart/cartList")
    Observable<ShopCartNetBean> getShopCartList(@Query("offset") String offset,
                                                @Query("token") String token, @Query("limit") String limit);

    //购物车商品数量
    @GET("cart/cartNumber")
    Observable<ShopCartNumBean> getShopCartNum(@Query("token") String token);

    //商品购物车递减
    @FormUrlEncoded
    @POST("cart/reduce")
    Observable<NetBean> removeGoodsNum(@Field("goodsId") String goodsId, @Field("goodsNum") String goodsNum, @Field("storeId") String storeId,
                                       @Field("specId") String specId, @Field("token") String token);

    //商品购物车递增
    @FormUrlEncoded
    @POST("cart/add")
    Observable<NetBean> addGoodsNum(@Field("goodsId") String goodsId, @Field("goodsNum") String goodsNum, @Field("storeId") String storeId,
                                    @Field("specId") String specId, @Field("token") String token);

    //商品购物车删除商品
    @FormUrlEncoded
    @POST("cart/deleteItem")
    Observable<NetBean> deleteGoods(@Field("cartId") String cartId, @Field("storeId") String storeId,
                                    @Field("specId") String specId, @Field("token") String token);

    //购物车批量删除
    @FormUrlEncoded
    @POST("/cart/BatchDeleteCart")
    Observable<NetBean> getBatchDeleteCart(@Field("cartIds") String cartIds, @Field("token") String token);

    //添加优惠券
    @FormUrlEncoded
    @POST("coupon/addusercoupon")
    Observable<NetBean> addusercoupon(@Field("token") String token, @Field("couponId") String couponId);

    //添加评论
    @FormUrlEncoded
    @POST("member/addcomment")
    Observable<NetBean> comment(@Field("orderId") String orderId, @Field("image") String image,
                                @Field("content") String content,
                                @Field("serviceAttitudeScore") String serviceAttitudeScore,
                                @Field("shopScore") String shopScore,
                                @Field("serviceQualityScore") String serviceQualityScore,
                                @Field("isanonymous") String isanonymous,
                                @Field("token") String token);

    //商品购物车查店铺策略
    @FormUrlEncoded
    @POST("cart/discountInfo")
    Observable<ShopCartCouponBean> discountInfo(@Field("token") String token, @Field("storeId") String storeId,
                                                @Field("offset") String offset, @Field("limit") String limit);


    //获取优惠券列表      isAll  0:只用于查询指定类型的优惠券(serviceStore,shoppingStore)1:查询指定类型的优惠券跟余额支付
    @FormUrlEncoded
    @POST("/coupon/findcouponpager")
    Observable<CouponListBean> getCouponList(@Field("isAll") String isAll,
                                             @Field("isuse") String isuse,
                                             @Field("couponType") String couponType,
                                             @Field("token") String token,
                                             @Field("pageNum") String pageNum,
                                             @Field("numPerPage") String numPerPage);

    //该接口加的用户优惠券
    @FormUrlEncoded
    @POST("coupon/addusercoupon")
    Observable<CouponListBean> getAddCouponList(@Field("token") String token, @Field("couponId") String couponId);
    //该接口删除的用户优惠券
    @FormUrlEncoded
    @POST("coupon/delUserCoupon")
    Observable<CouponListBean> getDelUserCouponList(@Field("token") String token, @Field("couponId") String couponId);

    //第三方用户登录绑定手机号验证
    @FormUrlEncoded
    @POST("member/validateSMS")
    Observable<VerifyBean> verifyPhone(@Field("token") String token, @Field("sms") String smsCode);

    /**
     * 绑定手机号
     */
    @FormUrlEncoded
    @POST("sso/thirdPartyLoginBindingPhone")
    Observable<VerficodeLoginBean> thirdBindPhone(@Field("key") String token, @Field("phone") String phone, @Field("sms") String smsCode);

    //修改手机号验证码校验
    @FormUrlEncoded
    @POST("member/checkSMSCaptcha")
    Observable<ReplacePhone> makeSureUserInfo(@Field("token") String token, @Field("phone") String phone, @Field("sms") String smsCode);

    /**
     * 修改登录密码
     */
    @FormUrlEncoded
    @POST("member/updateUserPasswordsms")
    Observable<NetBean> adminPwd(@Field("token") String token, @Field("phone") String phone,
                                 @Field("sms") String smsCode, @Field("password") String password);

    /**
     * 找回登录密码
     */
    @FormUrlEncoded
    @POST("sso/forgetpasswordsms")
    Observable<NetBean> findPwd(@Field("phone") String phone, @Field("sms") String smsCode,
                                @Field("password") String password);

    /**
     * 绑定手机号
     */
    @FormUrlEncoded
    @POST("member/updateUserphone")
    Observable<NetBean> bindPhone(@Field("token") String token, @Field("phone") String phone,
                                  @Field("sms") String smsCode, @Field("capt") String strCode);

    /**
     * 查询余额 优惠劵
     */
    @FormUrlEncoded
    @POST("member/findMoneyCoupon")
    Observable<MoneyCounpBean> getBalance(@Field("token") String token);

    /**
     * 修改头像
     */
    @FormUrlEncoded
    @POST("member/updateUserAvatar")
    Observable<NetBean> modifyUserPic(@Field("token") String token, @Field("avatar") String avatar);

    /**
     * 修改昵称和性别
     */
    @FormUrlEncoded
    @POST("member/updateUserInfo")
    Observable<NetBean> modifyUserInfo(@Field("token") String token, @Field("nickName") String nickName, @Field("gender") int sex);

    /**
     * 查询消息详情
     */
    @FormUrlEncoded
    @POST("member/findMessagePage")
    Observable<MsgAllDetailsBean> getMsgDetails(@Field("token") String token, @Field("type") String msgType,
                                                @Field("pageNum") String pageNum,
                                                @Field("numPerPage") String numPerPage);

    /**
     * 获取计算充值金额
     */
    @FormUrlEncoded
    @POST("order/getServiceCharge")
    Observable<StatgeBean> getStatgeInfo(@Field("txnAmt") String txnAmt,
                                         @Field("txnTerms") String txnTerms);

    /**
     * 乐百富支付接口
     */
    @GET("order/lePayOrder")
    Observable<LebfBean> getLbfUrl(@Query("orderId") String orderId, @Query("txnTerms") String txnTerms,
                                   @Query("token") String token, @Query("type") String type);

    /**
     * 查询安全等级
     */
    @GET("member/passwordSecurityLevel")
    Observable<SecurityBean> getSecurityLv(@Query("token") String token);

    /**
     * 计算订单金额
     */
    @FormUrlEncoded
    @POST("order/calculateMoney")
    Observable<CalculateMoneyBean> calculateMoney(@Field("jsonData") String JsonData,
                                                  @Field("token") String token, @Field("contactId") int contactId);

    /**
     * 将订单适应策略转化为订单金额
     */
    @FormUrlEncoded
    @POST("order/saveOrder")
    Observable<CreatOrderBean> confirmOrder(@Field("details") String details,
                                            @Field("token") String token,
                                            @Field("discountsJson") String discountsJson,
                                            @Field("memo") String memo,
                                            @Field("invoiceId") String invoiceId,
                                            @Field("source") String source,
                                            @Field("contactId") String contactId);

    /**
     * 将订单适应策略转化为订单金额
     */
    @FormUrlEncoded
    @POST("order/getDiscounts")
    Observable<OrderCouponBean> getOrderCoupom(@Field("token") String token,
                                               @Field("discountsJson") String discountsJson);

    /**
     * 确认收货
     */
    @FormUrlEncoded
    @POST("/order/confirmReceiving")
    Observable<NetBean> getSureGoods(@Field("orderId") String orderId,
                                     @Field("token") String token);

    /**
     * 获取退款详情
     */
    @FormUrlEncoded
    @POST("refund/getGoodsRefundInfo")
    Observable<RefundNetBean> getGoodsRefundInfo(@Field("token") String token,
                                                 @Field("refundId") String refundId);

    /**
     * 填写退货信息
     */
    @FormUrlEncoded
    @POST("/refund/returnInfo")
    Observable<NetBean> writeReturnInfo(@Field("token") String token,
                                        @Field("refundId") String refundId,
                                        @Field("expressId") String expressId,
                                        @Field("expressName") String expressName,
                                        @Field("invoiceNo") String invoiceNo,
                                        @Field("expressImage") String expressImage);

    /**
     * 获取服务单退款信息
     */
    @FormUrlEncoded
    @POST("refund/getServiceRefundInfo")
    Observable<RefundNetBean> getServiceRefundInfo(@Field("token") String token,
                                                   @Field("refundId") String refundId);

    /**
     * 获取退款收货地址
     */
    @FormUrlEncoded
    @POST("/refund/getReturnAddress")
    Observable<ReturnAddressBean> getReturnAddress(@Field("refundId") String refundId);

    /**
     * 再次购买
     */
    @FormUrlEncoded
    @POST("/order/goodsOrderGenerateOrder")
    Observable<NewOrderBean> newOrder(@Field("parentOrderId") String parentOrderId,
                                      @Field("storeId") String storeId);

    /**
     * 再次购买保养服务订单
     */
    @FormUrlEncoded
    @POST("/order/serviceOrderGenerateOrder")
    Observable<NewOrderBean> newServiceOrder(@Field("parentOrderId") String parentOrderId,
                                             @Field("serviceOrderId") String serviceId);

    /**
     * 获取退款记录
     */
    @FormUrlEncoded
    @POST("/refund/getRefundLog")
    Observable<ConsultHistoryBean> getConsultHistory(@Field("token") String token,
                                                     @Field("refundId") String refundId,
                                                     @Field("orderType") String orderType);

    /**
     * 取消退款
     */
    @FormUrlEncoded
    @POST("refund/cancelRefund")
    Observable<NetBean> cancelRefund(@Field("token") String token,
                                     @Field("refundId") String refundId, @Field("orderType") int goods,
                                     @Field("orderState") int state);

    /**
     * 更新App 版本
     */
    @GET("/member/getAppNewVersions")
    Observable<UpdateVerson> getUpdateIngo(@Query("client") String client);//client 1.安卓 2.IOS

    /**
     * 查询退款服务
     */
    @FormUrlEncoded
    @POST("refund/afterSellerList")
    Observable<AfterBuyListBean> getAfterBuyList(@Field("token") String token, @Field("returnType") String returnType, @Field("refundState") String refundState,
                                                 @Field("sTime") String sTime, @Field("eTime") String eTime,
                                                 @Field("content") String content, @Field("pageNum") String pageNum, @Field("numPerPage") String numPerPage);


}
