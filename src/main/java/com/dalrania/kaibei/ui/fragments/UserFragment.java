/*
 * Drives the user page, which shows profile name and phone, wallet figures and menu entries, and
 * switches between a logged-in layout and a login prompt. Being logged in means only that Hawk
 * holds an entry under "USER_INFO"; onRegisteSuccess writes it, and isLogin and
 * getLocalAccountInfos read it. setupComponent builds a Dagger MainComponent that injects the
 * interactor and supplies the presenter, whose onResume runs on every resume. The IUserView
 * methods are the rendering callbacks. Otto @Subscribe methods handle logout, phone rebind and
 * registration events, and every tap reaches one doClick that switches on the view id.
 */
package com.dalrania.kaibei.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.component.AppComponent;
import com.dalrania.kaibei.component.DaggerMainComponent;
import com.dalrania.kaibei.component.MainComponent;
import com.dalrania.kaibei.interaction.impl.UserInfoInteractorImpl;
import com.dalrania.kaibei.interaction.view.IUserView;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.listener.OnUserInfoRequestFinishedListener;
import com.dalrania.kaibei.model.Resp.user.UserInfoModel;
import com.dalrania.kaibei.model.Resp.user.UserLoginModel;
import com.dalrania.kaibei.model.Resp.user.WalletTotalModel;
import com.dalrania.kaibei.model.event.ChangeBindPhoneEvent;
import com.dalrania.kaibei.model.event.ChangeNameEvent;
import com.dalrania.kaibei.model.event.ExitLoginEvent;
import com.dalrania.kaibei.model.event.RegisterSuccessEvent;
import com.dalrania.kaibei.modules.MainModule;
import com.dalrania.kaibei.presenter.BasePresenter;
import com.dalrania.kaibei.ui.activities.UserAddressListActivity;
import com.dalrania.kaibei.ui.activities.UserCarListActivity;
import com.dalrania.kaibei.ui.activities.UserCouponListActivity;
import com.dalrania.kaibei.ui.activities.UserFeedBackActivity;
import com.dalrania.kaibei.ui.activities.UserNormalLoginActivity;
import com.dalrania.kaibei.ui.activities.UserProfileActivity;
import com.dalrania.kaibei.ui.activities.UserSettingActivity;
import com.dalrania.kaibei.ui.fragments.base.BaseFragment;
import com.dalrania.kaibei.ui.widget.MDDialog.SweetAlertDialog;
import com.dalrania.kaibei.ui.widget.MenuLinearLayout;
import com.orhanobut.hawk.Hawk;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * 我的页面
 */
public class UserFragment extends BaseFragment implements IUserView {

    @Bind(R.id.profile_image) FrameLayout mProfileImage;
    @Bind(R.id.profile_name) TextView profileName;
    @Bind(R.id.profile_phone) TextView profilePhone;
    @Bind(R.id.menu_address) MenuLinearLayout menuAddress;
    @Bind(R.id.menu_car) MenuLinearLayout menuCar;
    @Bind(R.id.menuServices_rl) RelativeLayout menuServices_rl;
    @Bind(R.id.menu_user_feedback) MenuLinearLayout menuUserFeedback;
    @Bind(R.id.score) TextView mScore;
    @Bind(R.id.crash) TextView mCrash;
    @Bind(R.id.couponCount) TextView mCouponCount;
    @Bind(R.id.userCoupon) LinearLayout mUserCouponList;
    @Bind(R.id.userCrash) LinearLayout mUserCrash;
    @Bind(R.id.userScore) LinearLayout mUserScore;
    @Bind(R.id.setting) ImageView mSetting;
    @Bind(R.id.click2login) TextView mClick2Login;
    @Bind(R.id.infoLayout) LinearLayout mInfoLayout;
    @Bind(R.id.walletInfo) LinearLayout mWalletLayout;
    @Bind(R.id.infoContainer) LinearLayout mInfoContainer;
    @Bind(R.id.user_bg) LinearLayout mUserBg;

    @BindString(R.string.artificia_contact_phone) String artificia_contact_phone;

    /**
     * Filled by UserFragment_MembersInjector during the inject call in setupComponent.
     */
    @Inject UserInfoInteractorImpl userInfoInteractor;

    /**
     * Null until setupComponent has run, so onResume relies on it having run before the first
     * resume.
     */
    BasePresenter basePresenter;

    private MainComponent mainComponent;

