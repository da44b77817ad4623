/*
 * Exposes each endpoint of UserAboutInterFace as a method that takes the request arguments and a
 * Subscriber and starts the call at once, in the same way as MainApiIml. The proxy mApi comes from
 * MainApiIml.retrofit(), so it has the same base URL, timeouts and converters, and every call runs
 * through MainApiIml.toSubscribe. One lazily created instance rebuilds mApi in create(doid) only
 * when the doid changes, and request methods need create() to have run first. Some methods take
 * the token from the caller and others read it themselves, so check each signature before changing
 * a call.
 */
package com.dalrania.kaibei.net.iml;

import android.text.TextUtils;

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
import com.dalrania.kaibei.bean.FlaseSaleBean;
import com.dalrania.kaibei.net.imterface.UserAboutInterFace;
import com.dalrania.kaibei.utils.TokenUtils;
import com.orhanobut.hawk.Hawk;

import rx.Subscriber;

/**
 * 用户相关接口（UserAboutInterFace）的调用入口。每个方法发起一个请求：在 io 线程执行，
 * 结果回到主线程交给传入的 subscriber。调用方没传的参数在这里补上：
 * token 取 TokenUtils.getToken()（未登录为 null，不发送），经纬度取 Hawk 里定位存的 longitude/latitude。
 */
public class UserApiIml {

    /**
     * 密码登录的登录方式，与验证码登录传的 "2" 相同
     */
    private static final String LOGIN_TYPE = "2";
    /**
     * 合并购物车时不清空原有购物车
     */
    private static final String CART_NOT_RESET = "0";
    /**
     * 乐百富分期下单的客户端类型，1 为安卓（与 getUpdateIngo 的 client 一致）
     */
    private static final String LBF_TYPE = "1";

    /**
     * Created on the first getInstance() call, independently of the MainApiIml instance.
     */
    private static UserApiIml mInstance;

    /**
     * Null until create() runs. Each request method uses it without a check, so calling one
     * earlier throws NullPointerException.
     */
    private UserAboutInterFace mApi;
    /**
     * Tracked separately from MainApiIml's doid, so setting a doid on one class does not change
     * the header the other sends.
     */
    private String mDoid;

