/*
 * Creates a paid goods order, which the test treats as shipped, and opens it from tab 2 of the
 * order list. Its logistics button must show the shipping code, the courier, the status and the
 * courier steps. The order's details screen is then opened, and its state row must lead to a
 * tracking screen with the order id and the order's history entries.
 */
package com.dalrania.kaibei.shop.orders;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.next;
import static com.dalrania.kaibei.TestSupport.shows;
import static com.dalrania.kaibei.TestSupport.text;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.bean.OrderModelBean;
import com.dalrania.kaibei.ui.activity.LookTransportActivity;
import com.dalrania.kaibei.ui.activity.MyOederActivity;
import com.dalrania.kaibei.ui.activity.OrderDetailsActivity;
import com.dalrania.kaibei.ui.activity.OrderTackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The logistics of a shipped order (from its row) and the order's tracking (from its details). */
@RunWith(RobolectricTestRunner.class)
public class LogisticsTest {

    @Test
    public void shippedOrderShowsItsLogisticsAndTracking() throws Exception {
        OrderModelBean shipped = Orders.goodsOrder(true);
        MyOederActivity orders = OrderListTest.open(2);
        // Taps the logistics button of the first row in the listed tab, which must be this
        // just-created order.
        click(OrderListTest.firstRow(orders, "待收货", R.id.tv_look_transport));
        LookTransportActivity transport = next(orders, LookTransportActivity.class);
        assertEquals(shipped.getShippingCode(), text(transport, R.id.tv_order_id));
        assertEquals("顺丰速运", text(transport, R.id.tv_transport));
        assertEquals("待收货", text(transport, R.id.tv_order_status));
        View steps = transport.findViewById(R.id.rv_transport);
        // Steps arrive asynchronously, so only the first is waited for; the second comes in the
        // same answer.
        waitFor("steps", () -> shows(steps, "已揽件"));
        assertTrue(shows(steps, "快件已从发货地发出"));

        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, Orders.details(shipped)).setup().get();
        // The courier name appearing is the sign that the details have loaded.
        waitFor("details", () -> text(details, R.id.tv_transport_name).equals("顺丰速运"));
        click(details.findViewById(R.id.rl_order_state));
        OrderTackActivity track = next(details, OrderTackActivity.class);
        assertEquals(shipped.getId(), text(track, R.id.tv_order_id));
        View log = track.findViewById(R.id.rv_order_tack_time);
        waitFor("tracking", () -> shows(log, "商家已发货"));
        assertTrue(shows(log, "订单已提交,等待付款"));
    }
}
