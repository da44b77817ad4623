/*
 * Presenter for the account screens: password, SMS and third-party login, phone binding and
 * checks, login and payment passwords, avatar upload, and profile fetch. Each method sends one
 * call on Net's user or main API. An anonymous SubscriberListener then either hands the typed bean
 * to bindDataToView or casts baseView to a specific activity and calls it. Most authenticated
 * calls read the token from TokenUtils when the request is built. setPwd stores a returned token
 * in Hawk and then chains getUserInfo. Failures fall back to showSuccessView, a toast, or
 * showErrorStateView, which is empty in this class.
 */
package com.dalrania.kaibei.ui.presenter.userPresenter;

import android.text.TextUtils;
import android.util.Log;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.PaymentPwdBean;
import com.dalrania.kaibei.bean.ReplacePhone;
import com.dalrania.kaibei.bean.SelectPhone;
import com.dalrania.kaibei.bean.UpLoadFileBean;
import com.dalrania.kaibei.bean.UpdateVerson;
import com.dalrania.kaibei.bean.UserInfoBean;
import com.dalrania.kaibei.bean.VerficodeLoginBean;
import com.dalrania.kaibei.bean.VerifyBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.activity.AccountSecurity;
import com.dalrania.kaibei.ui.activity.BindingPhoneActivity;
import com.dalrania.kaibei.ui.activity.login.LoginActivity;
import com.dalrania.kaibei.utils.ToastUtils;
import com.dalrania.kaibei.utils.TokenUtils;
import com.dalrania.kaibei.utils.des3.Des3;
import com.orhanobut.hawk.Hawk;

import okhttp3.MultipartBody;

public class UserPersenter extends BasePresenterIml<NetBean> {

    public UserPersenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    protected void requestNetData() {
        // No fetch on entry: the page goes straight to its success state, and each request below
        // is started by the screen.
        showSuccessView();
    }

    @Override
    protected void loadChildMoreNetData() {
    }

    /**
     * Left empty, so the showErrorStateView calls in this class's error handlers change nothing on
     * screen.
     */
    @Override
    public void showErrorStateView() {
    }

