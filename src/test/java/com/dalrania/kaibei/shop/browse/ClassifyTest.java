/*
 * Drives the category screen under Robolectric: waits for the three-entry menu, the first class's
 * children and the single banner image, then clicks a second menu class and checks that the
 * content list switches to it. It then follows a child row into the goods search screen and checks
 * the class id passed to it and the single result. Each wait polls until the asynchronously loaded
 * adapters reach the expected state, so the waits follow the order in which the screen fills in.
 */
package com.dalrania.kaibei.shop.browse;

import static com.dalrania.kaibei.TestSupport.next;
import static com.dalrania.kaibei.TestSupport.shows;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.activity.ClassifyListActivitty;
import com.dalrania.kaibei.ui.activity.SearchClassifyActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Categories from home/getMenu (a JSON text), the second level opens that class's goods. */
@RunWith(RobolectricTestRunner.class)
public class ClassifyTest {

    @Test
    public void subCategoryOpensItsGoods() {
        ClassifyListActivitty classify = Robolectric.buildActivity(ClassifyListActivitty.class).setup().get();
        RecyclerView menu = classify.findViewById(R.id.rv_menu);
        RecyclerView content = classify.findViewById(R.id.rv_content);
        waitFor("the menu", () -> menu.getAdapter().getItemCount() == 3);
        waitFor("the first class's children", () -> shows(content, "机油") && shows(content, "滤清器"));
        Banner banner = classify.findViewById(R.id.banner);
        waitFor("the goods banner's one image", () -> pages(banner) == 1);

        Views.clickRow(menu, "轮胎");
        waitFor("the tyre class", () -> shows(content, "轿车轮胎"));
        // The first class had at least two children, so a count of exactly one shows that the
        // content list was replaced, not appended to.
        assertEquals(1, content.getAdapter().getItemCount());

        Views.clickRow(content, "轿车轮胎");
        SearchClassifyActivity goods = next(classify, SearchClassifyActivity.class);
        // The child row passes its class id to the goods screen as the String extra gc_id.
        assertEquals("21", goods.getIntent().getStringExtra("gc_id"));
        RecyclerView list = goods.findViewById(R.id.recycle_list);
        waitFor("the tyres", () -> shows(list, "米其林 浩悦"));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** Pages of the banner's pager. */
    private static int pages(ViewGroup banner) {
        // Walks only the banner's direct children to find its ViewPager. A banner with no pager,
        // or a pager with no adapter yet, counts as zero pages, so the wait keeps polling instead
        // of throwing.
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i) instanceof ViewPager) {
                PagerAdapter a = ((ViewPager) banner.getChildAt(i)).getAdapter();
                return a == null ? 0 : a.getCount();
            }
        }
        return 0;
    }
}
