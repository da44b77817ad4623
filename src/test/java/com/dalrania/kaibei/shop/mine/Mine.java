package com.dalrania.kaibei.shop.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalrania.kaibei.TestSupport;
import com.google.gson.JsonObject;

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
        return TestSupport.first(root, RecyclerView.class);
    }

    /** The list's row (laid out) whose text contains s, or null. */
    static View row(RecyclerView list, String s) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return TestSupport.row(list, s);
    }

    /** Waits until the list shows a row with s and returns it. */
    static View waitRow(RecyclerView list, String s) {
        TestSupport.waitFor("a row with " + s, () -> row(list, s) != null);
        return row(list, s);
    }

    static void assertToast(String expected) {
        assertEquals(expected, TestSupport.toast());
    }

    /** The shop envelope of an app endpoint called with this user's token. */
    static JsonObject call(String path, String token, String form) {
        return TestSupport.post(path, "token=" + token + (form.isEmpty() ? "" : "&" + form));
    }
}
