package com.dalrania.kaibei.interaction;

import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.model.Resp.VerificationCodeModel;

public interface VerficationCodeInteractor {


    /**
     * 获取注册验证码
     *
     * @param phone
     * @param listener
     */
    void getRegisterCode(String phone, OnFinishedListener<VerificationCodeModel> listener);

    /**
     * 获取登陆验证码
     *
     * @param s
     * @param listener
     */
    void getLoginCode(String s, OnFinishedListener<VerificationCodeModel> listener);

    /**
     * 获取重新绑定手机号验证码
     *
     * @param phone
     * @param listener
     */
    void genRebundPhoneSms(String phone, OnFinishedListener<VerificationCodeModel> listener);
}
