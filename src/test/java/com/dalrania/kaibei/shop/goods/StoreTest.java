/*
 * Drives StoreActivity under Robolectric against the search for "店" in one city. The tests check
 * the map of the stores found, narrowing the results by area and by store type, and the hand-off
 * to the store details screen. Each test starts from searchShenzhen, which seeds the city code in
 * Hawk and waits until exactly three stores are listed. Every later count (three markers, one row
 * after a filter) is relative to that result of three.
 */
package com.dalrania.kaibei.shop.goods;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.shows;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activity.MapActivity;
import com.dalrania.kaibei.ui.activity.StoreActivity;
import com.dalrania.kaibei.ui.activity.StoreDetailsActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Store search results (StoreActivity). */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    /** The search for "店" in 深圳市 (the city HotCityActivity stores), its three stores listed. */
    private static StoreActivity searchShenzhen() {
        // The city code goes into Hawk before the activity is built, because setup() runs the
        // activity's creation, and with it the first search, straight away.
        Hawk.put("", "440300");
        StoreActivity a = Robolectric.buildActivity(StoreActivity.class, new Intent().putExtra("store_name", "店")).setup().get();
        RecyclerView list = a.findViewById(R.id.recycle_list);
        // The results arrive asynchronously, so the test polls the adapter instead of asserting at
        // once.
        waitFor("the city's stores", () -> list.getAdapter().getItemCount() == 3);
        return a;
    }

    /** The map shows a marker for each store the search found; a tap shows that store. */
    @Test
    public void mapMarksTheStoresFoundAndATapShowsOne() {
        StoreActivity a = searchShenzhen();
        RecyclerView list = a.findViewById(R.id.recycle_list);

        click(a.findViewById(R.id.iv_map));
        MapActivity map = TestSupport.next(a, MapActivity.class);
        ViewGroup mapView = map.findViewById(R.id.gd_map);
        // There is one child view per store found, so three results give three markers; no info
        // window exists until a marker is tapped.
        assertEquals(3, mapView.getChildCount());
        assertNull(map.findViewById(R.id.tv_map_info_title));

        // Child 1 is the second marker, and the expected name, phone and address tie that index to
        // one store. A different result order would change which store this is.
        click(mapView.getChildAt(1));
        assertEquals("途虎快修(福田店)", TestSupport.text(map, R.id.tv_map_info_title));
        assertEquals("0755-26000002", TestSupport.text(map, R.id.tv_map_info_phone));
        assertTrue(TestSupport.text(map, R.id.tv_map_info_address).startsWith("福田区深南大道2008号"));
    }

    @Test
    public void searchResultsNarrowByAreaAndOpenDetails() {
        StoreActivity a = searchShenzhen();
        RecyclerView list = a.findViewById(R.id.recycle_list);
        assertEquals("店", TestSupport.text(a, R.id.tv_search));

        // Picking 南山区 in the area popup must relabel the area control and shrink the list from
        // three stores to one.
        click(a.findViewById(R.id.ly_address));
        RecyclerView areas = Ui.popup().getContentView().findViewById(R.id.recycle_pop_list);
        click(TestSupport.scrollToRow(areas, "南山区"));
        waitFor("南山区 stores", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("南山区", TestSupport.text(a, R.id.tv_address));
        // The adapter count and the laid-out children are waited for separately, since the adapter
        // can update before the RecyclerView lays out its row for shows() to read.
        waitFor("row", () -> list.getChildCount() == 1);
        assertTrue(shows(list, "车港湾洗车美容(南山店)"));

        // Tapping the row starts StoreDetailsActivity with the store's id as a string extra, here
        // "301".
        click(list.getChildAt(0));
        Intent next = TestSupport.nextIntent(a, StoreDetailsActivity.class);
        assertEquals("301", next.getStringExtra("id"));
    }

    @Test
    public void searchResultsNarrowByStoreType() {
        StoreActivity a = searchShenzhen();
        RecyclerView list = a.findViewById(R.id.recycle_list);

        click(a.findViewById(R.id.ly_type));
        // This is the same flow as the area filter but through the type popup; only one of the
        // three stores matches 保养维修.
        click(TestSupport.scrollToRow(Ui.popup().getContentView().findViewById(R.id.recycle_pop_list), "保养维修"));
        waitFor("保养维修 stores", () -> list.getAdapter().getItemCount() == 1);
        waitFor("row", () -> list.getChildCount() == 1);
        assertTrue(shows(list, "途虎快修(福田店)"));
    }

}
