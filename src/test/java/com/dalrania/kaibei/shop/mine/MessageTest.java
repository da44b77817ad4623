/*
 * Checks the message hub end to end for a freshly signed-in shop user. A paid-order message is
 * seeded through the backend fixture, then the hub is built and the test waits for the unread
 * answer. It checks the latest content of each of the three kinds and their unread markers.
 * Opening the system list is expected to mark those messages read, so a second hub must hide only
 * the system marker. The order list is opened last, and tapping the seeded message must start the
 * order list activity at index 0. The steps share server-side read state, so their order matters.
 */
package com.dalrania.kaibei.shop.mine;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.next;
import static com.dalrania.kaibei.TestSupport.signInShop;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activity.MsgActivity;
import com.dalrania.kaibei.ui.activity.MsgDetailsActivity;
import com.dalrania.kaibei.ui.activity.MyOederActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.MessageFixture;

/** Messages: the latest unread of each kind, the lists, an order message opens the orders. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Test
    public void unreadKindsListsAndOrderMessage() {
        String token = signInShop("17100100051");
        MessageFixture.orderPaid(token, "KB17100100051", "车港湾洗车美容(南山店) 订单已支付 ￥30");
        MsgActivity hub = Robolectric.buildActivity(MsgActivity.class).setup().get();
        // The hub loads asynchronously, so the test polls until the system marker turns visible
        // before it reads any text.
        waitFor("the unread messages", () -> hub.findViewById(R.id.iv_sys_tip).getVisibility() == View.VISIBLE);
        assertEquals("欢迎来到开贝养车", TestSupport.text(hub, R.id.tv_sys_msg_content));
        assertEquals("洗车美容门店满30减10", TestSupport.text(hub, R.id.tv_act_msg_content));
        assertEquals("车港湾洗车美容(南山店) 订单已支付 ￥30", TestSupport.text(hub, R.id.tv_order_msg_content));
        assertEquals(View.VISIBLE, hub.findViewById(R.id.iv_act_tip).getVisibility());
        assertEquals(View.VISIBLE, hub.findViewById(R.id.iv_order_tip).getVisibility());

        click(hub.findViewById(R.id.rl_sys));
        MsgDetailsActivity sys = next(hub, MsgDetailsActivity.class);
        // Waiting for the row makes sure the system list has loaded before a fresh hub is built;
        // the read check below depends on that.
        Mine.waitRow(sys.findViewById(R.id.recycle_list), "欢迎使用");

        // read now: a fresh hub no longer marks the system messages
        MsgActivity again = Robolectric.buildActivity(MsgActivity.class).setup().get();
        // Waits on the activity marker instead of the system one, because the system marker is
        // expected to stay GONE and so could not show that the answer has arrived.
        waitFor("the unread messages", () -> again.findViewById(R.id.iv_act_tip).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.findViewById(R.id.iv_sys_tip).getVisibility());

        click(again.findViewById(R.id.rl_order));
        MsgDetailsActivity orders = next(again, MsgDetailsActivity.class);
        RecyclerView rows = orders.findViewById(R.id.recycle_list);
        // The row is found by the order number seeded at the start of the test, shown after the
        // order-number label.
        View row = Mine.waitRow(rows, "订单号：KB17100100051");
        click(row);
        Intent open = TestSupport.nextIntent(orders, MyOederActivity.class);
        // The default of -1 makes a missing extra fail, kept apart from the expected index 0.
        assertEquals(0, open.getIntExtra("index", -1));
    }
}
