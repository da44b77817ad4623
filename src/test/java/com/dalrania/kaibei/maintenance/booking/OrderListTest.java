/*
 * Checks the orders tab of the main screen: paging, paying, cancelling, opening rows and the
 * signed-out state. openOrders builds MainActivity, stores it in the main field and returns the
 * tab view, so each test calls it before using main. Each test creates its own user and orders on
 * the server first, then waits for rows to appear, since the list loads asynchronously. row()
 * finds an order's row by its number and returns null until it is shown, which the waits rely on.
 * After paying or cancelling, the server is queried to check the stored state.
 */
package com.dalrania.kaibei.maintenance.booking;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activities.MainActivity;
import com.dalrania.kaibei.ui.activities.OrderDetailActivity;
import com.dalrania.kaibei.ui.activities.OrderDetailSelfActivity;
import com.dalrania.kaibei.ui.activities.UserNormalLoginActivity;
import com.dalrania.kaibei.ui.fragments.PayDialogFragment;
import com.dalrania.kaibei.ui.widget.MDDialog.SweetAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The order list with paging (OrderFragment), paying from it (PayDialogFragment ->
 * PayUtils -> the pay host, which never collects: the order stays unpaid), cancelling from it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class OrderListTest extends BookingTest {

    /**
     * Set by openOrders; the pay and dialog checks read the activity's fragment manager and
     * strings from it.
     */
    private MainActivity main;

    /** The orders tab of the maintenance main screen. */
    private View openOrders() {
        // setup() takes the activity through create, start and resume, so the tab is built before
        // it is looked up.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return Booking.orderTab(main);
    }

    private static RecyclerView list(View tab) {
        return tab.findViewById(R.id.recyclerView);
    }

    private static View row(View tab, String orderNo) {
        return TestSupport.row(list(tab), orderNo);
    }

    @Test
    public void ordersComeInPagesOfTen() {
        int userId = Booking.user("13912000401").getUserId();
        // Twelve orders are created only when the user has none, so a user who already has orders
        // is not given twelve more and the count stays 12.
        if (TestSupport.SERVER.maint().orderNumbers(userId).isEmpty()) {
            for (int i = 0; i < 12; i++) {
                // The third argument cycles 1, 2, 3 over the twelve orders.
                Booking.bookedVisit(userId, "13912000401", 1 + i % 3);
            }
        }
        String newest = TestSupport.SERVER.maint().orderNumbers(userId).get(0);
        View tab = openOrders();
        RecyclerView list = list(tab);
        // The adapter is attached only after the first answer, so the wait checks it for null
        // before counting: 10 of the 12 orders.
        waitFor("the first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        assertTrue(TestSupport.shows(list.getChildAt(0), newest));
        assertEquals("待付款", TestSupport.text(list.getChildAt(0), R.id.order_status));
        View swipe = tab.findViewById(R.id.swipeRefreshLayout);
        // Brings the tenth row into view and lets layout settle before the pull-up gesture.
        list.scrollToPosition(9);
        TestSupport.settle();
        Booking.pushUp(swipe);
        // The second page adds the last two: 10 + 2 = 12.
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(11);
        TestSupport.settle();
        Booking.pushUp(swipe);
        // A pull-up with no more pages toasts and leaves the list at 12.
        assertEquals("已经是最后一页了", TestSupport.toast());
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void payingLeavesTheOrderUnpaid() {
        int userId = Booking.user("13912000402").getUserId();
        String no = Booking.storeOrder(userId, "13912000402", 2);
        View tab = openOrders();
        waitFor("the order", () -> row(tab, no) != null);
        View order = row(tab, no);
        assertEquals("待付款", TestSupport.text(order, R.id.order_status));
        // 4 L of oil at 78, a filter at 45, the 福田店's 55, logistics 15
        assertEquals("￥427.0", TestSupport.text(order, R.id.orderAmount));
        // Paying from the row opens the pay sheet as a fragment tagged "tag".
        click(order.findViewById(R.id.pay_tv));
        PayDialogFragment sheet = (PayDialogFragment) main.getSupportFragmentManager().findFragmentByTag("tag");
        assertNotNull(sheet);
        View sheetView = sheet.getDialog().getWindow().getDecorView();
        assertTrue(TestSupport.shows(sheetView, "¥427.0元"));
        // Picks a pay method, then confirms with the pay button.
        click(sheetView.findViewById(R.id.alipay_rl));
        click(sheetView.findViewById(R.id.paynow_bt));
        Booking.payPage(main);
        assertTrue(ShadowToast.showedToast(main.getString(R.string.pay_fail)));
        // After the failed payment the pay_fail toast is shown and the sheet is removed.
        assertFalse(sheet.isAdded());
        // the pay host collected nothing
        assertEquals(0, TestSupport.SERVER.maint().orderState(no)[1]);
    }

    @Test
    public void anOrderIsCancelled() {
        int userId = Booking.user("13912000403").getUserId();
        String no = Booking.storeOrder(userId, "13912000403", 1);
        View tab = openOrders();
        waitFor("the order", () -> row(tab, no) != null);
        click(row(tab, no).findViewById(R.id.cancel_tv));
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(TestSupport.shows(dialog.getWindow().getDecorView(), main.getString(R.string.dialog_cancel_order)));
        // Confirms the dialog by finding its button by the confirm label.
        click(Booking.labelled(dialog.getWindow().getDecorView(), main.getString(R.string.confirm)));
        waitFor("the cancel", () -> "取消成功".equals(TestSupport.toast()));
        // Index 0 becomes 8 on the server, the value the detail test reads as 已取消.
        assertEquals(8, TestSupport.SERVER.maint().orderState(no)[0]);
        // The list reloads after the cancel; the row is looked up again because the old row view
        // may have been replaced.
        waitFor("the refreshed list", () -> row(tab, no) != null && "已取消".equals(TestSupport.text(row(tab, no), R.id.order_status)));
        // A cancelled order offers no pay button.
        assertEquals(View.GONE, row(tab, no).findViewById(R.id.pay_tv).getVisibility());
    }

    @Test
    public void rowsOpenTheirDetailScreens() {
        int userId = Booking.user("13912000404").getUserId();
        String visit = Booking.bookedVisit(userId, "13912000404", 2);
        String store = Booking.storeOrder(userId, "13912000404", 2);
        View tab = openOrders();
        // Both rows must be shown before either is tapped.
        waitFor("the orders", () -> row(tab, visit) != null && row(tab, store) != null);
        click(row(tab, store));
        TestSupport.nextIntent(main, OrderDetailActivity.class);
        click(row(tab, visit));
        // A store order opens OrderDetailActivity, a booked visit OrderDetailSelfActivity.
        TestSupport.nextIntent(main, OrderDetailSelfActivity.class);
    }

    @Test
    public void withoutSignInTheTabAsksForIt() {
        // No user is created in this test, so the tab shows the sign-in prompt instead of the
        // list.
        View tab = openOrders();
        View needLogin = tab.findViewById(R.id.needLogin);
        assertEquals(View.VISIBLE, needLogin.getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.swipeRefreshLayout).getVisibility());
        click(needLogin);
        TestSupport.nextIntent(main, UserNormalLoginActivity.class);
    }
}
