/*
 * Checks the brand directory: the hot-brand head and the letter groups in the list and in the
 * index, a hot brand's intent to its brand home, and the store search. A search started from the
 * directory opens BrandSeekActivity. A second search within that screen must refill the same list.
 */
package com.dalrania.kaibei.shop.browse;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.next;
import static com.dalrania.kaibei.TestSupport.settle;
import static com.dalrania.kaibei.TestSupport.shows;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activity.BrandHoemActivity;
import com.dalrania.kaibei.ui.activity.BrandSeekActivity;
import com.dalrania.kaibei.ui.activity.MoreSerachActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The brand directory (hot brands, brands by initial) and the brand-store search. */
@RunWith(RobolectricTestRunner.class)
public class BrandDirectoryTest {

    @Test
    public void directoryLeadsToBrandHomesAndStoreSearch() {
        MoreSerachActivity brands = Robolectric.buildActivity(MoreSerachActivity.class).setup().get();
        RecyclerView list = brands.findViewById(R.id.rv_detail_thing);
        RecyclerView letters = brands.findViewById(R.id.rv_indexes);
        // hot head + groups B, K, M; the index has 热 before them
        waitFor("the brand groups", () -> list.getAdapter().getItemCount() == 1 + 3);
        waitFor("the hot brands", () -> shows(list, "米其林"));
        assertEquals(1 + 3, letters.getAdapter().getItemCount());
        assertTrue(shows(letters, "热") && shows(letters, "K"));
        Views.reveal(list, "美孚");

        // After scrolling to the top and settling, child 0 is the hot head, which holds the
        // hot-brand row list.
        list.scrollToPosition(0);
        settle();
        Views.clickRow(list.getChildAt(0).findViewById(R.id.rv_hot_brand), "米其林");
        // The brand-home intent is checked only by its storeId and brandId extras.
        Intent home = TestSupport.nextIntent(brands, BrandHoemActivity.class);
        assertEquals("202", home.getStringExtra("storeId"));
        assertEquals("2", home.getStringExtra("brandId"));

        Views.search(brands.findViewById(R.id.tv_search), "壳牌");
        BrandSeekActivity seek = next(brands, BrandSeekActivity.class);
        RecyclerView stores = seek.findViewById(R.id.recycle_list);
        waitFor("Shell's store", () -> shows(stores, "壳牌官方旗舰店"));
        // Exactly one store matches the first query.
        assertEquals(1, stores.getAdapter().getItemCount());

        Views.search(seek.findViewById(R.id.tv_search), "博世");
        waitFor("Bosch's store", () -> shows(stores, "博世汽车配件店"));
        // The new query replaces the earlier result rather than adding to it.
        assertFalse(shows(stores, "壳牌官方旗舰店"));

        // Tapping the search field with no query opens the seek screen listing all three brand
        // stores.
        click(brands.findViewById(R.id.et_serach));
        BrandSeekActivity all = next(brands, BrandSeekActivity.class);
        RecyclerView allStores = all.findViewById(R.id.recycle_list);
        waitFor("every brand store", () -> allStores.getAdapter().getItemCount() == 3);
    }
}
