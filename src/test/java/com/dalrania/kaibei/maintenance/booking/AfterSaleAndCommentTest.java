/*
 * Tests two actions reached from finished orders in the order list, using orders of a seed user
 * whose numbers come from OrderDetailTest.orders(). row starts MainActivity, switches to the
 * orders tab through Booking.orderTab and waits for the order's row. It also leaves the activity
 * in main for the later checks. The after-sale test sends an empty request and then a described
 * one, and reads the server's order state. The comment test checks the home-visit tags, the label
 * for a rating and the rating the server stored, on a 360 by 1600 dp screen.
 */
package com.dalrania.kaibei.maintenance.booking;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.next;
import static com.dalrania.kaibei.TestSupport.text;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activities.AfterSaleActivity;
import com.dalrania.kaibei.ui.activities.MainActivity;
import com.dalrania.kaibei.ui.activities.PostCommentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An after-sale request and a comment, each from a finished order of the order list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class AfterSaleAndCommentTest extends BookingTest {

    private MainActivity main;

    /** The order list's row of an order of the seed user 13912000900. */
    private View row(String orderNo) {
        // Sets main as a side effect, so row must run before anything reads main.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = Booking.orderTab(main).findViewById(R.id.recyclerView);
        waitFor("the order", () -> TestSupport.row(list, orderNo) != null);
        return TestSupport.row(list, orderNo);
    }

    @Test
    public void afterSaleIsRequested() {
        // Order 1 is finished ("服务完成"), and its cancel button offers after-sale.
        String no = OrderDetailTest.orders().get(1);
        View order = row(no);
        assertEquals("服务完成", TestSupport.text(order, R.id.order_status));
        assertEquals(main.getString(R.string.after_sale), TestSupport.text(order, R.id.cancel_tv));
        click(order.findViewById(R.id.cancel_tv));
        AfterSaleActivity act = next(main, AfterSaleActivity.class);
        assertEquals(no, text(act, R.id.orderSerial));
        assertEquals("小保养", text(act, R.id.serviceItems));
        // nothing described: the server refuses
        click(act.findViewById(R.id.submit));
        waitFor("the refusal", () -> "请描述遇到的问题".equals(TestSupport.toast()));
        // The screen stays open after the refusal.
        assertFalse(act.isFinishing());
        ((EditText) act.findViewById(R.id.content)).setText("保养后发动机有异响");
        click(act.findViewById(R.id.submit));
        // The screen finishes on success, and only then is the thanks toast read.
        waitFor("the request", act::isFinishing);
        assertEquals(act.getString(R.string.thx_feedback1), TestSupport.toast());
        // Entry 2 of orderState becomes 1 once the after-sale request is stored.
        assertEquals(1, TestSupport.SERVER.maint().orderState(no)[2]);
    }

    @Test
    public void homeOrderIsCommented() {
        // Order 0's pay button offers a comment instead of payment.
        String no = OrderDetailTest.orders().get(0);
        View order = row(no);
        assertEquals(main.getString(R.string.goto_comment), TestSupport.text(order, R.id.pay_tv));
        click(order.findViewById(R.id.pay_tv));
        PostCommentActivity act = next(main, PostCommentActivity.class);
        // The services text comes from a server reply and stays empty until it arrives.
        waitFor("the order", () -> !text(act, R.id.services_tv).isEmpty());
        assertEquals("更换雨刮", text(act, R.id.services_tv));
        RecyclerView tags = act.findViewById(R.id.recyclerView);
        waitFor("the tags", () -> tags.getChildCount() == 3);
        // the tags of a home visit
        assertTrue(TestSupport.shows(tags, "准时上门"));
        assertFalse(TestSupport.shows(tags, "环境整洁"));
        // nothing written: not sent
        click(act.findViewById(R.id.submit_comm));
        // An empty comment is refused without a request, so the toast is read at once.
        assertEquals(act.getString(R.string.please_input_comment), TestSupport.toast());
        // Clicks the tag row itself, a direct child of the list showing 准时上门, rather than a view
        // inside it.
        click(TestSupport.find(tags, v -> v.getParent() == tags && TestSupport.shows(v, "准时上门")));
        ((RatingBar) act.findViewById(R.id.colorRatingBar)).setRating(4);
        // A rating of 4 is labelled 好评.
        assertEquals("好评", text(act, R.id.level_comment_tv));
        ((EditText) act.findViewById(R.id.comment_content_tv)).setText("技师准时, 很细心");
        click(act.findViewById(R.id.submit_comm));
        waitFor("the comment", act::isFinishing);
        assertEquals("评价成功", TestSupport.toast());
        // Entry 3 of orderState holds the stored rating, here 4.
        assertEquals(4, TestSupport.SERVER.maint().orderState(no)[3]);
    }
}
