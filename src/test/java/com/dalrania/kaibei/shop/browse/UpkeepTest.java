/*
 * Tests the maintenance package screen for a stored car. Two groups load, the first comes checked
 * and sets the bottom total, and settling turns the checked groups into order lines for a shop.
 * Coupons are claimed in a dialog, and the claim is confirmed on the server with the signed-in
 * token. Unchecking every group makes settling refuse with a toast. Helpers read the bottom total,
 * count the claimable coupon rows and query the user's coupons.
 */
package com.dalrania.kaibei.shop.browse;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.next;
import static com.dalrania.kaibei.TestSupport.shows;
import static com.dalrania.kaibei.TestSupport.text;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.bean.ShopCartGoodsDetails;
import com.dalrania.kaibei.ui.activity.SureOrderActivity;
import com.dalrania.kaibei.ui.activity.UpkeepServiceActivity;
import com.dalrania.kaibei.ui.activity.UpkeepServiceCouponDialog;
import com.dalrania.kaibei.ui.activity.UpkeepServiceDetailsActivity;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The maintenance package for the car, its coupons, its details and the order. */
@RunWith(RobolectricTestRunner.class)
public class UpkeepTest {

    /** Opened as the home tab's entry opens it, with a car picked. */
    private static UpkeepServiceActivity open() {
        // The car values go into Hawk before setup, because the title check right after opening
        // expects car_name.
        Hawk.put("car_id", "1011");
        Hawk.put("car_name", "大众 朗逸 2018款");
        Hawk.put("", "440300");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpkeepServiceActivity.class);
        // id is a String here, the same form the home entry passes.
        intent.putExtra("id", "5");
        intent.putExtra("name", "");
        return Robolectric.buildActivity(UpkeepServiceActivity.class, intent).setup().get();
    }

    @Test
    public void packageCouponAndOrder() throws Exception {
        String token = TestSupport.signInShop("13606000101");
        UpkeepServiceActivity upkeep = open();
        assertEquals("大众 朗逸 2018款", text(upkeep, R.id.tv_title));
        RecyclerView groups = upkeep.findViewById(R.id.rv_car_group);
        waitFor("the package", () -> groups.getAdapter().getItemCount() == 2 && shows(groups, "壳牌超凡喜力"));
        // the first group comes checked: 329 + 29
        assertEquals("358.00", total(upkeep));
        // The first group's row is kept for its details and coupon buttons below.
        View first = groups.getChildAt(0);

        click(first.findViewById(R.id.tv_details));
        // Peeks without removing the intent so its image url can be read, and next() then opens
        // the same screen.
        Intent details = org.robolectric.Shadows.shadowOf(upkeep).peekNextStartedActivity();
        assertTrue(details.getStringExtra("webImageUrl").endsWith("img/upkeep-21.png"));
        next(upkeep, UpkeepServiceDetailsActivity.class);

        click(first.findViewById(R.id.tv_discounts));
        UpkeepServiceCouponDialog coupons = next(upkeep, UpkeepServiceCouponDialog.class);
        RecyclerView list = coupons.findViewById(R.id.rv_recyclerView);
        waitFor("coupons to claim", () -> shows(list, "立即"));
        // Counted before the claim so the wait can look for exactly one fewer claimable row.
        int before = claimable(list);
        View row = Views.reveal(list, "立即");
        // Reads the coupon title two parent levels above the claim button, where the row keeps
        // tv_coupon_info.
        String title = ((android.widget.TextView) ((View) row.getParent().getParent()).findViewById(R.id.tv_coupon_info)).getText().toString();
        click(row);
        waitFor("the claimed coupon", () -> claimable(list) == before - 1);
        // Confirms the claim on the server, matched by the coupon's title.
        assertTrue(held(token, title));
        click(coupons.findViewById(R.id.determine));
        assertTrue(coupons.isFinishing());

        click(upkeep.findViewById(R.id.tv_settle));
        // Settling starts the order screen asynchronously, so this waits for any started activity
        // first.
        waitFor("the order screen", () -> org.robolectric.Shadows.shadowOf(upkeep).peekNextStartedActivity() != null);
        Intent order = TestSupport.nextIntent(upkeep, SureOrderActivity.class);
        assertEquals(1, order.getIntExtra("orderType", 0));
        List<ShopCartGoodsDetails> lines = order.getParcelableArrayListExtra("dataList");
        assertEquals(1, lines.size());
        // 小保养 (service 21) at the nearest shop of the city that does it
        assertEquals("21", lines.get(0).getGoods_id());
        assertEquals("302", lines.get(0).getStore_id());
        // The service line carries two parts.
        assertEquals(2, lines.get(0).getParts().size());
    }

    /** Nothing checked: no order; only the second group checked: the order is for its service. */
    @Test
    public void settlingOrdersTheCheckedGroupsOnly() {
        UpkeepServiceActivity upkeep = open();
        RecyclerView groups = upkeep.findViewById(R.id.rv_car_group);
        waitFor("the package", () -> groups.getAdapter().getItemCount() == 2 && groups.getChildCount() == 2);
        // Unchecking the only checked group leaves nothing selected, so the total becomes 0.00.
        click(groups.getChildAt(0).findViewById(R.id.cb_select));
        assertEquals("0.00", total(upkeep));
        click(upkeep.findViewById(R.id.tv_settle));
        assertEquals("没有订单", TestSupport.toast());
        // Passes when nothing was started, or when something other than the order screen was
        // started.
        assertFalse(org.robolectric.Shadows.shadowOf(upkeep).peekNextStartedActivity() != null
                && SureOrderActivity.class.getName().equals(
                org.robolectric.Shadows.shadowOf(upkeep).peekNextStartedActivity().getComponent().getClassName()));

        click(groups.getChildAt(1).findViewById(R.id.cb_select));
        click(upkeep.findViewById(R.id.tv_settle));
        waitFor("the order screen", () -> org.robolectric.Shadows.shadowOf(upkeep).peekNextStartedActivity() != null);
        List<ShopCartGoodsDetails> lines = TestSupport.nextIntent(upkeep, SureOrderActivity.class).getParcelableArrayListExtra("dataList");
        // 大保养 (service 22), not the first group's 小保养
        assertEquals("22", lines.get(0).getClassifyId());
        assertEquals("22", lines.get(0).getGoods_id());
    }

    /** The total in the bottom bar (the rows have prices under the same id). */
    private static String total(UpkeepServiceActivity upkeep) {
        // Goes through the settle button's parent because the rows also use tv_price, and a lookup
        // over the whole activity could find a row's price instead.
        View bar = (View) upkeep.findViewById(R.id.tv_settle).getParent();
        return ((android.widget.TextView) bar.findViewById(R.id.tv_price)).getText().toString();
    }

    /** Rows still offering "立即领取". */
    private static int claimable(RecyclerView list) {
        // Counts only the rows that are currently laid out. Both counts are taken the same way, so
        // the difference still reflects a single claim.
        int n = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), "立即")) {
                n++;
            }
        }
        return n;
    }

    /** Whether the user's coupons (server side) include one with this title. */
    private static boolean held(String token, String title) throws Exception {
        // Asks the coupon list endpoint for up to 50 of the user's coupons in one page, then looks
        // for the title anywhere in the raw reply text.
        JsonObject reply = TestSupport.post("coupon/findcouponpager", "isAll=2&isuse=0&token=" + token + "&pageNum=0&numPerPage=50");
        return reply.toString().contains(title);
    }
}
