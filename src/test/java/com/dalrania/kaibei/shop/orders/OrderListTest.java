/*
 * Exercises the order list screen under Robolectric against the backend that Orders talks to. Each
 * test first makes a real order through Orders (a paid goods order is shipped at once; an unpaid
 * one waits for payment). It then opens the orders screen, either from the Mine tab or with a tab
 * index, and polls until the right tab's list shows that order. currentList finds the list of
 * whichever pager page is showing, and firstRow waits for adapter position 0. The tests therefore
 * rely on the order they just made being the newest, first row. After a row button is clicked, the
 * result is checked on the backend (status, cart count) or in the intent the screen starts.
 */
package com.dalrania.kaibei.shop.orders;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.next;
import static com.dalrania.kaibei.TestSupport.settle;
import static com.dalrania.kaibei.TestSupport.shows;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalrania.kaibei.MainActivity;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.bean.OrderModelBean;
import com.dalrania.kaibei.ui.activity.KbPayActivity;
import com.dalrania.kaibei.ui.activity.MyOederActivity;
import com.dalrania.kaibei.ui.adapter.pageadapter.FragmentsPageAdapter;
import com.dalrania.kaibei.ui.view.CusViewPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** The order list and its five status tabs; from its rows confirm receipt, buy again and pay again. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    /** The list of the tab the pager shows. */
    static RecyclerView currentList(MyOederActivity orders) {
        CusViewPage pager = orders.findViewById(R.id.cus_viewpage);
        // The page is taken from the pager's own adapter at the current item, so after a tab
        // switch this follows the newly shown fragment rather than one captured earlier.
        Fragment page = ((FragmentsPageAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        // Null until the fragment has created its view; every caller polls through waitFor instead
        // of treating the first null as a failure.
        return page.getView() == null ? null : page.getView().findViewById(R.id.recycle_list);
    }

    @Test
    public void tabsListTheOrdersOfTheirStatus() throws Exception {
        OrderModelBean unpaid = Orders.goodsOrder(false);
        OrderModelBean shipped = Orders.goodsOrder(true);
        // Opening through the Mine entry rather than open() checks which tab that entry selects;
        // the assertions below expect 待收货 among five tabs.
        MyOederActivity orders = Orders.fromMine(R.id.fl_goods_cecipt, MyOederActivity.class);
        TabLayout tabs = orders.findViewById(R.id.tab_layout);
        assertEquals(5, tabs.getTabCount());
        assertEquals("待收货", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        // Rows load asynchronously, so the test waits for the shipped order's store name before
        // reading the labels of that tab.
        waitFor("shipped order", () -> currentList(orders) != null && shows(currentList(orders), shipped.getStoreName()));
        RecyclerView list = currentList(orders);
        assertTrue(shows(list, "待收货"));
        assertTrue(shows(list, "确认收货"));
        // The unpaid order made above must not leak into the awaiting-receipt tab.
        assertTrue(!shows(list, "待付款"));

        tabs.getTabAt(1).select();
        // settle lets the pager change pages before polling, since currentList reads the pager's
        // current item.
        settle();
        waitFor("unpaid order", () -> currentList(orders) != null && shows(currentList(orders), "待付款"));
        assertTrue(!shows(currentList(orders), "待收货"));
        // The unpaid order is matched on screen by its label only; this just confirms the helper
        // returned its row.
        assertNotNull(unpaid);
    }

    /** The orders screen as MineFragment opens it on a tab. */
    static MyOederActivity open(int index) {
        // Restores the owner's token (or signs in on first use) so the screen's own requests run
        // as the order owner.
        Orders.signIn();
        // The "index" extra picks the starting tab; the tests pair 0 with a cancelled row, 1 with
        // an unpaid row and 2 with an awaiting-receipt row.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOederActivity.class).putExtra("index", index);
        return Robolectric.buildActivity(MyOederActivity.class, intent).setup().get();
    }

    /** A view of the tab's first (newest) row, once the row shows the text. */
    static View firstRow(MyOederActivity orders, String shows, int id) {
        // The list, the holder at position 0 and its text all arrive later, so each poll fetches
        // the list again instead of keeping a stale reference.
        waitFor("row showing " + shows, () -> {
            RecyclerView list = currentList(orders);
            RecyclerView.ViewHolder row = list == null ? null : list.findViewHolderForAdapterPosition(0);
            return row != null && shows(row.itemView, shows);
        });
        // Looked up again after the wait, because the lambda's locals are gone; the wait
        // guarantees that position 0 exists now.
        return currentList(orders).findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    @Test
    public void receiptIsConfirmedFromTheList() throws Exception {
        OrderModelBean shipped = Orders.goodsOrder(true);
        MyOederActivity orders = open(2);
        // The confirm-receipt button of the newest shipped order, which is the one made on the
        // line above.
        click(firstRow(orders, "待收货", R.id.tv_sure_get_goods));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.tv_confirm));
        // Confirming moves the order line to status 3 on the server; Orders.now reads it back by
        // line id until the change lands.
        waitFor("received", () -> Orders.now(shipped.getId()).getStatus() == 3);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void buyAgainPutsTheGoodsBackInTheCart() throws Exception {
        OrderModelBean order = Orders.goodsOrder(false);
        // Cancels the unpaid order on the server so it shows as 已取消, the state whose row offers
        // buy again.
        Orders.post("member/updateOrder", "id=" + order.getId() + "&state=0&reason=" + TestSupport.enc("不想买了") + "&type=2");
        // The cart survives between tests because the owner's token is reused, so the count is
        // taken relative to what is already there.
        int before = Orders.inCart();
        MyOederActivity orders = open(0);
        click(firstRow(orders, "已取消", R.id.tv_buy_again));
        // Buy again must add exactly one bottle, the quantity of the cancelled order.
        waitFor("cart", () -> Orders.inCart() == before + 1);
        waitFor("toast", () -> "添加成功".equals(TestSupport.toast()));
        // After adding to the cart, the screen must start MainActivity next.
        next(orders, MainActivity.class);
    }

    @Test
    public void payAgainOpensThePaymentForTheUnpaidOrder() throws Exception {
        OrderModelBean unpaid = Orders.goodsOrder(false);
        MyOederActivity orders = open(1);
        click(firstRow(orders, "待付款", R.id.tv_expend_state));
        // Paying is started asynchronously, so the test waits until some activity has been started
        // before asserting which one.
        waitFor("payment", () -> Shadows.shadowOf(orders).peekNextStartedActivity() != null);
        Intent pay = TestSupport.nextIntent(orders, KbPayActivity.class);
        assertEquals(unpaid.getOrderId(), pay.getStringExtra("orderId"));
        // The amount travels as a double extra; 0.001 allows for rounding in the comparison.
        assertEquals(unpaid.getPayAmount(), pay.getDoubleExtra("money", 0), 0.001);
    }
}
