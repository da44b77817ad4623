/*
 * Binds a phone number to an account identified by the key from the intent's "data" extra. When
 * the phone field loses focus with 11 trimmed characters, the presenter checks the number and
 * calls back isPhone, which sets isNewPhone and toggles the password row. Tapping the timer
 * requests a verification code. Tapping login validates the input and submits the binding. Results
 * arrive in bindDataToView: on success a new number stores the returned token, fetches user info
 * and opens MainActivity, while a known number sets the password against the key.
 */
package com.dalrania.kaibei.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.MainActivity;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.UserInfoBean;
import com.dalrania.kaibei.bean.VerficodeLoginBean;
import com.dalrania.kaibei.eventbus.MainBroadcastEventBus;
import com.dalrania.kaibei.eventbus.UpDateShopCarEventBus;
import com.dalrania.kaibei.ui.presenter.userPresenter.UserPersenter;
import com.dalrania.kaibei.ui.view.TimeTextView;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.dalrania.kaibei.utils.ToastUtils;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;

public class BindingPhoneActivity extends BaseActivity<NetBean> {

    @Bind(R.id.et_phone_num)
    EditText mEtPhoneNum;
    @Bind(R.id.et_verfication_code)
    EditText mEtVerficationCode;
    @Bind(R.id.tv_take_time)
    TimeTextView mTvTakeTime;
    @Bind(R.id.ly_verfication)
    LinearLayout mLyVerfication;
    @Bind(R.id.et_pwd)
    EditText mEtPwd;
    @Bind(R.id.ly_pwd)
    LinearLayout mLyPwd;
    @Bind(R.id.tv_explain)
    TextView mTvExplain;
    @Bind(R.id.tv_login)
    TextView mTvLogin;
    @Bind(R.id.ly_title)
    TitleLayout mLyTitle;
    private UserPersenter mPersenter;
    private String mPhone;
    private String mCode;
    /**
     * Sent both with the binding request and later with setPwd.
     */
    private String mKey;
    /**
     * Captured at login and used only after the binding succeeds, in setPwd.
     */
    private String mPwd;
    /**
     * Set only by isPhone; false until then, so login requires a password by default.
     */
    private boolean isNewPhone;


    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_phone;
    }

    @Override
    protected void initView() {
        super.initView();
        mLyTitle.setTitle("绑定手机号");

        mKey = getIntent().getStringExtra("data");

        mEtPhoneNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isOnFocus) {
                // Example: "13800000000" (11 characters after trim) triggers the check on blur,
                // while 10 or 12 characters do not.
                if (!isOnFocus&&mEtPhoneNum.getText().toString().trim().length()==11) { //失去焦点
                    mPersenter.selectPhone(mEtPhoneNum.getText().toString().trim());
                }
            }
        });
    }

    @Override
    public BasePresenter getPresenter() {
        return mPersenter=new UserPersenter(this);
    }

    @Override
    public void bindDataToView(NetBean data) {
        if (data instanceof VerficodeLoginBean) {
            // Statuses 200 and 469 both count as success here; 499 gets its own message, and any
            // other status shows the server's msg.
            if (data.getStatus() == 200||data.getStatus()==469) {
                // A new number keeps the response data as user_token and moves on to user info; a
                // known number instead sets the password entered at login against mKey.
                if (isNewPhone){
                    Hawk.put("user_token",((VerficodeLoginBean) data).getData());
                    mPersenter.getUserInfo();
                }else {
                    mPersenter.setPwd(mKey, mPwd);
                }
            }else if (data.getStatus()==499){
                ToastUtils.showMsg("此号码已绑定商户端，请重新选择");
            }else {
                ToastUtils.showMsg(data.getMsg());
            }
        }else if (data instanceof UserInfoBean) {

            // is_sale is written only when both data and its isSale value are non-null.
            if (((UserInfoBean) data).getData()!=null&&((UserInfoBean) data).getData().getIsSale()!=null){
                Hawk.put("is_sale",((UserInfoBean) data).getData().getIsSale());
            }//是否为销售
            // The phone is written whether or not the is_sale check passed, as long as getData() is
            // non-null.
            if (((UserInfoBean) data).getData()!=null){
                Hawk.put("phone",((UserInfoBean) data).getData().getPhone());
            }
            // Opens MainActivity and posts UpDateShopCarEventBus and a MainBroadcastEventBus
            // carrying 0 to registered subscribers; this activity is not finished here.
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            startActivity(intent);
            EventBus.getDefault().post(new UpDateShopCarEventBus());
            EventBus.getDefault().post(new MainBroadcastEventBus(0));
            Toast.makeText(this, "登录成功", Toast.LENGTH_LONG).show();
        }
    }


    @OnClick({R.id.tv_take_time, R.id.tv_explain, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_take_time:
                // getPhomeNum stores the trimmed phone in mPhone, and login later submits that
                // captured value rather than the field's current text. The countdown starts before
                // the request is sent.
                if (getPhomeNum()) {
                    mTvTakeTime.startTime();
                    mPersenter.getVerfiCode(mPhone, "7");
                }
                break;
            case R.id.tv_explain:
                Bundle bundle=new Bundle();
                bundle.putString("title","安途养车用户协议");
                bundle.putString("url","http://m.carapp.example/user_agreement.html");
                jumpActivity(bundle, WebViewActivity.class);
                break;
            case R.id.tv_login:
                mCode=mEtVerficationCode.getText().toString().trim();
                if (TextUtils.isEmpty(mCode)){
                    ToastUtils.showMsg("请输入验证码");
                    return;
                }
                mPwd=mEtPwd.getText().toString().trim();
                // The password is checked only for a number that isn't new. Example: "abc12" (5
                // characters) is rejected, while "abc123" passes.
                if (!isNewPhone&&(TextUtils.isEmpty(mPwd)||mPwd.length()<6)){
                    ToastUtils.showMsg("请输入6位数以上的密码");
                    return;
                }
                // mPwd is not sent with the binding; it waits for the success callback.
                mPersenter.thirtBindePhone(mPhone,mCode,mKey);
                break;
        }
    }

    /**
     * Rejects only an empty trimmed value; unlike the focus check, length isn't tested.
     */
    private boolean getPhomeNum() {
        mPhone = mEtPhoneNum.getText().toString().trim();
        if (TextUtils.isEmpty(mPhone)) {
            Toast.makeText(this, getResources().getString(R.string.please_input_phone), Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * true hides the password row and lets login skip the password check; false shows the row and
     * requires at least six characters.
     */
    public void isPhone(boolean data) {
        isNewPhone=data;
        if (!data){
            mLyPwd.setVisibility(View.VISIBLE);
        }else {
            mLyPwd.setVisibility(View.GONE);
        }
    }
}
