/*
 * Follows app start-up from LaunchActivity, which finishes and starts WelcomeActivity on a first
 * run, or MainActivity once Hawk's IS_FIRST is false. The first-run test moves the three-page
 * guide to its last page, where the experience button appears. Pressing it stores IS_FIRST as
 * false and opens MainActivity. The test then presses each of the four bottom-bar buttons and
 * checks that the pager position, the selected button and the one shown fragment (found by
 * visible) agree.
 */
package com.dalrania.kaibei.maintenance;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.next;
import static com.dalrania.kaibei.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activities.LaunchActivity;
import com.dalrania.kaibei.ui.activities.MainActivity;
import com.dalrania.kaibei.ui.activities.WelcomeActivity;
import com.dalrania.kaibei.ui.fragments.HomeFragment;
import com.dalrania.kaibei.ui.fragments.HotActivityFragment;
import com.dalrania.kaibei.ui.fragments.OrderFragment;
import com.dalrania.kaibei.ui.fragments.UserFragment;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** LaunchActivity -> WelcomeActivity (first run) -> MainActivity and its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceStartTest {

    @Test
    public void firstRunGoesThroughTheGuideToTheFourTabs() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Runs the main looper 500 ms ahead; the launch screen must have finished by then.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(launch.isFinishing());
        WelcomeActivity welcome = next(launch, WelcomeActivity.class);
        ViewPager pager = welcome.findViewById(R.id.welcome_vp);
        View experience = welcome.findViewById(R.id.experience);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.GONE, experience.getVisibility());
        // Only the last page, index 2, shows the experience button.
        pager.setCurrentItem(2);
        settle();
        assertEquals(View.VISIBLE, experience.getVisibility());
        click(experience);
        // The default is true, so a missing key would fail here; the click must have stored false.
        assertFalse(Hawk.<Boolean>get("IS_FIRST", true));

        MainActivity main = next(welcome, MainActivity.class);
        settle();
        ViewPager tabs = main.findViewById(R.id.viewPager);
        ViewGroup bar = main.findViewById(R.id.mainBottomLayout);
        assertEquals(HomeFragment.class, visible(main.getSupportFragmentManager().getFragments()).getClass());
        Class<?>[] pages = {HomeFragment.class, HotActivityFragment.class, OrderFragment.class, UserFragment.class};
        // Goes from the last tab (3) down to 0, so every press changes the page, including the
        // final press on the home tab that was shown at the start.
        for (int i = pages.length - 1; i >= 0; i--) {
            click(bar.getChildAt(i));
            settle();
            assertEquals(i, tabs.getCurrentItem());
            assertTrue(bar.getChildAt(i).isSelected());
            assertEquals(pages[i], visible(main.getSupportFragmentManager().getFragments()).getClass());
        }
    }

    @Test
    public void laterRunsGoStraightToMain() {
        // Set before the launch so the guide is skipped.
        Hawk.put("IS_FIRST", false);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        MainActivity main = next(launch, MainActivity.class);
        settle();
        // The service_process text on screen identifies the home tab's content.
        assertTrue(TestSupport.shows(main.getWindow().getDecorView(), main.getString(R.string.service_process)));
    }

    /** The one fragment of the list that is visible. */
    private static Fragment visible(List<Fragment> fragments) {
        // Stays null if no fragment qualifies, and the inner assertion fails if two do. A
        // ViewPager keeps neighbouring pages added and visible, so getUserVisibleHint is what
        // singles out the current one.
        Fragment shown = null;
        for (Fragment f : fragments) {
            if (f != null && f.isVisible() && f.getUserVisibleHint()) {
                assertEquals(null, shown);
                shown = f;
            }
        }
        return shown;
    }
}
