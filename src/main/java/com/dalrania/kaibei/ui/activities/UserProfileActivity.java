/*
 * Profile screen that shows the cached login data and links to the name, phone and password
 * screens. setUpViews fills the phone and nickname rows from the USER_INFO entry that the login
 * screen stores with Hawk. The two bus subscribers refresh those rows when a change reports
 * success, and doClick opens the editing screen for the tapped row.
 */
package com.dalrania.kaibei.ui.activities;

import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.model.Resp.user.UserLoginModel;
import com.dalrania.kaibei.model.event.ChangeBindPhoneEvent;
import com.dalrania.kaibei.model.event.ChangeNameEvent;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.dalrania.kaibei.ui.widget.MenuLinearLayout;
import com.orhanobut.hawk.Hawk;
import com.squareup.otto.Subscribe;

public class UserProfileActivity extends BaseActivity {
    @Bind(R.id.menu1)
    MenuLinearLayout menu1;
    @Bind(R.id.menu2)
    MenuLinearLayout menu2;
    @Bind(R.id.menu3)
    MenuLinearLayout menu3;
    @Bind(R.id.menu4)
    MenuLinearLayout menu4;


    @Override
    protected void setUpViews() {
        UserLoginModel.DataEntity dataEntity = Hawk.get("USER_INFO");
        // With no cached user data, the rows keep whatever the layout shows.
        if (null != dataEntity) {
            menu1.setMode2Content(dataEntity.getPhone());
            menu2.setMode2Content(dataEntity.getNickName());
        }
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_user_profile;
    }

    @Override
    protected String setAppBarMiddleText() {
        return mGlobalRes.getString(R.string.appbar_user_profile);
    }

    @Subscribe
    public void subsrcibeChangeNameEvent(ChangeNameEvent changeNameEvent) {
        // A failed name change leaves the row unchanged.
        if (changeNameEvent.isResult()) {
            menu2.setMode2Content(changeNameEvent.getName());
        }
    }

    @Subscribe
    public void changeBindPhoneEvent(ChangeBindPhoneEvent bindPhoneEvent) {
        // Only a successful result updates the rows, and the event's message is written into both
        // menu1 and menu2.
        if (bindPhoneEvent.getResult()) {
            menu1.setMode2Content(bindPhoneEvent.getMessage());
            menu2.setMode2Content(bindPhoneEvent.getMessage());
        }
    }

    /**
     * menu1 is not listed, so the phone row itself has no click action; the phone is changed
     * through menu3.
     */
    @OnClick({R.id.menu2, R.id.menu3, R.id.menu4})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.menu2:
                UserNameChangeActivity.startActivity(mContext);
                break;
            case R.id.menu3:
                UserChangeBindPhoneActivity.startActivity(mContext);
                break;
            case R.id.menu4:
                UserModifyPwdActivity.startActivity(mContext);
                break;
        }
    }
}
