/*
 * Wraps the user-account, address, car, coupon and feedback endpoints of UserInfoServices so that
 * callers get results through listener callbacks instead of handling Observables themselves. Each
 * method that calls the service follows one pattern: take an Observable from the injected service,
 * move its callbacks to the Android main thread with observeOn, subscribe, and pass the emitted
 * model to the caller's listener. Most methods subscribe with a BaseSubscriber and override only
 * onSuccess, so errors and completion are handled by that base class. getUserInfos uses a plain
 * Subscriber with its own handlers instead. Apart from the service reference, no state is shared
 * between calls, and each call that reaches the service starts its own independent subscription.
 */
package com.dalrania.kaibei.interaction.impl;

import com.dalrania.kaibei.api.user.UserInfoServices;
import com.dalrania.kaibei.interaction.UserInfoInteractor;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.listener.OnUserInfoRequestFinishedListener;
import com.dalrania.kaibei.model.AddressListModel;
import com.dalrania.kaibei.model.Resp.BaseBean;
import com.dalrania.kaibei.model.Resp.user.UserCarListModel;
import com.dalrania.kaibei.model.Resp.user.UserCouponListModel;
import com.dalrania.kaibei.model.Resp.user.UserInfoModel;
import com.dalrania.kaibei.model.Resp.user.UserLoginModel;
import com.dalrania.kaibei.model.Resp.user.WalletTotalModel;
import com.dalrania.kaibei.net.BaseSubscriber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class UserInfoInteractorImpl implements UserInfoInteractor {

    /**
     * This is where every Observable in this class comes from. It is set once in the constructor
     * and never replaced, so all calls go through the same service instance.
     */
    private final UserInfoServices api;
    private List<Subscription> subscriptionList;

    @Inject
    public UserInfoInteractorImpl(final UserInfoServices myApi) {
        this.api = myApi;
        subscriptionList = new ArrayList<>();
    }

    @Override
    public void login(String userPhone, String loginValue, int type, String verfiyCode, final OnFinishedListener<UserLoginModel> onFinishedListener) {
        Observable<UserLoginModel> observable = api.login(userPhone, loginValue, type, verfiyCode);
        // observeOn moves only the downstream callbacks to the main thread, so the listener may
        // update views. No subscribeOn is applied, so the thread that runs the request depends on
        // how the service builds its Observable.
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UserLoginModel>() {
                    // Only successful results are passed to the listener here; what happens on
                    // failure is whatever BaseSubscriber does, because onSuccess is the only
                    // method overridden.
                    @Override
                    protected void onSuccess(UserLoginModel o) {
                        onFinishedListener.onFinished(o);
                    }
                });
    }

    @Override
    public void getUserInfos(String uid, final OnUserInfoRequestFinishedListener<UserInfoModel> onFinishedListener) {
        Observable<UserInfoModel> observable = api.getUserInfos(uid);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserInfoModel>() {
                    @Override
                    public void onCompleted() {

                        // Completion only writes to standard output. If the Observable completes
                        // without emitting anything, the listener is never called.
                        System.out.println("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error, only the throwable's text is printed. The listener is not
                        // told, so a caller waiting for onFinished gets no callback when this
                        // request fails.
                        System.out.println(e.toString());
                    }

                    @Override
                    public void onNext(UserInfoModel userInfoModel) {
                        // The listener is called once for each emitted item, so an Observable that
                        // emits twice would notify it twice.
                        onFinishedListener.onFinished(userInfoModel);
                    }

                });
    }

    @Override
    public void reBindPhone(int userId, String phone, String smsCode, final OnFinishedListener<BaseBean> onFinishedListener) {
        Observable<BaseBean> observable = api.reBindPhone(userId, phone, smsCode);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>() {
                    @Override
                    protected void onSuccess(BaseBean o) {
                        onFinishedListener.onFinished(o);
                    }
                });
    }

    @Override
    public void updateUserPwd(String oldPwd, String newPwd, int userId, final OnFinishedListener<BaseBean> onFinishedListener) {
        // No validation is done here; both password strings go to the service exactly as given.
        Observable<BaseBean> observable = api.updateUserPwd(oldPwd, newPwd, userId);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>() {
                    @Override
                    protected void onSuccess(BaseBean o) {
                        onFinishedListener.onFinished(o);
                    }
                });
    }

    @Override
    public void updateUserNickName(int uid, String userName, final OnFinishedListener<BaseBean> onFinishedListener) {
        Observable<BaseBean> observable = api.updateUserNickName(uid, userName);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>() {
                    @Override
                    protected void onSuccess(BaseBean o) {
                        onFinishedListener.onFinished(o);
                    }
                });
    }

    @Override
    public void getWalletInfos(long uid, final OnUserInfoRequestFinishedListener<UserInfoModel> onFinishedListener) {
        // This calls the service's getMoney endpoint. The listener is typed for UserInfoModel, but
        // the WalletTotalModel result goes through its separate onGetWalletInfoComplete callback,
        // not onFinished.
        Observable<WalletTotalModel> observable = api.getMoney(uid);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<WalletTotalModel>() {
                    @Override
                    protected void onSuccess(WalletTotalModel o) {
                        onFinishedListener.onGetWalletInfoComplete(o);
                    }
                });
    }

    @Override
    public void addAddress(int uid, String userName, String phone, int p, int c, int s, String detailAdderss, String postCode, final OnFinishedListener<BaseBean> onFinishedListener) {
        // The arguments must stay in the service's order. Several are ints (uid, p, c, s), so
        // swapping two of them would still compile and silently send wrong values.
        Observable<BaseBean> observable = api.addUserAddress(uid, userName, phone, p, c, s, detailAdderss, postCode);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>() {
                    @Override
                    protected void onSuccess(BaseBean o) {
                        onFinishedListener.onFinished(o);
                    }
                });
    }

    @Override
    public void updateAddress(int addressId, int uid, String userName, String phone, int p, int c, int s, String detailAdderss, String postCode, final OnFinishedListener<BaseBean> onFinishedListener) {
        // The argument list is the same as in addAddress with addressId added at the front, and it
        // has the same ordering risk among the int arguments.
        Observable<BaseBean> observable = api.updateAddress(addressId, uid, userName, phone, p, c, s, detailAdderss, postCode);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>() {
                    @Override
                    protected void onSuccess(BaseBean o) {
                        onFinishedListener.onFinished(o);
                    }
                });
    }

    @Override
    public void getAddressList(long uid, int pageIndex, int pageSize, final OnFinishedListener<AddressListModel> onFinishedListener) {
        // pageIndex and pageSize are passed on unchanged, so whether the first page is 0 or 1, and
        // any limit on the size, is decided by the service.
        Observable<AddressListModel> observable = api.getAddressList(uid, pageIndex, pageSize);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<AddressListModel>() {
                    @Override
                    protected void onSuccess(AddressListModel model) {
                        onFinishedListener.onFinished(model);
                    }
                });
    }

    @Override
    public void feedBackRequest(String uid, String content, String phone, final OnFinishedListener<BaseBean> onFinishedListener) {
        // uid is a String here, while most other methods take a numeric id, so callers must
        // convert it before calling.
        Observable<BaseBean> observable = api.feedBack(uid, content, phone);
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean model) {
                onFinishedListener.onFinished(model);
            }
        });
    }

    @Override
    public void getUserCarList(long uid, final OnFinishedListener<UserCarListModel> onFinishedListener) {
        Observable<UserCarListModel> observable = api.userCarList(uid);
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<UserCarListModel>() {
            @Override
            protected void onSuccess(UserCarListModel model) {
                onFinishedListener.onFinished(model);
            }
        });
    }

    @Override
    public void setDefaultCar(long id, long _id, final OnFinishedListener<BaseBean> onFinishedListener) {
        // id and _id are both longs and are passed to defaultCar in this order; swapping them
        // would compile but send the values the other way round.
        Observable<BaseBean> observable = api.defaultCar(id, _id);
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean model) {
                onFinishedListener.onFinished(model);
            }
        });
    }

    @Override
    public void deleteCar(long userId, long _id, final OnFinishedListener<BaseBean> onFinishedListener) {
        Observable<BaseBean> observable = api.deleteUserCar(userId, _id);
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean model) {
                onFinishedListener.onFinished(model);
            }
        });
    }

    @Override
    public void getUserCouponList(int uid, int typecfg, final OnFinishedListener<UserCouponListModel> onFinishedListener) {
        // typecfg is forwarded untouched alongside uid, with no checks in this class.
        Observable<UserCouponListModel> observable = api.getCouponList(uid, typecfg);
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<UserCouponListModel>() {
            @Override
            protected void onSuccess(UserCouponListModel model) {
                onFinishedListener.onFinished(model);
            }
        });
    }

    @Override
    public void covertCouponCode(long uid, String code, final OnFinishedListener<UserCouponListModel> onFinishedListener) {

    }

    @Override
    public void register(String phone, String password, int accoutType, int platFormId, String smsCode, String token, final OnFinishedListener<BaseBean> onFinishedListener) {
        // The last service argument is always the constant 1, not a parameter, so every
        // registration sends the same value there.
        Observable<BaseBean> observable = api.register(phone, password, accoutType, platFormId, smsCode, token, 1);
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean model) {
                onFinishedListener.onFinished(model);
            }
        });
    }

    @Override
    public void getConvertCoupon(String code, int userId, final OnFinishedListener<BaseBean> onFinishedListener) {
        // Here the code comes before the user id, which is the reverse of the uid-first order used
        // by most other methods.
        Observable<BaseBean> observable = api.getConvertCoupon(code, userId);
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean model) {
                onFinishedListener.onFinished(model);
            }
        });
    }

    @Override
    public void deleteAddress(int id, final OnFinishedListener<BaseBean> onFinishedListener) {

        // Only the address id is sent; no user id goes with this request.
        Observable<BaseBean> observable = api.deleteAddress(id);
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean model) {
                onFinishedListener.onFinished(model);
            }
        });
    }

    @Override
    public void setDefaultAddress(int id, final OnFinishedListener<BaseBean> onFinishedListener) {

        // As with deleteAddress, the record is identified by its id alone.
        Observable<BaseBean> observable = api.setDefaultAddress(id);
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean model) {
                onFinishedListener.onFinished(model);
            }
        });
    }

    @Override
    public void sendCoupon(String senderId, int couponId, String receiverPhone, final OnFinishedListener<BaseBean> finishedListener) {
        // The sender is passed as a String id and the receiver as a phone number, so the recipient
        // does not need a user id.
        Observable<BaseBean> observable = api.sendCoupon(senderId, couponId, receiverPhone);
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean model) {
                finishedListener.onFinished(model);
            }
        });
    }
}
