/*
 * Shows the "mine" page: account name and avatar, balance, coupon and car counts, and a badge with
 * a count for each order state. On resume it either resets everything to a logged-out look when no
 * token is stored, or asks the presenter for user info, order counts and refresh data. Each reply
 * comes back through bindDataToView, which fills the views according to the reply's concrete bean
 * type. Taps go through one handler that sends users without a token to login and otherwise opens
 * the matching screen. A shop-car update event on the event bus hides all order badges until the
 * next count reply arrives.
 */
package com.dalrania.kaibei.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseFragment;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.MoneyCounpBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.OrderNumBean;
import com.dalrania.kaibei.bean.UserInfoBean;
import com.dalrania.kaibei.eventbus.UpDateShopCarEventBus;
import com.dalrania.kaibei.ui.activity.AfterBuyActivity;
import com.dalrania.kaibei.ui.activity.BalanceActivity;
import com.dalrania.kaibei.ui.activity.MyAddressActivity;
import com.dalrania.kaibei.ui.activity.MyCarListActivity;
import com.dalrania.kaibei.ui.activity.MyCollectionActivity;
import com.dalrania.kaibei.ui.activity.MyContactsActivity;
import com.dalrania.kaibei.ui.activity.MyCouponActivity;
import com.dalrania.kaibei.ui.activity.MyOederActivity;
import com.dalrania.kaibei.ui.activity.SelfInfoActivity;
import com.dalrania.kaibei.ui.activity.SettingActivity;
import com.dalrania.kaibei.ui.activity.login.LoginActivity;
import com.dalrania.kaibei.ui.presenter.MinePersenter;
import com.dalrania.kaibei.ui.view.CusImageView;
import com.dalrania.kaibei.utils.DoubleUtils;
import com.dalrania.kaibei.utils.ImageLoadUtils;
import com.dalrania.kaibei.utils.TokenUtils;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The type argument NetBean is the common base of every reply the presenter hands back, so one
 * callback can receive user, money and order-count replies.
 */
public class MineFragment extends BaseFragment<NetBean> {
    /* 设置 */
    @Bind(R.id.iv_setting)
    ImageView mIvSetting;
    /* 用户头像 */
    @Bind(R.id.iv_user_pic)
    CusImageView mIvUserPic;
    /* 用户昵称 */
    @Bind(R.id.tv_user_name)
    TextView mTvUserName;
    /* 我的余额 */
    @Bind(R.id.tv_balance)
    TextView mTvBalance;
    /* 我的优惠卷 */
    @Bind(R.id.tv_coupon)
    TextView mTvCoupon;

    /**
     * Shows the coupon count taken from the money/coupon reply, reset to "0" when logged out.
     */
    @Bind(R.id.tv_coupon2)
    TextView mTvCoupon2;

    /**
     * Shows the car count from the same reply as the balance.
     */
    @Bind(R.id.tv_car_num)
    TextView mTvCarNum;
    /* 我的订单 */
    @Bind(R.id.tv_order)
    TextView mTvOrder;
    /**
     * Display-only label in the pending-payment area; it has no listener.
     */
    @Bind(R.id.tv_pend_payment_text)
    TextView mTvPendPaymentText;
    /* 待付款小圆点 */
    @Bind(R.id.tv_order_payment)
    TextView mTvOrderPayment;
    /**
     * Tapping this frame opens the order list at tab index 1.
     */
    @Bind(R.id.fl_payment)
    FrameLayout mFlPayment;
    /* 待收货小圆点 */
    @Bind(R.id.tv_order_goods_ceceipt)
    TextView mTvOrderGoodsCeceipt;
    /**
     * Tapping this frame opens the order list at tab index 2; its badge above shows status 2
     * counts.
     */
    @Bind(R.id.fl_goods_cecipt)
    FrameLayout mFlGoodsCecipt;
    /**
     * Badge for status 1 order counts, inside the frame that opens tab index 3.
     */
    @Bind(R.id.tv_order_service)
    TextView mTvOrderService;
    @Bind(R.id.fl_service)
    FrameLayout mFlService;
    /* 待评价小圆点 */
    @Bind(R.id.tv_order_evalute)
    TextView mTvOrderEvalute;
    /**
     * Tapping this frame opens the order list at tab index 4; its badge shows status 3 counts.
     */
    @Bind(R.id.fl_evalute)
    FrameLayout mFlEvalute;
    /* 我的地址 */
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    /* 我的联系人 */
    @Bind(R.id.tv_contacts)
    TextView mTvContacts;
    /**
     * Opens the collection screen for users with a token.
     */
    @Bind(R.id.tv_collection)
    TextView mTvCollection;
    @Bind(R.id.tv_service_phone)
    TextView mTvServicePhone;
    /**
     * The whole row takes the tap and opens the phone dialog, even without a token.
     */
    @Bind(R.id.rl_service_phone)
    RelativeLayout mRlServicePhone;
    /* 售后小圆点 */
    @Bind(R.id.tv_refund)
    TextView mTvRefund;
    /**
     * Opens the after-sales screen; its badge shows status 4 counts.
     */
    @Bind(R.id.fl_refund)
    FrameLayout mFlRefund;

