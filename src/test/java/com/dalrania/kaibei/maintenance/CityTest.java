/*
 * Tests how the current city is chosen and changed, reading the results from the Hawk keys the app
 * writes (CACHE_OPEN_CITYS, CACHE_CURRENT_CITY_ID, CITY_NAME). Answers from the test backend
 * arrive asynchronously, so every check behind one waits with waitFor. The third test sets the
 * located city through the "kaibei.city" system property and clears it afterwards. services opens
 * the maintenance service screen from the home tab and waits until its list shows 小保养.
 */
package com.dalrania.kaibei.maintenance;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.next;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activities.LaunchActivity;
import com.dalrania.kaibei.ui.activities.LocationAddressActivity;
import com.dalrania.kaibei.ui.activities.MainActivity;
import com.dalrania.kaibei.ui.activities.MaintenanceSelectServiceActivity;
import com.dalrania.kaibei.ui.activities.WelcomeActivity;
import com.dalrania.kaibei.ui.fragments.HomeFragment;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The located city that is open becomes the current city on a fresh start, a located city
 * that is not open falls back to Shenzhen with a tip, and choosing from the open cities
 * (LocationAddressActivity) changes the home tab's city.
 */
@RunWith(RobolectricTestRunner.class)
public class CityTest {

    @Test
    public void choosingAnOpenCityMakesItCurrent() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The city label is clicked only after the open-city list has reached Hawk.
        waitFor("the open cities", () -> Hawk.get("CACHE_OPEN_CITYS") != null);
        View home = TestSupport.fragment(main, HomeFragment.class).getView();
        // This label reference is kept, so the last assertion sees the same view updated in place.
        TextView city = home.findViewById(R.id.back);
        click(city);

        LocationAddressActivity choose = next(main, LocationAddressActivity.class);
        // the App's location request (the AMap stand-in: Shenzhen by default), cut at "市"
        assertEquals("深圳", TestSupport.text(choose, R.id.location_address_tv));
        RecyclerView grid = choose.findViewById(R.id.recyclerView);
        // Waits for the grid's three cells. The check below looks for 深圳 and 北京 anywhere in the
        // window, so 深圳 may also come from the location label.
        waitFor("the city grid", () -> grid.getChildCount() == 3);
        View root = choose.getWindow().getDecorView();
        assertTrue(TestSupport.shows(root, "深圳") && TestSupport.shows(root, "北京"));
        // Matches 广州 by exact text rather than by contains, so a longer text containing 广州 is not
        // clicked.
        click(TestSupport.find(grid, v -> v instanceof TextView && "广州".equals(((TextView) v).getText().toString())));

        // Choosing a city finishes the chooser. It stores id 3 with the full name 广州市, while the
        // home label shows 广州, without 市.
        assertTrue(choose.isFinishing());
        assertEquals(Integer.valueOf(3), Hawk.get("CACHE_CURRENT_CITY_ID"));
        assertEquals("广州市", Hawk.get("CITY_NAME"));
        assertEquals("广州", city.getText().toString());
    }

    @Test
    public void aFreshStartListsTheLocatedCitysServices() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Advances the main looper's clock 500 ms so a delayed start of WelcomeActivity can run;
        // next fails if nothing was started.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        WelcomeActivity welcome = next(launch, WelcomeActivity.class);
        ((ViewPager) welcome.findViewById(R.id.welcome_vp)).setCurrentItem(2);
        click(welcome.findViewById(R.id.experience));
        MainActivity main = next(welcome, MainActivity.class);
        // On a fresh start no city id is cached until the location answer has been handled.
        waitFor("the located city", () -> Hawk.get("CACHE_CURRENT_CITY_ID") != null);
        services(main);
        // The located city is stored as id 2 with the name 深圳市.
        assertEquals(Integer.valueOf(2), Hawk.get("CACHE_CURRENT_CITY_ID"));
        assertEquals("深圳市", Hawk.get("CITY_NAME"));
    }

    @Test
    public void aLocatedCityThatIsNotOpenFallsBackToShenzhen() {
        // Set before MainActivity is built, so the location it asks for reports 东莞市.
        System.setProperty("kaibei.city", "东莞市");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitFor("the tip", () -> TestSupport.shows(main.getWindow().getDecorView(), main.getString(R.string.city_non_open_tips)));
            services(main);
            // The fallback stores id 2, the same id the fresh-start test gets for 深圳.
            assertEquals(Integer.valueOf(2), Hawk.get("CACHE_CURRENT_CITY_ID"));
        } finally {
            // Cleared in finally, so later tests in the same JVM locate the default city even when
            // an assertion fails.
            System.clearProperty("kaibei.city");
        }
    }

    /** Opens 保养服务 from the home tab, without waiting for the App's next location (a minute on). */
    private static void services(MainActivity main) {
        // item1 on the home fragment opens the service selection screen.
        click(TestSupport.fragment(main, HomeFragment.class).getView().findViewById(R.id.item1));
        MaintenanceSelectServiceActivity select = next(main, MaintenanceSelectServiceActivity.class);
        waitFor("the services", () -> TestSupport.shows(select.findViewById(R.id.frag_container), "小保养"));
    }
}
