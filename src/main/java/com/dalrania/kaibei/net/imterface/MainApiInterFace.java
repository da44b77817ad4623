/*
 * Declares the app's HTTP endpoints as a Retrofit service, so each method describes one request
 * and Retrofit builds the implementation at run time. Each method returns an RxJava Observable
 * that emits the response body parsed into the named bean type, and the request is made when that
 * Observable is subscribed. GET methods carry their arguments as @Query parameters in the URL,
 * @FormUrlEncoded POST methods send @Field values as a form body, and uploadFile sends one
 * multipart part. Login state is passed explicitly, as a token field or query argument on the
 * calls that need it.
 */
package com.dalrania.kaibei.net.imterface;

import com.dalrania.kaibei.bean.AllBrandBean;
import com.dalrania.kaibei.bean.AllBrandHomeBean;
import com.dalrania.kaibei.bean.AllCityBean;
import com.dalrania.kaibei.bean.AreaBean;
import com.dalrania.kaibei.bean.BannerBean;
import com.dalrania.kaibei.bean.BrandDetailsBean;
import com.dalrania.kaibei.bean.BrandHomeALLBean;
import com.dalrania.kaibei.bean.BrandHomeImageBean;
import com.dalrania.kaibei.bean.BrandHomeMessageBean;
import com.dalrania.kaibei.bean.BrandInfoBean;
import com.dalrania.kaibei.bean.BrandListAppBean;
import com.dalrania.kaibei.bean.BrandServiceInfolistBean;
import com.dalrania.kaibei.bean.CityBean;
import com.dalrania.kaibei.bean.CityNetBean;
import com.dalrania.kaibei.bean.ClassifyBean;
import com.dalrania.kaibei.bean.CommodityClassifyBean;
import com.dalrania.kaibei.bean.FreightBean;
import com.dalrania.kaibei.bean.GoodsDetailsCommentBean;
import com.dalrania.kaibei.bean.GoodsDetailsNetBean;
import com.dalrania.kaibei.bean.HotBrandBean;
import com.dalrania.kaibei.bean.HotCityBean;
import com.dalrania.kaibei.bean.HotCommodityBean;
import com.dalrania.kaibei.bean.InvoiceBean;
import com.dalrania.kaibei.bean.InvoiceInfoBean;
import com.dalrania.kaibei.bean.LimitTimeBean;
import com.dalrania.kaibei.bean.LogistisModle;
import com.dalrania.kaibei.bean.MainTimeBean;
import com.dalrania.kaibei.bean.MainTopBrandBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.OrderTackBean;
import com.dalrania.kaibei.bean.PayBean;
import com.dalrania.kaibei.bean.PayTypeBean;
import com.dalrania.kaibei.bean.PayWxBean;
import com.dalrania.kaibei.bean.PaymentPwdBean;
import com.dalrania.kaibei.bean.RechargeBean;
import com.dalrania.kaibei.bean.RefundResonBean;
import com.dalrania.kaibei.bean.SerachClassifyNetBean;
import com.dalrania.kaibei.bean.ServiceClassifyBean;
import com.dalrania.kaibei.bean.ServiceListBean;
import com.dalrania.kaibei.bean.ServiceStoreBean;
import com.dalrania.kaibei.bean.SimpleStoreInfoBean;
import com.dalrania.kaibei.bean.SpaceNetBean;
import com.dalrania.kaibei.bean.StoreDecorationBean;
import com.dalrania.kaibei.bean.StoreTypeBean;
import com.dalrania.kaibei.bean.StroeNetBean;
import com.dalrania.kaibei.bean.TransportBean;
import com.dalrania.kaibei.bean.UpLoadFileBean;
import com.dalrania.kaibei.bean.UserInvoiceListBean;
import com.dalrania.kaibei.bean.YlBean;
import com.dalrania.kaibei.bean.deleteInvoiceBean;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface MainApiInterFace {

    //发送手机验证码
    @FormUrlEncoded
    @POST("sso/fromMobileSendCaptcha")
    Observable<NetBean> getCode(@Field("str") String str);


    //获取城市信息
    @GET("/city/findProvAll")
    Observable<CityNetBean> getCity();

    //上传图片
    @Multipart
    @POST("home/imageFileUpload")
    Observable<UpLoadFileBean> uploadFile(
            @Part MultipartBody.Part file);

    //获取商铺列表
    @FormUrlEncoded
    @POST("store/findStorePage")
    Observable<StroeNetBean> getStoreList(@Field("commendSort") String commendSort, @Field("salenumSort") String salenumSort, @Field("isSelfSupport") String isSelfSupport
            , @Field("distance") String distance, @Field("comprehensive") String comprehensive, @Field("districtId") String districtId, @Field("categoryId") String categoryId
            , @Field("shopName") String shopName, @Field("serivceIds") String serivceIds, @Field("myLongitude") String myLongitude, @Field("myLatitude") String myLatitude, @Field("pageNum") String pageNum
            , @Field("numPerPage") String numPerPage,@Field("cityId") String cityId);

    //获取轮播图
    @GET("home/getBanner")
    Observable<BannerBean> getBannerList(@Query("key") String key);

    //获取分类数据
    @GET("home/getMenu")
    Observable<ClassifyBean> getMenu();


    //获取限时抢购时间
    @GET("home/getPanicBuying")
    Observable<LimitTimeBean> getLimitTime();

    //获取限时抢购结束时间
    @GET("home/getendDateTime")
    Observable<MainTimeBean> getendDateTime();

    //获取热门商品
    @GET("home/getHotShopGoods")
    Observable<HotCommodityBean> getHotCommodity();

    //获取服务列表
    @GET("home/getHotSerive")
    Observable<ServiceListBean> getServiceList();


    //获取商铺内商品
    @FormUrlEncoded
    @POST("car/findGoodsPage")
    Observable<BrandHomeALLBean> getAllGoodsList(@Field("pageNum") String pageNum, @Field("numPerPage") String nubPerPage,
                                                 @Field("storePriceSort")String storePriceSort, @Field("salenumSort")String salenumSort, @Field("newSort")String newSort,
                                                 @Field("isPromotion")String isPromotion, @Field("iscommend")String iscommend, @Field("brandId")String brandName, @Field("storeId")String storeId
            ,@Field("isMerchantPort") int based);

    //获取商铺内商品搜索
    @FormUrlEncoded
    @POST("car/findGoodsPage")
    Observable<BrandHomeALLBean> getSeekGoodsList(@Field("pageNum") String pageNum, @Field("numPerPage") String nubPerPage
            , @Field("brandId")String brandName, @Field("storeId")String storeId,@Field("goodsName") String goodsName
                                                ,@Field("classId") String classId,@Field("isMerchantPort") int based);

    //获取商铺信息
    @FormUrlEncoded
    @POST("store/findShopBasicInfoByShopId")
    Observable<SimpleStoreInfoBean> getStoreInfo(@Field("shopId") String shopId, @Field("myLongitude") String myLongitude, @Field("myLatitude") String myLatitude);

    //校验支付密码
    @GET("/member/paymentPwd")
    Observable<PaymentPwdBean> getPayMentPwd(@Query("token") String token);

    //获取商品信息
    @GET("product/goodDetails")
    Observable<GoodsDetailsNetBean> getGoodsDetails(@Query("goodId") String goodId, @Query("storeId") String storeId,@Query("token") String token);

    //获取商品评价
    @GET("product/goodEvaluate")
    Observable<GoodsDetailsCommentBean> getGoodsDetailsComment(@Query("goodId") String goodId, @Query("offset") String offset, @Query("limit") String limit);

    //获取商铺数据
    @FormUrlEncoded
    @POST("store/findGoodsStoreById")
    Observable<BrandHomeMessageBean> getGoodsHomeList(@Field("storeId") String storeId, @Field("token") String token);
    //获取商铺分类
    @FormUrlEncoded
    @POST("store/findStoreType")
    Observable<StoreTypeBean> getStoreType(@Field("token") String token);
    //获取商铺首页图片
    @FormUrlEncoded
    @POST("store/indeximg")
    Observable<BrandHomeImageBean> getGoodsIndeximgList(@Field("storeId") String storeId);

    //获取商铺分类
    @FormUrlEncoded
    @POST("store/findStoreClass")
    Observable<CommodityClassifyBean> getGoodsClassifyList(@Field("storeId") String storeId);

    //获取商铺信息
    @FormUrlEncoded
    @POST("store/findStoreIntroduce")
    Observable<BrandDetailsBean> getGoodsIntroduceList(@Field("storeId") String storeId);
    //获取城市区域列表
    @FormUrlEncoded
    @POST("city/findDareaByCity")
    Observable<AreaBean> getCityAreaList(@Field("cityId") String cityId);

    //获取全部品牌
    @POST("brand/findBrandAll")
    Observable<AllBrandHomeBean> getAllBrandHome();
    //获取商品搜索结果
    @FormUrlEncoded
    @POST("car/findGoodsPage")
    Observable<SerachClassifyNetBean> getGoodsList(@Field("pageNum") String pageNum, @Field("numPerPage") String numPerPage, @Field("comprehensiveSort") String comprehensiveSort
            , @Field("storePriceSort") String storePriceSort, @Field("startTimeSort") String startTimeSort, @Field("commentSort") String commentSort
            , @Field("salenumSort") String salenumSort, @Field("brandName") String brandName, @Field("brandId") String brandId
            , @Field("gcId") String gcId, @Field("goodsName") String goodsName, @Field("startPrice") String startPrice
            , @Field("endPrice") String endPrice,@Field("isMerchantPort") int based);

    //搜索品牌
    @FormUrlEncoded
    @POST("brand/findBrandLike")
    Observable<BrandInfoBean> getSearchBrand(@Field("brandName") String brandName);

    //获取全部品牌
    @GET("brand/findBrandAllh5")
    Observable<AllBrandBean> getAllBrands();

    //获取热门品牌
    @GET("brand/findBrandTopEight")
    Observable<HotBrandBean> getBrandBeanInfo();

    //获取运费
    @GET("/product/getFreight")
    Observable<FreightBean> getFreight(@Query("goodsId") String goodsId, @Query("cityId") String cityId);
    //获取充值弹窗内容

    @GET("/member/findRechargecfg")
    Observable<RechargeBean> getBalanceConfig();
    //获取服务数据
    @GET("fuwu/list/service")
    Observable<ServiceClassifyBean> getCarAllServiceInfo();

    //获取全部城市
    @GET("city/findCityAllh5")
    Observable<AllCityBean> getAllCity();

    //获取服务商铺列表
    @FormUrlEncoded
    @POST("/product/getServiceStore")
    Observable<ServiceStoreBean> getServiceStore(@Field("serviceId") String serviceId, @Field("myLongitude") String myLongitude, @Field("myLatitude") String myLatitude
            , @Field("isAll") String isAll, @Field("cityId") String cityId, @Field("offset") String offset, @Field("limit") String limit);

    //获取卖家规格
    @FormUrlEncoded
    @POST("/product/getSpecInfoByGoodsId")
    Observable<SpaceNetBean> getSpace(@Field("goodsId") String goodsId, @Field("token") String token);

    //获取店铺装修
    @GET("/store/storeDecorationFromApp")
    Observable<StoreDecorationBean> getStoreDecoration(@Query("storeId") String storeId);

    //通过省份名称以及城市名称查询城市信息
    @FormUrlEncoded
    @POST("city/findCityByName")
    Observable<CityBean> getCityInfo(@Field("provName") String provName, @Field("cityName") String cityName);

    //获取支付类型
    @GET("/member/findPaymentAll")
    Observable<PayTypeBean> getPayType();
    //获取快递公司列表
    @GET("/refund/getExpressList")
    Observable<LogistisModle> getLogistics();

    //查询物流
    @FormUrlEncoded
    @POST("order/query")
    Observable<TransportBean> getTransportDetals(@Field("com")String com,@Field("num")String num);

    //创建发票
    @FormUrlEncoded
    @POST("/order/invoiceInfo")
    Observable<InvoiceBean> creatInvoice(@Field("taxNum")String taxNum, @Field("title") String title, @Field("token") String token
            ,@Field("openType") int openType,@Field("invoiceContent") String invoiceContent,@Field("invoiceType") String invoiceType);

    //获取原因列表
    @FormUrlEncoded
    @POST("/refund/getReason")
    Observable<RefundResonBean> getReason(@Field("type") String type);

    //退款申请介入
    @FormUrlEncoded
    @POST("/refund/applyReturn")
    Observable<NetBean> applyReturn(@Field("refundId") String roodsId, @Field("refundType") String refundType,
                                    @Field("interveneReason") String interveneReason, @Field("images") String images,
                                    @Field("token") String token,@Field("storeId") String sotreId);

    //退货申请
    @FormUrlEncoded
    @POST("/refund/applyReturnGoods")
    Observable<NetBean> applyReturnGoods(@Field("token") String token, @Field("orderId") String orderId, @Field("refundAmount") String refundAmount
            , @Field("refundType") String refundType, @Field("reasonId") String reasonId, @Field("reasonInfo") String reasonInfo
            , @Field("picInfo") String picInfo , @Field("buyerMessage") String buyerMessage ,@Field("type") String type,@Field("storeId") String storeId);

    //退服务申请
    @FormUrlEncoded
    @POST("/refund/applyReturnService")
    Observable<NetBean> applyReturnService(@Field("token") String token, @Field("orderId") String orderId, @Field("refundAmount") String refundAmount
            , @Field("refundType") String refundType, @Field("reasonId") String reasonId, @Field("reasonInfo") String reasonInfo
            , @Field("picInfo") String picInfo, @Field("buyerMessage") String buyerMessage,@Field("type") String type,@Field("storeId") String storeId);

    //订单跟踪
    @GET("order/followOrder")
    Observable<OrderTackBean> orderack(@Query("orderId") String orderId);

    //订单支付
    @FormUrlEncoded
    @POST("order/kaibeiPayApp")
    Observable<PayBean> pay(@Field("orderId") String orderId, @Field("token") String token, @Field("payment") String payment, @Field("payPassword") String payPassword);

    //订单支付微信
    @FormUrlEncoded
    @POST("order/kaibeiPayApp")
    Observable<PayWxBean> paywx(@Field("orderId") String orderId, @Field("token") String token, @Field("payment") String payment);

    //订单支付银联
    @FormUrlEncoded
    @POST("order/kaibeiPayApp")
    Observable<YlBean> payyl(@Field("orderId") String orderId, @Field("token") String token, @Field("payment") String payment);

    //获取品牌服务商户
    @GET("fuwu/list/merchant")
    Observable<BrandServiceInfolistBean> getBrandServiceInfolist( @Query("cityId") int cityId,@Query("serviceId") int serviceId,@Query("searchType") int searchType,@Query("offset") int offset
            , @Query("limit") int limit,@Query("searchState") int searchState ) ;
    //获取服务详情
    @GET("fuwu/list/particulars")
    Observable<NetBean> getServiceInfolist( @Query("data") String data ) ;
    //获取品牌
    @GET("brand/findBrandTopEight")
    Observable<MainTopBrandBean> getBrandTopEight();
    //获取热门城市
    @GET("city/findCityhottop")
    Observable<HotCityBean> getHotCity();

    //查询发票列表
    @GET("/order/getUserInvoiceListByToken")
    Observable<UserInvoiceListBean> getUserInvoiceList(@Query("token") String token);

    //通过id查询发票
    @FormUrlEncoded
    @POST("/order/selectInvoice")
    Observable<InvoiceInfoBean> getInvoiceInfo(@Field("id") String id);

    //删除发票
    @FormUrlEncoded
    @POST("/order/deleteInvoice")
    Observable<deleteInvoiceBean> deleteInvoice(@Field("id") String id);

    @POST("brand/findBrandAllh5")
    Observable<BrandInfoBean> getAllBrand() ;

    //搜索品牌店铺
    @FormUrlEncoded
    @POST("goods/findGoodsAppList")
    Observable<BrandListAppBean> getGoodsAppList(@Field("storeName") String storeName, @Field("cityId") String cityId, @Field("provId") String provId
            , @Field("commendSort") String commendSort, @Field("pageNum") String pageNum, @Field("numPerPage") String numPerPage);

}