    /**
     * Bound from the layout id ly_title and used only to set the title bar height.
     */
    @Bind(R.id.ly_title)
    LinearLayout mLyTop;

    /**
     * 用户信息数据
     */
    private UserInfoBean.UserInfo mUserInfo;
    /**
     * 业务层
     */
    private MinePersenter mPersenter;

    /**
     * Last balance received, kept so the balance screen can be opened with the same value; it
     * stays 0 until a money reply arrives.
     */
    private double money;

    /**
     * Creates the presenter and stores it as a side effect, which is what lets onResume tell
     * whether the presenter exists yet.
     */
    @Override
    public BasePresenter getPresenter() {
        return mPersenter = new MinePersenter(this);
    }

    /**
     * 获取布局文件id
     *
     * @return id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fargment_mine;
    }

    /**
     * Runs on every return to this page, so login or logout done elsewhere is reflected here.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Until getPresenter has assigned mPersenter there is nothing to request, so the view is
        // left as is.
        if (mPersenter == null)
            return;
        // No token means logged out: the name view turns into a small padded "登录" (login) button
        // with a rounded background, and the avatar and counters are reset.
        if (TextUtils.isEmpty(TokenUtils.getToken())) {
            mUserInfo = null;
            mTvUserName.setText("登录");
            mTvUserName.setTextSize(12);
            mTvUserName.setPadding(20, 5, 20, 5);
            mTvUserName.setBackgroundResource(R.drawable.rect_white_radius_3);
            ImageLoadUtils.loadImageCenterCrop(getActivity(), mIvUserPic, R.mipmap.user_defult_pic, R.mipmap.user_defult_pic);
            // Stores "0" under the token and sale keys so other readers of these Hawk keys see the
            // logged-out state.
            Hawk.put("user_token", "0");
            Hawk.put("is_sale", "0");
            mTvBalance.setText("0.00");
            mTvCoupon2.setText("0");
            mTvCarNum.setText("0");
        } else {
            // Three separate requests; each reply arrives on its own through bindDataToView in
            // whatever order the presenter delivers them.
            mPersenter.getUserInfo();
            mPersenter.getOrderNum();
            mPersenter.initRefreshData();
        }
    }

    /**
     * Registration here is paired with unregister in onDestroyView, so events are received only
     * while the view exists.
     */
    @Override
    protected void initView() {
        super.initView();
        setTitleHeight(mLyTop);
        EventBus.getDefault().register(this);
    }

