package com.dalrania.kaibei.maintenance.user;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activities.MainActivity;
import com.dalrania.kaibei.ui.fragments.UserFragment;

import org.robolectric.Robolectric;

/** Helpers of the user-tab tests: the tab itself, a screen's rows, views by their exact text. */
final class Mine {

    private Mine() {
    }

    /** MainActivity switched to its fourth tab (UserFragment); the tab's view. */
    static View openUserTab(MainActivity[] main) {
        main[0] = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.click(((ViewGroup) main[0].findViewById(R.id.mainBottomLayout)).getChildAt(3));
        TestSupport.settle();
        UserFragment tab = TestSupport.fragment(main[0], UserFragment.class);
        if (tab == null) {
            throw new AssertionError("no user tab");
        }
        return tab.getView();
    }

    /** The screen's list (R.id.recyclerView) once it shows n rows. */
    static RecyclerView rows(Activity screen, int n) {
        RecyclerView rv = screen.findViewById(R.id.recyclerView);
        TestSupport.waitFor(n + " rows", () -> rv.getChildCount() == n);
        return rv;
    }

    /** The visible TextView under root whose text is exactly s. */
    static View withText(View root, String s) {
        View v = TestSupport.find(root, x -> x instanceof TextView && x.isShown() && ((TextView) x).getText().toString().equals(s));
        assertNotNull("no view shows \"" + s + "\"", v);
        return v;
    }
}
