/*
 * Drive MainActivity's store tab through its filters against the test server. The located city's
 * three stores are listed, and picking a district narrows them to one. Picking a store type within
 * that district leaves none, and a pull-to-refresh brings all three back. The score sort then puts
 * a known store first. Each filter opens a popup, pick taps its rows by text, and firstStore reads
 * the title of the first laid-out row.
 */
package com.dalrania.kaibei.shop.start;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.shows;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalrania.kaibei.MainActivity;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.fragment.StoreFragment;
import com.liaoinstan.springview.widget.SpringView;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The store tab lists the located city's stores and narrows them by district, type and sort. */
@RunWith(RobolectricTestRunner.class)
public class StoreListTest {

    @Test
    public void storeTabListsTheCitysStoresAndFilters() {
        MainActivity main = StartSupport.startMain();
        // 定位 (the stand-in's Shenzhen) gives the city id the store list asks with
        waitFor("city id", () -> "440300".equals(Hawk.get("", "")));
        click(main.findViewById(R.id.ly_store));
        View tab = StartSupport.shownTab(main, StoreFragment.class).getView();
        RecyclerView list = tab.findViewById(R.id.recycle_list);
        // The wait is on the adapter's count; the settle after it lays out the rows so shows can
        // find their text.
        waitFor("stores", () -> list.getAdapter().getItemCount() == 3);
        TestSupport.settle();
        assertTrue(shows(list, "车港湾洗车美容(南山店)"));
        assertTrue(shows(list, "途虎快修(福田店)"));
        // A store that is not among the three must not appear.
        assertFalse(shows(list, "京城车护"));

        // 区域: the city's districts
        click(tab.findViewById(R.id.ly_address));
        waitFor("districts", () -> TestSupport.popup() != null && TestSupport.popup().isShowing()
                && shows(StartSupport.popupView(), "福田区"));
        // pick sees only popup rows that are laid out, so the district row must be on screen.
        pick("福田区");
        waitFor("stores of 福田区", () -> list.getAdapter().getItemCount() == 1 && shows(list, "途虎快修(福田店)"));
        // The chosen district becomes the label of the district filter.
        assertEquals("福田区", ((TextView) tab.findViewById(R.id.tv_address)).getText().toString());

        // 门店类型 within the district: 洗车美容 has none there
        click(tab.findViewById(R.id.ly_type));
        waitFor("store types", () -> TestSupport.popup().isShowing() && shows(StartSupport.popupView(), "洗车美容"));
        pick("洗车美容");
        // The type filter applies within the chosen district, so the count drops to 0.
        waitFor("no 洗车美容 in 福田区", () -> list.getAdapter().getItemCount() == 0);

        // 下拉刷新 clears the filters; 好评优先 then sorts by score
        ((SpringView) tab.findViewById(R.id.spring_list)).callFresh();
        waitFor("all stores again", () -> list.getAdapter().getItemCount() == 3);
        click(tab.findViewById(R.id.ly_distance));
        waitFor("sorts", () -> TestSupport.popup().isShowing() && shows(StartSupport.popupView(), "好评优先"));
        pick("好评优先");
        // Polled on the first row's title; firstStore returns an empty string while no row is laid
        // out.
        waitFor("sorted by score", () -> firstStore(list).contains("车港湾"));
        // Scrolling to the top makes sure the first child is the list's first item before the
        // exact compare.
        StartSupport.scrollTo(list, 0);
        assertEquals("车港湾洗车美容(南山店)", firstStore(list));
    }

    /** Taps the popup row with this text. */
    private static void pick(String text) {
        // Only children laid out in the popup list are searched, and the first one showing the
        // text is tapped.
        RecyclerView rows = StartSupport.popupView().findViewById(R.id.recycle_pop_list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (shows(rows.getChildAt(i), text)) {
                click(rows.getChildAt(i));
                return;
            }
        }
        // With no matching row the test fails and names the text that was sought.
        throw new AssertionError("no row " + text);
    }

    private static String firstStore(RecyclerView list) {
        // An empty string rather than a failure, so waitFor can keep polling while the list is
        // still loading.
        if (list.getChildCount() == 0) {
            return "";
        }
        TextView name = list.getChildAt(0).findViewById(R.id.tv_store_title);
        return name == null ? "" : name.getText().toString();
    }
}
