/*
 * Checks the limited-time sale screen's two tabs. The fragment with type 2 lists the current goods
 * with a countdown to the end and buy buttons. The fragment with type 3 lists the next goods with
 * a countdown to the start and no buy button. Fragments are found by their type argument rather
 * than by tab position, and clicking a preview row still opens the details screen with the sale
 * flag.
 */
package com.dalrania.kaibei.shop.browse;

import static com.dalrania.kaibei.TestSupport.settle;
import static com.dalrania.kaibei.TestSupport.shows;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activity.GoodsDetailsActivity;
import com.dalrania.kaibei.ui.activity.LimitTimeBuyActivity;
import com.dalrania.kaibei.ui.fragment.LimitTimeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Today's sale is on (buy buttons, counting to its end); tomorrow's preview is not yet. */
@RunWith(RobolectricTestRunner.class)
public class LimitTimeTest {

    /**
     * Returns the view of the LimitTimeFragment whose type argument matches and whose view has
     * been created. It returns null until then, which lets waitFor keep polling.
     */
    private static View tab(LimitTimeBuyActivity sale, int type) {
        for (Fragment f : sale.getSupportFragmentManager().getFragments()) {
            if (f instanceof LimitTimeFragment && f.getArguments().getInt("type") == type && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    @Test
    public void todaysSaleAndTomorrowsPreview() {
        LimitTimeBuyActivity sale = Robolectric.buildActivity(LimitTimeBuyActivity.class).setup().get();
        TabLayout tabs = sale.findViewById(R.id.tab_title);
        assertEquals(2, tabs.getTabCount());
        waitFor("today's goods", () -> tab(sale, 2) != null
                && ((RecyclerView) tab(sale, 2).findViewById(R.id.recycle_list)).getAdapter().getItemCount() == 2);
        View today = tab(sale, 2);
        assertTrue(shows(today, "距结束"));
        assertTrue(shows(today, "马上抢"));
        // Scrolls until the named row is bound, so its price text is on screen before the price is
        // checked.
        Views.reveal(today.findViewById(R.id.recycle_list), "博世 风翼无骨雨刷");
        assertTrue(shows(today, "￥59"));

        tabs.getTabAt(1).select();
        // Lets the pager create the second tab's fragment before the wait starts polling for it.
        settle();
        waitFor("tomorrow's goods", () -> tab(sale, 3) != null && shows(tab(sale, 3), "米其林 浩悦"));
        View tomorrow = tab(sale, 3);
        assertTrue(shows(tomorrow, "距开始"));
        assertFalse(shows(tomorrow, "马上抢"));

        Views.clickRow(tomorrow.findViewById(R.id.recycle_list), "米其林 浩悦");
        android.content.Intent details = TestSupport.nextIntent(sale, GoodsDetailsActivity.class);
        assertEquals("2001", details.getStringExtra("goodId"));
        // A row opened from the preview tab still passes is_seckill as 1 together with the String
        // goodId.
        assertEquals(1, details.getIntExtra("is_seckill", 0));
    }
}
