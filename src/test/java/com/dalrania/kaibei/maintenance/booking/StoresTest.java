/*
 * Walks the store browser reached from the home screen. The browse helper caches Shenzhen as the
 * city, calls locate, builds MainActivity, taps its item2 entry and waits for three shops; each
 * test starts from the ServiceStoreActivity it returns. From there the tests check nearest-first
 * order and distance, keyword search, the district popup, the details screen with its comment
 * list, and booking a visit. A booking is checked both on screen and through the orders recorded
 * by the test server. Lists and texts that load asynchronously are awaited with waitFor before
 * they are read.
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
import android.widget.PopupWindow;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activities.MainActivity;
import com.dalrania.kaibei.ui.activities.MaintenanceStoresDetailsActivity;
import com.dalrania.kaibei.ui.activities.OrderDetailSelfActivity;
import com.dalrania.kaibei.ui.activities.ServiceStoreActivity;
import com.dalrania.kaibei.ui.activities.ShopCommentListActivity;
import com.dalrania.kaibei.ui.activities.SubscribeSuccessActivity;
import com.dalrania.kaibei.ui.activities.UserNormalLoginActivity;
import com.dalrania.kaibei.ui.widget.MDDialog.SweetAlertDialog;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Browse stores (ServiceStoreActivity: nearest first, search, district), store details
 * and comments, booking a store visit (-> SubscribeSuccessActivity -> OrderDetailSelfActivity).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class StoresTest extends BookingTest {

    /** The store list from the home screen's 服务商 entry. */
    private static ServiceStoreActivity browse() {
        // The city id and name go into Hawk before MainActivity is built; the district bar later
        // shows CITY_NAME.
        Hawk.put("CACHE_CURRENT_CITY_ID", Booking.SHENZHEN);
        Hawk.put("CITY_NAME", "深圳市");
        Booking.locate();
        // setup() takes MainActivity through create, start and resume, so its entries can be
        // clicked at once.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.item2));
        ServiceStoreActivity act = next(main, ServiceStoreActivity.class);
        RecyclerView list = act.findViewById(R.id.recyclerView);
        // Three is the full list in these tests; waiting for the count stops later assertions from
        // reading a half-filled RecyclerView.
        waitFor("the shops", () -> list.getChildCount() == 3);
        return act;
    }

    /**
     * Reads stores_name from each attached child in layout order. Only children currently laid out
     * are read, so a row scrolled out of view would be missed.
     */
    private static List<String> names(RecyclerView list) {
        List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(TestSupport.text(list.getChildAt(i), R.id.stores_name));
        }
        return out;
    }

    @Test
    public void storesAreListedNearestFirstAndSearched() {
        ServiceStoreActivity act = browse();
        RecyclerView list = act.findViewById(R.id.recyclerView);
        // Nearest first: 福田, then 南山, then 宝安. The first row's distance is formatted in km with
        // two decimals.
        assertEquals(java.util.Arrays.asList("开贝汽车服务(福田店)", "开贝汽车服务(南山店)", "开贝汽车服务(宝安店)"), names(list));
        assertEquals("1.13km", TestSupport.text(list.getChildAt(0), R.id.stores_distance));
        // two seed comments at 5 and 4
        assertEquals("4.5分", TestSupport.text(TestSupport.row(list, "南山店"), R.id.commentAndOrderCounts));
        // Search runs only on the button click. The button is asserted visible once text is in the
        // box, and the list then shrinks to the one matching shop.
        EditText search = act.findViewById(R.id.searchView);
        search.setText("宝安");
        View searchBtn = act.findViewById(R.id.searchBtn);
        assertEquals(View.VISIBLE, searchBtn.getVisibility());
        click(searchBtn);
        waitFor("the search", () -> list.getChildCount() == 1);
        assertEquals("开贝汽车服务(宝安店)", TestSupport.text(list.getChildAt(0), R.id.stores_name));
    }

    @Test
    public void districtNarrowsTheList() {
        ServiceStoreActivity act = browse();
        View area = act.findViewById(R.id.bar_right);
        // The district bar stays disabled until the districts load, so the test waits on isEnabled
        // before reading or clicking it.
        waitFor("the districts", area::isEnabled);
        assertEquals("深圳市", text(act, R.id.bar_right));
        click(area);
        // TestSupport.popup returns the district PopupWindow opened by the click; its list fills
        // asynchronously with four rows.
        PopupWindow popup = TestSupport.popup();
        RecyclerView districts = popup.getContentView().findViewById(R.id.pop_recyclerView);
        waitFor("the district rows", () -> districts.getChildCount() == 4);
        click(TestSupport.row(districts, "南山区"));
        // Choosing a district dismisses the popup, relabels the bar and reloads the shop list for
        // that district alone.
        assertFalse(popup.isShowing());
        assertEquals("南山区", text(act, R.id.bar_right));
        RecyclerView list = act.findViewById(R.id.recyclerView);
        waitFor("the district's shops", () -> list.getChildCount() == 1);
        assertEquals("开贝汽车服务(南山店)", TestSupport.text(list.getChildAt(0), R.id.stores_name));
    }

    @Test
    public void detailsShowTheShopAndItsComments() {
        ServiceStoreActivity act = browse();
        RecyclerView list = act.findViewById(R.id.recyclerView);
        click(TestSupport.row(list, "南山店"));
        MaintenanceStoresDetailsActivity details = next(act, MaintenanceStoresDetailsActivity.class);
        // shopName_Top stays empty until the details load, so a non-empty name is the signal that
        // the rest can be read.
        waitFor("the shop", () -> !text(details, R.id.shopName_Top).isEmpty());
        assertEquals("开贝汽车服务(南山店)", text(details, R.id.shopName_Top));
        // The rating matches the 4.5 shown for the same shop in the list.
        assertEquals("4.5分", text(details, R.id.shopRating_number));
        assertEquals("08:30-19:00", text(details, R.id.shopTime));
        assertEquals("南山区科技园南路18号", text(details, R.id.shopAddress));
        // For this shop the subscribe button is shown and the bottom bar is hidden.
        assertEquals(View.VISIBLE, details.findViewById(R.id.shopSubscribe).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.bottom).getVisibility());
        RecyclerView env = details.findViewById(R.id.environment);
        RecyclerView services = details.findViewById(R.id.platformServicesRecyclerView);
        // The environment and service grids fill separately, so both counts are awaited in one
        // condition.
        waitFor("the grids", () -> env.getChildCount() == 3 && services.getChildCount() == 4);
        assertTrue(TestSupport.shows(env, "免费wifi"));
        assertTrue(TestSupport.shows(services, "更换刹车片"));
        assertEquals(View.VISIBLE, details.findViewById(R.id.user_commentView).getVisibility());
        assertEquals("技师很专业, 速度快", text(details, R.id.commentContent));
        // The commenter's phone is shown masked, keeping the first three and last four digits.
        assertEquals("138****1111", text(details, R.id.userPhone));

        // seeMoreLayout opens the full list: the first row repeats the comment shown on the
        // details screen, and the second row carries score 4.
        click(details.findViewById(R.id.seeMoreLayout));
        ShopCommentListActivity comments = next(details, ShopCommentListActivity.class);
        RecyclerView rows = comments.findViewById(R.id.recyclerView);
        waitFor("the comments", () -> rows.getChildCount() == 2);
        assertEquals("技师很专业, 速度快", TestSupport.text(rows.getChildAt(0), R.id.commentContent));
        assertEquals("4分", TestSupport.text(rows.getChildAt(1), R.id.score));
    }

    @Test
    public void aVisitIsBooked() {
        // The user signs in before browse, so the booking goes through; the id is kept to look up
        // the server's orders afterwards.
        int userId = Booking.bare("13912000301").getUserId();
        ServiceStoreActivity act = browse();
        click(TestSupport.row(act.findViewById(R.id.recyclerView), "宝安店"));
        MaintenanceStoresDetailsActivity details = next(act, MaintenanceStoresDetailsActivity.class);
        click(details.findViewById(R.id.shopSubscribe));
        // The dialog is read straight after the click, without waiting; it warns that the shop is
        // not self-run before booking.
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(TestSupport.shows(dialog.getWindow().getDecorView(), details.getString(R.string.tips_non_self_support)));
        click(Booking.labelled(dialog.getWindow().getDecorView(), details.getString(R.string.confirm)));
        // The booking request is asynchronous, so the test waits until some activity has been
        // started before calling next.
        waitFor("the booking", () -> Shadows.shadowOf(details).peekNextStartedActivity() != null);
        SubscribeSuccessActivity success = next(details, SubscribeSuccessActivity.class);
        // Exactly one order exists for the user, and it is on shop 3, the 宝安 store chosen above.
        List<String> orders = TestSupport.SERVER.maint().orderNumbers(userId);
        assertEquals(1, orders.size());
        assertEquals(3, TestSupport.SERVER.maint().orderShop(orders.get(0)));

        // subscribeDetail finishes the success screen and opens the order's details.
        click(success.findViewById(R.id.subscribeDetail));
        assertTrue(success.isFinishing());
        OrderDetailSelfActivity order = next(success, OrderDetailSelfActivity.class);
        waitFor("the booked order", () -> !text(order, R.id.shopName).isEmpty());
        assertEquals("开贝汽车服务(宝安店)", text(order, R.id.shopName));
        // A store visit is booked without chosen services, so the item reads as waiting for the
        // shop's confirmation.
        assertEquals("服务项目: 待商家确认", text(order, R.id.service_item_tv));
    }

    @Test
    public void bookingWithoutSignInOpensTheLogin() {
        // No sign-in here, so confirming the same dialog opens the login screen instead of
        // booking.
        ServiceStoreActivity act = browse();
        click(TestSupport.row(act.findViewById(R.id.recyclerView), "宝安店"));
        MaintenanceStoresDetailsActivity details = next(act, MaintenanceStoresDetailsActivity.class);
        click(details.findViewById(R.id.shopSubscribe));
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        click(Booking.labelled(dialog.getWindow().getDecorView(), details.getString(R.string.confirm)));
        TestSupport.nextIntent(details, UserNormalLoginActivity.class);
    }
}
