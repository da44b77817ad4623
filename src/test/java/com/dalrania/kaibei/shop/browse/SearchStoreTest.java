/*
 * Covers the search entry screen, whose int type extra chooses which history it shows and where a
 * search leads. Goods searches open the results list, store searches open the store list, and
 * brand searches open the brand list and then a brand home. Each search is written to a history
 * that a new instance of the screen reads back, so the tests build fresh instances to prove it
 * persists. Clearing the history leaves later instances without the history view at all.
 */
package com.dalrania.kaibei.shop.browse;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.next;
import static com.dalrania.kaibei.TestSupport.shows;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activity.BrandHoemActivity;
import com.dalrania.kaibei.ui.activity.BrandSeekActivity;
import com.dalrania.kaibei.ui.activity.SearchClassifyActivity;
import com.dalrania.kaibei.ui.activity.SearchStoreActivity;
import com.dalrania.kaibei.ui.activity.StoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Search with a history that outlives the screen; goods, stores and brand stores. */
@RunWith(RobolectricTestRunner.class)
public class SearchStoreTest {

    /**
     * Builds a new instance on each call, so whatever it shows comes from stored history and not
     * from an earlier screen's fields.
     */
    private static SearchStoreActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchStoreActivity.class);
        intent.putExtra("type", type);
        return Robolectric.buildActivity(SearchStoreActivity.class, intent).setup().get();
    }

    /**
     * Runs the field's search editor action, the same path a keyboard search key takes.
     */
    private static void search(SearchStoreActivity screen, String text) {
        Views.search(screen.findViewById(R.id.tv_search), text);
    }

    /**
     * Opens the type popup and clicks the option with this view id. The option is looked up in
     * whatever TestSupport.popup returns, so it must be the popup just opened.
     */
    private static void pickType(SearchStoreActivity screen, int id) {
        click(screen.findViewById(R.id.tv_search_type));
        click(TestSupport.popup().getContentView().findViewById(id));
    }

    @Test
    public void goodsSearchIsRememberedAcrossARestart() {
        SearchStoreActivity first = open(0);
        // The history starts without this term, so the later check proves that the search itself
        // stored it.
        assertFalse(shows(first.findViewById(R.id.tag_history_fl), "雨刷"));
        search(first, "雨刷");
        SearchClassifyActivity goods = next(first, SearchClassifyActivity.class);
        RecyclerView list = goods.findViewById(R.id.recycle_list);
        waitFor("the wipers", () -> shows(list, "博世 风翼无骨雨刷"));

        SearchStoreActivity again = open(0);
        waitFor("the remembered search", () -> shows(again.findViewById(R.id.tag_history_fl), "雨刷"));
        // Clicking a history tag searches again, passing the tag's text as goods_name.
        click(TestSupport.find(again.findViewById(R.id.tag_history_fl), "雨刷"));
        SearchClassifyActivity repeat = next(again, SearchClassifyActivity.class);
        assertEquals("雨刷", repeat.getIntent().getStringExtra("goods_name"));

        click(again.findViewById(R.id.tv_history_delede));
        assertFalse(shows(again.findViewById(R.id.tag_history_fl), "雨刷"));
        SearchStoreActivity cleared = open(0);
        // After clearing, a fresh screen has no history view at all, not merely an empty one.
        assertNull(cleared.findViewById(R.id.tag_history_fl));
    }

    @Test
    public void storeAndBrandSearchesOpenTheirScreens() {
        SearchStoreActivity screen = open(0);
        pickType(screen, R.id.tv_pop_store);
        assertTrue(shows(screen.findViewById(R.id.tv_search_type), "门店"));
        search(screen, "途虎");
        StoreActivity stores = next(screen, StoreActivity.class);
        assertEquals("途虎", stores.getIntent().getStringExtra("store_name"));

        // The same screen is reused, so the type picked here replaces the store type for the next
        // search.
        pickType(screen, R.id.tv_pop_brand);
        assertTrue(shows(screen.findViewById(R.id.tv_search_type), "品牌店"));
        search(screen, "米其林");
        BrandSeekActivity brands = next(screen, BrandSeekActivity.class);
        RecyclerView list = brands.findViewById(R.id.recycle_list);
        waitFor("Michelin's store", () -> shows(list, "米其林轮胎专营店"));
        assertEquals(1, list.getAdapter().getItemCount());
        Views.clickRow(list, "米其林轮胎专营店");
        Intent home = TestSupport.nextIntent(brands, BrandHoemActivity.class);
        assertEquals("202", home.getStringExtra("storeId"));

        // the store search is remembered under its own type only
        SearchStoreActivity storeType = open(1);
        // Type 1 shows the store history: it holds the store search but not the brand search that
        // was made under the brand type.
        waitFor("the store history", () -> shows(storeType.findViewById(R.id.tag_history_fl), "途虎"));
        assertFalse(shows(storeType.findViewById(R.id.tag_history_fl), "米其林"));
    }
}
