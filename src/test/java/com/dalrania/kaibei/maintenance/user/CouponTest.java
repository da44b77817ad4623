/*
 * Drives the coupon list screen under Robolectric against TestSupport.SERVER, covering the pager's
 * four lists, the give dialog, code redemption and the rules page. Each test signs in a
 * maintenance account, then openCoupons goes through the user tab and returns the screen it
 * started. showTab moves the ViewPager and settles. page then polls the visible fragment until its
 * list has exactly n items, so later row lookups with getChildAt have laid-out rows to read.
 */
package com.dalrania.kaibei.maintenance.user;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.next;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activities.CouponRuleWebActivity;
import com.dalrania.kaibei.ui.activities.MainActivity;
import com.dalrania.kaibei.ui.activities.UserCouponListActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.Collections;

/** Coupons (UserCouponListActivity): the four lists, giving one to a phone, the rules page. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    /**
     * One-slot holder that Mine.openUserTab fills with the built MainActivity, so openCoupons can
     * look for the next started screen from it.
     */
    private final MainActivity[] main = new MainActivity[1];

    /**
     * Reaches the screen through the user tab's coupon entry instead of building it directly, and
     * returns whatever activity that click started, via TestSupport.next.
     */
    private UserCouponListActivity openCoupons() {
        View tab = Mine.openUserTab(main);
        click(tab.findViewById(R.id.userCoupon));
        return next(main[0], UserCouponListActivity.class);
    }

    /** The list of the pager's current page once it shows n rows. */
    private static RecyclerView page(UserCouponListActivity coupons, int n) {
        // An array lets the polling lambda hand the found list back, since a lambda can only
        // capture effectively final locals.
        RecyclerView[] rv = new RecyclerView[1];
        waitFor(n + " coupons", () -> {
            Fragment f = shown(coupons);
            // The lookup is redone on every poll because the visible fragment and its view change
            // while the pager settles; any missing piece counts as not ready.
            rv[0] = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.recyclerView);
            // Both counts must equal n: the adapter count alone can match before the rows are laid
            // out. With n = 0 this waits for an attached but empty list.
            return rv[0] != null && rv[0].getAdapter() != null && rv[0].getAdapter().getItemCount() == n && rv[0].getChildCount() == n;
        });
        return rv[0];
    }

    /**
     * Returns the first fragment that is both marked user-visible and resumed. The pager keeps
     * neighbouring pages resumed too, so the hint is what singles out the current one. Returns
     * null while no fragment qualifies.
     */
    private static Fragment shown(UserCouponListActivity coupons) {
        for (Fragment f : coupons.getSupportFragmentManager().getFragments()) {
            if (f != null && f.getUserVisibleHint() && f.isResumed()) {
                return f;
            }
        }
        return null;
    }

    private static void showTab(UserCouponListActivity coupons, int i) {
        ((ViewPager) coupons.findViewById(R.id.viewPager)).setCurrentItem(i);
        // Settling lets the pager switch pages and start the new page's load before page() begins
        // polling.
        TestSupport.settle();
    }

    @Test
    public void fourListsShowUnusedUsedExpiredAndGivenCoupons() {
        TestSupport.signInMaintenance("13913000001");
        UserCouponListActivity coupons = openCoupons();
        assertEquals(coupons.getString(R.string.appbar_coupon_list), TestSupport.text(coupons, R.id.middle_text));
        // This account's unused list holds two coupons, a store one and a home one, each checked
        // by the text its row shows.
        RecyclerView unused = page(coupons, 2);
        View store = TestSupport.row(unused, "到店券");
        assertTrue(TestSupport.shows(store, "立 减 10"));
        assertTrue(TestSupport.shows(store, "小保养、大保养"));
        assertTrue(TestSupport.shows(store, "赠送"));
        assertTrue(TestSupport.shows(TestSupport.row(unused, "上门券"), "满 100减20"));

        // Tabs 1, 2 and 3 are the used, expired and given lists, each checked by the badge on its
        // single row.
        showTab(coupons, 1);
        assertTrue(TestSupport.shows(page(coupons, 1), "已用"));
        showTab(coupons, 2);
        assertTrue(TestSupport.shows(page(coupons, 1), "过期"));
        showTab(coupons, 3);
        // The given list is expected empty for this account; the wait itself is the assertion.
        page(coupons, 0);
    }

    @Test
    public void couponIsGivenToAnotherUsersPhone() {
        // The receiving phone is signed in first so the server knows its account. The second
        // sign-in leaves the giver as the current user.
        TestSupport.signInMaintenance("13913000502");
        int giver = TestSupport.signInMaintenance("13913000501").getUserId();
        int taker = TestSupport.SERVER.maint().userId("13913000502");
        UserCouponListActivity coupons = openCoupons();
        RecyclerView unused = page(coupons, 1);
        // The give dialog opens in the same window, and the phone field's parent is taken as the
        // dialog so its own confirm button is found.
        click(unused.getChildAt(0).findViewById(R.id.presenter));
        EditText phone = coupons.findViewById(R.id.inputPhone);
        assertNotNull(phone);
        View dialog = (View) phone.getParent();
        click(dialog.findViewById(R.id.confirm));
        // An empty phone is refused right away with a toast, so no wait is needed.
        assertEquals(coupons.getString(R.string.check_register_empty_phone), TestSupport.toast());

        // Seven digits fail the phone check; that answer is awaited rather than asserted at once.
        phone.setText("1391300");
        click(dialog.findViewById(R.id.confirm));
        waitFor("the refusal", () -> "请输入正确的手机号码".equals(TestSupport.toast()));

        // The dialog is opened again and the field is looked up afresh for the second attempt.
        click(unused.getChildAt(0).findViewById(R.id.presenter));
        phone = coupons.findViewById(R.id.inputPhone);
        phone.setText("13913000502");
        click(((View) phone.getParent()).findViewById(R.id.confirm));
        waitFor("the gift", () -> coupons.getString(R.string.tips_send_success).equals(TestSupport.toast()));
        // Giving moves the coupon: the giver has no unused coupon left, and the taker now holds
        // two of that name.
        assertEquals(Collections.emptyList(), TestSupport.SERVER.maint().unusedCoupons(giver));
        assertEquals(Arrays.asList("新用户保养券", "新用户保养券"), TestSupport.SERVER.maint().unusedCoupons(taker));

        // Tab 3 lists the given coupon with its badge, and that row's give button is disabled.
        showTab(coupons, 3);
        RecyclerView given = page(coupons, 1);
        assertTrue(TestSupport.shows(given, "已赠"));
        assertFalse(given.getChildAt(0).findViewById(R.id.presenter).isEnabled());
    }

    @Test
    public void codeIsRedeemedIntoTheUnusedList() {
        TestSupport.signInMaintenance("13913000503");
        UserCouponListActivity coupons = openCoupons();
        // Waiting for the single starting coupon first means the later count of two shows that the
        // redeemed one was added.
        page(coupons, 1);
        click(coupons.findViewById(R.id.convert));
        // An empty code is refused at once with a toast.
        assertEquals(coupons.getString(R.string.check_empty_coupon), TestSupport.toast());
        ((EditText) coupons.findViewById(R.id.convertCoupon)).setText("KBHOME30");
        click(coupons.findViewById(R.id.convert));
        // Success shows a dialog in the window, and its confirm button must be pressed before the
        // list is checked.
        waitFor("the redemption", () -> TestSupport.shows(coupons.getWindow().getDecorView(), coupons.getString(R.string.tips_covert_success)));
        click(Mine.withText(coupons.getWindow().getDecorView(), coupons.getString(R.string.confirm)));
        assertTrue(TestSupport.shows(page(coupons, 2), "满 200减30"));
    }

    @Test
    public void rulesPageOpens() {
        TestSupport.signInMaintenance("13913000504");
        UserCouponListActivity coupons = openCoupons();
        // The rules button is pressed only once the app configuration has been stored.
        waitFor("the app configuration", () -> Hawk.get("EXPENSE_PRICE") != null);
        click(coupons.findViewById(R.id.bar_right));
        CouponRuleWebActivity rules = next(coupons, CouponRuleWebActivity.class);
        assertEquals(coupons.getString(R.string.coupon_rult), TestSupport.text(rules, R.id.middle_text));
        // The page is the server's base URL plus h5/couponRules.html; Robolectric's WebView shadow
        // records the last loaded URL instead of rendering it.
        assertEquals(TestSupport.SERVER.url() + "h5/couponRules.html",
                Shadows.shadowOf(rules.<WebView>findViewById(R.id.baseweb_webview)).getLastLoadedUrl());
    }
}
