/*
 * Tests the goods results screen opened with a goods_name extra: the search field shows that name
 * and three goods match. Two popups then change the list: the brand panel filters it by the picked
 * row, and the price popup reorders it. Each popup's content is read through TestSupport.popup,
 * and it must be showing before its views are used.
 */
package com.dalrania.kaibei.shop.browse;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.shows;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activity.SearchClassifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Goods search results, sorted and filtered by brand in the side panel. */
@RunWith(RobolectricTestRunner.class)
public class SearchClassifyTest {

    /**
     * Builds the screen with only the goods_name extra, as a search would open it, and runs it
     * through setup so it is resumed and visible.
     */
    private static SearchClassifyActivity search(String goodsName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchClassifyActivity.class);
        intent.putExtra("goods_name", goodsName);
        return Robolectric.buildActivity(SearchClassifyActivity.class, intent).setup().get();
    }

    private static View popup() {
        PopupWindow pop = TestSupport.popup();
        // Fails at this point, rather than at a later lookup, when no popup window exists or it
        // has been dismissed.
        assertTrue(pop != null && pop.isShowing());
        return pop.getContentView();
    }

    @Test
    public void brandFilterNarrowsTheResults() {
        SearchClassifyActivity search = search("机油");
        RecyclerView list = search.findViewById(R.id.recycle_list);
        waitFor("three goods named 机油", () -> list.getAdapter().getItemCount() == 3);
        assertTrue(shows(search.findViewById(R.id.et_serach), "机油"));

        click(search.findViewById(R.id.ly_condition_other));
        waitFor("the brand panel", () -> TestSupport.popup() != null
                && TestSupport.popup().isShowing());
        RecyclerView brands = popup().findViewById(R.id.rv_brand);
        // One leading all-brands row plus four brand rows, in the order given below.
        assertEquals(1 + 4, brands.getAdapter().getItemCount());
        // "all" first, then 壳牌, 米其林, 博世, 美孚
        brands.findViewHolderForAdapterPosition(3).itemView.performClick();
        // Adapter position 3 is the third brand after the leading row. The filter applies only
        // once the panel's confirm button is clicked.
        click(popup().findViewById(R.id.tv_confirm));

        // The count drops from 3 to 1 only after the filtered reply has been bound.
        waitFor("Bosch's oil filter only", () -> list.getAdapter().getItemCount() == 1);
        assertTrue(shows(list, "博世 机油滤清器"));
    }

    @Test
    public void priceSortOrdersLowToHigh() {
        SearchClassifyActivity search = search("机油");
        RecyclerView list = search.findViewById(R.id.recycle_list);
        waitFor("three goods", () -> list.getAdapter().getItemCount() == 3);
        click(search.findViewById(R.id.ly_condition_price));
        Views.clickRow(popup().findViewById(R.id.recycle_pop_list), "价格从低到高");
        assertTrue(shows(search.findViewById(R.id.tv_condition_price), "价格从低到高"));
        // Rows are compared by their child index on screen, so this check needs all three rows
        // laid out at once, cheapest at index 0 and dearest at index 2.
        waitFor("the cheapest first", () -> TestSupport.find(list.getChildAt(0), "博世 机油滤清器") != null);
        assertTrue(TestSupport.find(list.getChildAt(2), "壳牌超凡喜力") != null);
    }
}
