/*
 * Declares the user account endpoints: login and registration, profile, password and phone
 * changes, feedback, addresses, coupons, wallet totals and the user's cars. Each method becomes an
 * HTTP request against the Retrofit base URL, with @Query arguments sent as query string entries
 * under the given names, and returns an Observable of the parsed response model. Most calls answer
 * with the BaseBean status model, while lookups such as login, user info, address list, coupon
 * list, money and car list return their own models.
 */
package com.dalrania.kaibei.api.user;

import com.dalrania.kaibei.model.AddressListModel;
import com.dalrania.kaibei.model.Req.UpdateCarEntity;
import com.dalrania.kaibei.model.Resp.BaseBean;
import com.dalrania.kaibei.model.Resp.CarChildBrandAndSeriesModel;
import com.dalrania.kaibei.model.Resp.user.UserCarListModel;
import com.dalrania.kaibei.model.Resp.user.UserCouponListModel;
import com.dalrania.kaibei.model.Resp.user.UserInfoModel;
import com.dalrania.kaibei.model.Resp.user.UserLoginModel;
import com.dalrania.kaibei.model.Resp.user.UserUpdateCarModel;
import com.dalrania.kaibei.model.Resp.user.WalletTotalModel;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

import rx.Observable;

public interface UserInfoServices {

    /**
     * 登陆/登录
     *
     * @param phone    手机号码
     * @param password 密码
     * @param platform 平台
     */
    @GET("AppUser/login")
    Observable<UserLoginModel> login(@Query("phone") String phone, @Query("password") String password,
                                     @Query("loginType") int platform, @Query("verificationCode") String verificatonCode);

    /**
     * 注册
     *
     * @param phone             手机号码
     * @param password          密码
     * @param typeCfg           平台
     * @param verificationCode  验证码
     */
    @GET("AppUser/addUser")
    Observable<BaseBean> register(@Query("phone") String phone, @Query("password") String password, @Query("typeCfg") int typeCfg,
                                  @Query("platFormId") int adrressId, @Query("verificationCode") String verificationCode, @Query("token") String token, @Query("clientCfg") int clientCfg);


    /**
     * Looks a user up by a uid passed as a String, unlike the int or long user ids that the other
     * calls here take.
     */
    @GET("AppUser/getUserInfo")
    Observable<UserInfoModel> getUserInfos(@Query("uid") String uid);
    /**
     * 更新用户名
     * @param userId
     * @param uname
     * @return
     */
    @GET("AppUser/updateUserInfo")
    Observable<BaseBean> updateUserNickName(@Query("userId") int userId, @Query("nickName") String uname);

    /**
     * The Java parameter order is old password, new password, then id; only the query names
     * password, newPassword and id reach the server, so callers must keep that order.
     */
    @GET("AppUser/updateUserPassword")
    Observable<BaseBean> updateUserPwd(@Query("password") String oldPwd, @Query("newPassword") String newPwd, @Query("id") int id);

    /**
     * 意见反馈
     *
     * @param uid
     * @param content
     * @return
     */
    @GET("AppFeedback/addFeedback")
    Observable<BaseBean> feedBack(@Query("userId") String uid, @Query("content") String content, @Query("phone") String phone);

    /**
     * 重新绑定
     * @param userId
     * @param phone
     * @param vercode
     * @return
     */
    @GET("AppUser/rebundPhone")
    Observable<BaseBean> reBindPhone(@Query("id")int userId,@Query("newBundlingPhone")String phone,@Query("verificationCode")String vercode);


    /**
     *
     *         根据客户号获得分页方式获得用户的所有地址
     */
    @GET("AppUserAddress/pageQueryUserAddress")
    Observable<AddressListModel> getAddressList(@Query("userId") long userId, @Query("pageNum") int pageNum, @Query("numPerPage") int numPerPage);

    /**
     * 更新用户地址
     *
     * @param addressId
     * @return
     */
    @GET("AppUserAddress/updateUserAddress")
    Observable<BaseBean> updateAddress(@Query("id") int addressId, @Query("userId") long userId, @Query("name") String userName, @Query("phone") String phone,
                                       @Query("provinceId") int provinceId, @Query("cityId") int cityId, @Query("districtId") int districtId, @Query("address") String addressDEtail, @Query("zipCode") String zipCode);

    /**
     * 添加用户地址
     *
     * @return
     */
    @GET("AppUserAddress/addUserAddress")
    Observable<BaseBean> addUserAddress(@Query("userId") int userId, @Query("name") String userName, @Query("phone") String phone,
                                        @Query("provinceId") int provinceId, @Query("cityId") int cityId, @Query("districtId") int districtId, @Query("address") String addressDEtail, @Query("zipCode") String zipCode);

    /**
     * 删除一个地址
     *
     * @param addressId
     * @return
     */
    @GET("AppUserAddress/deleteUserAddress")
    Observable<BaseBean> deleteAddress(@Query("id") int addressId);

    /**
     * 设置一个默认地址
     *
     * @param addressId
     * @return
     */
    @GET("AppUserAddress/updateUserDefaultAddress")
    Observable<BaseBean> setDefaultAddress(@Query("id") int addressId);

    /**
     * The type argument is sent unchanged under the query name typeCfg, alongside userId.
     */
    @GET("money/getCoupon")
    Observable<UserCouponListModel>  getCouponList(@Query("userId")int userId,@Query("typeCfg")int type);

    /**
     * 优惠券兑换
     * @param code
     * @param userId
     * @return
     */
    @GET("money/updateCoupn")
    Observable<BaseBean> getConvertCoupon(@Query("code")String code,@Query("userId")int userId);

    /**
     * 发送优惠卷
     * @param userId
     * @param couponId
     * @param phone
     * @return
     */
    @GET("money/sendCoupon")
    Observable<BaseBean> sendCoupon(@Query("userId")String userId,@Query("couponId")int couponId,@Query("phone")String phone);

    /**
     * Fetches the wallet totals for one user id, parsed into WalletTotalModel.
     */
    @GET("money/getMoney")
    Observable<WalletTotalModel> getMoney(@Query("userId")long userId);

    /**
     * Lists the cars stored for a user; defaultCar and deleteUserCar take the same long userId.
     */
    @GET("AppUserCar/selectUserCar")
    Observable<UserCarListModel> userCarList(@Query("userId")long userId);

    /**
     * Sends userId and carId together; the reply is only a BaseBean status, so callers must reload
     * userCarList to see the change.
     */
    @GET("AppUserCar/defaultCar")
    Observable<BaseBean> defaultCar(@Query("userId")long userId,@Query("carId")long carId);

    /**
     * The id argument goes out as the query value id next to userId.
     */
    @GET("AppUserCar/deleteUserCar")
    Observable<BaseBean> deleteUserCar(@Query("userId")long userId,@Query("id")long id);



    /**
     * Unlike the other calls here, this one is a POST: Retrofit's converter serializes the
     * UpdateCarEntity into the request body. CarServices.updateUserCar targets the same path with
     * a GET and query parameters instead.
     */
    @POST("AppUserCar/updateUserCar")
    Observable<UserUpdateCarModel> updateUserCar(@Body UpdateCarEntity updateCarModel);

    @GET("AppCarStandard/carChildPage")
    Observable<CarChildBrandAndSeriesModel> carChildPage(@Body UpdateCarEntity updateCarModel);

}