    /**
     * Height of the wallet row, used as the slide distance for mInfoContainer in both directions;
     * it is read only once, in setUpViews.
     */
    private int walletLaoyoutHeight;


    @Override
    protected void setUpViews() {

        // getMeasuredHeight returns the result of the last measure pass, so this keeps whatever
        // height was measured at this moment and is not updated later.
        walletLaoyoutHeight = mWalletLayout.getMeasuredHeight();
        LogUtils.d(""+walletLaoyoutHeight);
    }



    @Override
    protected void setupComponent(AppComponent component) {

        // The component depends on the app-wide component passed in and on a MainModule built
        // around this fragment.
        mainComponent = DaggerMainComponent.builder().appComponent
                (component).mainModule(new MainModule(this)).build();
        mainComponent.inject(this);

        basePresenter = mainComponent.getMainPresenter();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the login or profile screens gives the presenter
        // a chance to refresh the page.
        basePresenter.onResume();
    }


    @Override
    protected int setLayoutRes() {
        return R.layout.frag_user;
    }

    /**
     * profile_image, infoLayout and userCoupon open their own screen only when logged in, and the
     * login screen otherwise; click2login always opens the login screen.
     */
    @OnClick({R.id.menu_address, R.id.profile_image, R.id.infoLayout, R.id.click2login,
            R.id.menu_car, R.id.menuServices_rl, R.id.menu_user_feedback, R.id.setting,
            R.id.userCoupon, R.id.userCrash, R.id.userScore})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.menu_car:

                UserCarListActivity.startActivity(mContext, false);
                break;
            case R.id.profile_image:
                if (isLogin()) {
                    Intent intent = new Intent(mContext, UserProfileActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    UserNormalLoginActivity.startAct(mContext);
                }
                break;
            case R.id.infoLayout:
                if (isLogin()) {
                    Intent intent = new Intent(mContext, UserProfileActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    UserNormalLoginActivity.startAct(mContext);
                }
                break;
            case R.id.click2login:
                UserNormalLoginActivity.startAct(mContext);
                break;
            case R.id.setting:
                UserSettingActivity.startActivity(mContext);
                break;
            case R.id.menu_address:
                UserAddressListActivity.startActivity(mContext, false);
                break;
            case R.id.menuServices_rl:

                showArtificialServicePop();

                break;
            case R.id.menu_user_feedback:
                UserFeedBackActivity.starAct(mContext);
                break;
            case R.id.userCoupon:
                if (isLogin()) {
                    UserCouponListActivity.startActivity(mContext, null);
                } else {
                    UserNormalLoginActivity.startAct(mContext);
                }
                break;
            // When logged in, tapping the balance or points row does nothing; only taps made while
            // logged out open the login screen.
            case R.id.userCrash:
                if (!isLogin()) {
                    UserNormalLoginActivity.startAct(mContext);
                }
                break;
            // Ends by falling through to default, which only breaks.
            case R.id.userScore:
                if (!isLogin()) {
                    UserNormalLoginActivity.startAct(mContext);
                }
            default:
                break;
        }


    }

    @Override
    protected void afterSetUpViews() {

    }


    @Subscribe
    public void subsrcibeChangeNameEvent(ChangeNameEvent event) {

    }


    String COMM_PHONE_NUM;

