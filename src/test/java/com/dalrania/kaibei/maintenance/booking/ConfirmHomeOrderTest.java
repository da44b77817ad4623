/*
 * Drives the to-home confirm screen for the wiper service under Robolectric and checks the result
 * on the test server. Each test creates its own user by phone number, opens the screen through
 * Booking.confirm and reads the shown fields by view id. The first test checks the contact,
 * address, prices and coupon count, submits, and reads back exactly one stored order. The second
 * removes the cached default address first, then expects a toast and no stored order.
 */
package com.dalrania.kaibei.maintenance.booking;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.text;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activities.MaintenanceHomeConfirmOrderActivity;
import com.dalrania.kaibei.ui.activities.OrderDetailToHomeActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;

/** Confirm a to-home order: the address, fees, submit -> OrderDetailToHomeActivity; no address. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ConfirmHomeOrderTest extends BookingTest {

    @Test
    public void homeOrderIsPlaced() {
        // A phone number no other test here uses, so the order count read back at the end holds
        // only this test's order.
        int userId = Booking.user("13912000201").getUserId();
        MaintenanceHomeConfirmOrderActivity act = Booking.confirm(MaintenanceHomeConfirmOrderActivity.class, true, "更换雨刮").get();
        // The coupon count fills in after the other fields, so waiting for it keeps the next
        // assertions from reading empty views.
        waitFor("the coupon count", () -> !text(act, R.id.couponCount).isEmpty());
        assertEquals("联系人 ：张三", text(act, R.id.in_contact));
        assertEquals("科技园1号", text(act, R.id.in_address));
        assertEquals("更换雨刮", text(act, R.id.serviceContent1));
        assertEquals("￥ 20.0", text(act, R.id.constructionPrice1));
        assertEquals("￥ 30.0", text(act, R.id.amountUpHome1));
        // a wiper pair 98 + the home price 20 + the visit 30
        assertEquals("￥148.00", text(act, R.id.amount));
        // the welcome coupon needs 100 of parts (98 here)
        assertEquals("0张可用", text(act, R.id.couponCount));
        click(act.findViewById(R.id.submitOrder));
        // The order is sent off the main thread, so the test waits until some activity has been
        // started before checking which one it is.
        waitFor("the order", () -> Shadows.shadowOf(act).peekNextStartedActivity() != null);
        TestSupport.nextIntent(act, OrderDetailToHomeActivity.class);
        assertTrue(act.isFinishing()); // placed once: no way back to submit it again
        List<String> orders = TestSupport.SERVER.maint().orderNumbers(userId);
        assertEquals(1, orders.size());
        // Index 1 of the state is 0, the same value the store test reads as 待支付.
        assertEquals(0, TestSupport.SERVER.maint().orderState(orders.get(0))[1]);
    }

    @Test
    public void withoutAnAddressTheOrderIsNotSent() {
        int userId = Booking.user("13912000202").getUserId();
        // Without the cached default address the confirm screen has no address to send.
        Hawk.delete("CACHE_DEFALADDRESS_INFO");
        MaintenanceHomeConfirmOrderActivity act = Booking.confirm(MaintenanceHomeConfirmOrderActivity.class, true, "更换雨刮").get();
        click(act.findViewById(R.id.submitOrder));
        // The toast is read right after the click with no wait, so the refusal happens before any
        // request is made.
        assertEquals(act.getString(R.string.tips_must_add_address), TestSupport.toast());
        // Settling lets any pending work finish, so an order sent late would still show up in the
        // check below.
        TestSupport.settle();
        assertTrue(TestSupport.SERVER.maint().orderNumbers(userId).isEmpty());
    }
}