    public void loginpwd(String userName, String pwd) {
        Net.getUserApiIml().loginPwd(userName, pwd, new NetSubscriber<>(new SubscriberListener<VerficodeLoginBean>(baseView) {
            @Override
            public void onNext(VerficodeLoginBean netBean) {
                // The result goes through the presenter's inherited bindDataToView, not through
                // baseView directly as in login.
                UserPersenter.this.bindDataToView(netBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A generic network-error toast is shown after the base handling, and the
                // exception is logged at verbose level.
                ToastUtils.showMsg("网络错误，请稍后重试");
                Log.v("ssss", "sssssssssss登录 " + e);
            }
        }));
    }

    public void getUserInfo() {
        // The token is read when this runs and is not checked for emptiness, unlike setPayPwd,
        // paymentPwd and verifyPhone.
        Net.getUserApiIml().getUserInfo(TokenUtils.getToken(), new NetSubscriber<>(new SubscriberListener<UserInfoBean>(baseView) {
            @Override
            public void onNext(UserInfoBean netBean) {
                UserPersenter.this.bindDataToView(netBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                UserPersenter.this.showErrorStateView();
            }
        }));
    }

    /**
     * On success the bean goes straight to LoginActivity.loginThreeSuccess, so baseView must be a
     * LoginActivity or the cast throws.
     */
    public void thirdLogin(String uid, String thirdPartyType, String headerUrl, String nickname) {
        Net.getUserApiIml().thirdLogin(uid, thirdPartyType, headerUrl, nickname, new NetSubscriber<>(new SubscriberListener<VerficodeLoginBean>(baseView) {
            @Override
            public void onNext(VerficodeLoginBean netBean) {
                ((LoginActivity) UserPersenter.this.baseView).loginThreeSuccess(netBean);
            }
        }));
    }

    public void getVerfiCode(String phone, String type) {
        // 手机号与类型拼接后加密再请求验证码
        try {
            // For example, phone "123" and type "2" encode "123@2". If encoding throws, the trace
            // is printed and the raw phone, without the type suffix, is sent unchanged.
            phone = Des3.encode(phone + "@" + type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Net.getMainApiIml().getCode(phone, new NetSubscriber<>(new SubscriberListener<NetBean>(baseView) {
            @Override
            public void onNext(NetBean netBean) {
                // Only status 300 gives feedback here, a toast with the server message; every
                // other status, including success, is silent.
                if (netBean.getStatus() == 300) {
                    ToastUtils.showMsg(netBean.getMsg());
                }
            }
        }));
    }

    /**
     * 登陆
     */
    public void login(String phone, String sms, String verficade, String type) {

        // Sends the phone, SMS code, verification code and type as given, and binds the returned
        // login bean to the view.
        Net.getUserApiIml().login(phone, sms, verficade, type, new NetSubscriber<>(new SubscriberListener<VerficodeLoginBean>(baseView) {
            @Override
            public void onNext(VerficodeLoginBean verficodeLoginBean) {
                UserPersenter.this.baseView.bindDataToView(verficodeLoginBean);
            }
        }));
    }

    public void makeSurePhone(String phone, String sms) {

        // Authenticated by the stored token; the ReplacePhone result is left for the view to
        // interpret.
        Net.getUserApiIml().makeSurePhone(TokenUtils.getToken(), phone, sms, new NetSubscriber<>(new SubscriberListener<ReplacePhone>(baseView) {
            @Override
            public void onNext(ReplacePhone netBean) {
                UserPersenter.this.baseView.bindDataToView(netBean);
            }
        }));
    }


    /**
     * 绑定手机号
     */
    public void bindePhone(String phone, String sms, String capt) {
        // Like makeSurePhone, but it also sends the capt value; the plain NetBean is bound to the
        // view.
        Net.getUserApiIml().bindPhone(TokenUtils.getToken(), phone, sms, capt, new NetSubscriber<>(new SubscriberListener<NetBean>(baseView) {
            @Override
            public void onNext(NetBean netBean) {
                UserPersenter.this.baseView.bindDataToView(netBean);
            }

        }));
    }

    /**
     * 第三方绑定手机号
     */
    public void thirtBindePhone(String phone, String sms, String key) {
        // Authenticated by key rather than the stored token; on failure it calls the empty
        // showErrorStateView, so only the base error handling takes effect.
        Net.getUserApiIml().thirdBindPhone(key, phone, sms, new NetSubscriber<>(new SubscriberListener<VerficodeLoginBean>(baseView) {
            @Override
            public void onNext(VerficodeLoginBean netBean) {
                UserPersenter.this.baseView.bindDataToView(netBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                UserPersenter.this.showErrorStateView();
            }
        }));
    }

    /**
     * 修改登陆密码
     */
    public void adminPwd(String phone, String sms, String pwd) {

        // Sends the token, phone, SMS code and new password together; errors get only the default
        // handling.
        Net.getUserApiIml().adminPwd(TokenUtils.getToken(), phone, sms, pwd, new NetSubscriber<>(new SubscriberListener<NetBean>(baseView) {
            @Override
            public void onNext(NetBean netBean) {
                UserPersenter.this.baseView.bindDataToView(netBean);
            }

        }));
    }

    /**
     * 忘记密码接口
     */
    public void findPwd(String phone, String sms, final String pwd) {
        // Sends no token, only the phone, SMS code and new password.
        Net.getUserApiIml().findPwd(phone, sms, pwd, new NetSubscriber<>(new SubscriberListener<NetBean>(baseView) {
            @Override
            public void onNext(NetBean netBean) {
                UserPersenter.this.baseView.bindDataToView(netBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    public void upload(MultipartBody.Part file) {
        // The listener gets null instead of baseView; the UpLoadFileBean reaches the screen
        // through the presenter's bindDataToView.
        Net.getMainApiIml().uploadFile(file, new NetSubscriber<>(new SubscriberListener<UpLoadFileBean>(null) {
            @Override
            public void onNext(UpLoadFileBean netBean) {
                UserPersenter.this.bindDataToView(netBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.showMsg("上传失败");
            }
        }));
    }

    public void modifyPic(String headUrl) {
        Net.getUserApiIml().modifyPic(TokenUtils.getToken(), headUrl, new NetSubscriber<>(new SubscriberListener<NetBean>(baseView) {
            @Override
            public void onNext(NetBean netBean) {
                // The success state is restored on both outcomes, before binding here and after
                // the base handling in onError.
                UserPersenter.this.showSuccessView();
                UserPersenter.this.baseView.bindDataToView(netBean);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                UserPersenter.this.showSuccessView();
                ToastUtils.showMsg("修改失败");
            }
        }));
    }


    public void setPayPwd(String payPwd) {
        // The request is skipped entirely when the token is null or empty (TextUtils.isEmpty("")
        // is true), so no callback and no view change follow; paymentPwd and verifyPhone use the
        // same guard.
        if (!TextUtils.isEmpty(TokenUtils.getToken())) {
            Net.getUserApiIml().setPayPwd(TokenUtils.getToken(), payPwd, new NetSubscriber<>(new SubscriberListener<NetBean>(baseView) {
                @Override
                public void onNext(NetBean netBean) {
                    UserPersenter.this.bindDataToView(netBean);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    UserPersenter.this.showSuccessView();
                }
            }));
        }
    }

    public void paymentPwd() {
        if (!TextUtils.isEmpty(TokenUtils.getToken())) {
            // Fetches the payment-password record for the current token and binds the
            // PaymentPwdBean; on failure it only restores the success state.
            Net.getUserApiIml().paymentPwd(TokenUtils.getToken(), new NetSubscriber<>(new SubscriberListener<PaymentPwdBean>(baseView) {
                @Override
                public void onNext(PaymentPwdBean netBean) {
                    UserPersenter.this.bindDataToView(netBean);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    UserPersenter.this.showSuccessView();
                }
            }));
        }
    }

    public void verifyPhone(String code) {
        if (!TextUtils.isEmpty(TokenUtils.getToken())) {
            // Sends the entered code with the token; the VerifyBean decides the outcome in the
            // view.
            Net.getUserApiIml().verifyPhone(TokenUtils.getToken(), code, new NetSubscriber<>(new SubscriberListener<VerifyBean>(baseView) {
                @Override
                public void onNext(VerifyBean netBean) {
                    UserPersenter.this.bindDataToView(netBean);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    UserPersenter.this.showSuccessView();
                }
            }));
        }
    }


    public void selectPhone(String phone) {
        // Only the boolean from isData is passed on, to BindingPhoneActivity.isPhone, so baseView
        // must be that activity.
        Net.getUserApiIml().selectPhone(phone, new NetSubscriber<>(new SubscriberListener<SelectPhone>(baseView) {
            @Override
            public void onNext(SelectPhone netBean) {
                ((BindingPhoneActivity) UserPersenter.this.baseView).isPhone(netBean.isData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                UserPersenter.this.showErrorStateView();
            }
        }));
    }

    /**
     * 设置密码，成功后保存 token 并获取用户信息
     *
     * @param key
     * @param pwd
     */
    public void setPwd(String key, String pwd) {
        Net.getUserApiIml().setpwd(key, pwd, new NetSubscriber<>(new SubscriberListener<VerficodeLoginBean>(baseView) {
            @Override
            public void onNext(VerficodeLoginBean netBean) {
                // On status 200, getData is stored under "user_token" before getUserInfo is
                // called, and getUserInfo reads TokenUtils.getToken() when it builds its request;
                // any other status only shows a generic network toast.
                if (netBean.getStatus() == 200) {
                    Hawk.put("user_token", netBean.getData());
                    UserPersenter.this.getUserInfo();
                    ToastUtils.showMsg(netBean.getMsg());
                } else {
                    ToastUtils.showMsg("网络异常，请稍后重试");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                UserPersenter.this.showErrorStateView();
            }
        }));
    }

    /**
     * Inner, non-static listener so it can reach UserPersenter.this.baseView; it casts that view
     * to AccountSecurity and passes the UpdateVerson result to updateVersion.
     */
    class VersionUpdateListener extends SubscriberListener<UpdateVerson> {
        VersionUpdateListener(BaseView baseView) {
            super(baseView);
        }

        @Override
        public void onNext(UpdateVerson updateVerson) {
            ((AccountSecurity) UserPersenter.this.baseView).updateVersion(updateVerson);
        }
    }
}
