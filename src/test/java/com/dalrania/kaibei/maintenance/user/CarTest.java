/*
 * Covers the car list and the add/change flow. The user helper signs a phone in and adds cars by
 * id through the API, and openList reaches the list from the user tab. The tests then walk the
 * brand chooser, its series page and the engine-and-year picker. Server state is read back as car
 * ids, with a trailing * on the default; a single added car becomes the default. The select-mode
 * test reads the chosen car from ConstantsValue.selectCar.
 */
package com.dalrania.kaibei.maintenance.user;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.next;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.config.ConstantsValue;
import com.dalrania.kaibei.ui.activities.MainActivity;
import com.dalrania.kaibei.ui.activities.UserCarDetailActivity;
import com.dalrania.kaibei.ui.activities.UserCarListActivity;
import com.dalrania.kaibei.ui.activities.UserChooseBrandActivity;
import com.dalrania.kaibei.ui.activities.UserSelectEngineAndYearsActivity;
import com.dalrania.kaibei.ui.activities.UserSettingActivity;
import com.dalrania.kaibei.ui.widget.AssortView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

/** My cars (UserCarListActivity, UserCarDetailActivity) and adding a car (brand > series > engine > year). */
@RunWith(RobolectricTestRunner.class)
public class CarTest {

    /**
     * One-element holder that Mine.openUserTab fills with the MainActivity it builds, so next can
     * later be called on main[0].
     */
    private final MainActivity[] main = new MainActivity[1];

    /** Signs the phone in and adds cars of these model years through the API. */
    private static int user(String phone, int... models) {
        int id = TestSupport.signInMaintenance(phone).getUserId();
        for (int m : models) {
            // Each id is added in its own API call, in argument order.
            TestSupport.get("AppUserCar/userCarAdd?userId=" + id + "&carId=" + m);
        }
        return id;
    }

    private UserCarListActivity openList() {
        View tab = Mine.openUserTab(main);
        click(tab.findViewById(R.id.menu_car));
        return next(main[0], UserCarListActivity.class);
    }

