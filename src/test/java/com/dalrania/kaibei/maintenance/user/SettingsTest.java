/*
 * Walks the settings screen for a signed-in user, from the user tab through the version label, the
 * update check and the about page to logging out, and checks that a guest has no logout button.
 * Logout is verified on the user tab view still held from before, whose wallet fields must fall
 * back to zero.
 */
package com.dalrania.kaibei.maintenance.user;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.next;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.webkit.WebView;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activities.AboutUsActivity;
import com.dalrania.kaibei.ui.activities.MainActivity;
import com.dalrania.kaibei.ui.activities.UserSettingActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Settings (UserSettingActivity): version, update check (the UMeng stand-in: no update), about us, log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Filled by Mine.openUserTab.
     */
    private final MainActivity[] main = new MainActivity[1];

    @Test
    public void versionUpdateCheckAboutAndLogout() {
        TestSupport.signInMaintenance("13913000001");
        View tab = Mine.openUserTab(main);
        // Waiting for the wallet and the configuration means the tab's loads are done, so the
        // zeros after logout come from logging out and not from data still arriving.
        waitFor("the wallet", () -> "66".equals(TestSupport.text(tab, R.id.score)));
        waitFor("the app configuration", () -> Hawk.get("EXPENSE_PRICE") != null);
        click(tab.findViewById(R.id.setting));
        UserSettingActivity settings = next(main[0], UserSettingActivity.class);
        assertEquals("1.0.0", TestSupport.text(settings, R.id.version_tv));

        click(settings.findViewById(R.id.check_update_ll));
        // The update answer arrives later, so its toast is awaited.
        waitFor("the update answer", () -> settings.getString(R.string.already_lastet).equals(TestSupport.toast()));

        click(settings.findViewById(R.id.abou_us_tv));
        AboutUsActivity about = next(settings, AboutUsActivity.class);
        assertEquals("关于我们", TestSupport.text(about, R.id.middle_text));
        // The about page is the server's base URL plus h5/aboutUs.html, as recorded by the WebView
        // shadow.
        assertEquals(TestSupport.SERVER.url() + "h5/aboutUs.html",
                Shadows.shadowOf(about.<WebView>findViewById(R.id.about_us_webview)).getLastLoadedUrl());

        assertEquals(View.VISIBLE, settings.findViewById(R.id.exitLogin).getVisibility());
        // Logout finishes the screen and clears the cached user at once, without a wait.
        click(settings.findViewById(R.id.exitLogin));
        assertTrue(settings.isFinishing());
        assertNull(Hawk.get("USER_INFO"));
        // The tab's points, balance and coupon count fall back to 0 on the existing view.
        assertEquals("0", TestSupport.text(tab, R.id.score));
        assertEquals("0", TestSupport.text(tab, R.id.crash));
        assertEquals("0", TestSupport.text(tab, R.id.couponCount));
    }

    @Test
    public void guestHasNoLogout() {
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        assertEquals(View.GONE, settings.findViewById(R.id.exitLogin).getVisibility());
    }
}
