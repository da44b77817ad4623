/*
 * Cancels orders through CancleOrderActivity, reached from a list row, from the details screen, or
 * opened directly. Each test then checks the order's status read back from the server, and for a
 * paid service also the member balance before and after. cancelWith ticks a reason by its row and
 * submits, then waits for the screen to finish and checks the success toast. The last test reopens
 * the cancel screen with the first screen's intent, so both target the same order.
 */
package com.dalrania.kaibei.shop.orders;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.next;
import static com.dalrania.kaibei.TestSupport.shows;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.bean.OrderModelBean;
import com.dalrania.kaibei.ui.activity.CancleOrderActivity;
import com.dalrania.kaibei.ui.activity.MyOederActivity;
import com.dalrania.kaibei.ui.activity.OrderDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Cancel an order with a reason, from the list (unpaid goods) and from the details (a paid service). */
@RunWith(RobolectricTestRunner.class)
public class CancelOrderTest {

    private static int status(String lineId) {
        return Orders.now(lineId).getStatus();
    }

    private static double balance() {
        // Reads the member's money from findMoneyCoupon; the form always sends x=1.
        return Orders.post("member/findMoneyCoupon", "x=1").getAsJsonObject("data").get("money").getAsDouble();
    }

    /** Ticks the reason in the listed row and submits. */
    private static void cancelWith(CancleOrderActivity cancel, int row, String reason) {
        RecyclerView reasons = cancel.findViewById(R.id.rv_reason);
        waitFor("reasons", () -> shows(reasons, reason));
        // The row index is an adapter position, and that row must already be bound or the lookup
        // finds no holder.
        click(reasons.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.cb_select));
        click(cancel.findViewById(R.id.tv_sumbit));
        waitFor("cancelled", cancel::isFinishing);
        assertEquals("取消成功", TestSupport.toast());
    }

    @Test
    public void unpaidOrderIsCancelledFromTheList() {
        OrderModelBean unpaid = Orders.goodsOrder(false);
        MyOederActivity orders = OrderListTest.open(1);
        click(OrderListTest.firstRow(orders, "待付款", R.id.tv_cancle_order));
        CancleOrderActivity cancel = next(orders, CancleOrderActivity.class);
        cancelWith(cancel, 1, "信息填写错误");
        // Status 8 is what the server holds after each successful cancel in these tests.
        assertEquals(8, status(unpaid.getId()));
    }

    @Test
    public void paidServiceIsCancelledFromItsDetailsAndRefunded() throws Exception {
        OrderModelBean service = Orders.serviceOrder(true);
        double before = balance();
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, Orders.details(service)).setup().get();
        waitFor("details", () -> shows(details.findViewById(R.id.tv_store_user_name), "王师傅"));
        click(details.findViewById(R.id.tv_cancle_order));
        CancleOrderActivity cancel = next(details, CancleOrderActivity.class);
        cancelWith(cancel, 0, "不想买了");
        assertEquals(8, status(service.getId()));
        // The balance must grow by exactly the pay amount. For example, 100.0 before and a 30.0
        // payment give 130.0; the 0.001 tolerance absorbs double rounding.
        assertEquals(before + service.getPayAmount(), balance(), 0.001);
    }

    @Test
    public void aCancelledOrderCannotBeCancelledAgain() {
        OrderModelBean unpaid = Orders.goodsOrder(false);
        // The details intent is retargeted at the cancel screen with state 0 and type 2 extras,
        // skipping the list.
        CancleOrderActivity first = Robolectric.buildActivity(CancleOrderActivity.class,
                Orders.details(unpaid).setClass(org.robolectric.RuntimeEnvironment.getApplication(), CancleOrderActivity.class)
                        .putExtra("state", 0).putExtra("type", 2)).setup().get();
        cancelWith(first, 0, "不想买了");
        // Reusing the first intent points the second screen at the order that was just cancelled.
        CancleOrderActivity again = Robolectric.buildActivity(CancleOrderActivity.class, first.getIntent()).setup().get();
        RecyclerView reasons = again.findViewById(R.id.rv_reason);
        waitFor("reasons", () -> shows(reasons, "不想买了"));
        click(again.findViewById(R.id.tv_sumbit));
        // The refusal arrives asynchronously, so the test waits for its toast and then checks that
        // the screen stays open.
        waitFor("refused", () -> "该订单当前不能取消".equals(TestSupport.toast()));
        assertTrue(!again.isFinishing());
    }
}
