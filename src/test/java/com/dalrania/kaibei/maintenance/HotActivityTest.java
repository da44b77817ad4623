package com.dalrania.kaibei.maintenance;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.next;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activities.MainActivity;
import com.dalrania.kaibei.ui.activities.WebViewPagerActivity;
import com.dalrania.kaibei.ui.fragments.HotActivityFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The hot activities tab: the running activities and redeeming a coupon code. */
@RunWith(RobolectricTestRunner.class)
public class HotActivityTest {

    private MainActivity main;
    private View tab;

    private void openTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The bottom bar's children are the tabs in order, and child 1 is this tab.
        click(((android.view.ViewGroup) main.findViewById(R.id.mainBottomLayout)).getChildAt(1));
        tab = TestSupport.fragment(main, HotActivityFragment.class).getView();
    }

    /**
     * main and tab are null until openTab has run. The button must be shown and labelled exchange
     * before it is pressed.
     */
    private void redeem(String code) {
        ((EditText) tab.findViewById(R.id.searchView)).setText(code);
        View exchange = tab.findViewById(R.id.searchBtn);
        assertEquals(View.VISIBLE, exchange.getVisibility());
        assertEquals(main.getString(R.string.exchange), ((android.widget.TextView) exchange).getText().toString());
        click(exchange);
    }

    @Test
    public void runningActivitiesOpenTheirPages() {
        openTab();
        assertEquals(main.getString(R.string.appbar_hot_activities), ((android.widget.TextView) tab.findViewById(R.id.middle_text)).getText().toString());
        assertEquals(View.GONE, tab.findViewById(R.id.back).getVisibility());
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        // The list fills from a server reply, so the test waits until both rows are laid out.
        waitFor("the activities", () -> list.getChildCount() == 2);
        click(list.getChildAt(0));
        WebViewPagerActivity web = next(main, WebViewPagerActivity.class);
        String url = Shadows.shadowOf(web.<WebView>findViewById(R.id.webView)).getLastLoadedUrl();
        // The first row's page carries the query aid=7&type=app, and on failure the assertion
        // message shows the whole url.
        assertTrue(url, url.endsWith("?aid=7&type=app"));
        assertEquals(main.getString(R.string.appbar_hot_activities), TestSupport.text(web, R.id.middle_text));
    }

    @Test
    public void codeRedeemsOnceForTheSignedInUser() {
        // The user signs in before the tab opens, and the id is kept to read that user's coupons
        // from the server.
        int userId = TestSupport.signInMaintenance("13911000201").getUserId();
        openTab();
        redeem("KBSTORE10");
        waitFor("the coupon", () -> TestSupport.shows(main.getWindow().getDecorView(), main.getString(R.string.tips_covert_success)));
        assertTrue(TestSupport.SERVER.maint().unusedCoupons(userId).contains("到店保养券"));

        // The same code a second time, then an unknown code, must each be refused by the server
        // with its own toast.
        redeem("KBSTORE10");
        waitFor("the refusal", () -> "该兑换码已兑换过".equals(TestSupport.toast()));
        redeem("NOSUCHCODE");
        waitFor("the refusal", () -> "兑换码无效".equals(TestSupport.toast()));
        // A count of exactly 1 shows that neither refused attempt added a second coupon.
        assertEquals(1, java.util.Collections.frequency(TestSupport.SERVER.maint().unusedCoupons(userId), "到店保养券"));
    }

    @Test
    public void redeemingNeedsASignedInUser() {
        openTab();
        redeem("KBHOME30");
        waitFor("the refusal", () -> "请先登录".equals(TestSupport.toast()));
    }
}
