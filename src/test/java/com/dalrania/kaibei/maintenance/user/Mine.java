package com.dalrania.kaibei.maintenance.user;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activities.MainActivity;
import com.dalrania.kaibei.ui.fragments.UserFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

/** Helpers of the user-tab tests: the tab itself, views by text, rows of lists, toasts and the API. */
final class Mine {

    private Mine() {
    }

    /** MainActivity switched to its fourth tab (UserFragment); the tab's view. */
    static View openUserTab(MainActivity[] main) {
        main[0] = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.click(((ViewGroup) main[0].findViewById(R.id.mainBottomLayout)).getChildAt(3));
        TestSupport.settle();
        for (Fragment f : main[0].getSupportFragmentManager().getFragments()) {
            if (f instanceof UserFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no user tab");
    }

    /** A GET to the maintenance API; the JSON text. */
    static String get(String pathAndQuery) {
        try {
            return TestSupport.get(pathAndQuery);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The text URL-encoded for a query. */
    static String enc(String s) {
        try {
            return java.net.URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first view under root (itself included) that the test accepts, or null. */
    static View find(View root, Predicate<View> test) {
        if (root == null) {
            return null;
        }
        if (test.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The visible TextView under root whose text is exactly s. */
    static View withText(View root, String s) {
        View v = find(root, x -> x instanceof TextView && x.isShown() && ((TextView) x).getText().toString().equals(s));
        assertNotNull("no view shows \"" + s + "\"", v);
        return v;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return TestSupport.text(activity, id);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The list's row that shows text s somewhere, or null. */
    static View row(RecyclerView list, String s) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestSupport.shows(list.getChildAt(i), s)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
