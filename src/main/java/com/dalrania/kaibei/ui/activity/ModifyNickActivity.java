/*
 * Lets the user change their nickname and send it to the user API. initView sets the title, reads
 * the sex value from the launching intent and keeps the confirm button enabled only while the
 * trimmed text has at least four characters. onViewClicked checks the same rule again, sends the
 * token, nickname and unchanged sex value directly through Net instead of a presenter, and on a
 * 200 status closes the screen and posts the new name on the EventBus.
 */
package com.dalrania.kaibei.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.eventbus.UserInfoEventBus;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.dalrania.kaibei.utils.ToastUtils;
import com.dalrania.kaibei.utils.TokenUtils;

import org.greenrobot.eventbus.EventBus;

public class ModifyNickActivity extends BaseActivity<NetBean> {
    @Bind(R.id.ly_title)
    TitleLayout mLyTitle;
    @Bind(R.id.et_nick_name)
    EditText mEtNickName;
    @Bind(R.id.rl_nick_name)
    LinearLayout mRlNickName;
    @Bind(R.id.tv_sure)
    TextView mTvSure;
    /**
     * Not edited here: it is sent back unchanged so the update call keeps the user's current sex
     * value.
     */
    private int sex;
    String nickName;

    @Override
    public void bindDataToView(NetBean netBean) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.actiivty_modify_nick;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        mLyTitle.setTitle("修改昵称");
        // Defaults to 0 when the launching intent carries no "sex" extra.
        sex = getIntent().getIntExtra("sex", 0);
        mEtNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Greater than 3 means at least four characters after trimming: "abc" leaves
                // confirm disabled, while " abcd " trims to four and enables it.
                if (mEtNickName.getText().toString().trim().length() > 3) {
                    mTvSure.setEnabled(true);
                } else {
                    mTvSure.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }


    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        nickName = mEtNickName.getText().toString().trim();

        // Checks the rule again on click because the button state depends only on the watcher;
        // anything shorter than four characters shows the invalid-nickname toast and sends
        // nothing.
        if (!TextUtils.isEmpty(nickName)&&nickName.length()>=4) {
            Net.getUserApiIml().modifyInfo(TokenUtils.getToken(), nickName, sex, new NetSubscriber<NetBean>(new SubscriberListener<NetBean>(null) {
                @Override
                public void onNext(NetBean netBean) {
                    // Only status 200 counts as success; any other status leaves the screen open
                    // and shows nothing here.
                    if (netBean.getStatus() == 200) {
                        finish();
                        // Type 1 marks a nickname change (the phone screen posts 2), so
                        // subscribers can update the displayed name without fetching it again.
                        EventBus.getDefault().post(new UserInfoEventBus(1, nickName));
                    }
                }
            }));
        }else {
            ToastUtils.showMsg("昵称不合法");
        }

    }
}
