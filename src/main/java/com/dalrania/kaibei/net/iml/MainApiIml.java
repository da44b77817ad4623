/*
 * Exposes each endpoint of MainApiInterFace as a method that takes the request arguments and a
 * Subscriber and starts the call at once. One lazily created instance holds the Retrofit proxy
 * mApi, which create(doid) builds through retrofit() and rebuilds only when the doid changes;
 * every request method needs create() to have run first. All methods pass their Observable to
 * toSubscribe, and some fill in arguments the caller does not pass: either the fixed MERCHANT_PORT
 * or the current token from TokenUtils. UserApiIml builds its own proxy with retrofit() and also
 * subscribes through toSubscribe, so changes to those two methods affect both classes.
 */
package com.dalrania.kaibei.net.iml;

import android.text.TextUtils;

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
import com.dalrania.kaibei.global.AppConfig;
import com.dalrania.kaibei.net.imterface.MainApiInterFace;
import com.dalrania.kaibei.utils.TokenUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 商城公共接口（MainApiInterFace）的调用入口。每个方法发起一个请求：在 io 线程执行，
 * 结果回到主线程交给传入的 subscriber。调用方没传的参数（token 等）在这里补上。
 */
public class MainApiIml {

    /**
     * In seconds. It is applied separately to connecting, reading and writing, so each phase of a
     * request may take up to this long.
     */
    private static final int TIME_OUT = 15;
    /**
     * 商城前台固定传 0，不是商家端
     */
    private static final int MERCHANT_PORT = 0;

    /**
     * Created on the first getInstance() call; the class lock on that method keeps two threads
     * from each creating one.
     */
    private static MainApiIml mInstance;

    /**
     * Null until create() runs. Request methods use it without a check, so calling one earlier
     * throws NullPointerException.
     */
    private MainApiInterFace mApi;
    /**
     * The doid that mApi was built with, kept only so that create() can tell whether a rebuild is
     * needed.
     */
    private String mDoid;

    private MainApiIml() {
    }

    public static synchronized MainApiIml getInstance() {
        if (mInstance == null) {
            mInstance = new MainApiIml();
        }
        return mInstance;
    }

    /**
     * Same as create(null). If mApi was last built with a doid, this rebuilds it without the
     * header.
     */
    public MainApiIml create() {
        return create(null);
    }

    /**
     * doid 不为空时每个请求都带上 doid 请求头；换了 doid 才重新生成接口
     */
    public synchronized MainApiIml create(String doid) {
        // TextUtils.equals treats two nulls as equal, so create() followed by create() builds
        // once. create("a") followed by create("a") reuses mApi, while create("a") followed by
        // create("b") or create(null) rebuilds it. An empty doid and null compare unequal and
        // trigger a rebuild, although neither adds the header.
        if (mApi == null || !TextUtils.equals(mDoid, doid)) {
            mDoid = doid;
            mApi = retrofit(doid).create(MainApiInterFace.class);
        }
        return this;
    }

