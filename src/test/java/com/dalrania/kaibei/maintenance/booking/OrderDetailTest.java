/*
 * Opens the detail, inventory, repair report and pay result screens for the seed user's orders and
 * checks what they show. Tests pick an order by its place in the newest-first list from orders()
 * and pass its server id, from id(), to the screen's startActivity. Each screen loads its data
 * asynchronously, so tests wait for a field to fill before asserting and follow taps into child
 * screens with next(). The cancel test then reads the order's state back from the server. The last
 * two tests use their own users to check the pay result screen with and without a payment.
 */
package com.dalrania.kaibei.maintenance.booking;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.next;
import static com.dalrania.kaibei.TestSupport.text;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activities.CarRepairReportActivity;
import com.dalrania.kaibei.ui.activities.OrderDetailActivity;
import com.dalrania.kaibei.ui.activities.OrderDetailToHomeActivity;
import com.dalrania.kaibei.ui.activities.OrderServiceInventoryActivity;
import com.dalrania.kaibei.ui.activities.PaySuccessActivity;
import com.dalrania.kaibei.ui.widget.MDDialog.SweetAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.PayHostFixture;

/**
 * Order detail and tracking (to-store detail with time axis and logistics, the service
 * inventory, the to-home detail with its team and the repair report), cancelling a paid order
 * with the refund, the pay result screen. The seed user 13912000900 has three paid orders: a
 * home visit done, a shop visit done (with a parcel), and a home visit awaiting review.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class OrderDetailTest extends BookingTest {

    /**
     * Shared by orders(); the tests that read it expect this user's three orders in a fixed order.
     */
    static final String PHONE = "13912000900";

    /** The seed user's orders, newest first: home visit done, shop visit done, home visit awaiting review. */
    static List<String> orders() {
        // Runs Booking.user first, then lists the orders by the server's user id for the phone.
        Booking.user(PHONE);
        return TestSupport.SERVER.maint().orderNumbers(TestSupport.SERVER.maint().userId(PHONE));
    }

    /**
     * The detail and pay screens take the server's numeric order id, not the order number shown to
     * users.
     */
    static int id(String orderNo) {
        return TestSupport.SERVER.maint().orderId(orderNo);
    }

    @Test
    public void storeOrderShowsItsTrackAndParcel() {
        // Index 1: the shop visit that is done and has a parcel.
        String no = orders().get(1);
        OrderDetailActivity act = TestSupport.started(OrderDetailActivity.class, from -> OrderDetailActivity.startActivity(from, id(no)));
        waitFor("the order", () -> !text(act, R.id.shopName).isEmpty());
        assertEquals("开贝汽车服务(南山店)", text(act, R.id.shopName));
        assertEquals("深圳市南山区科技园南路18号", text(act, R.id.address));
        assertEquals("小保养", text(act, R.id.service_item_tv));
        assertEquals("共1项服务", text(act, R.id.serviceCount));
        // all four steps of the time axis are done
        waitFor("the time axis", () -> act.findViewById(R.id.time_tv04).getVisibility() == View.VISIBLE);
        // The first step's time is shown as yyyy-MM-dd HH:mm:ss.
        assertTrue(text(act, R.id.time_tv01).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // 5 L of oil for the Camry at 78, a filter at 45; the shop's 60; logistics 15
        View amounts = act.findViewById(R.id.amountDetail_ll);
        assertTrue(TestSupport.shows(amounts, "¥435.0"));
        // 5 × 78 + 45 = 435 of parts; adding the shop's 60 and logistics 15 gives 510.
        assertTrue(TestSupport.shows(amounts, "¥510.0"));
        assertTrue(TestSupport.shows(act.findViewById(R.id.order_info_ll), no));
        // The order is paid, so no pay button is shown.
        assertEquals(View.GONE, act.findViewById(R.id.paynow_tv).getVisibility());

        click(act.findViewById(R.id.icExpand));
        ViewGroup parcel = act.findViewById(R.id.rlLogistics);
        // Expanding loads the parcel's track; its two entries are pickup and delivery, oldest
        // first.
        waitFor("the parcel's track", () -> parcel.getChildCount() == 2);
        assertTrue(TestSupport.shows(parcel.getChildAt(0), "深圳福田营业部已揽件"));
        assertTrue(TestSupport.shows(parcel.getChildAt(1), "开贝汽车服务(南山店)已签收"));

        click(act.findViewById(R.id.skip2inventory));
        OrderServiceInventoryActivity inventory = next(act, OrderServiceInventoryActivity.class);
        // The inventory total leaves out logistics: 435 + 60 = 495.
        assertTrue(TestSupport.shows(inventory.getWindow().getDecorView(), "服务总价 ¥ 495.0元"));
        RecyclerView lines = inventory.findViewById(R.id.recyclerView);
        waitFor("the service lines", () -> lines.getChildCount() == 1);
        assertTrue(TestSupport.shows(lines, "美孚一号 5W-30 全合成机油"));
        assertTrue(TestSupport.shows(lines, "¥ 60.0"));
    }

    @Test
    public void homeOrderShowsItsTeamAndReport() {
        // Index 0: the home visit that is done.
        String no = orders().get(0);
        OrderDetailToHomeActivity act = TestSupport.started(OrderDetailToHomeActivity.class, from -> OrderDetailToHomeActivity.startActivity(from, id(no)));
        waitFor("the order", () -> !text(act, R.id.service_item_tv).isEmpty());
        assertEquals("更换雨刮", text(act, R.id.service_item_tv));
        assertEquals(View.VISIBLE, act.findViewById(R.id.mechanic_ll).getVisibility());
        assertEquals("开贝技师一组", text(act, R.id.mechanic_name));
        // The home time axis is checked up to its third step.
        waitFor("the time axis", () -> act.findViewById(R.id.time_tv03).getVisibility() == View.VISIBLE);
        assertTrue(TestSupport.shows(act.findViewById(R.id.amountDetail_ll), "¥30.0"));

        // The menu button of the home detail opens the repair report.
        click(act.findViewById(R.id.menuNavigator));
        CarRepairReportActivity report = next(act, CarRepairReportActivity.class);
        View items = report.findViewById(R.id.service_item_ll);
        assertTrue(TestSupport.shows(items, "丰田 凯美瑞 2.0L 2015款"));
        assertTrue(TestSupport.shows(items, "14000km"));
        assertTrue(TestSupport.shows(items, "19000km"));
        assertEquals("雨刮片已更换", text(report, R.id.detection_sum_tv));
    }

    @Test
    public void tapsBeforeTheDetailsCameDoNothing() {
        // an order the server no longer has: its details never come
        OrderDetailActivity store = TestSupport.started(OrderDetailActivity.class, from -> OrderDetailActivity.startActivity(from, 999999));
        // Settling lets the failed detail request finish before the taps, so the taps meet a
        // screen that has no order data.
        TestSupport.settle();
        click(store.findViewById(R.id.icExpand));
        TestSupport.settle();
        // Expanding without details leaves the parcel view hidden.
        assertEquals(View.GONE, store.findViewById(R.id.rlLogistics).getVisibility());
        OrderDetailToHomeActivity home = TestSupport.started(OrderDetailToHomeActivity.class, from -> OrderDetailToHomeActivity.startActivity(from, 999999));
        TestSupport.settle();
        click(home.findViewById(R.id.skip2inventory));
        click(home.findViewById(R.id.menuNavigator));
        // Neither tap starts a screen when the order never loaded.
        assertNull(Shadows.shadowOf(home).peekNextStartedActivity());
    }

    @Test
    public void paidOrderIsCancelledAndRefunded() {
        // Index 2: the paid home visit awaiting review, the only one of the three that can still
        // be cancelled.
        String no = orders().get(2);
        OrderDetailToHomeActivity act = TestSupport.started(OrderDetailToHomeActivity.class, from -> OrderDetailToHomeActivity.startActivity(from, id(no)));
        waitFor("the order", () -> !text(act, R.id.service_item_tv).isEmpty());
        View cancel = act.findViewById(R.id.cancel_order_tv);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        // Paid, so only the cancel button is offered.
        assertEquals(View.GONE, act.findViewById(R.id.paynow_tv).getVisibility());
        click(cancel);
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        // The cancel dialog is confirmed by finding its button by the confirm label.
        click(Booking.labelled(dialog.getWindow().getDecorView(), act.getString(R.string.confirm)));
        waitFor("the refund", () -> "退款成功！".equals(TestSupport.toast()));
        // The cancel toast comes before the refund toast, so it is checked with showedToast after
        // the wait.
        assertTrue(ShadowToast.showedToast("订单已取消, 请申请退款"));
        assertEquals(View.GONE, cancel.getVisibility());
        // 已取消, 退款中
        assertArrayEquals(new int[]{8, 3}, java.util.Arrays.copyOf(TestSupport.SERVER.maint().orderState(no), 2));
    }

    @Test
    public void payResultShowsThePayment() {
        String no = orders().get(1);
        PayHostFixture.paid(no); // the pay host stand-in never reports a payment by itself
        PaySuccessActivity act = TestSupport.started(PaySuccessActivity.class, from -> PaySuccessActivity.startActivity(from, id(no), 1));
        waitFor("the payment", () -> !text(act, R.id.order_number).isEmpty());
        assertEquals("订单号:  " + no, text(act, R.id.order_number));
        assertTrue(text(act, R.id.pay_time).matches("支付时间: {3}\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // The paid amount is the order's 510 from the detail test.
        assertTrue(text(act, R.id.pay_amount).contains("¥510"));
        click(act.findViewById(R.id.tv_order_particulars));
        // The button on the pay result screen opens the to-store detail for this order.
        TestSupport.nextIntent(act, OrderDetailActivity.class);
    }

    @Test
    public void payResultOfAnUnpaidOrderHasNoPayTime() {
        int userId = Booking.user("13912000501").getUserId();
        // A new unpaid store order for this user, so the pay result has no payment to show.
        String no = Booking.storeOrder(userId, "13912000501", 1);
        PaySuccessActivity act = TestSupport.started(PaySuccessActivity.class, from -> PaySuccessActivity.startActivity(from, id(no), 1));
        waitFor("the answer", () -> !text(act, R.id.order_number).isEmpty());
        // The label keeps its three spaces with nothing after them.
        assertEquals("支付时间:   ", text(act, R.id.pay_time));
    }
}
