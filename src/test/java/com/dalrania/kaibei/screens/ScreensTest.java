/*
 * Opens screens and fragments that the rest of the suite does not reach, and checks that each
 * shows content loaded from TestSupport.SERVER. open builds and resumes an activity, host adds a
 * fragment to a bare AppCompatActivity, and filled tells whether a list has at least one item.
 * Maintenance tests first run maintenanceHome, which lets the main screen cache the app
 * configuration and stores a city in Hawk. They then start a screen through its own static starter
 * via TestSupport.started.
 */
package com.dalrania.kaibei.screens;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.shows;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.bean.StroeServiceNetBean;
import com.dalrania.kaibei.bean.StoreServiceBean;
import com.dalrania.kaibei.ui.activities.MainActivity;
import com.dalrania.kaibei.ui.activities.MaintenanceConfirmOrderActivity;
import com.dalrania.kaibei.ui.activities.MaintenancePackageListActivity;
import com.dalrania.kaibei.ui.activities.MaintenanceStoresActivity;
import com.dalrania.kaibei.ui.activities.SubscribeOrderActivity;
import com.dalrania.kaibei.ui.activities.UserMaintenanceCrashActivity;
import com.dalrania.kaibei.ui.activities.UserScoreActivity;
import com.dalrania.kaibei.ui.activity.MakeActivity;
import com.dalrania.kaibei.ui.activity.MoreActivity;
import com.dalrania.kaibei.ui.activity.QualificationsActivity;
import com.dalrania.kaibei.ui.activity.ServiceDetailsActivity;
import com.dalrania.kaibei.ui.activity.SetPwdActivity;
import com.dalrania.kaibei.ui.fragment.BrandHomeFragment;
import com.dalrania.kaibei.ui.fragment.DetailsWebViewFragment;
import com.dalrania.kaibei.ui.fragment.SpecFragment;
import com.dalrania.kaibei.ui.fragments.SpecialEventFragment;
import com.dalrania.kaibei.ui.fragments.UpHomeServiceOrderFragment;
import com.dalrania.kaibei.utils.LocationInfoManager;
import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** The screens nothing starts: each opens against the backend stand-in and shows what it loads. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static <T extends Activity> T open(Class<T> type) {
        // Runs Robolectric's full setup, from create through visible, with a default intent.
        return Robolectric.buildActivity(type).setup().get();
    }

    /** A fragment in a plain host activity, with its arguments. */
    private static View host(Fragment fragment, Bundle args) {
        // Arguments must be set before the fragment is added; null leaves it with none.
        fragment.setArguments(args);
        AppCompatActivity host = open(AppCompatActivity.class);
        // commitNow adds the fragment synchronously, so its view exists when it is returned.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    private static boolean filled(View list) {
        // A null adapter counts as not filled, so polling can start before the list is set up.
        return ((RecyclerView) list).getAdapter() != null && ((RecyclerView) list).getAdapter().getItemCount() > 0;
    }

    // ---- shop ----

    @Test
    public void make() {
        MakeActivity make = open(MakeActivity.class);
        // This screen has no content to check; it only has to come up and not finish.
        assertTrue(!make.isFinishing() && make.getWindow().getDecorView().isShown());
    }

    @Test
    public void setPassword() {
        SetPwdActivity set = open(SetPwdActivity.class);
        assertTrue(set.findViewById(R.id.et_pwd).isShown());
        assertTrue(shows(set.findViewById(R.id.tv_login), set.getString(R.string.confirm)));
    }

    @Test
    public void qualifications() {
        // The screen reads its image address from the image extra, pointed here at the server.
        Intent intent = new Intent().putExtra("image", TestSupport.SERVER.url() + "img/qual-201-a.png");
        QualificationsActivity q = Robolectric.buildActivity(QualificationsActivity.class, intent).setup().get();
        assertTrue(q.findViewById(R.id.iv_image).isShown());
    }

    @Test
    public void serviceDetails() throws Exception {
        // A service is taken from the server's own shop list, so the details screen gets data in
        // the shape it expects.
        StroeServiceNetBean services = new Gson().fromJson(
                TestSupport.post("store/findShopService", "shopId=301&pageNum=1&numPerPage=10").toString(), StroeServiceNetBean.class);
        StoreServiceBean service = services.getData().getService().get(0);
        // Shop id 301 matches the shop in the request above.
        Intent intent = new Intent().putExtra("data", service).putExtra("shopid", "301").putExtra("shop_name", "车港湾洗车美容(南山店)");
        ServiceDetailsActivity details = Robolectric.buildActivity(ServiceDetailsActivity.class, intent).setup().get();
        View root = details.getWindow().getDecorView();
        assertTrue(shows(root, service.getTitle()));
        assertTrue(details.findViewById(R.id.tv_buy).isShown());
    }

    @Test
    public void moreBrands() {
        MoreActivity more = open(MoreActivity.class);
        RecyclerView list = more.findViewById(R.id.MotivationRecyclerview);
        // The list holds four rows; row 0 carries a nested hot-brand list, and the last row shows
        // K.
        waitFor("the brands by initial", () -> list.getAdapter().getItemCount() == 4);
        // Only laid-out rows can be searched, so the list scrolls to the last row before looking
        // for K, then back to the top.
        list.scrollToPosition(3);
        waitFor("the last initial's brands", () -> shows(list, "K"));
        list.scrollToPosition(0);
        waitFor("the hot brands", () -> {
            RecyclerView hot = list.getChildAt(0).findViewById(R.id.rv_hot_brand);
            return hot != null && hot.getChildCount() == 3 && shows(hot, "米其林");
        });
        RecyclerView letters = more.findViewById(R.id.rv_indexes);
        // The side index shows three letters, M among them.
        waitFor("the letter index", () -> letters.getChildCount() == 3 && shows(letters, "M"));
    }

    @Test
    public void brandHome() {
        Bundle args = new Bundle();
        // Both ids are passed as strings.
        args.putString("brandId", "1");
        args.putString("storeId", "201");
        View page = host(new BrandHomeFragment(), args);
        // The store's goods list and its coupon row must both load before the banner is checked.
        waitFor("the store's goods and coupons", () -> filled(page.findViewById(R.id.recycle_list)) && filled(page.findViewById(R.id.rv_coupon)));
        assertTrue(page.findViewById(R.id.banner).isShown());
    }

    @Test
    public void detailsWebViewAndSpec() {
        DetailsWebViewFragment web = new DetailsWebViewFragment();
        // Only being added is checked for the web fragment. Each host call builds its own host
        // activity.
        host(web, null);
        assertTrue(web.isAdded());
        View spec = host(new SpecFragment(), null);
        assertTrue(spec.isShown());
    }

    // ---- maintenance ----

    /** The home tab loads the fees; the current city is Shenzhen. */
    private static void maintenanceHome() {
        open(MainActivity.class);
        // The confirm-order prices below come from this configuration, so the maintenance tests
        // wait for it.
        waitFor("the app configuration", () -> Hawk.get("EXPENSE_PRICE") != null);
        // the city the user picked (LocationAddressActivity keeps it so)
        Hawk.put("CACHE_CURRENT_CITY_ID", 2);
        Hawk.put("CITY_NAME", "深圳市");
    }

    private static String title(Activity a) {
        // Reads the centred title in the app bar.
        return TestSupport.text(a, R.id.middle_text);
    }

    @Test
    public void confirmOrderBothWays() {
        maintenanceHome();
        MaintenanceConfirmOrderActivity confirm = TestSupport.started(MaintenanceConfirmOrderActivity.class,
                a -> MaintenanceConfirmOrderActivity.startActivity(a, 0f));
        assertEquals(confirm.getString(R.string.appbar_confirm_order), title(confirm));
        View root = confirm.getWindow().getDecorView();
        // With this configuration the store service shows 15.0 and the home service 30.0.
        // Switching tabs swaps the fragment, the price and the promise text.
        assertTrue(shows(root, "￥ 15.0"));
        assertEquals(confirm.getString(R.string.tips_up_stores), TestSupport.text(confirm, R.id.promise));
        click(confirm.findViewById(R.id.tabUpHome));
        assertTrue(confirm.getSupportFragmentManager().findFragmentById(R.id.frag_container) instanceof UpHomeServiceOrderFragment);
        assertTrue(shows(root, "￥ 30.0"));
        assertEquals(confirm.getString(R.string.tips_up_home), TestSupport.text(confirm, R.id.promise));
        // Switching back restores the store promise text.
        click(confirm.findViewById(R.id.tabUpStore));
        assertEquals(confirm.getString(R.string.tips_up_stores), TestSupport.text(confirm, R.id.promise));
    }

    @Test
    public void maintenancePackages() {
        maintenanceHome();
        MaintenancePackageListActivity packages = TestSupport.started(MaintenancePackageListActivity.class, MaintenancePackageListActivity::startAct);
        // The package list only has to load at least one service.
        waitFor("the services", () -> filled(packages.findViewById(R.id.recyclerView)));
    }

    @Test
    public void maintenanceStores() {
        maintenanceHome();
        AMapLocation here = new AMapLocation("lbs");
        here.setLatitude(22.54);
        here.setLongitude(113.95);
        // the stores nearby need a position; the maintenance screens keep the last one here
        LocationInfoManager.getInstance().setMapLocation(here);
        try {
            MaintenanceStoresActivity stores = TestSupport.started(MaintenanceStoresActivity.class,
                    a -> MaintenanceStoresActivity.startActivity(a, false, null));
            waitFor("the stores", () -> filled(stores.findViewById(R.id.recyclerView)));
            // The right bar button becomes enabled once the districts have loaded, and then shows
            // the city name that maintenanceHome stored.
            waitFor("the districts", () -> stores.findViewById(R.id.bar_right).isEnabled());
            assertEquals("深圳市", TestSupport.text(stores, R.id.bar_right));
        } finally {
            LocationInfoManager.getInstance().setMapLocation(null);
        }
    }

    @Test
    public void titledPages() {
        // These pages load nothing checked here; each title shows that its screen opened.
        SubscribeOrderActivity subscribe = TestSupport.started(SubscribeOrderActivity.class, SubscribeOrderActivity::startActivity);
        assertEquals(subscribe.getString(R.string.appbar_subscribe_order), title(subscribe));
        UserScoreActivity score = TestSupport.started(UserScoreActivity.class, UserScoreActivity::startActivity);
        assertEquals(score.getString(R.string.appbar_user_score), title(score));
        UserMaintenanceCrashActivity crash = TestSupport.started(UserMaintenanceCrashActivity.class, UserMaintenanceCrashActivity::startActivity);
        assertEquals(crash.getString(R.string.appbar_maintenance_crash), title(crash));
    }

    /** Scrolling past the last activity asks for the next page, which holds none more. */
    @Test
    public void specialEvents() {
        SpecialEventFragment events = new SpecialEventFragment();
        RecyclerView list = host(events, null).findViewById(R.id.recyclerView);
        waitFor("the activities", () -> filled(list));
        int shown = list.getAdapter().getItemCount();
        // The list's private listener field is read by reflection. Its first listener is fired
        // with a 10-pixel downward scroll, as if the user had scrolled.
        List<RecyclerView.OnScrollListener> scrolls = ReflectionHelpers.getField(list, "mScrollListeners");
        scrolls.get(0).onScrolled(list, 0, 10);
        // The fragment's isLoadingMore field turns false when the request ends. An unchanged item
        // count then shows the page added no rows.
        waitFor("the next page", () -> !ReflectionHelpers.<Boolean>getField(events, "isLoadingMore"));
        assertEquals(shown, list.getAdapter().getItemCount());
    }
}
