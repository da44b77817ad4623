/*
 * Drives the service-selection screen through Robolectric against the test server. Each test first
 * sets up its own user state: a signed-in phone, a phone without a car, or only a cached city. It
 * then opens the screen with Booking.open, clicks real views and asserts on the screen, the next
 * started intent, a dialog or the pre-order totals. What happens on submit depends on that user
 * state, so the sign-in call must come before open. Asynchronous loads are awaited with waitFor,
 * and navigation is followed with next and nextIntent.
 */
package com.dalrania.kaibei.maintenance.booking;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.next;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activities.MaintenanceAccessoriesActivity;
import com.dalrania.kaibei.ui.activities.MaintenancePreOrderActivity;
import com.dalrania.kaibei.ui.activities.MaintenanceSelectServiceActivity;
import com.dalrania.kaibei.ui.activities.MaintenanceStoreConfirmOrderActivity;
import com.dalrania.kaibei.ui.activities.ServiceIntroduceActivity;
import com.dalrania.kaibei.ui.activities.UserChooseBrandActivity;
import com.dalrania.kaibei.ui.activities.UserNormalLoginActivity;
import com.dalrania.kaibei.ui.widget.MDDialog.SweetAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * Select services (MaintenanceSelectServiceActivity with its two tabs), the service
 * introduction, the pre-order review with a changed part; the error paths: not signed in, no car.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class SelectServiceTest extends BookingTest {

    @Test
    public void storeAndHomeTabsListTheirServices() {
        // The store tab is shown first, so its list holds the store service 更换刹车片 and not the
        // home-only 更换雨刮.
        Booking.user("13912000001");
        MaintenanceSelectServiceActivity act = Booking.open();
        View list = act.findViewById(R.id.frag_container);
        assertTrue(TestSupport.shows(list, "更换刹车片"));
        assertFalse(TestSupport.shows(list, "更换雨刮"));
        View submit = list.findViewById(R.id.submit);
        // Nothing is checked yet, so submit starts disabled.
        assertFalse(submit.isEnabled());
        click(act.findViewById(R.id.tabUpHome));
        // Switching tabs reloads frag_container asynchronously, so the test waits for the home row
        // and then looks the container up again rather than reusing the old reference.
        waitFor("the home services", () -> Booking.row(act.findViewById(R.id.frag_container), "更换雨刮") != null);
        list = act.findViewById(R.id.frag_container);
        assertFalse(TestSupport.shows(list, "更换刹车片"));
        // tag2 visible and tag1 gone is how the selected home tab is told apart on screen.
        assertEquals(View.VISIBLE, act.findViewById(R.id.tag2).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.tag1).getVisibility());
        // Checking a single service's box is enough to enable submit.
        click(Booking.row(list, "更换雨刮").findViewById(R.id.alipaycb));
        assertTrue(list.findViewById(R.id.submit).isEnabled());
    }

    @Test
    public void chosenServicesShowTheirPartsForTheCar() {
        Booking.user("13912000001");
        // choose checks both services, submits and hands back the controller of the pre-order
        // screen; get gives the activity itself.
        MaintenancePreOrderActivity pre = Booking.choose(Booking.open(), "小保养", "更换刹车片").get();
        View root = pre.findViewById(R.id.recyclerView);
        assertTrue(TestSupport.shows(root, "美孚"));
        assertTrue(TestSupport.shows(root, "曼牌"));
        assertTrue(TestSupport.shows(root, "博世"));
        // carinfo joins brand, maker, series, engine and model year with bars.
        assertEquals("大众|上汽大众|朗逸|1.6L|2016款", TestSupport.text(pre, R.id.carinfo));
        assertEquals("共 2项服务", TestSupport.text(pre, R.id.services_count));
        // 4 L of oil at 78, a filter at 45, brake pads at 280
        assertEquals("￥ 637.0", TestSupport.text(pre, R.id.amount));
        assertTrue(pre.findViewById(R.id.submitOrder).isEnabled());
    }

    @Test
    public void introductionChecksTheService() {
        Booking.user("13912000001");
        MaintenanceSelectServiceActivity act = Booking.open();
        View list = act.findViewById(R.id.frag_container);
        // The introduction opens from the row's thumbnail, not from its checkbox.
        View big = Booking.row(list, "大保养");
        click(big.findViewById(R.id.thumbnail));
        ServiceIntroduceActivity intro = next(act, ServiceIntroduceActivity.class);
        assertEquals(act.getString(R.string.appbar_introduce_service), TestSupport.text(intro, R.id.middle_text));
        ShadowWebView web = Shadows.shadowOf((android.webkit.WebView) intro.findViewById(R.id.webView));
        // The web view is pointed at a picture on the test server, built from SERVER.url().
        assertEquals(TestSupport.SERVER.url() + "img/m-svc-2-intro.png", web.getLastLoadedUrl());
        // Submitting in the introduction finishes it and checks the service. The same row view big
        // is asserted afterwards, so the check has to land on the row already on screen.
        click(intro.findViewById(R.id.submit));
        assertTrue(intro.isFinishing());
        assertTrue(((CheckBox) big.findViewById(R.id.alipaycb)).isChecked());
        assertTrue(list.findViewById(R.id.submit).isEnabled());
    }

    @Test
    public void changedPartRepricesThePreOrder() {
        Booking.user("13912000001");
        ActivityController<MaintenancePreOrderActivity> ctl = Booking.choose(Booking.open(), "小保养");
        MaintenancePreOrderActivity pre = ctl.get();
        // The minor service alone: 4 × 78 = 312 for oil plus 45 for the filter gives 357.
        assertEquals("￥ 357.0", TestSupport.text(pre, R.id.amount));
        // The oil row is the specifyProduct view showing 美孚; its parent holds the change button.
        View oil = TestSupport.find(pre.findViewById(R.id.recyclerView), v -> v.getId() == R.id.specifyProduct
                && TestSupport.shows(v, "美孚"));
        click(((View) oil.getParent()).findViewById(R.id.change));
        MaintenanceAccessoriesActivity parts = next(pre, MaintenanceAccessoriesActivity.class);
        RecyclerView list = parts.findViewById(R.id.recyclerView);
        // The replacement list loads asynchronously and is expected to hold exactly two oils.
        waitFor("the oils", () -> list.getChildCount() == 2);
        assertTrue(TestSupport.shows(list, "壳牌"));
        // Only the clickable row showing 壳牌 is tapped; picking it finishes the parts screen.
        click(TestSupport.find(list, v -> v.hasOnClickListeners() && TestSupport.shows(v, "壳牌")));
        assertTrue(parts.isFinishing());
        // Pausing and resuming the pre-order activity stands for coming back from the parts
        // screen, so the amount is read after it returns to the front.
        ctl.pause().resume();
        // 4 L of oil at 58 instead of 78
        assertEquals("￥ 277.0", TestSupport.text(pre, R.id.amount));
        // The repriced total is 4 × 58 = 232 plus the 45 filter = 277. The list showing the new
        // oil is awaited separately, after the amount.
        waitFor("the new oil", () -> TestSupport.shows(pre.findViewById(R.id.recyclerView), "壳牌"));
        click(pre.findViewById(R.id.submitOrder));
        // The test ends once the next started intent is found to target the store confirm screen.
        Intent confirm = TestSupport.nextIntent(pre, MaintenanceStoreConfirmOrderActivity.class);
    }

    @Test
    public void withoutSignInTheLoginOpens() {
        // Only the city is cached and no one is signed in, so submit leads to the login screen
        // instead of the pre-order.
        com.orhanobut.hawk.Hawk.put("CACHE_CURRENT_CITY_ID", Booking.SHENZHEN);
        MaintenanceSelectServiceActivity act = Booking.open();
        View list = act.findViewById(R.id.frag_container);
        click(Booking.row(list, "小保养").findViewById(R.id.alipaycb));
        click(list.findViewById(R.id.submit));
        TestSupport.nextIntent(act, UserNormalLoginActivity.class);
    }

    @Test
    public void withoutACarTheUserIsAskedToAddOne() {
        // The phone from bare is signed in but has no car here, so submit raises the add-car
        // dialog.
        Booking.bare("13912000002");
        MaintenanceSelectServiceActivity act = Booking.open();
        View list = act.findViewById(R.id.frag_container);
        click(Booking.row(list, "小保养").findViewById(R.id.alipaycb));
        click(list.findViewById(R.id.submit));
        // The dialog appears only after a server round trip, so the latest dialog is polled until
        // it is a SweetAlertDialog.
        waitFor("the add-car dialog", () -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(TestSupport.shows(dialog.getWindow().getDecorView(), act.getString(R.string.you_have_non_default_car)));
        // Confirming the dialog sends the user to the brand chooser to add a car.
        click(Booking.labelled(dialog.getWindow().getDecorView(), act.getString(R.string.confirm)));
        Intent addCar = TestSupport.nextIntent(act, UserChooseBrandActivity.class);
    }
}
