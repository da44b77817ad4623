package com.dalrania.kaibei.shop.browse;

import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrania.kaibei.TestSupport;

import org.robolectric.shadows.ShadowLooper;

/** Rows and search fields of the browsing tests. */
final class Views {

    private Views() {
    }

    /** Scrolls the list until a row showing s is on screen; that row's TextView. */
    static TextView reveal(RecyclerView list, String s) {
        TextView found = TestSupport.find(list, s);
        for (int i = 0; found == null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            found = TestSupport.find(list, s);
        }
        assertNotNull("no row shows " + s, found);
        return found;
    }

    /** Clicks the row (the direct child of a RecyclerView) that shows s. */
    static void clickRow(View root, String s) {
        View v = root instanceof RecyclerView ? reveal((RecyclerView) root, s) : TestSupport.find(root, s);
        assertNotNull("nothing shows " + s, v);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        TestSupport.click(v);
    }

    /** Clicks the nearest ancestor (or the view itself) of the view showing s that has this id. */
    static void clickOwner(View root, String s, int id) {
        View v = TestSupport.find(root, s);
        assertNotNull("nothing shows " + s, v);
        while (v.getId() != id) {
            v = (View) v.getParent();
        }
        TestSupport.click(v);
    }

    /** Types text into a search field and presses the keyboard's search key. */
    static void search(EditText field, String text) {
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
