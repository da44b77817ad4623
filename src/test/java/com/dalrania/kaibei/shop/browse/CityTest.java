/*
 * Tests the home tab's city and the store tab's reaction to it. The located city is set through
 * kaibei.province and kaibei.city before home() builds MainActivity. The stored city id, province
 * and city are then read back from Hawk. home() keeps the ActivityController in a field so that
 * resetLocation can clear both properties and tear the activity down after each test. Tests that
 * build HotCityActivity on their own still rely on the living MainActivity to reload its store
 * list.
 */
package com.dalrania.kaibei.shop.browse;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.next;
import static com.dalrania.kaibei.TestSupport.settle;
import static com.dalrania.kaibei.TestSupport.shows;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalrania.kaibei.MainActivity;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activity.HotCityActivity;
import com.dalrania.kaibei.ui.fragment.MainFragments;
import com.dalrania.kaibei.ui.fragment.StoreFragment;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The located city, picking a city; the store tab loads the chosen city's stores. */
@RunWith(RobolectricTestRunner.class)
public class CityTest {

    /**
     * The controller of the last MainActivity built by home(). It stays null in tests that build
     * only the city picker.
     */
    private ActivityController<MainActivity> main;

    @After
    public void resetLocation() {
        System.clearProperty("kaibei.province");
        System.clearProperty("kaibei.city");
        // its tabs stop listening for city changes
        if (main != null) {
            // Lifecycle order: pause, then stop, then destroy.
            main.pause().stop().destroy();
        }
    }

    private MainActivity home() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        return main.get();
    }

    private static String address(MainActivity main) {
        return ((TextView) fragment(main, MainFragments.class).findViewById(R.id.tv_address)).getText().toString();
    }

    private static View stores(MainActivity main) {
        return fragment(main, StoreFragment.class);
    }

    /** The view of the tab fragment of this type. */
    private static View fragment(MainActivity main, Class<? extends Fragment> type) {
        // A missing fragment fails the test with its class name rather than with a null pointer
        // later.
        Fragment f = TestSupport.fragment(main, type);
        if (f == null) {
            throw new AssertionError("no " + type.getSimpleName());
        }
        return f.getView();
    }

    /** The location (from the settings) names the city; the server gives its id. */
    @Test
    public void locatedCityIsShownAndItsIdStored() {
        System.setProperty("kaibei.province", "广东省");
        System.setProperty("kaibei.city", "广州市");
        MainActivity main = home();
        // The id comes from the server, so the test polls for it rather than reading it once.
        waitFor("the city id", () -> "440100".equals(Hawk.get("", null)));
        assertEquals("广州市", address(main));
        // The province is stored without the trailing character that the property value had; the
        // city keeps its own.
        assertEquals("广东", Hawk.get("province"));
        assertEquals("广州市", Hawk.get("city"));
    }

    /** A located city the server doesn't serve keeps no city id. */
    @Test
    public void unservedLocatedCityStoresNoId() {
        System.setProperty("kaibei.province", "西藏自治区");
        System.setProperty("kaibei.city", "拉萨市");
        MainActivity main = home();
        waitFor("the located city", () -> "拉萨市".equals(address(main)));
        // Settling after the city shows lets any late work finish before the test asserts that no
        // id was stored.
        settle();
        assertNull(Hawk.get("", null));
    }

    /** A hot city picked on the home tab changes the stores the store tab lists. */
    @Test
    public void pickedCityChangesTheStoreList() {
        MainActivity main = home();
        // With no location properties set, the id 440300 is expected.
        waitFor("the located city", () -> "440300".equals(Hawk.get("", null)));
        click(main.findViewById(R.id.ly_store));
        RecyclerView list = stores(main).findViewById(R.id.recycle_list);
        waitFor("Shenzhen's three stores", () -> list.getAdapter().getItemCount() == 3);

        click(main.findViewById(R.id.ly_main));
        click(fragment(main, MainFragments.class).findViewById(R.id.tv_address));
        HotCityActivity city = next(main, HotCityActivity.class);
        RecyclerView cities = city.findViewById(R.id.rv_city);
        waitFor("all cities", () -> cities.getAdapter().getItemCount() == 2 + 4);
        // The hot-city list may not exist yet, so the poll checks it for null before searching it.
        waitFor("hot cities", () -> city.findViewById(R.id.rv_hot_city) != null
                && TestSupport.find(city.findViewById(R.id.rv_hot_city), "北京市") != null);
        Views.clickRow(city.findViewById(R.id.rv_hot_city), "北京市");
        // Picking a hot city must finish the picker at once, store its id and update the home's
        // address text.
        assertTrue(city.isFinishing());
        assertEquals("110100", Hawk.get(""));
        assertEquals("北京市", address(main));

        click(main.findViewById(R.id.ly_store));
        waitFor("Beijing's store", () -> shows(stores(main), "京城车护"));
        // The store list fetched before the switch is the same RecyclerView, now holding one
        // store, so the tab refreshes in place.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** A city from the full list that has no stores: the store list empties. */
    @Test
    public void cityWithNoStoresListsNone() {
        MainActivity main = home();
        waitFor("the located city", () -> "440300".equals(Hawk.get("", null)));
        click(main.findViewById(R.id.ly_store));
        RecyclerView stores = stores(main).findViewById(R.id.recycle_list);
        waitFor("Shenzhen's three stores", () -> stores.getAdapter().getItemCount() == 3);

        // The picker is built on its own, but the earlier MainActivity is still alive and its
        // store list must react.
        HotCityActivity city = Robolectric.buildActivity(HotCityActivity.class).setup().get();
        RecyclerView list = city.findViewById(R.id.rv_city);
        waitFor("all cities", () -> list.getAdapter().getItemCount() == 2 + 4);
        Views.clickRow(list, "杭州市");
        assertEquals("330100", Hawk.get(""));
        waitFor("an empty store list", () -> stores.getAdapter().getItemCount() == 0);
        // Settling and checking again makes sure that no late reload fills the list after it
        // emptied.
        settle();
        assertEquals(0, stores.getAdapter().getItemCount());
    }

    /** The search box: a letter matches the initials, Chinese matches the names; cancel closes it. */
    @Test
    public void citySearchByLetterOrName() {
        HotCityActivity city = Robolectric.buildActivity(HotCityActivity.class).setup().get();
        RecyclerView list = city.findViewById(R.id.rv_city);
        waitFor("all cities", () -> list.getAdapter().getItemCount() == 2 + 4);
        android.widget.EditText box = city.findViewById(R.id.et_search);
        RecyclerView found = city.findViewById(R.id.rv_search_result);

        // A single letter matches by initial and gives one result.
        box.setText("g");
        settle();
        assertEquals(View.VISIBLE, found.getVisibility());
        assertEquals(1, found.getAdapter().getItemCount());
        assertTrue(shows(found, "广州市"));

        // A character shared by two city names gives two results.
        box.setText("州");
        settle();
        assertEquals(2, found.getAdapter().getItemCount());

        // Cancel hides the results and clears the box.
        click(city.findViewById(R.id.tv_search_cancel));
        assertEquals(View.GONE, found.getVisibility());
        assertEquals("", box.getText().toString());

        box.setText("杭");
        settle();
        // A pick from the search results stores the city's id and name and finishes the picker,
        // just as a hot-city pick does.
        Views.clickRow(found, "杭州市");
        assertTrue(city.isFinishing());
        assertEquals("330100", Hawk.get(""));
        assertEquals("杭州市", Hawk.get("city"));
    }
}
