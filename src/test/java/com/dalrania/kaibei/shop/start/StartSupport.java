package com.dalrania.kaibei.shop.start;

import static org.junit.Assert.assertNotNull;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.dalrania.kaibei.MainActivity;
import com.dalrania.kaibei.TestSupport;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Helpers of the start tests: MainActivity and its tabs, popups, toasts, GET calls to the stand-in. */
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

    /** The popup window shown last, or null. */
    static PopupWindow popup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static View popupView() {
        PopupWindow pop = popup();
        assertNotNull("no popup", pop);
        return pop.getContentView();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A GET to the backend stand-in; the JSON answer. */
    static JsonObject get(String pathAndQuery) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TestSupport.SERVER.url() + pathAndQuery).openConnection();
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                return new JsonParser().parse(out.toString("UTF-8")).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static JsonObject post(String path, String form) {
        try {
            return TestSupport.post(path, form);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
