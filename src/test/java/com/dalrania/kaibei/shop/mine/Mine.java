package com.dalrania.kaibei.shop.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrania.kaibei.TestSupport;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowToast;

/** Helpers of the Mine-list tests: pager pages, list rows, and the server's answers per user. */
final class Mine {

    private Mine() {
    }

    /** The fragment of a FragmentPagerAdapter page. */
    static Fragment page(FragmentActivity activity, ViewPager pager, int position) {
        Fragment f = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
        assertNotNull("page " + position, f);
        return f;
    }

    /** The first RecyclerView under root. */
    static RecyclerView list(View root) {
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = list(g.getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** The list's row (laid out) whose text contains s, or null. */
    static View row(RecyclerView list, String s) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestSupport.shows(list.getChildAt(i), s)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Waits until the list shows a row with s and returns it. */
    static View waitRow(RecyclerView list, String s) {
        TestSupport.waitFor("a row with " + s, () -> row(list, s) != null);
        return row(list, s);
    }

    /** The visible TextView under root whose text contains s, or null. */
    static TextView find(View root, String s) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(s)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = find(g.getChildAt(i), s);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    static String textOf(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void assertToast(String expected) {
        assertEquals(expected, toast());
    }

    /** The shop envelope of a GET endpoint called with this user's token. */
    static JsonObject get(String path, String token) {
        try (java.io.InputStream in = new java.net.URL(TestSupport.SERVER.url() + path + "?token=" + token).openStream()) {
            return new com.google.gson.JsonParser().parse(new java.io.InputStreamReader(in, "UTF-8")).getAsJsonObject();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The shop envelope of an app endpoint called with this user's token. */
    static JsonObject call(String path, String token, String form) {
        try {
            return TestSupport.post(path, "token=" + token + (form.isEmpty() ? "" : "&" + form));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