    private void showArtificialServicePop() {

        // Final so the click listener below can capture it; the same value is shown as the dialog
        // title and dialled.
        final String servicePhone = getServicePhone();

        SweetAlertDialog sd = new SweetAlertDialog(mContext);

        sd.setContentText(getString(R.string.tips_need_help_1));
        // Back and outside taps both dismiss the dialog without placing a call.
        sd.setCancelable(true);
        sd.setCanceledOnTouchOutside(true);
        sd.setTitleText(servicePhone);

        sd.setConfirmText(getString(R.string.call));
        sd.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {

                // ACTION_CALL places the call directly instead of opening the dialer, which
                // Android allows only with the CALL_PHONE permission.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + servicePhone));
                startActivity(intent);

            }
        });
        sd.show();

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field, so async replies that arrive later find null fields;
        // inflateWalletInfo and the registration callback test for that first.
        ButterKnife.unbind(this);
    }


    /********************************************
     * MVP 模式部分代码
     **********************************************/
    @Override
    public long getUid() {
        return getUserId();
    }

    /**
     * 绘制用户的信息,主要包括电话 与 昵称
     */
    @Override
    public void inflateUserInfo(UserLoginModel.DataEntity model) {

        // Needs the views still bound, and unlike inflateWalletInfo it does not test for that.
        profileName.setText(model.getNickName());
        profilePhone.setText(model.getPhone());
    }

    /**
     * 绘制用户账号信息
     */
    @Override
    public void inflateWalletInfo(WalletTotalModel model) {
        // A reply that arrives after the view was unbound has nothing to fill.
        if (mInfoContainer == null) {
            return;
        }

        // translationY sets an absolute offset, not a relative one. With a 120 px wallet row, the
        // container animates over 300 ms to +120; a later renderNonLoginLayout moves it to -120,
        // travelling 240 px.
        mInfoContainer.animate().translationY(walletLaoyoutHeight)
                .setDuration(300).start();
        mWalletLayout.setVisibility(View.VISIBLE);
        // With no data, the wallet row is still shown and keeps its previous texts.
        if (model.getData() != null) {
            mCouponCount.setText(model.getData().getCountCoupon() + "");
            mCrash.setText(model.getData().getBalance() + "");
            mScore.setText(model.getData().getTotalPoint() + "");
        }

    }

    @Override
    public void save2local(UserLoginModel.DataEntity model) {

    }

    /**
     * 是否已经登陆
     */
    @Override
    public boolean isLogin() {

        // A non-null entry under "USER_INFO" is the only login test used throughout this class.
        return Hawk.get("USER_INFO") != null;
    }

    /**
     * 获取本地缓存的用户信息
     */
    @Override
    public UserLoginModel.DataEntity getLocalAccountInfos() {
        // Returns null when nobody is logged in, the same condition that isLogin tests.
        return Hawk.get("USER_INFO");
    }

    @Override
    public void renderLoginLayout() {

        // isShown is also false when an ancestor is hidden; if the info layout is already showing,
        // nothing changes, so repeated calls do no work.
        if (!mInfoLayout.isShown()) {
            mInfoLayout.setVisibility(View.VISIBLE);
            mClick2Login.setVisibility(View.GONE);
        }
    }

    @Override
    public void renderNonLoginLayout() {

        mInfoLayout.setVisibility(View.GONE);
        mClick2Login.setVisibility(View.VISIBLE);

        //将钱包信息移出显示区域
        mInfoContainer.animate().translationY(-walletLaoyoutHeight)
                .setDuration(300).start();

    }

    @Subscribe
    public void onExitLoginEvent(ExitLoginEvent event) {
        // Only a true isExit resets the three wallet counters to "0"; the name and phone texts
        // keep their old values.
        if (event.isExit()) {
            mCouponCount.setText("0");
            mCrash.setText("0");
            mScore.setText("0");
        }
    }

    @Subscribe
    public void changeBindPhoneEvent(ChangeBindPhoneEvent event) {

        // On success, the event's message is taken as the new phone number.
        if (event.getResult()) {
            profilePhone.setText(event.getMessage());

        }
    }


    @Subscribe
    public void onRegisteSuccess(RegisterSuccessEvent event) {

        String password = event.getPassword();

        // Logs in right after registration with the phone and password that the event carries.
        component.getUserInfoInteractor().login(event.getPhone(), password, 1, null
                , new OnFinishedListener<UserLoginModel>() {
                    @Override
                    public void onFinished(UserLoginModel items) {

                        // Saved before the view check, so the login persists in Hawk even when the
                        // view is already gone.
                        Hawk.put("USER_INFO", items.getData());

                        if (mInfoLayout == null) {
                            return;
                        }

                        renderLoginLayout();
                        inflateUserInfo(items.getData());

                        // A second request, keyed by the returned user id, fetches the wallet;
                        // only its onGetWalletInfoComplete acts on the reply.
                        component.getUserInfoInteractor().getWalletInfos(items.getData()
                                .getUserId(), new OnUserInfoRequestFinishedListener<UserInfoModel>() {
                            @Override
                            public void onFinished(UserInfoModel items) {

                            }

                            @Override
                            public void onGetWalletInfoComplete(WalletTotalModel model) {

                                // Wallet data is filled only when present; inflateWalletInfo's own
                                // container check still guards against an unbound view.
                                if (model.getData() != null) {

                                    inflateWalletInfo(model);

                                }

                            }
                        });

                    }
                });
    }


}
