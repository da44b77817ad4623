package com.dalrania.kaibei.shop.goods;

import static com.dalrania.kaibei.TestSupport.shows;
import static com.dalrania.kaibei.TestSupport.waitFor;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Small view helpers for the shop store/goods/cart tests. */
final class Ui {

    private Ui() {
    }

    /** The popup window shown last, once it shows. */
    static PopupWindow popup() {
        waitFor("a popup", () -> latestPopup() != null && latestPopup().isShowing());
        return latestPopup();
    }

    static PopupWindow latestPopup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The dialog shown last, once it shows. */
    static Dialog dialog() {
        waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The row of a list whose texts contain text (scrolled into view). */
    static View row(RecyclerView list, String text) {
        waitFor("a row showing " + text, () -> find(list, text) != null);
        return find(list, text);
    }

    private static View find(RecyclerView list, String text) {
        if (list.getAdapter() == null) {
            return null;
        }
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View v = list.getLayoutManager().findViewByPosition(i);
            if (v == null) {
                list.scrollToPosition(i);
                ShadowLooper.idleMainLooper();
                v = list.getLayoutManager().findViewByPosition(i);
            }
            if (v != null && shows(v, text)) {
                return v;
            }
        }
        return null;
    }

    /** The first view under root with this id whose subtree shows text. */
    static View within(View root, int id, String text) {
        if (root.getId() == id && shows(root, text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = within(g.getChildAt(i), id, text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
}