    /**
     * Dispatches on the reply's runtime type; a reply of any other NetBean subtype only triggers
     * the success view.
     */
    @Override
    public void bindDataToView(NetBean netBean) {
        showSuccessView();
        if (netBean instanceof MoneyCounpBean) {
            money = ((MoneyCounpBean) netBean).getData().getMoney();
            // Exact zero is shown as "0.00" directly; other amounts, for example 12.5, go through
            // DoubleUtils.formatString before display.
            if(money==0){
                mTvBalance.setText("0.00");
            }else{
                mTvBalance.setText("" + DoubleUtils.formatString(((MoneyCounpBean) netBean).getData().getMoney()));
            }
            mTvCoupon2.setText("" + ((MoneyCounpBean) netBean).getData().getCoupon());
            mTvCarNum.setText("" + ((MoneyCounpBean) netBean).getData().getCarcount());
        } else if (netBean instanceof UserInfoBean) {
            // A user reply with no data is handled the same as having no token in onResume, so a
            // stale session looks logged out.
            if(((UserInfoBean) netBean).getData()==null){
                mUserInfo = null;
                mTvUserName.setText("登录");
                mTvUserName.setTextSize(12);
                mTvUserName.setPadding(20, 5, 20, 5);
                mTvUserName.setBackgroundResource(R.drawable.rect_white_radius_3);
                ImageLoadUtils.loadImageCenterCrop(getActivity(), mIvUserPic, R.mipmap.user_defult_pic, R.mipmap.user_defult_pic);
                Hawk.put("user_token", "0");
                Hawk.put("is_sale", "0");
                mTvBalance.setText("0.00");
                mTvCoupon2.setText("0");
                mTvCarNum.setText("0");
            }else{
                // If getIsSale() throws, for example on a null value, the coupon container is
                // hidden as when the value is "1"; it is shown only for other values.
                try{
                    if(((UserInfoBean) netBean).getData().getIsSale().equals("1")) {
                        mTopLyCoupon2.setVisibility(View.GONE);
                    }else{
                        mTopLyCoupon2.setVisibility(View.VISIBLE);
                    }
                }catch(Exception e){
                    mTopLyCoupon2.setVisibility(View.GONE);
                }
                // The sale flag is stored as received, outside the try block.
                Hawk.put("is_sale",((UserInfoBean) netBean).getData().getIsSale());
                // Undoes the login-button look: larger text, different padding, and no background.
                mTvUserName.setTextSize(17);
                mTvUserName.setPadding(5, 5, 20, 5);
                mUserInfo = ((UserInfoBean) netBean).getData();
                // mUserInfo is kept so the setting and profile screens can be given the phone and
                // user data later.
                Hawk.put("user_id",mUserInfo.getUserId());
                mTvUserName.setText(mUserInfo.getName());
                mTvUserName.setBackground(null);
                ImageLoadUtils.loadImageCenterCrop(getActivity(), mIvUserPic, ((UserInfoBean) netBean).getData().getAvatar(), R.mipmap.user_defult_pic);
            }
        } else if (netBean instanceof OrderNumBean) {
            // An expired-account message or missing list clears every badge and zeroes the
            // counters instead.
            if(!"帐户已经过期".equals(netBean.getMsg())&&((OrderNumBean) netBean).getData()!=null) {
                // Each list entry updates at most one badge chosen by its status; for example, an
                // entry with status 2 and count 3 shows "3" on the goods-receipt badge. Statuses
                // absent from the list leave their badge unchanged, and statuses outside 0–4 are
                // ignored.
                for (int i = 0; i < ((OrderNumBean) netBean).getData().size(); i++) {
                    if (((OrderNumBean) netBean).getData().get(i).getStatus() == 0) {
                        // A count of 0 hides the badge rather than showing "0".
                        if (((OrderNumBean) netBean).getData().get(i).getCount() == 0) {
                            mTvOrderPayment.setVisibility(View.GONE);
                        } else {
                            mTvOrderPayment.setText(((OrderNumBean) netBean).getData().get(i).getCount() + "");
                            mTvOrderPayment.setVisibility(View.VISIBLE);
                        }
                    } else if (2 == ((OrderNumBean) netBean).getData().get(i).getStatus()) {
                        if (((OrderNumBean) netBean).getData().get(i).getCount() == 0) {
                            mTvOrderGoodsCeceipt.setVisibility(View.GONE);
                        } else {
                            mTvOrderGoodsCeceipt.setText(((OrderNumBean) netBean).getData().get(i).getCount() + "");
                            mTvOrderGoodsCeceipt.setVisibility(View.VISIBLE);
                        }
                    } else if (1 == ((OrderNumBean) netBean).getData().get(i).getStatus()) {
                        if (((OrderNumBean) netBean).getData().get(i).getCount() == 0) {
                            mTvOrderService.setVisibility(View.GONE);
                        } else {
                            mTvOrderService.setText(((OrderNumBean) netBean).getData().get(i).getCount() + "");
                            mTvOrderService.setVisibility(View.VISIBLE);
                        }
                    } else if (3 == ((OrderNumBean) netBean).getData().get(i).getStatus()) {
                        if (((OrderNumBean) netBean).getData().get(i).getCount() == 0) {
                            mTvOrderEvalute.setVisibility(View.GONE);
                        } else {
                            mTvOrderEvalute.setText(((OrderNumBean) netBean).getData().get(i).getCount() + "");
                            mTvOrderEvalute.setVisibility(View.VISIBLE);
                        }
                    } else if (4 == ((OrderNumBean) netBean).getData().get(i).getStatus()) {
                        if (((OrderNumBean) netBean).getData().get(i).getCount() == 0) {
                            mTvRefund.setVisibility(View.GONE);
                        } else {
                            mTvRefund.setText(((OrderNumBean) netBean).getData().get(i).getCount() + "");
                            mTvRefund.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }else{
                mTvOrderPayment.setVisibility(View.GONE);
                mTvOrderGoodsCeceipt.setVisibility(View.GONE);
                mTvOrderService.setVisibility(View.GONE);
                mTvOrderEvalute.setVisibility(View.GONE);
                mTvRefund.setVisibility(View.GONE);
                // In this branch the balance is set to "0", not the "0.00" used elsewhere.
                mTvBalance.setText("0");
                mTvCoupon2.setText("0");
                mTvCarNum.setText("0");
            }
        }
    }

    /**
     * One handler for all 17 clickable ids, told apart by view id; a fresh Bundle is built per tap
     * and only filled on the branch that uses it.
     */
    @OnClick({R.id.iv_setting, R.id.iv_user_pic, R.id.tv_user_name,R.id.top_ly_car_num,
            R.id.top_ly_balance,R.id.top_ly_coupon,R.id.top_ly_coupon2, R.id.tv_order, R.id.fl_payment, R.id.fl_goods_cecipt,
            R.id.fl_service, R.id.fl_evalute, R.id.fl_refund, R.id.tv_address, R.id.tv_contacts,
            R.id.tv_collection, R.id.rl_service_phone})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            /* 设置 */
            case R.id.iv_setting:
                // The setting screen always gets a "phone" entry, empty before user info has
                // arrived.
                if (mUserInfo == null) {
                    bundle.putString("phone", "");
                } else {
                    bundle.putString("phone", mUserInfo.getPhone());
                }
                jumpActivity(bundle, SettingActivity.class);
                break;
            /* 头像 */
            case R.id.iv_user_pic:
                // Without a token the login screen opens; otherwise the profile screen gets
                // mUserInfo, which may still be null if the user reply has not arrived yet.
                if (TextUtils.isEmpty(TokenUtils.getToken())) {
                    jumpActivity(null, LoginActivity.class);
                } else {
                    bundle.putParcelable("user_data", mUserInfo);
                    jumpActivity(bundle, SelfInfoActivity.class);
                }
                break;
            // The name view acts only as a login button; with a token, tapping it does nothing.
            case R.id.tv_user_name:
                if (TextUtils.isEmpty(TokenUtils.getToken())){
                    Intent intent=new Intent();
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_order:
                if (TextUtils.isEmpty(TokenUtils.getToken())){
                    jumpActivity(null,LoginActivity.class);
                }else{
                    // Index 0 opens the order list at its first tab; the status frames below use 1
                    // to 4.
                    bundle.putInt("index", 0);
                    jumpActivity(bundle, MyOederActivity.class);
                }

                break;
            case R.id.tv_address:
                if (TextUtils.isEmpty(TokenUtils.getToken())){
                    jumpActivity(null,LoginActivity.class);
                }else{
                    jumpActivity(null, MyAddressActivity.class);
                }
                break;
            case R.id.tv_collection:
                if (TextUtils.isEmpty(TokenUtils.getToken())){
                    jumpActivity(null,LoginActivity.class);
                }else{
                    jumpActivity(null, MyCollectionActivity.class);
                }
                break;
            case R.id.tv_contacts:
                if (TextUtils.isEmpty(TokenUtils.getToken())){
                    jumpActivity(null,LoginActivity.class);
                }else{
                    jumpActivity(null, MyContactsActivity.class);
                }

                break;
            case R.id.rl_service_phone:
                // Available without a token.
                showPhoneDialog("400-000-0000");
                break;
            case R.id.fl_payment:

                if (TextUtils.isEmpty(TokenUtils.getToken())){
                    jumpActivity(null,LoginActivity.class);
                }else{
                    bundle.putInt("index", 1);
                    jumpActivity(bundle, MyOederActivity.class);
                }
                break;
            case R.id.fl_goods_cecipt:
                if (TextUtils.isEmpty(TokenUtils.getToken())){
                    jumpActivity(null,LoginActivity.class);
                }else{
                    bundle.putInt("index", 2);
                    jumpActivity(bundle, MyOederActivity.class);
                }
                break;
            case R.id.fl_service:

                if (TextUtils.isEmpty(TokenUtils.getToken())){
                    jumpActivity(null,LoginActivity.class);
                }else{
                    bundle.putInt("index", 3);
                    jumpActivity(bundle, MyOederActivity.class);
                }
                break;
            case R.id.fl_evalute:
                if (TextUtils.isEmpty(TokenUtils.getToken())){
                    jumpActivity(null,LoginActivity.class);
                }else{
                    bundle.putInt("index", 4);
                    jumpActivity(bundle, MyOederActivity.class);
                }
                break;
            case R.id.fl_refund:

                if (TextUtils.isEmpty(TokenUtils.getToken())){
                    jumpActivity(null,LoginActivity.class);
                }else{
                    jumpActivity(null, AfterBuyActivity.class);
                }
                break;
        case R.id.top_ly_balance:
            if(TextUtils.isEmpty(TokenUtils.getToken())){
                jumpActivity(null,LoginActivity.class);
            }else{
                // Passes the cached balance from the last money reply, 0 if none has arrived.
                bundle.putDouble("money",money);
                jumpActivity(bundle,BalanceActivity.class);
            }
            break;
        case R.id.top_ly_coupon2:
            if(TextUtils.isEmpty(TokenUtils.getToken())){
                jumpActivity(null,LoginActivity.class);
            }else{
                // Starts the coupon screen with a plain Intent and no extras.
                Intent intent=new Intent();
                intent.setClass(getActivity(), MyCouponActivity.class);
                startActivity(intent);
            }
            break;
        case R.id.top_ly_car_num:
            if(TextUtils.isEmpty(TokenUtils.getToken())){
                jumpActivity(null,LoginActivity.class);
            }else{
                jumpActivity(null,MyCarListActivity.class);
            }
            break;
        }
    }

    /**
     * Unregisters after the parent has torn down the view, matching the register call in initView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because it changes views; every badge is hidden until the next
     * order-count reply shows them again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(UpDateShopCarEventBus event) {
        mTvOrderPayment.setVisibility(View.GONE);
        mTvOrderGoodsCeceipt.setVisibility(View.GONE);
        mTvOrderService.setVisibility(View.GONE);
        mTvOrderEvalute.setVisibility(View.GONE);
        mTvRefund.setVisibility(View.GONE);
    }

    /**
     * Shown or hidden from the user reply's sale flag and bound by the same layout id as its click
     * target.
     */
    @Bind(R.id.top_ly_coupon2)
    LinearLayout mTopLyCoupon2;
}
