package com.dalrania.kaibei.shop.start;

import static org.junit.Assert.assertNotNull;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.dalrania.kaibei.MainActivity;
import com.dalrania.kaibei.TestSupport;

import org.robolectric.Robolectric;

/** Helpers of the start tests: MainActivity and its tabs, lists, popups. */
final class StartSupport {

    private StartSupport() {
    }

    /** MainActivity as the guide pages start it, with its first answers in. */
    static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        return main;
    }

    /** The one tab fragment that shows. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shownTab(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    /** Scrolls a list to a row and lays it out, as a swipe would. */
    static void scrollTo(RecyclerView list, int position) {
        list.scrollToPosition(position);
        TestSupport.settle();
    }

    static View popupView() {
        PopupWindow pop = TestSupport.popup();
        assertNotNull("no popup", pop);
        return pop.getContentView();
    }
}
