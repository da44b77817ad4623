/*
 * Screen for editing the user's nickname, prefilled from the login info stored under the
 * "USER_INFO" key in Hawk. Save runs check, which validates the text with strlen and unlawful and
 * leaves a message in tips when it fails. A passing name is sent with the user id to the user-info
 * interactor. When that call finishes, the stored login info is updated, a ChangeNameEvent is
 * posted on the shared bus and the screen closes.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.model.Resp.BaseBean;
import com.dalrania.kaibei.model.Resp.user.UserLoginModel;
import com.dalrania.kaibei.model.event.ChangeNameEvent;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.dalrania.kaibei.ui.widget.ClearEditText;
import com.dalrania.kaibei.utils.BusProvider;
import com.dalrania.kaibei.utils.debug.TS;
import com.orhanobut.hawk.Hawk;

/**
 * 修改昵称
 */
public class UserNameChangeActivity extends BaseActivity {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, UserNameChangeActivity.class);
        context.startActivity(intent);
    }

    @Bind(R.id.userName)
    ClearEditText mUserName;

    @Bind(R.id.save)
    Button mSave;

    String mStrName;

    @Override
    protected void setUpViews() {
        UserLoginModel.DataEntity userInfo = (UserLoginModel.DataEntity) Hawk.get("USER_INFO");
        // mStrName keeps the name as loaded, so check can refuse to save an unchanged name.
        mStrName = userInfo.getNickName();

        if (!TextUtils.isEmpty(mStrName)) {
            mUserName.setText(mStrName);
            // Moves the cursor after the last character so typing appends to the current name.
            mUserName.setSelection(mStrName.length());
        }
    }

    @Override
    protected String setAppBarMiddleText() {
        return "修改昵称";
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_username_change;
    }

    @OnClick(R.id.save)
    public void doClick(View view) {
        if (check()) {
            final String name = mUserName.getText().toString();
            component.getUserInfoInteractor().updateUserNickName(getUserId(), name, new OnFinishedListener<BaseBean>() {
                @Override
                public void onFinished(BaseBean items) {
                    TS.Ss("修改成功！");
                    // The stored entry is rewritten before the event is posted, so a listener that
                    // reads USER_INFO when handling the event already sees the new name.
                    UserLoginModel.DataEntity userInfo = (UserLoginModel.DataEntity) Hawk.get("USER_INFO");
                    userInfo.setNickName(name);

                    Hawk.put("USER_INFO", userInfo);
                    BusProvider.getInstance().post(new ChangeNameEvent(name, true));
                    finish();
                }
            });
        } else {
            TS.Ls(tips);
        }
    }

    String tips;

    private boolean check() {
        boolean check = false;
        String username = mUserName.getText().toString();

        // Length comes from strlen, not String.length. For example, "ab" counts 2 and fails the
        // 4-20 range, while two characters from strlen's double range count 4 and pass.
        int len = strlen(username);
        if (TextUtils.isEmpty(username)) {
            tips = "昵称不能为空";
        } else if (len < 4 || len > 20) {
            tips = "昵称字符长度为4-20";
        } else if (username.equals(mStrName)) {
            tips = "请修改后在保存";
        } else {
            if (unlawful(username)) {
                tips = "存在非法字符";
            } else {
                return true;
            }
        }
        return check;
    }


    public boolean unlawful(String str) {
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……& amp;*（）——+|{}【】‘；：”“’。，、？|-]";
        // Every character matching the class is removed, so the length difference counts forbidden
        // characters; "ab!c" loses one and is rejected.
        String afterStr = str.replaceAll(regEx, "");
        int length = str.length() - afterStr.length();
        return length > 0;
    }


    /**
     * Wide characters count as two, Latin-1 characters as one, others are not counted.
     */
    public int strlen(String str) {
        int len = 0;
        for (int index = 0; index < str.length(); index++) {
            int c = str.charAt(index);
            // The ranges are tested in this order: codes 913 through 65509 add 2, codes 0 through
            // 255 add 1, and anything else, such as 256 through 912, adds nothing.
            if ((c >= 913) && (c <= 65509)) {
                len += 2;
            } else if ((c >= 0) && (c <= 255)) {
                len++;
            }
        }
        return len;
    }
}
