/*
 * Drives WelcomeActivity's five guide pages to the last one, where the start button appears,
 * clicks it and follows the started MainActivity. It then clicks each bottom tab in turn. After
 * each click, assertVisible checks that exactly one fragment, of the expected type, is visible,
 * and the test checks that the matching label is selected.
 */
package com.dalrania.kaibei;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.next;
import static com.dalrania.kaibei.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dalrania.kaibei.ui.activity.WelcomeActivity;
import com.dalrania.kaibei.ui.fragment.MainFragments;
import com.dalrania.kaibei.ui.fragment.MineFragment;
import com.dalrania.kaibei.ui.fragment.ShopCartFragment;
import com.dalrania.kaibei.ui.fragment.StoreFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher's guide pages lead to MainActivity, whose four tabs switch one at a time. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void guidePagesLeadToMainActivityAndItsTabs() {
        // setup() creates, starts and resumes the activity, so the pager already has its adapter
        // when it is queried.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ViewPager pager = welcome.findViewById(R.id.viewPage);
        View start = welcome.findViewById(R.id.tv_btn);
        assertEquals(5, pager.getAdapter().getCount());
        // The start button is GONE on every page but the last.
        assertEquals(View.GONE, start.getVisibility());
        // Index 4 is the last of the five pages; settle lets the page-change callbacks run before
        // visibility is checked again.
        pager.setCurrentItem(4);
        settle();
        assertEquals(View.VISIBLE, start.getVisibility());
        click(start);

        // next fails unless the click started exactly MainActivity, and builds it from that
        // intent.
        MainActivity main = next(welcome, MainActivity.class);
        settle();
        assertVisible(main, MainFragments.class);
        assertTrue(main.findViewById(R.id.tv_main).isSelected());

        click(main.findViewById(R.id.ly_store));
        assertVisible(main, StoreFragment.class);
        assertTrue(main.findViewById(R.id.tv_store).isSelected());
        // Only here is a former tab checked for being deselected.
        assertFalse(main.findViewById(R.id.tv_main).isSelected());

        click(main.findViewById(R.id.ly_shop_cart));
        assertVisible(main, ShopCartFragment.class);
        assertTrue(main.findViewById(R.id.tv_shop_cart).isSelected());

        click(main.findViewById(R.id.ly_mine));
        assertVisible(main, MineFragment.class);
        assertTrue(main.findViewById(R.id.tv_mine).isSelected());
    }

    private static void assertVisible(MainActivity main, Class<? extends Fragment> type) {
        // click idles the looper only once, and a fragment commit runs later, so more looping is
        // needed before counting.
        settle();
        int visible = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                visible++;
                assertEquals(type, f.getClass());
            }
        }
        assertEquals(1, visible);
    }
}
