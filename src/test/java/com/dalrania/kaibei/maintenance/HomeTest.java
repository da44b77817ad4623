/*
 * Tests MainActivity's home tab against the test backend. openHome builds a fresh MainActivity
 * before each test and waits until the configuration answer has been cached under EXPENSE_PRICE,
 * so fees and the service phone are in place. The tests then read Hawk and ConstantsValue, or
 * click a banner, help or item3. They follow what that starts through next, nextIntent or
 * Robolectric's shadows of the WebView and the latest dialog.
 */
package com.dalrania.kaibei.maintenance;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.next;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.config.ConstantsValue;
import com.dalrania.kaibei.model.Resp.services.ExpenseModel;
import com.dalrania.kaibei.ui.activities.MainActivity;
import com.dalrania.kaibei.ui.activities.MaintenanceSelectServiceActivity;
import com.dalrania.kaibei.ui.activities.WebViewPagerActivity;
import com.daimajia.slider.library.SliderLayout;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** The home tab: config and fees, banners, the customer-service call, the service process page. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private MainActivity main;

    @Before
    public void openHome() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // EXPENSE_PRICE appearing marks the configuration answer as handled. The fee, phone and
        // page-URL checks below all rest on it.
        waitFor("the app configuration", () -> Hawk.get("EXPENSE_PRICE") != null);
    }

    @Test
    public void configurationBringsFeesPhoneAndPages() {
        ExpenseModel.DataEntity expense = Hawk.get("EXPENSE_PRICE");
        assertEquals("400-800-6666", expense.getServicePhone());
        // A delta of 0 demands exact values: 30 for the door service and 15 for shop logistics.
        assertEquals(30, expense.getToDoorServiceCharges(), 0);
        assertEquals(15, expense.getToShopLogisticsCharges(), 0);
        // The image base equals the backend's url() itself, and the service and agreement pages
        // sit under its h5/ path.
        assertEquals(TestSupport.SERVER.url(), ConstantsValue.baseImageUrl);
        assertEquals(TestSupport.SERVER.url() + "h5/serviceIntroduction.html", ConstantsValue.SERVICE_URL);
        assertEquals(TestSupport.SERVER.url() + "h5/serviceAgreement.html", ConstantsValue.Agreement_URL);
    }

    @Test
    public void bannerOpensItsPage() {
        SliderLayout slider = main.findViewById(R.id.slider);
        // A slide is a clickable view holding slider_image, which tells it apart from the slider's
        // other children.
        java.util.function.Predicate<View> slide = v -> v.hasOnClickListeners() && v.findViewById(R.id.slider_image) != null;
        waitFor("the banners", () -> TestSupport.find(slider, slide) != null);
        // Which banner is found first depends on the slider's order, so the assertion below
        // accepts either one.
        click(TestSupport.find(slider, slide));
        WebViewPagerActivity web = next(main, WebViewPagerActivity.class);
        // The shadow of the WebView records the last URL loaded into it.
        String url = Shadows.shadowOf(web.<android.webkit.WebView>findViewById(R.id.webView)).getLastLoadedUrl();
        String title = TestSupport.text(web, R.id.middle_text);
        // Because && binds tighter than ||, this accepts the newUser URL with its title or the
        // summerCheck URL with its title, never a mix of the two. The URL is the failure message.
        assertTrue(url, url.equals(TestSupport.SERVER.url() + "h5/newUser.html") && title.equals("新用户专享")
                || url.equals(TestSupport.SERVER.url() + "h5/summerCheck.html") && title.equals("夏季空调检测"));
    }

    @Test
    public void helpOffersToCallCustomerService() {
        click(main.findViewById(R.id.help));
        // getLatestDialog is null if the help click showed no dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        View root = dialog.getWindow().getDecorView();
        assertTrue(TestSupport.shows(root, "400-800-6666"));
        assertTrue(TestSupport.shows(root, main.getString(R.string.tips_need_help_1)));
        // Picks the Button whose text equals R.string.call exactly.
        click(TestSupport.find(root, v -> v instanceof Button && ((TextView) v).getText().toString().equals(main.getString(R.string.call))));
        // Robolectric records the call intent instead of dialing, so its action and tel: data can
        // be checked.
        Intent call = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-800-6666", call.getDataString());
    }

    @Test
    public void serviceProcessPageLeadsToBooking() {
        click(main.findViewById(R.id.item3));
        WebViewPagerActivity web = next(main, WebViewPagerActivity.class);
        // item3 loads the service introduction page, the same URL that
        // configurationBringsFeesPhoneAndPages checks.
        assertEquals(TestSupport.SERVER.url() + "h5/serviceIntroduction.html",
                Shadows.shadowOf(web.<android.webkit.WebView>findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(main.getString(R.string.service_process), TestSupport.text(web, R.id.middle_text));
        View book = web.findViewById(R.id.need_maintenance);
        // The booking button must be visible on this page before it is clicked.
        assertEquals(View.VISIBLE, book.getVisibility());
        click(book);
        // nextIntent only checks the started intent's class; the activity itself is not built.
        TestSupport.nextIntent(web, MaintenanceSelectServiceActivity.class);
    }
}
