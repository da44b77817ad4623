/*
 * Declares the three SMS code requests, for registration, login and phone rebinding. Each sends
 * only the phone number as a query value and returns an Observable of VerificationCodeModel.
 */
package com.dalrania.kaibei.api.user;

import com.dalrania.kaibei.model.Resp.VerificationCodeModel;

import retrofit.http.GET;
import retrofit.http.Query;

import rx.Observable;

public interface VerficationCodeService {


    /**
     * 获取注册的验证码
     *
     * @param phone
     * @return
     */
    @GET("AppUser/genRegisterSms")
    Observable<VerificationCodeModel> getRegisterSms(@Query("phone") String phone);

    /**
     * 获取登录的验证码
     *
     * @param phone
     * @return
     */
    @GET("AppUser/genLoginSms")
    Observable<VerificationCodeModel> getLoginSms(@Query("phone") String phone);

    /**
     * 获取重新绑定的验证码
     *
     * @param phone
     * @return
     */
    @GET("AppUser/genRebundPhoneSms")
    Observable<VerificationCodeModel> genRebundPhoneSms(@Query("phone") String phone);
}