    private UserApiIml() {
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized UserApiIml getInstance() {
        if (mInstance == null) {
            mInstance = new UserApiIml();
        }
        return mInstance;
    }

    /**
     * Equivalent to create(null); it replaces a proxy built with a doid by one without the header.
     */
    public UserApiIml create() {
        return create(null);
    }

    /**
     * doid 不为空时每个请求都带上 doid 请求头；换了 doid 才重新生成接口
     */
    public synchronized UserApiIml create(String doid) {
        // Same rebuild rule as MainApiIml.create. Two nulls compare equal, but switching between
        // null and an empty doid still rebuilds, although neither adds the header.
        if (mApi == null || !TextUtils.equals(mDoid, doid)) {
            mDoid = doid;
            // Each rebuild also creates a fresh OkHttpClient inside MainApiIml.retrofit().
            mApi = MainApiIml.retrofit(doid).create(UserAboutInterFace.class);
        }
        return this;
    }

    //获取用户信息
    public void getUserInfo(String token, Subscriber<UserInfoBean> subscriber) {
        // The token comes from the caller here, unlike getOrderNum and the other methods below
        // that read TokenUtils themselves.
        MainApiIml.toSubscribe(mApi.getUserInfo(token), subscriber);
    }

    //验证码登录
    public void login(String phone, String sms, String verification, String type,
                      Subscriber<VerficodeLoginBean> subscriber) {
        // The caller chooses type here; loginPwd fixes it to LOGIN_TYPE instead.
        MainApiIml.toSubscribe(mApi.login(phone, sms, verification, type), subscriber);
    }

    //密码登录
    public void loginPwd(String userName, String pwd, Subscriber<VerficodeLoginBean> subscriber) {
        // The interface method is loginpwd, with a lowercase p, and LOGIN_TYPE is appended as its
        // third argument.
        MainApiIml.toSubscribe(mApi.loginpwd(userName, pwd, LOGIN_TYPE), subscriber);
    }

    //查看常用联系人
    public void getContactsList(String pageNum, String numPerPage, String token,
                                Subscriber<ContactsNetBean> subscriber) {
        // Forwards to getContectsList with the token last.
        MainApiIml.toSubscribe(mApi.getContectsList(pageNum, numPerPage, token), subscriber);
    }

    //查询订单信息
    public void getOrderDetails(String id, Subscriber<OrderDetailsNetBean> subscriber) {
        // The token goes first, then the order id, both passed by position.
        MainApiIml.toSubscribe(mApi.getOrderDetails(TokenUtils.getToken(), id), subscriber);
    }

    //取消订单
    public void cancleOrder(String id, String state, String reason, int type, Subscriber<NetBean> subscriber) {
        // The token sits second, between id and state; type is the only int argument.
        MainApiIml.toSubscribe(mApi.cancleOrder(id, TokenUtils.getToken(), state, reason, type), subscriber);
    }

    //查询订单数量
    public void getOrderNum(Subscriber<OrderNumBean> subscriber) {
        // Takes no caller arguments; the token is the only value sent.
        MainApiIml.toSubscribe(mApi.getorderNum(TokenUtils.getToken()), subscriber);
    }

    //查看未读消息数量
    public void getNoReadMsg(Subscriber<MsgBean> subscriber) {
        MainApiIml.toSubscribe(mApi.getNoReadMsg(TokenUtils.getToken()), subscriber);
    }

    //查看全部订单信息或者按条件查询
    public void getOrderList(String id, String pageNum, String numPerPage, String token, String type,
                             String status, String storeName, String orderId, String startTime, String endTime,
                             Subscriber<OrderListNetBean> subscriber) {
        // Ten Strings are passed by position, with the caller's token in fourth place. Changing
        // their order here sends wrong values.
        MainApiIml.toSubscribe(mApi.getOrderList(id, pageNum, numPerPage, token, type, status, storeName,
                orderId, startTime, endTime), subscriber);
    }

    //修改联系人
    public void editContacts(String name, String phone, String provinceId, String cityId, String districtId,
                             String address, String isDefault, String id, String token,
                             Subscriber<NetBean> subscriber) {
        // Nine Strings, with the record id and the token last; addContacts below takes the same
        // fields without the id.
        MainApiIml.toSubscribe(mApi.editContacts(name, phone, provinceId, cityId, districtId, address,
                isDefault, id, token), subscriber);
    }

    //收藏列表，按当前定位计算距离
    public void getCollectedList(String favType, String pageNum, String numPerPage, String token,
                                 Subscriber<CollectedListNetBean> subscriber) {
        // Hawk returns 0.0 for a key that was never stored, so before any location is saved the
        // server receives 0,0 as the position. The values are sent as doubles here.
        MainApiIml.toSubscribe(mApi.getCollectedList(favType, pageNum, numPerPage, token,
                (double) Hawk.get("longitude", 0d), (double) Hawk.get("latitude", 0d)), subscriber);
    }

    //删除收藏
    public void delCollection(String ids, String token, Subscriber<DelCollectionBean> subscriber) {
        // ids is a single String; any joining of several ids is done by the caller.
        MainApiIml.toSubscribe(mApi.delCollection(ids, token), subscriber);
    }

    //查看店铺评论
    public void getStoreComment(String shopId, String pageNum, String numPerPage,
                                Subscriber<StoreCommentListNetBean> subscriber) {
        // Pages by pageNum and numPerPage and sends no token; getStoreService below does the same.
        MainApiIml.toSubscribe(mApi.getStoreCommentList(shopId, pageNum, numPerPage), subscriber);
    }

    //查看店铺服务信息
    public void getStoreService(String shopId, String pageNum, String numPerPage,
                                Subscriber<StroeServiceNetBean> subscriber) {
        MainApiIml.toSubscribe(mApi.getStoreService(shopId, pageNum, numPerPage), subscriber);
    }

    //加入收藏
    public void addCollection(String fId, String token, String favType, String selectSpecName,
                              Subscriber<CollectBean> subscriber) {
        MainApiIml.toSubscribe(mApi.addCollection(fId, token, favType, selectSpecName), subscriber);
    }

    //查询店铺收藏人数
    public void getConnectionPerson(String storeId, Subscriber<NetBean> subscriber) {
        // The plain store count returns NetBean, while getConectionPersonNumBrand uses its own
        // bean type.
        MainApiIml.toSubscribe(mApi.getConectionPersonNum(storeId), subscriber);
    }

    //查询品牌店收藏人数
    public void getConectionPersonNumBrand(String storeId, Subscriber<ConectionPersonNumBrandBean> subscriber) {
        MainApiIml.toSubscribe(mApi.getConectionPersonNumBrand(storeId), subscriber);
    }

    //判断是否收藏过店铺（品牌店）
    public void judgeCollectionTwo(String storeId, String token, Subscriber<IsCollectAmendBean> subscriber) {
        // judgeCollectionTwo and judgeCollection differ only in endpoint and result type:
        // IsCollectAmendBean versus IsCollectBean.
        MainApiIml.toSubscribe(mApi.judgeCollectionTwo(storeId, token), subscriber);
    }

    //判断是否收藏过店铺
    public void judgeCollection(String storeId, String token, Subscriber<IsCollectBean> subscriber) {
        MainApiIml.toSubscribe(mApi.judgeCollection(storeId, token), subscriber);
    }

    //查询服务店详细信息，按当前定位计算距离
    public void getStoreDetails(String shopId, String token, Subscriber<StoreDetailsBean> subscriber) {
        // Uses the same Hawk coordinates as getCollectedList but converts them with
        // String.valueOf, so the default 0d is sent as "0.0".
        MainApiIml.toSubscribe(mApi.getStoreDetialsInfo(shopId, token, String.valueOf(Hawk.get("longitude", 0d)),
                String.valueOf(Hawk.get("latitude", 0d))), subscriber);
    }

    //查看车型列表父类
    public void getCarList(String parentId, Subscriber<CarTypeBean> subscriber) {
        // getCarList and getCarChildList take the same parentId and return the same CarTypeBean;
        // only the endpoint differs.
        MainApiIml.toSubscribe(mApi.getCarTypeList(parentId), subscriber);
    }

    //查看车型列表子类
    public void getCarChildList(String parentId, Subscriber<CarTypeBean> subscriber) {
        MainApiIml.toSubscribe(mApi.getCarChildTypeList(parentId), subscriber);
    }

    //查看全部车型品牌，不按名称筛选
    public void getAllCarList(Subscriber<AllCarBean> subscriber) {
        MainApiIml.toSubscribe(mApi.getAllCarBrandList(null), subscriber);
    }

    //添加车型
    public void addCar(String carId, String carName, String token, Subscriber<NetBean> subscriber) {
        MainApiIml.toSubscribe(mApi.addMycar(carId, carName, token), subscriber);
    }

    //查看我的车型
    public void getMyCar(String token, Subscriber<MyCarListBean> subscriber) {
        MainApiIml.toSubscribe(mApi.getMyCar(token), subscriber);
    }

    //手机号码验证
    public void selectPhone(String phone, Subscriber<SelectPhone> subscriber) {
        // Sends only the phone number, with no token.
        MainApiIml.toSubscribe(mApi.selectPhone(phone), subscriber);
    }

    //查看热门车型品牌
    public void getHotCarList(Subscriber<HotCarBean> subscriber) {
        MainApiIml.toSubscribe(mApi.getHotCarBrandList(), subscriber);
    }

    //添加联系人
    public void addContacts(String name, String phone, String provinceId, String cityId, String districtId,
                            String address, String isDefault, String token, Subscriber<NetBean> subscriber) {
        MainApiIml.toSubscribe(mApi.addContacts(name, phone, provinceId, cityId, districtId, address,
                isDefault, token), subscriber);
    }

    //删除联系人
    public void deleteContacts(String id, String token, Subscriber<NetBean> subscriber) {
        MainApiIml.toSubscribe(mApi.deleteContacts(id, token), subscriber);
    }

    //删除车型
    public void deleteCar(String id, String token, Subscriber<NetBean> subscriber) {
        MainApiIml.toSubscribe(mApi.deleteMycar(id, token), subscriber);
    }

    //设为默认车型
    public void defaultCar(String carId, String token, Subscriber<NetBean> subscriber) {
        MainApiIml.toSubscribe(mApi.defaultCar(carId, token), subscriber);
    }

    //更新车型信息
    public void updateUserCar(String id, String carId, String carName, String token,
                              Subscriber<NetBean> subscriber) {
        // Four Strings in the order id, carId, carName, token. Because id and carId are both
        // Strings, swapping them still compiles.
        MainApiIml.toSubscribe(mApi.updateUserCar(id, carId, carName, token), subscriber);
    }

    //查看秒杀商品列表
    public void getSeckGoodsList(String type, String pageNum, String numPerPage,
                                 Subscriber<FlaseSaleBean> subscriber) {
        MainApiIml.toSubscribe(mApi.getSeckGoodsList(type, pageNum, numPerPage), subscriber);
    }

    //充值下单
    public void getPayOrder(String amount, String token, String source,
                            Subscriber<BanancePayOrderBean> subscriber) {
        // source is forwarded as given; LBF_TYPE is not used here.
        MainApiIml.toSubscribe(mApi.getPayOrder(amount, token, source), subscriber);
    }

    //查询是否设置支付密码
    public void paymentPwd(String token, Subscriber<PaymentPwdBean> subscriber) {
        // Same check as MainApiIml.getPayMentPwd, sent through UserAboutInterFace.
        MainApiIml.toSubscribe(mApi.paymentPwd(token), subscriber);
    }

    //设置支付密码
    public void setPayPwd(String token, String payPwd, Subscriber<NetBean> subscriber) {
        // payPwd is sent as given; no hashing is done in this method.
        MainApiIml.toSubscribe(mApi.setPayPwd(token, payPwd), subscriber);
    }

    //第三方登录
    public void thirdLogin(String unionId, String type, String headerUrl, String nickName,
                           Subscriber<VerficodeLoginBean> subscriber) {
        // headerUrl and nickName are forwarded unchanged.
        MainApiIml.toSubscribe(mApi.thirdLogin(unionId, type, headerUrl, nickName), subscriber);
    }

    //第三方登录后设置登录密码，确认密码与密码相同
    public void setpwd(String key, String password, Subscriber<VerficodeLoginBean> subscriber) {
        MainApiIml.toSubscribe(mApi.setPwd(key, password, password), subscriber);
    }

    //查询默认车型
    public void getdfUserCar(String token, Subscriber<DfUserCarBean> subscriber) {
        MainApiIml.toSubscribe(mApi.getdfUserCar(token), subscriber);
    }

    //获取保养服务列表
    public void getUpkeepServiceList(String carId, String runMile, String ids,
                                     Subscriber<UpkeepServiceNetBean> subscriber) {
        // runMile and ids are Strings that the caller formats.
        MainApiIml.toSubscribe(mApi.getUpkeepServiceList(carId, runMile, ids), subscriber);
    }

    //加入购物车
    public void addShopToCart(String jsonString, String token, Subscriber<AddShopToCartBean> subscriber) {
        // jsonString is sent as given; the cart items are serialized by the caller.
        MainApiIml.toSubscribe(mApi.addShopToCart(jsonString, token), subscriber);
    }

    //全部加入购物车，加到原有购物车上
    public void addAllShopToCart(String jsonString, String token, Subscriber<NetBean> subscriber) {
        // Only this bulk add sends a reset flag; addShopToCart above sends none.
        MainApiIml.toSubscribe(mApi.addAllShopToCart(jsonString, token, CART_NOT_RESET), subscriber);
    }

    //购物车列表
    public void getShopCartList(String offset, String token, String limit, Subscriber<ShopCartNetBean> subscriber) {
        // The argument order is offset, token, limit, with the token between the two paging
        // values.
        MainApiIml.toSubscribe(mApi.getShopCartList(offset, token, limit), subscriber);
    }

    //购物车商品数量
    public void getShopCartNum(Subscriber<ShopCartNumBean> subscriber) {
        MainApiIml.toSubscribe(mApi.getShopCartNum(TokenUtils.getToken()), subscriber);
    }

    //购物车商品数量递减
    public void removeGoodsNum(String goodsId, String goodsNum, String storeId, String specId,
                               Subscriber<NetBean> subscriber) {
        // goodsNum is passed as given and no difference is computed here; the token goes last.
        MainApiIml.toSubscribe(mApi.removeGoodsNum(goodsId, goodsNum, storeId, specId, TokenUtils.getToken()),
                subscriber);
    }

    //购物车商品数量递增
    public void addGoodsNum(String goodsId, String goodsNum, String storeId, String specId,
                            Subscriber<NetBean> subscriber) {
        // Mirrors removeGoodsNum with the same five arguments, sent to addGoodsNum.
        MainApiIml.toSubscribe(mApi.addGoodsNum(goodsId, goodsNum, storeId, specId, TokenUtils.getToken()),
                subscriber);
    }

    //购物车删除商品
    public void deleteGoods(String cartId, String storeId, String specId, Subscriber<NetBean> subscriber) {
        // Deletes one line by cartId; getBatchDeleteCart below takes several ids in one String
        // together with a token from the caller.
        MainApiIml.toSubscribe(mApi.deleteGoods(cartId, storeId, specId, TokenUtils.getToken()), subscriber);
    }

    //购物车批量删除
    public void getBatchDeleteCart(String cartIds, String token, Subscriber<NetBean> subscriber) {
        MainApiIml.toSubscribe(mApi.getBatchDeleteCart(cartIds, token), subscriber);
    }

    //领取优惠券
    public void getCoupon(String token, String couponId, Subscriber<NetBean> subscriber) {
        // Forwards to addusercoupon with the token first, then couponId.
        MainApiIml.toSubscribe(mApi.addusercoupon(token, couponId), subscriber);
    }

    //添加评论
    public void comment(String orderId, String image, String content, String serviceAttitudeScore,
                        String shopScore, String serviceQualityScore, String isanonymous,
                        Subscriber<NetBean> subscriber) {
        // The three scores and isanonymous are Strings, and the token is appended after them.
        MainApiIml.toSubscribe(mApi.comment(orderId, image, content, serviceAttitudeScore, shopScore,
                serviceQualityScore, isanonymous, TokenUtils.getToken()), subscriber);
    }

    //购物车店铺促销
    public void discountInfo(String token, String storeId, String offset, String limit,
                             Subscriber<ShopCartCouponBean> subscriber) {
        MainApiIml.toSubscribe(mApi.discountInfo(token, storeId, offset, limit), subscriber);
    }

    //获取优惠券列表
    public void getCouponList(String isAll, String isuse, String couponType, String token, String pageNum,
                              String numPerPage, Subscriber<CouponListBean> subscriber) {
        // Six Strings, with the token fourth, between couponType and pageNum.
        MainApiIml.toSubscribe(mApi.getCouponList(isAll, isuse, couponType, token, pageNum, numPerPage),
                subscriber);
    }

    //校验手机验证码
    public void verifyPhone(String token, String smsCode, Subscriber<VerifyBean> subscriber) {
        MainApiIml.toSubscribe(mApi.verifyPhone(token, smsCode), subscriber);
    }

    //第三方登录绑定手机号
    public void thirdBindPhone(String key, String phone, String smsCode, Subscriber<VerficodeLoginBean> subscriber) {
        // Sends key, phone and smsCode, with no token.
        MainApiIml.toSubscribe(mApi.thirdBindPhone(key, phone, smsCode), subscriber);
    }

    //修改手机号验证码校验
    public void makeSurePhone(String token, String phone, String smsCode, Subscriber<ReplacePhone> subscriber) {
        // Forwards to makeSureUserInfo.
        MainApiIml.toSubscribe(mApi.makeSureUserInfo(token, phone, smsCode), subscriber);
    }

    //修改登录密码
    public void adminPwd(String token, String phone, String smsCode, String password,
                         Subscriber<NetBean> subscriber) {
        MainApiIml.toSubscribe(mApi.adminPwd(token, phone, smsCode, password), subscriber);
    }

    //找回登录密码
    public void findPwd(String phone, String smsCode, String password, Subscriber<NetBean> subscriber) {
        // Sends no token; phone, smsCode and password make up the whole request.
        MainApiIml.toSubscribe(mApi.findPwd(phone, smsCode, password), subscriber);
    }

    //绑定新手机号
    public void bindPhone(String token, String phone, String smsCode, String strCode,
                          Subscriber<NetBean> subscriber) {
        MainApiIml.toSubscribe(mApi.bindPhone(token, phone, smsCode, strCode), subscriber);
    }

    //查询余额 优惠劵
    public void getBalance(String token, Subscriber<MoneyCounpBean> subscriber) {
        MainApiIml.toSubscribe(mApi.getBalance(token), subscriber);
    }

    //修改头像
    public void modifyPic(String token, String avatar, Subscriber<NetBean> subscriber) {
        MainApiIml.toSubscribe(mApi.modifyUserPic(token, avatar), subscriber);
    }

    //修改昵称和性别
    public void modifyInfo(String token, String nickName, int sex, Subscriber<NetBean> subscriber) {
        MainApiIml.toSubscribe(mApi.modifyUserInfo(token, nickName, sex), subscriber);
    }

    //查询消息详情
    public void getMsgDetails(String msgType, String pageNum, String numPerPage,
                              Subscriber<MsgAllDetailsBean> subscriber) {
        // The token is read from TokenUtils and placed first.
        MainApiIml.toSubscribe(mApi.getMsgDetails(TokenUtils.getToken(), msgType, pageNum, numPerPage),
                subscriber);
    }

    //计算分期手续费
    public void getStatgeInfo(String txnAmt, String txnTerms, Subscriber<StatgeBean> subscriber) {
        // txnAmt and txnTerms are Strings passed straight through; no fee is computed here.
        MainApiIml.toSubscribe(mApi.getStatgeInfo(txnAmt, txnTerms), subscriber);
    }

    //乐百富分期支付
    public void getLbfUrl(String orderId, String txnTerms, String token, Subscriber<LebfBean> subscriber) {
        // LBF_TYPE is appended as the fourth argument, and the caller's token stays third.
        MainApiIml.toSubscribe(mApi.getLbfUrl(orderId, txnTerms, token, LBF_TYPE), subscriber);
    }

    //查询安全等级
    public void getSecurityLv(String token, Subscriber<SecurityBean> subscriber) {
        MainApiIml.toSubscribe(mApi.getSecurityLv(token), subscriber);
    }

    //计算订单金额
    public void calculateMoney(String jsonData, int contactId, Subscriber<CalculateMoneyBean> subscriber) {
        // contactId is an int here but a String in confirmOrder below; the token is placed between
        // jsonData and contactId.
        MainApiIml.toSubscribe(mApi.calculateMoney(jsonData, TokenUtils.getToken(), contactId), subscriber);
    }

    //提交订单
    public void confirmOrder(String details, String discountsJson, String memo, String invoiceId, String source,
                             String contactId, Subscriber<CreatOrderBean> subscriber) {
        // The token is inserted second, after details, and the caller's six values keep their
        // order.
        MainApiIml.toSubscribe(mApi.confirmOrder(details, TokenUtils.getToken(), discountsJson, memo, invoiceId,
                source, contactId), subscriber);
    }

    //订单可用优惠
    public void getOrderCoupon(String discountsJson, Subscriber<OrderCouponBean> subscriber) {
        // Forwards to getOrderCoupom with the token first.
        MainApiIml.toSubscribe(mApi.getOrderCoupom(TokenUtils.getToken(), discountsJson), subscriber);
    }

    //确认收货
    public void getSureGoods(String orderId, String token, Subscriber<NetBean> subscriber) {
        MainApiIml.toSubscribe(mApi.getSureGoods(orderId, token), subscriber);
    }

    //获取商品退款详情
    public void getGoodsRefundInfo(String refundId, Subscriber<RefundNetBean> subscriber) {
        // Goods refunds and service refunds share RefundNetBean but use separate endpoints; see
        // getServiceRefundInfo.
        MainApiIml.toSubscribe(mApi.getGoodsRefundInfo(TokenUtils.getToken(), refundId), subscriber);
    }

    //填写退货信息
    public void writeReturnInfo(String token, String refundId, String expressId, String expressName,
                                String invoiceNo, String expressImage, Subscriber<NetBean> subscriber) {
        MainApiIml.toSubscribe(mApi.writeReturnInfo(token, refundId, expressId, expressName, invoiceNo,
                expressImage), subscriber);
    }

    //获取服务单退款详情
    public void getServiceRefundInfo(String refundId, Subscriber<RefundNetBean> subscriber) {
        MainApiIml.toSubscribe(mApi.getServiceRefundInfo(TokenUtils.getToken(), refundId), subscriber);
    }

    //获取退货收货地址
    public void getReturnAddress(String refundId, Subscriber<ReturnAddressBean> subscriber) {
        // Sends only refundId, with no token.
        MainApiIml.toSubscribe(mApi.getReturnAddress(refundId), subscriber);
    }

    //再次购买
    public void newOrder(String parentOrderId, String storeId, Subscriber<NewOrderBean> subscriber) {
        // newOrder takes a storeId and newServiceOrder below takes a serviceId; both return
        // NewOrderBean.
        MainApiIml.toSubscribe(mApi.newOrder(parentOrderId, storeId), subscriber);
    }

    //再次购买保养服务
    public void newServiceOrder(String parentOrderId, String serviceId, Subscriber<NewOrderBean> subscriber) {
        MainApiIml.toSubscribe(mApi.newServiceOrder(parentOrderId, serviceId), subscriber);
    }

    //获取协商历史
    public void getConsultHistory(String token, String refundId, String orderType,
                                  Subscriber<ConsultHistoryBean> subscriber) {
        MainApiIml.toSubscribe(mApi.getConsultHistory(token, refundId, orderType), subscriber);
    }

    //取消退款
    public void cancelRefund(String refundId, int orderType, int orderState, Subscriber<NetBean> subscriber) {
        // orderType and orderState are ints, and the token is read from TokenUtils and sent first.
        MainApiIml.toSubscribe(mApi.cancelRefund(TokenUtils.getToken(), refundId, orderType, orderState),
                subscriber);
    }

    //检查 App 新版本，client 1 安卓
    public void getUpdateInfo(String client, Subscriber<UpdateVerson> subscriber) {
        // client comes from the caller rather than from LBF_TYPE, although both use "1" for
        // Android.
        MainApiIml.toSubscribe(mApi.getUpdateIngo(client), subscriber);
    }

    //退款/售后列表
    public void getAfterBuyList(String returnType, String refundState, String sTime, String eTime, String content,
                                String pageNum, String numPerPage, Subscriber<AfterBuyListBean> subscriber) {
        // The token goes first, then seven caller Strings in order; sTime and eTime are sent as
        // the caller formatted them.
        MainApiIml.toSubscribe(mApi.getAfterBuyList(TokenUtils.getToken(), returnType, refundState, sTime, eTime,
                content, pageNum, numPerPage), subscriber);
    }
}
