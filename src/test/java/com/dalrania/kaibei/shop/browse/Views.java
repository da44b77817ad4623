package com.dalrania.kaibei.shop.browse;

import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

/** View look-ups for the browsing tests. */
final class Views {

    private Views() {
    }

    /** The first visible TextView under root whose text contains s, or null. */
    static TextView find(View root, String s) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(s)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), s);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls the list until a row showing s is on screen; that row's TextView. */
    static TextView reveal(RecyclerView list, String s) {
        TextView found = find(list, s);
        for (int i = 0; found == null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            found = find(list, s);
        }
        assertNotNull("no row shows " + s, found);
        return found;
    }

    /** Clicks the row (the direct child of a RecyclerView) that shows s. */
    static void clickRow(View root, String s) {
        View v = root instanceof RecyclerView ? reveal((RecyclerView) root, s) : find(root, s);
        assertNotNull("nothing shows " + s, v);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the view that shows s. */
    static void clickText(View root, String s) {
        View v = find(root, s);
        assertNotNull("nothing shows " + s, v);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the nearest ancestor (or the view itself) of the view showing s that has this id. */
    static void clickOwner(View root, String s, int id) {
        View v = find(root, s);
        assertNotNull("nothing shows " + s, v);
        while (v.getId() != id) {
            v = (View) v.getParent();
        }
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The first view of this type under root, or null. */
    static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

}