    /**
     * Dispatches one event of the given action at the view's horizontal centre; down and up are
     * sent as separate calls.
     */
    private static void touch(View v, int action, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, v.getWidth() / 2f, y, 0));
    }

    @Test
    public void carIsAddedByBrandSeriesEngineAndYear() {
        int id = user("13913000401");
        UserCarListActivity list = openList();
        TestSupport.settle();
        // Settling lets the empty list load finish, so noData reflects the server's answer.
        assertEquals(View.VISIBLE, list.findViewById(R.id.noData).getVisibility());
        click(list.findViewById(R.id.addCar));
        UserChooseBrandActivity brands = next(list, UserChooseBrandActivity.class);
        RecyclerView all = brands.findViewById(R.id.brandsRecyclerView);
        // More than three children means the hot header and its brand icons have loaded.
        waitFor("the brands", () -> all.getChildCount() > 3);
        assertTrue(TestSupport.shows(all, "热门"));
        // the hot brands (大众, 丰田) follow the 热门 header as icons
        click(all.findViewHolderForAdapterPosition(1).itemView);

        // The series page opens inside the brand chooser, not as a new activity; it is titled with
        // the tapped brand, 大众.
        View page = brands.findViewById(R.id.child_brand_page);
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals("大众", TestSupport.text(page, R.id.childBrandName));
        RecyclerView series = page.findViewById(R.id.recyclerView);
        // Series load asynchronously and are grouped under their makers, 上汽大众 and 一汽-大众.
        waitFor("the series", () -> TestSupport.row(series, "朗逸") != null);
        assertTrue(TestSupport.shows(series, "上汽大众"));
        assertTrue(TestSupport.shows(series, "一汽-大众"));
        click(TestSupport.row(series, "朗逸"));

        UserSelectEngineAndYearsActivity pick = next(brands, UserSelectEngineAndYearsActivity.class);
        assertEquals("上汽大众 朗逸", TestSupport.text(pick, R.id.carChildBrand));
        // The picker first lists two engines; tapping one replaces them with model years in the
        // same RecyclerView and changes the heading.
        RecyclerView rv = Mine.rows(pick, 2);
        click(TestSupport.row(rv, "1.6L"));
        waitFor("the years", () -> TestSupport.row(rv, "2017款") != null);
        assertEquals(pick.getString(R.string.tips_select_years), TestSupport.text(pick, R.id.headTitle));
        click(TestSupport.row(rv, "2017款"));
        // Saving the year finishes the picker and the brand chooser behind it, and the one car is
        // stored with the default *.
        waitFor("the car", pick::isFinishing);
        assertEquals(pick.getString(R.string.add_car_success), TestSupport.toast());
        assertTrue(brands.isFinishing());
        assertEquals(Collections.singletonList("101112*"), TestSupport.SERVER.maint().cars(id));
    }

    @Test
    public void letterIndexJumpsToItsSection() {
        user("13913000402");
        UserCarListActivity list = openList();
        click(list.findViewById(R.id.addCar));
        UserChooseBrandActivity brands = next(list, UserChooseBrandActivity.class);
        RecyclerView all = brands.findViewById(R.id.brandsRecyclerView);
        waitFor("the brands", () -> all.getChildCount() > 3);
        AssortView index = brands.findViewById(R.id.assortView);
        View assist = brands.findViewById(R.id.assistText);
        // sections: 热门, A, B, D, F
        touch(index, MotionEvent.ACTION_DOWN, index.getHeight() * 4.5f / 5);
        // Taking the index as five equal bands, y at 4.5/5 of its height lands mid-way in the
        // fifth band, F. The assist text shows that letter while the finger is down.
        assertEquals(View.VISIBLE, assist.getVisibility());
        assertEquals("F", TestSupport.text(brands, R.id.assistText));
        TestSupport.settle();
        // After settling, the list has scrolled far enough that position 9 or later is visible and
        // the F header is on screen.
        assertTrue(((LinearLayoutManager) all.getLayoutManager()).findLastVisibleItemPosition() >= 9);
        assertTrue(TestSupport.shows(all, "F"));
        // Lifting the finger hides the assist text again.
        touch(index, MotionEvent.ACTION_UP, index.getHeight() * 4.5f / 5);
        assertEquals(View.GONE, assist.getVisibility());
    }

    @Test
    public void carsAreMadeDefaultChangedAndDeleted() {
        int id = user("13913000403", 101111, 201111);
        UserCarListActivity list = openList();
        RecyclerView rv = Mine.rows(list, 2);
        assertTrue(TestSupport.shows(rv, "大众|上汽大众|朗逸|1.6L|2016款"));

        click(TestSupport.row(rv, "丰田").findViewById(R.id.setDefaultCar));
        // The toast marks the end of the request; the server then shows the default * on the
        // second car.
        waitFor("the default", () -> "设置成功".equals(TestSupport.toast()));
        assertEquals(Arrays.asList("101111", "201111*"), TestSupport.SERVER.maint().cars(id));

        click(TestSupport.row(rv, "朗逸").findViewById(R.id.edit));
        UserCarDetailActivity detail = next(list, UserCarDetailActivity.class);
        assertEquals("上汽大众朗逸", TestSupport.text(detail, R.id.carChildBrand));
        assertEquals("1.6L   |  2016款", TestSupport.text(detail, R.id.engineOutput));
        // Opening the engine row from the details screen reuses the picker, this time to change
        // the car.
        click(detail.findViewById(R.id.engineLayout));
        UserSelectEngineAndYearsActivity pick = next(detail, UserSelectEngineAndYearsActivity.class);
        RecyclerView engines = Mine.rows(pick, 2);
        click(TestSupport.row(engines, "1.4T"));
        // A single child showing 2017款 confirms the engine rows have been replaced by the one
        // year.
        waitFor("the years", () -> TestSupport.row(engines, "2017款") != null && engines.getChildCount() == 1);
        click(TestSupport.row(engines, "2017款"));
        waitFor("the change", pick::isFinishing);
        assertEquals(pick.getString(R.string.update_car_success), TestSupport.toast());
        assertTrue(detail.isFinishing());
        // The change replaces the car's id in place and leaves the default on the other car.
        assertEquals(Arrays.asList("101121", "201111*"), TestSupport.SERVER.maint().cars(id));

        // 丰田 is the default here; after it is deleted, the remaining car carries the *.
        click(TestSupport.row(rv, "丰田").findViewById(R.id.delete));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(TestSupport.shows(dialog.getWindow().getDecorView(), list.getString(R.string.dialog_delete_car)));
        click(Mine.withText(dialog.getWindow().getDecorView(), list.getString(R.string.dialog_confirm)));
        waitFor("the deletion", () -> "删除成功".equals(TestSupport.toast()));
        assertEquals(Collections.singletonList("101121*"), TestSupport.SERVER.maint().cars(id));
        // The same dialog's visible Button is tapped to close it, and the list then holds one row.
        click(TestSupport.find(dialog.getWindow().getDecorView(), v -> v instanceof Button && v.isShown()));
        assertTrue(!dialog.isShowing());
        Mine.rows(list, 1);
    }

    @Test
    public void selectModeKeepsTheTappedCar() {
        user("13913000404", 101111, 401111);
        Activity caller = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        UserCarListActivity.startActivity(caller, true);
        UserCarListActivity list = next(caller, UserCarListActivity.class);
        RecyclerView rv = Mine.rows(list, 2);
        // In select mode, tapping 奥迪 finishes the list and stores that car in the static
        // ConstantsValue.selectCar, where its id 401111 is read.
        click(TestSupport.row(rv, "奥迪"));
        assertTrue(list.isFinishing());
        assertEquals(401111, ConstantsValue.selectCar.getCarId());
    }
}
