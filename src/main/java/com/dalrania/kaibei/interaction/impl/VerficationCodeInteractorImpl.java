/*
 * Requests SMS verification codes for registration, login and phone rebinding, each through its
 * own endpoint on VerficationCodeService. Each method takes an Observable from the service, moves
 * its callbacks to the Android main thread, and passes a successful VerificationCodeModel to the
 * caller's listener. Failure handling is left to BaseSubscriber, since only onSuccess is
 * overridden. The class keeps no state except the service reference.
 */
package com.dalrania.kaibei.interaction.impl;

import com.dalrania.kaibei.api.user.VerficationCodeService;
import com.dalrania.kaibei.interaction.VerficationCodeInteractor;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.model.Resp.VerificationCodeModel;
import com.dalrania.kaibei.net.BaseSubscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class VerficationCodeInteractorImpl implements VerficationCodeInteractor {


    private final VerficationCodeService api;

    public VerficationCodeInteractorImpl(final VerficationCodeService myApi) {
        this.api = myApi;
    }

    @Override
    public void getRegisterCode(final String phone, final OnFinishedListener<VerificationCodeModel> onFinishedListener) {
        // The phone string is sent as given, with no formatting or checks in this class.
        Observable<VerificationCodeModel> observable = api.getRegisterSms(phone);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<VerificationCodeModel>() {
                    @Override
                    protected void onSuccess(VerificationCodeModel o) {
                        onFinishedListener.onFinished(o);
                    }
                });
    }


    @Override
    public void getLoginCode(final String phone, final OnFinishedListener<VerificationCodeModel> onFinishedListener) {
        // This follows the same flow as getRegisterCode and differs only in the endpoint, so any
        // change to how results are handled has to be made in all three methods.
        Observable<VerificationCodeModel> observable = api.getLoginSms(phone);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<VerificationCodeModel>() {
                    @Override
                    protected void onSuccess(VerificationCodeModel o) {
                        onFinishedListener.onFinished(o);
                    }
                });
    }

    @Override
    public void genRebundPhoneSms(String phone, final OnFinishedListener<VerificationCodeModel> onFinishedListener) {
        Observable<VerificationCodeModel> observable = api.genRebundPhoneSms(phone);
        // The call chain is written on one line here, but it behaves the same as in the other two
        // methods.
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<VerificationCodeModel>() {
            @Override
            protected void onSuccess(VerificationCodeModel o) {
                onFinishedListener.onFinished(o);
            }
        });

    }
}
