/*
 * Tests the service entry points: the home tab's service menu, the merchant list for a routine
 * service, and the service catalogue. Each click is followed by a check of the activity it started
 * before the next click is made. Maintenance entries open the car list until a car_id is stored in
 * Hawk, and after that the same click opens the maintenance screen. Buying from a merchant row
 * needs a sign-in, and otherwise builds an order that holds only that one service.
 */
package com.dalrania.kaibei.shop.browse;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.settle;
import static com.dalrania.kaibei.TestSupport.shows;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalrania.kaibei.MainActivity;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.bean.ShopCartGoodsDetails;
import com.dalrania.kaibei.ui.activity.GetCouponActivity;
import com.dalrania.kaibei.ui.activity.MyCarListActivity;
import com.dalrania.kaibei.ui.activity.RoutineServiceActivity;
import com.dalrania.kaibei.ui.activity.ServiceClassifyActivity;
import com.dalrania.kaibei.ui.activity.StoreDetailsActivity;
import com.dalrania.kaibei.ui.activity.SureOrderActivity;
import com.dalrania.kaibei.ui.activity.UpkeepServiceActivity;
import com.dalrania.kaibei.ui.activity.login.LoginActivity;
import com.dalrania.kaibei.ui.fragment.MainFragments;
import com.dalrania.kaibei.ui.widget.ServiceMenuLayout;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home tab's service entries, routine-service merchants, the service catalogue. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

    /**
     * Opens the merchant screen the way the menu does: an int id plus the service's display name.
     */
    static RoutineServiceActivity routine(int id, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoutineServiceActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        return Robolectric.buildActivity(RoutineServiceActivity.class, intent).setup().get();
    }

    /** Wash, polish, maintenance (needs a car), all services and the coupon centre. */
    @Test
    public void homeServiceEntries() {
        org.robolectric.android.controller.ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        View home = TestSupport.fragment(main, MainFragments.class).getView();
        RecyclerView sections = home.findViewById(R.id.recycle_list);
        // Scrolls the home sections to position 2 and settles, so the service menu row is laid out
        // before it is searched for.
        sections.scrollToPosition(2);
        settle();
        ServiceMenuLayout menu = TestSupport.first(sections, ServiceMenuLayout.class);
        RecyclerView entries = menu.findViewById(R.id.gv_service_meun);
        // The menu has five entries, four of which are clicked below. The coupon button is a
        // separate view.
        assertEquals(5, entries.getAdapter().getItemCount());

        Views.clickRow(entries, "标准洗车");
        Intent wash = TestSupport.nextIntent(main, RoutineServiceActivity.class);
        // Routine entries pass an int id (18 here, 20 for the next entry) and their label as the
        // name.
        assertEquals(18, wash.getIntExtra("id", 0));
        assertEquals("标准洗车", wash.getStringExtra("name"));
        Views.clickRow(entries, "磨泥打蜡");
        assertEquals(20, TestSupport.nextIntent(main, RoutineServiceActivity.class).getIntExtra("id", 0));

        Views.clickRow(entries, "汽车保养");
        // With no car_id stored, the maintenance entry opens the car list and shows a toast
        // instead.
        TestSupport.nextIntent(main, MyCarListActivity.class);
        assertEquals("请先确认车型", TestSupport.toast());
        Hawk.put("car_id", "1011");
        Views.clickRow(entries, "汽车保养");
        // Once car_id is set, the same entry opens the maintenance screen, passing its id as a
        // String rather than an int.
        assertEquals("5", TestSupport.nextIntent(main, UpkeepServiceActivity.class).getStringExtra("id"));

        Views.clickRow(entries, "全部服务");
        TestSupport.nextIntent(main, ServiceClassifyActivity.class);
        click(menu.findViewById(R.id.iv_get_coupon));
        TestSupport.nextIntent(main, GetCouponActivity.class);
        // Takes the main activity through the rest of its lifecycle before the test ends.
        controller.pause().stop().destroy();
    }

    /** The city's shops selling the service; buying goes to the order with that one service. */
    @Test
    public void routineMerchantsAndBuying() {
        // Signs in first, because the buy click below needs a sign-in, as the signed-out test
        // shows.
        TestSupport.signInShop("13606000001");
        Hawk.put("", "440300");
        RoutineServiceActivity wash = routine(18, "标准洗车");
        assertTrue(shows(wash.findViewById(R.id.tv_title), "标准洗车"));
        RecyclerView list = wash.findViewById(R.id.rv_list);
        waitFor("the merchants", () -> shows(list, "车港湾洗车美容(南山店)"));
        // self-run shops of the city only
        assertEquals(1, list.getAdapter().getItemCount());
        // The price and the service name shown both come from the merchant's row for this service.
        assertTrue(shows(list, "￥25") && shows(list, "轿车标准洗车"));

        click(list.getChildAt(0).findViewById(R.id.iv_logo_url));
        // Clicking the logo opens the store details with the store id as a String.
        assertEquals("301", TestSupport.nextIntent(wash, StoreDetailsActivity.class).getStringExtra("id"));

        click(list.getChildAt(0).findViewById(R.id.iv_buy));
        Intent order = TestSupport.nextIntent(wash, SureOrderActivity.class);
        // money is the service price as a String with no decimals, matching the ￥25 shown in the
        // row.
        assertEquals("25", order.getStringExtra("money"));
        List<ShopCartGoodsDetails> lines = order.getParcelableArrayListExtra("dataList");
        assertEquals(1, lines.size());
        // The single order line carries the service id 18 and the store id 301, both as Strings.
        assertEquals("18", lines.get(0).getGoods_id());
        assertEquals("301", lines.get(0).getStore_id());
    }

    /** Signed out, buying asks for the sign-in. */
    @Test
    public void buyingNeedsTheSignIn() {
        Hawk.put("", "440300");
        RoutineServiceActivity wash = routine(18, "标准洗车");
        RecyclerView list = wash.findViewById(R.id.rv_list);
        // Also waits for the child view, not just the adapter count, because getChildAt(0) is used
        // on the next line.
        waitFor("the merchants", () -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        click(list.getChildAt(0).findViewById(R.id.iv_buy));
        TestSupport.nextIntent(wash, LoginActivity.class);
        assertEquals("请先登录", TestSupport.toast());
    }

    /** Services by group; washing opens its merchants, maintenance needs a car first. */
    @Test
    public void serviceCatalogue() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceClassifyActivity.class);
        intent.putExtra("id", "");
        intent.putExtra("name", "");
        intent.putExtra("position", 0);
        ServiceClassifyActivity catalogue = Robolectric.buildActivity(ServiceClassifyActivity.class, intent).setup().get();
        RecyclerView groups = catalogue.findViewById(R.id.recycler_view);
        waitFor("the groups", () -> shows(groups, "洗车美容") && shows(groups, "精致打蜡"));

        // clickOwner climbs from the matching text to the nearest ancestor whose id is
        // linearLayout and clicks that ancestor, not the text view.
        Views.clickOwner(groups, "精致打蜡", R.id.linearLayout);
        Intent polish = TestSupport.nextIntent(catalogue, RoutineServiceActivity.class);
        assertEquals(12, polish.getIntExtra("id", 0));
        assertEquals("精致打蜡", polish.getStringExtra("name"));

        // Scrolls until the row is bound, since the item may start off screen.
        Views.reveal(groups, "大保养");
        Views.clickOwner(groups, "大保养", R.id.linearLayout);
        TestSupport.nextIntent(catalogue, MyCarListActivity.class);
        Hawk.put("car_id", "1011");
        Views.clickOwner(groups, "大保养", R.id.linearLayout);
        Intent upkeep = TestSupport.nextIntent(catalogue, UpkeepServiceActivity.class);
        assertEquals(22, upkeep.getIntExtra("id", 0));
        // From the catalogue the id arrives as an int (22) with position 1, whereas the home entry
        // passes a String id.
        assertEquals(1, upkeep.getIntExtra("position", -1));
    }
}
