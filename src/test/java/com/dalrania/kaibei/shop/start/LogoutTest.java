/*
 * Sign in on the server and open MainActivity's Mine tab until it shows the signed-in name. Then
 * log out from SettingActivity and check that the token is gone, that LoginActivity is started and
 * that the Mine tab returns to its sign-in label. The ActivityController is kept so that
 * MainActivity can be paused and resumed after the logout, which is when the tab is checked again.
 */
package com.dalrania.kaibei.shop.start;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.next;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dalrania.kaibei.MainActivity;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activity.SettingActivity;
import com.dalrania.kaibei.ui.activity.login.LoginActivity;
import com.dalrania.kaibei.ui.fragment.MineFragment;
import com.dalrania.kaibei.utils.TokenUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** 退出登录 in the settings (from the Mine tab) drops the token and opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void logOutFromTheSettings() {
        TestSupport.signInShop("13704000701");
        // The controller is kept, not only the activity, for the pause and resume at the end.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        click(main.findViewById(R.id.ly_mine));
        View mine = StartSupport.shownTab(main, MineFragment.class).getView();
        // The expected name is 用户 followed by the phone's last four digits, 0701.
        waitFor("signed in", () -> "用户0701".equals(((TextView) mine.findViewById(R.id.tv_user_name)).getText().toString()));

        click(mine.findViewById(R.id.iv_setting));
        SettingActivity setting = next(main, SettingActivity.class);
        assertTrue(setting.findViewById(R.id.tv_exit).isShown());
        click(setting.findViewById(R.id.tv_exit));

        // Logging out finishes the settings screen and clears the token, and LoginActivity is
        // started after it.
        assertTrue(setting.isFinishing());
        assertNull(TokenUtils.getToken());
        next(setting, LoginActivity.class);
        // back on the Mine tab the user is signed out
        controller.pause().resume();
        TestSupport.settle();
        assertEquals("登录", ((TextView) mine.findViewById(R.id.tv_user_name)).getText().toString());
    }
}
