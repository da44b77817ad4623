/*
 * Drives the to-store confirm screen and the screens it opens: the shop chooser, a shop's details,
 * the coupon list and the service list. Each test creates its own user, opens the screen through
 * the confirm helper, which waits for the best shop to load, and reads views by id. Choices made
 * on the child screens flow back into the confirm screen's shop name, prices and totals, which the
 * tests check before submitting. After submitting, the server is queried for the stored order's
 * state, its shop and the user's unused coupons. Two tests remove the city's shops or the cached
 * address and expect a refusal.
 */
package com.dalrania.kaibei.maintenance.booking;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.next;
import static com.dalrania.kaibei.TestSupport.text;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activities.ComformOrderServiceList;
import com.dalrania.kaibei.ui.activities.MaintenanceConfirmOrderActivity;
import com.dalrania.kaibei.ui.activities.MaintenanceStoreConfirmOrderActivity;
import com.dalrania.kaibei.ui.activities.MaintenanceStoresDetailsActivity;
import com.dalrania.kaibei.ui.activities.OrderDetailActivity;
import com.dalrania.kaibei.ui.activities.ServiceStoreActivity;
import com.dalrania.kaibei.ui.activities.UserCouponListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Confirm a to-store order: the best shop, a coupon, the address, the service list, submit; no shop. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ConfirmStoreOrderTest extends BookingTest {

    /**
     * The best shop is fetched after the screen opens; waiting until its name is shown lets
     * callers assert on the shop and its prices right away.
     */
    private static MaintenanceStoreConfirmOrderActivity confirm(String... services) {
        MaintenanceStoreConfirmOrderActivity act = Booking.confirm(MaintenanceStoreConfirmOrderActivity.class, false, services).get();
        waitFor("the best shop", () -> !text(act, R.id.stores_name).isEmpty());
        return act;
    }

    @Test
    public void storeOrderWithCouponIsPlaced() {
        int userId = Booking.user("13912000101").getUserId();
        MaintenanceStoreConfirmOrderActivity act = confirm("小保养");
        assertEquals("开贝汽车服务(福田店)", text(act, R.id.stores_name));
        assertEquals("张三", text(act, R.id.hostName));
        assertEquals("13912000101", text(act, R.id.hostPhone));
        assertEquals("小保养", text(act, R.id.serviceContent));
        assertEquals("￥ 55.0", text(act, R.id.constructionPrice));
        assertEquals("￥ 15.0", text(act, R.id.amountUpStore));
        // parts 357 + the shop's 55 + logistics 15
        assertEquals("￥427.00", text(act, R.id.amount));
        assertEquals("1张可用", text(act, R.id.couponCount));

        click(act.findViewById(R.id.serviceCount));
        ComformOrderServiceList list = next(act, ComformOrderServiceList.class);
        // The service list total leaves out logistics: 357 + 55 = 412.
        assertEquals("￥ 412.0", text(list, R.id.orderTot));
        assertTrue(TestSupport.shows(list.findViewById(R.id.servicesRecycler), "美孚"));

        click(act.findViewById(R.id.couponLayout));
        UserCouponListActivity coupons = next(act, UserCouponListActivity.class);
        RecyclerView rows = coupons.findViewById(R.id.recyclerView);
        // Exactly one row, matching the "1张可用" count shown on the confirm screen.
        waitFor("the usable coupons", () -> rows.getChildCount() == 1);
        // Clicks the first view in the row that has a click listener, which picks that coupon and
        // closes the list.
        click(TestSupport.find(rows.getChildAt(0), View::hasOnClickListeners));
        assertTrue(coupons.isFinishing());
        assertEquals("￥ - 20.0", text(act, R.id.amountCoupon));
        // 427 - 20 = 407.
        assertEquals("￥407.00", text(act, R.id.actual_pay));

        click(act.findViewById(R.id.submitOrder));
        waitFor("the order", () -> Shadows.shadowOf(act).peekNextStartedActivity() != null);
        TestSupport.nextIntent(act, OrderDetailActivity.class);
        assertTrue(act.isFinishing()); // placed once: no way back to submit it again
        List<String> orders = TestSupport.SERVER.maint().orderNumbers(userId);
        assertEquals(1, orders.size());
        // 待审核, 待支付
        assertArrayEquals(new int[]{0, 0, 0, 0}, TestSupport.SERVER.maint().orderState(orders.get(0)));
        // Once the order is placed, the coupon is no longer among the user's unused ones.
        assertFalse(TestSupport.SERVER.maint().unusedCoupons(userId).contains("新用户保养券"));
    }

    @Test
    public void tabbedConfirmTotalsTheChosenServices() {
        Booking.user("13912000106");
        confirm("小保养");
        // Opened with 357f, the parts total of 小保养, which both the service row and the sum below
        // must show.
        MaintenanceConfirmOrderActivity tabs = TestSupport.started(MaintenanceConfirmOrderActivity.class,
                a -> MaintenanceConfirmOrderActivity.startActivity(a, 357f));
        // the parts of 小保养, as the service's row and the sum of the services
        assertTrue(TestSupport.shows(tabs.findViewById(R.id.frag_container), "￥ 357.0"));
        assertEquals("总价 ￥ 357.00", text(tabs, R.id.amountAllServices));
    }

    @Test
    public void anotherShopCanBeChosen() {
        Booking.user("13912000104");
        MaintenanceStoreConfirmOrderActivity act = confirm("小保养");
        click(act.findViewById(R.id.bestShopLayout));
        ServiceStoreActivity stores = next(act, ServiceStoreActivity.class);
        RecyclerView list = stores.findViewById(R.id.recyclerView);
        // Three shops offer 小保养; the list is loaded asynchronously, so the test waits for all
        // three rows.
        waitFor("the shops doing 小保养", () -> list.getChildCount() == 3);
        // nearest first, each with its price for the service
        assertEquals("开贝汽车服务(福田店)", TestSupport.text(list.getChildAt(0), R.id.stores_name));
        // Finds the select button whose parent row shows 南山店, so the choice does not depend on the
        // row order.
        View nanshan = TestSupport.find(list, v -> v.getId() == R.id.selectLayout && TestSupport.shows((View) v.getParent(), "南山店"));
        assertEquals(View.VISIBLE, nanshan.getVisibility());
        click(nanshan);
        assertTrue(stores.isFinishing());
        assertEquals("开贝汽车服务(南山店)", text(act, R.id.stores_name));
        assertEquals("￥ 60.0", text(act, R.id.constructionPrice));
        // The new shop's price changes the total: 357 + 60 + 15 = 432.
        assertEquals("￥432.00", text(act, R.id.amount));
        click(act.findViewById(R.id.submitOrder));
        waitFor("the order", () -> Shadows.shadowOf(act).peekNextStartedActivity() != null);
        int userId = TestSupport.SERVER.maint().userId("13912000104");
        String no = TestSupport.SERVER.maint().orderNumbers(userId).get(0);
        // Read from the server, so it checks that the order stored the shop chosen here and not
        // the best shop.
        assertEquals(1, TestSupport.SERVER.maint().orderShop(no));
    }

    @Test
    public void aShopCanBeChosenFromItsDetails() {
        Booking.user("13912000105");
        MaintenanceStoreConfirmOrderActivity act = confirm("小保养");
        click(act.findViewById(R.id.bestShopLayout));
        ServiceStoreActivity stores = next(act, ServiceStoreActivity.class);
        RecyclerView list = stores.findViewById(R.id.recyclerView);
        waitFor("the shops doing 小保养", () -> list.getChildCount() == 3);
        // Tapping the row itself, not its select button, opens the shop's details.
        click(TestSupport.row(list, "宝安店"));
        MaintenanceStoresDetailsActivity details = next(stores, MaintenanceStoresDetailsActivity.class);
        // Opened from the chooser, the details screen hides its own booking button and shows the
        // bottom bar with the select button.
        assertEquals(View.GONE, details.findViewById(R.id.shopSubscribe).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.bottom).getVisibility());
        click(details.findViewById(R.id.selectCurrentStore));
        assertTrue(details.isFinishing());
        // Selecting closes both the details screen and the chooser, returning to the confirm
        // screen with the new shop.
        assertTrue(stores.isFinishing());
        assertEquals("开贝汽车服务(宝安店)", text(act, R.id.stores_name));
        assertEquals("￥ 58.0", text(act, R.id.constructionPrice));
    }

    @Test
    public void withoutAShopTheOrderIsRefused() {
        int userId = Booking.user("13912000102").getUserId();
        // Switches the cached city to one where no shop offers 更换刹车片.
        com.orhanobut.hawk.Hawk.put("CACHE_CURRENT_CITY_ID", 6);
        // This test does not use the confirm helper, because its wait for a shop name would never
        // end.
        MaintenanceStoreConfirmOrderActivity act = Booking.confirm(MaintenanceStoreConfirmOrderActivity.class, false, "更换刹车片").get();
        waitFor("the answer", () -> TestSupport.toast() != null);
        assertEquals("当前城市暂无可提供所选服务的门店", TestSupport.toast());
        assertEquals("", text(act, R.id.stores_name));
        click(act.findViewById(R.id.submitOrder));
        // Submitting without a shop gives a second toast, which the test waits for before checking
        // the button and the server.
        waitFor("the refusal", () -> "请选择服务门店".equals(TestSupport.toast()));
        assertTrue(act.findViewById(R.id.submitOrder).isClickable()); // it can be sent again
        assertEquals(0, TestSupport.SERVER.maint().orderNumbers(userId).size());
    }

    @Test
    public void withoutAContactTheOrderIsNotSent() {
        Booking.user("13912000103");
        // With no cached address the contact fields stay empty, so submitting stops at the
        // host-name check.
        com.orhanobut.hawk.Hawk.delete("CACHE_DEFALADDRESS_INFO");
        MaintenanceStoreConfirmOrderActivity act = confirm("小保养");
        click(act.findViewById(R.id.submitOrder));
        assertTrue(ShadowToast.showedToast(act.getString(R.string.check_empty_hostName)));
    }
}
