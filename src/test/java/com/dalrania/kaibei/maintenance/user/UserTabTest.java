/*
 * Checks the main screen's user tab for a signed-in user and for a guest. The signed-in test waits
 * for the wallet to load, checks the header, then clicks each entry in turn and checks which
 * screen it starts. The guest test checks that the login prompt replaces the header, and that the
 * prompt and the wallet entries all lead to login.
 */
package com.dalrania.kaibei.maintenance.user;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activities.MainActivity;
import com.dalrania.kaibei.ui.activities.UserAddressListActivity;
import com.dalrania.kaibei.ui.activities.UserCarListActivity;
import com.dalrania.kaibei.ui.activities.UserCouponListActivity;
import com.dalrania.kaibei.ui.activities.UserFeedBackActivity;
import com.dalrania.kaibei.ui.activities.UserNormalLoginActivity;
import com.dalrania.kaibei.ui.activities.UserProfileActivity;
import com.dalrania.kaibei.ui.activities.UserSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user tab's header (name, phone, wallet: coupons, balance, points) and where its entries lead. */
@RunWith(RobolectricTestRunner.class)
public class UserTabTest {

    /**
     * Filled by Mine.openUserTab; started intents are read from this activity.
     */
    private final MainActivity[] main = new MainActivity[1];

    @Test
    public void walletShowsCouponsBalanceAndPoints() {
        TestSupport.signInMaintenance("13913000001");
        View tab = Mine.openUserTab(main);
        // Points arrive after the tab opens, and once they show 66 the other wallet fields are
        // checked without further waiting.
        waitFor("the wallet", () -> "66".equals(TestSupport.text(tab, R.id.score)));
        assertEquals("2", TestSupport.text(tab, R.id.couponCount));
        assertEquals("88.5", TestSupport.text(tab, R.id.crash));
        assertEquals("小李", TestSupport.text(tab, R.id.profile_name));
        assertEquals("13913000001", TestSupport.text(tab, R.id.profile_phone));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.infoLayout).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.click2login).getVisibility());

        // The two arrays are paired by index: each entry and the screen its click must start.
        int[] entries = {R.id.infoLayout, R.id.userCoupon, R.id.menu_address, R.id.menu_car, R.id.menu_user_feedback, R.id.setting};
        Class<?>[] screens = {UserProfileActivity.class, UserCouponListActivity.class, UserAddressListActivity.class,
                UserCarListActivity.class, UserFeedBackActivity.class, UserSettingActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(tab.findViewById(entries[i]));
            // Entries are clicked one after another on the same tab view, each followed by a check
            // of the screen it started.
            TestSupport.nextIntent(main[0], screens[i]);
        }
    }

    @Test
    public void guestIsSentToLogin() {
        View tab = Mine.openUserTab(main);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.click2login).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.infoLayout).getVisibility());
        assertEquals("0", TestSupport.text(tab, R.id.couponCount));
        // For a guest, the coupon, balance and points entries lead to login just as the prompt
        // does.
        for (int id : new int[]{R.id.click2login, R.id.userCoupon, R.id.userCrash, R.id.userScore}) {
            click(tab.findViewById(id));
            TestSupport.nextIntent(main[0], UserNormalLoginActivity.class);
        }
    }
}