    /**
     * 指向 AppConfig.NET_HOST 的 Retrofit，Gson 解析，返回 RxJava 的 Observable
     */
    static Retrofit retrofit(final String doid) {
        // Every call builds a new OkHttpClient, so a rebuilt proxy shares no interceptor or
        // settings with the previous one.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS);
        // A null or empty doid adds no interceptor, and requests then go out without the doid
        // header.
        if (!TextUtils.isEmpty(doid)) {
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // header() replaces any doid header already on the request instead of adding a
                    // second one.
                    Request request = chain.request().newBuilder().header("doid", doid).build();
                    return chain.proceed(request);
                }
            });
        }
        // RxJavaCallAdapterFactory.create() runs calls synchronously on the subscribing thread,
        // which is why toSubscribe must move subscription onto Schedulers.io(). Gson conversion
        // failures arrive at the subscriber's onError.
        return new Retrofit.Builder()
                .baseUrl(AppConfig.NET_HOST)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * Package-private so that UserApiIml can reuse it. subscribeOn(io) runs the network call off
     * the main thread. observeOn(mainThread) delivers onNext, onError and onCompleted on the main
     * thread, so listeners may touch views. unsubscribeOn(io) keeps call cancellation off the main
     * thread. The subscriber's onStart still runs on the calling thread, before any switch.
     */
    static <T> void toSubscribe(Observable<T> observable, Subscriber<T> subscriber) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //发送手机验证码，str 为加密后的 "手机号@类型"
    public void getCode(String str, Subscriber<NetBean> subscriber) {
        // str is forwarded unchanged; any encoding is done by the caller.
        toSubscribe(mApi.getCode(str), subscriber);
    }

    //获取省市区
    public void getCity(Subscriber<CityNetBean> subscriber) {
        toSubscribe(mApi.getCity(), subscriber);
    }

    //上传图片
    public void uploadFile(MultipartBody.Part file, Subscriber<UpLoadFileBean> subscriber) {
        // The caller builds the multipart part, including its form field name and media type.
        toSubscribe(mApi.uploadFile(file), subscriber);
    }

    //获取商铺列表
    public void getStore(String commendSort, String salenumSort, String isSelfSupport, String distance,
                         String comprehensive, String districtId, String categoryId, String shopName,
                         String serivceIds, String myLongitude, String myLatitude, String pageNum,
                         String numPerPage, String cityId, Subscriber<StroeNetBean> subscriber) {
        // All fourteen String arguments are passed by position to getStoreList, so their order
        // here must match the interface. Swapping two of them still compiles but sends wrong
        // values.
        toSubscribe(mApi.getStoreList(commendSort, salenumSort, isSelfSupport, distance, comprehensive,
                districtId, categoryId, shopName, serivceIds, myLongitude, myLatitude, pageNum,
                numPerPage, cityId), subscriber);
    }

    //获取轮播图
    public void getBannerList(String key, Subscriber<BannerBean> subscriber) {
        toSubscribe(mApi.getBannerList(key), subscriber);
    }

    //获取分类数据
    public void getMenu(Subscriber<ClassifyBean> subscriber) {
        toSubscribe(mApi.getMenu(), subscriber);
    }

    //获取限时抢购
    public void getLimitTime(Subscriber<LimitTimeBean> subscriber) {
        toSubscribe(mApi.getLimitTime(), subscriber);
    }

    //获取限时抢购结束时间
    public void getendDateTime(Subscriber<MainTimeBean> subscriber) {
        toSubscribe(mApi.getendDateTime(), subscriber);
    }

    //获取商铺内商品
    public void getAllGoodsList(String pageNum, String numPerPage, String storePriceSort, String salenumSort,
                                String newSort, String isPromotion, String iscommend, String brandId,
                                String storeId, Subscriber<BrandHomeALLBean> subscriber) {
        // MERCHANT_PORT is appended last, so callers cannot choose this value; it is always 0.
        toSubscribe(mApi.getAllGoodsList(pageNum, numPerPage, storePriceSort, salenumSort, newSort,
                isPromotion, iscommend, brandId, storeId, MERCHANT_PORT), subscriber);
    }

    //商铺内商品搜索
    public void getSeekGoodsList(String pageNum, String numPerPage, String brandId, String storeId,
                                 String goodsName, String classId, Subscriber<BrandHomeALLBean> subscriber) {
        // Searches use the same fixed MERCHANT_PORT as getAllGoodsList.
        toSubscribe(mApi.getSeekGoodsList(pageNum, numPerPage, brandId, storeId, goodsName, classId,
                MERCHANT_PORT), subscriber);
    }

    //获取商铺信息
    public void getStoreInfo(String shopId, String myLongitude, String myLatitude,
                             Subscriber<SimpleStoreInfoBean> subscriber) {
        // The coordinates are Strings supplied by the caller, unlike UserApiIml.getStoreDetails,
        // which reads them from Hawk.
        toSubscribe(mApi.getStoreInfo(shopId, myLongitude, myLatitude), subscriber);
    }

    //查询是否设置支付密码
    public void getPayMentPwd(String token, Subscriber<PaymentPwdBean> subscriber) {
        // The token comes from the caller here, while getStoreType reads it from TokenUtils; a
        // null token is passed on as given.
        toSubscribe(mApi.getPayMentPwd(token), subscriber);
    }

    //获取商品信息
    public void getGoodsDetails(String goodId, String storeId, String token,
                                Subscriber<GoodsDetailsNetBean> subscriber) {
        toSubscribe(mApi.getGoodsDetails(goodId, storeId, token), subscriber);
    }

    //获取商品评价
    public void getGoodsDetailsComments(String goodId, String offset, String limit,
                                        Subscriber<GoodsDetailsCommentBean> subscriber) {
        // Pages by offset and limit rather than pageNum and numPerPage. The interface method is
        // getGoodsDetailsComment, without the trailing s.
        toSubscribe(mApi.getGoodsDetailsComment(goodId, offset, limit), subscriber);
    }

    //获取商铺数据
    public void getGoodsHomeList(String storeId, String token, Subscriber<BrandHomeMessageBean> subscriber) {
        toSubscribe(mApi.getGoodsHomeList(storeId, token), subscriber);
    }

    //获取商铺分类，带当前登录用户的 token
    public void getStoreType(Subscriber<StoreTypeBean> subscriber) {
        // TokenUtils.getToken() is read when this method is called, so the request reflects the
        // login state at that moment, not when the subscriber was created.
        toSubscribe(mApi.getStoreType(TokenUtils.getToken()), subscriber);
    }

    //获取商铺首页图片
    public void getGoodsIndeximgList(String storeId, Subscriber<BrandHomeImageBean> subscriber) {
        toSubscribe(mApi.getGoodsIndeximgList(storeId), subscriber);
    }

    //获取商铺内商品分类
    public void getGoodsClassifyList(String storeId, Subscriber<CommodityClassifyBean> subscriber) {
        toSubscribe(mApi.getGoodsClassifyList(storeId), subscriber);
    }

    //获取商铺介绍
    public void getGoodsIntroduceList(String storeId, Subscriber<BrandDetailsBean> subscriber) {
        toSubscribe(mApi.getGoodsIntroduceList(storeId), subscriber);
    }

    //获取城市区域列表
    public void getAreaInfo(String cityId, Subscriber<AreaBean> subscriber) {
        // Named getAreaInfo here, but it calls getCityAreaList on the interface.
        toSubscribe(mApi.getCityAreaList(cityId), subscriber);
    }

    //获取全部品牌
    public void getAllBrandHome(Subscriber<AllBrandHomeBean> subscriber) {
        toSubscribe(mApi.getAllBrandHome(), subscriber);
    }

    //获取商品搜索结果
    public void getGoodList(String pageNum, String numPerPage, String comprehensiveSort, String storePriceSort,
                            String startTimeSort, String commentSort, String salenumSort, String brandName,
                            String brandId, String gcId, String goodsName, String startPrice, String endPrice,
                            Subscriber<SerachClassifyNetBean> subscriber) {
        // Thirteen caller Strings plus MERCHANT_PORT, all passed by position; their order must
        // match getGoodsList in MainApiInterFace.
        toSubscribe(mApi.getGoodsList(pageNum, numPerPage, comprehensiveSort, storePriceSort, startTimeSort,
                commentSort, salenumSort, brandName, brandId, gcId, goodsName, startPrice, endPrice,
                MERCHANT_PORT), subscriber);
    }

    //获取全部品牌
    public void getAllBrands(Subscriber<AllBrandBean> subscriber) {
        // getAllBrands, getAllBrandHome and getAllBrand call three different endpoints and return
        // three different bean types.
        toSubscribe(mApi.getAllBrands(), subscriber);
    }

    //获取热门品牌
    public void getBrandBeanInfo(Subscriber<HotBrandBean> subscriber) {
        toSubscribe(mApi.getBrandBeanInfo(), subscriber);
    }

    //获取运费
    public void getFreight(String goodsId, String cityId, Subscriber<FreightBean> subscriber) {
        toSubscribe(mApi.getFreight(goodsId, cityId), subscriber);
    }

    //获取充值弹窗内容
    public void getBalanceConfig(Subscriber<RechargeBean> subscriber) {
        toSubscribe(mApi.getBalanceConfig(), subscriber);
    }

    //获取服务数据
    public void getCarAllServiceInfo(Subscriber<ServiceClassifyBean> subscriber) {
        toSubscribe(mApi.getCarAllServiceInfo(), subscriber);
    }

    //获取全部城市
    public void getAllCity(Subscriber<AllCityBean> subscriber) {
        toSubscribe(mApi.getAllCity(), subscriber);
    }

    //获取服务商铺列表
    public void getServiceStoreList(String serviceId, String myLongitude, String myLatitude, String isAll,
                                    String cityId, String offset, String limit,
                                    Subscriber<ServiceStoreBean> subscriber) {
        // Seven Strings are forwarded in order; paging here uses offset and limit.
        toSubscribe(mApi.getServiceStore(serviceId, myLongitude, myLatitude, isAll, cityId, offset, limit),
                subscriber);
    }

    //获取商品规格
    public void getSpace(String goodsId, String token, Subscriber<SpaceNetBean> subscriber) {
        toSubscribe(mApi.getSpace(goodsId, token), subscriber);
    }

    //获取店铺装修
    public void getStoreDecoration(String storeId, Subscriber<StoreDecorationBean> subscriber) {
        toSubscribe(mApi.getStoreDecoration(storeId), subscriber);
    }

    //通过省份名称以及城市名称查询城市信息
    public void getCityInfo(String provName, String cityName, Subscriber<CityBean> subscriber) {
        toSubscribe(mApi.getCityInfo(provName, cityName), subscriber);
    }

    //获取支付类型
    public void getPayType(Subscriber<PayTypeBean> subscriber) {
        toSubscribe(mApi.getPayType(), subscriber);
    }

    //获取快递公司列表
    public void getLogistics(Subscriber<LogistisModle> subscriber) {
        toSubscribe(mApi.getLogistics(), subscriber);
    }

    //查询物流
    public void getTransportDetails(String com, String num, Subscriber<TransportBean> subscriber) {
        toSubscribe(mApi.getTransportDetals(com, num), subscriber);
    }

    //创建发票
    public void creatInvoice(String taxNum, String title, String token, int openType, String invoiceContent,
                             String invoiceType, Subscriber<InvoiceBean> subscriber) {
        // openType is the only int; the other five values are Strings passed in the order the
        // interface declares.
        toSubscribe(mApi.creatInvoice(taxNum, title, token, openType, invoiceContent, invoiceType), subscriber);
    }

    //获取原因列表
    public void getReason(String type, Subscriber<RefundResonBean> subscriber) {
        toSubscribe(mApi.getReason(type), subscriber);
    }

    //退款申请介入，带当前用户 token
    public void applyReturn(String refundId, String refundType, String interveneReason, String images,
                            String storeId, Subscriber<NetBean> subscriber) {
        // The token is inserted between images and storeId to match the parameter order of
        // applyReturn; the return-goods and return-service calls below put it first instead.
        toSubscribe(mApi.applyReturn(refundId, refundType, interveneReason, images, TokenUtils.getToken(),
                storeId), subscriber);
    }

    //退货申请，带当前用户 token
    public void applyReturnGoods(String orderId, String refundAmount, String refundType, String reasonId,
                                 String reasonInfo, String picInfo, String buyerMessage, String type,
                                 String storeId, Subscriber<NetBean> subscriber) {
        // The token goes first, ahead of the nine caller arguments.
        toSubscribe(mApi.applyReturnGoods(TokenUtils.getToken(), orderId, refundAmount, refundType, reasonId,
                reasonInfo, picInfo, buyerMessage, type, storeId), subscriber);
    }

    //退服务申请，带当前用户 token
    public void applyReturnService(String orderId, String refundAmount, String refundType, String reasonId,
                                   String reasonInfo, String picInfo, String buyerMessage, String type,
                                   String storeId, Subscriber<NetBean> subscriber) {
        // Same argument layout as applyReturnGoods, sent to applyReturnService.
        toSubscribe(mApi.applyReturnService(TokenUtils.getToken(), orderId, refundAmount, refundType, reasonId,
                reasonInfo, picInfo, buyerMessage, type, storeId), subscriber);
    }

    //订单跟踪
    public void ordertack(String orderId, Subscriber<OrderTackBean> subscriber) {
        // ordertack maps to the interface method orderack.
        toSubscribe(mApi.orderack(orderId), subscriber);
    }

    //订单支付（余额）
    public void pay(String orderId, String token, String payment, String payPassword,
                    Subscriber<PayBean> subscriber) {
        // payPassword is forwarded as given. Only this balance payment sends one; the WeChat and
        // UnionPay calls below do not.
        toSubscribe(mApi.pay(orderId, token, payment, payPassword), subscriber);
    }

    //订单支付（微信）
    public void paywx(String orderId, String token, String payment, Subscriber<PayWxBean> subscriber) {
        toSubscribe(mApi.paywx(orderId, token, payment), subscriber);
    }

    //订单支付（银联）
    public void payyl(String orderId, String token, String payment, Subscriber<YlBean> subscriber) {
        toSubscribe(mApi.payyl(orderId, token, payment), subscriber);
    }

    //获取品牌服务商户
    public void getBrandServiceInfolist(int cityId, int serviceId, int searchType, int offset, int limit,
                                        int searchState, Subscriber<BrandServiceInfolistBean> subscriber) {
        // All six filters are ints, so the caller cannot leave any of them out as null.
        toSubscribe(mApi.getBrandServiceInfolist(cityId, serviceId, searchType, offset, limit, searchState),
                subscriber);
    }

    //获取首页推荐品牌
    public void getBrandTopEight(Subscriber<MainTopBrandBean> subscriber) {
        toSubscribe(mApi.getBrandTopEight(), subscriber);
    }

    //获取热门城市
    public void getHotCity(Subscriber<HotCityBean> subscriber) {
        toSubscribe(mApi.getHotCity(), subscriber);
    }

    //查询发票列表
    public void getUserInvoiceList(String token, Subscriber<UserInvoiceListBean> subscriber) {
        // The token comes from the caller, as in getPayMentPwd.
        toSubscribe(mApi.getUserInvoiceList(token), subscriber);
    }

    //通过id查询发票
    public void getInvoiceInfo(String id, Subscriber<InvoiceInfoBean> subscriber) {
        toSubscribe(mApi.getInvoiceInfo(id), subscriber);
    }

    //删除发票
    public void deleteInvoice(String id, Subscriber<deleteInvoiceBean> subscriber) {
        toSubscribe(mApi.deleteInvoice(id), subscriber);
    }

    //获取全部品牌（按字母分组）
    public void getAllBrand(Subscriber<BrandInfoBean> subscriber) {
        toSubscribe(mApi.getAllBrand(), subscriber);
    }

    //搜索品牌店铺
    public void getGoodsAppList(String storeName, String cityId, String provId, String commendSort,
                                String pageNum, String numPerPage, Subscriber<BrandListAppBean> subscriber) {
        // This store search pages by pageNum and numPerPage and sends no MERCHANT_PORT.
        toSubscribe(mApi.getGoodsAppList(storeName, cityId, provId, commendSort, pageNum, numPerPage),
                subscriber);
    }
}
