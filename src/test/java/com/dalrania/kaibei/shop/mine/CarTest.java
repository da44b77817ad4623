/*
 * Tests the my-cars flow. AddMyCarActivity lists brands with a letter index and a hot-brand
 * header; a brand opens a popup of series, a series opens CarTypeActivity for engine and year, and
 * picking a year adds the car and leads to MyCarListActivity. myCars and defaultCar read the
 * server's car list and default car back, and the home tab of MainActivity must then show the new
 * car.
 */
package com.dalrania.kaibei.shop.mine;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.next;
import static com.dalrania.kaibei.TestSupport.settle;
import static com.dalrania.kaibei.TestSupport.signInShop;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dalrania.kaibei.MainActivity;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.bean.CarInfo;
import com.dalrania.kaibei.ui.activity.AddMyCarActivity;
import com.dalrania.kaibei.ui.activity.CarTypeActivity;
import com.dalrania.kaibei.ui.activity.MyCarListActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My cars, adding a car: brand -> series -> engine -> year. */
@RunWith(RobolectricTestRunner.class)
public class CarTest {

    /** A car picked by brand, series, engine and year shows in my cars and on the home tab. */
    @Test
    public void addCarShowsInListAndOnHomeTab() {
        String token = signInShop("17100100031");
        AddMyCarActivity brands = Robolectric.buildActivity(AddMyCarActivity.class).setup().get();
        ListView list = brands.findViewById(R.id.lv_car_brand);
        // Four adapter items means the hot-brand header plus three brands.
        waitFor("the brands", () -> list.getAdapter().getCount() == 4);
        // the letter index: hot brands first, then the initials in order
        RecyclerView letters = brands.findViewById(R.id.rv_indexes);
        // There are four index entries: 热 for the hot list, then B, D and F for the three brands.
        assertEquals(4, letters.getAdapter().getItemCount());
        assertNotNull(Mine.row(letters, "热"));
        assertNotNull(Mine.row(letters, "F"));
        // The header is item 0 and holds its own RecyclerView of hot brands. getView is called
        // directly, so the test does not depend on the ListView having laid that item out.
        RecyclerView hot = list.getAdapter().getView(0, null, list).findViewById(R.id.rv_hot_list);
        assertNotNull(Mine.row(hot, "丰田"));

        // brand rows follow the header, by initial: 本田 (B), 大众 (D), 丰田 (F)
        list.performItemClick(null, 2, 0);
        // The click on position 2 (header, 本田, then 大众) opened the series popup, which is the
        // latest popup window.
        PopupWindow pop = TestSupport.popup();
        ExpandableListView types = pop.getContentView().findViewById(R.id.lv_expanda);
        // The popup's adapter is only set once the series arrive, so the test waits before reading
        // groups.
        waitFor("the series", () -> types.getExpandableListAdapter() != null);
        ExpandableListAdapter series = types.getExpandableListAdapter();
        assertEquals("上汽大众", ((CarInfo) series.getGroup(0)).getName());
        assertEquals("朗逸", ((CarInfo) series.getChild(0, 0)).getName());
        // Converts the packed position of group 0, child 0 (朗逸) into the flat position that
        // performItemClick expects.
        types.performItemClick(null, types.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0)), 0);
        settle();
        CarTypeActivity engines = next(brands, CarTypeActivity.class);
        RecyclerView rows = engines.findViewById(R.id.rv_content);
        // Tapping the engine title makes its years show; they load separately, hence the wait for
        // 2019款 豪华版 inside that row.
        click(Mine.waitRow(rows, "1.4T 自动").findViewById(R.id.tv_type_title));
        waitFor("the years", () -> TestSupport.find(Mine.row(rows, "1.4T 自动"), "2019款 豪华版") != null);
        click(TestSupport.find(Mine.row(rows, "1.4T 自动"), "2019款 豪华版"));
        waitFor("the car added", engines::isFinishing);

        MyCarListActivity cars = next(engines, MyCarListActivity.class);
        // The list row's text joins brand, series, engine and year without spaces, while
        // tv_car_info separates them with spaces.
        View car = Mine.waitRow(cars.findViewById(R.id.recycle_list), "大众朗逸1.4T 自动2019款 豪华版");
        assertTrue(((android.widget.CheckBox) car.findViewById(R.id.cb_select)).isChecked());
        assertEquals("大众 朗逸 1.4T 自动 2019款 豪华版", TestSupport.text(car, R.id.tv_car_info));
        // The first car in the server's list for this user must be the one with carId 1012.
        assertEquals(1012, myCars(token).get(0).getAsJsonObject().get("carId").getAsInt());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = Mine.list(main.findViewById(R.id.recycle_list).getRootView());
        waitFor("the car on the home tab", () -> Mine.row(home, "大众朗逸1.4T 自动2019款 豪华版") != null);
    }

    /** Another car is made the default, and a car is deleted. */
    @Test
    public void setDefaultAndDelete() {
        String token = signInShop("17100100032");
        // Seeds two cars through the API so the list offers a choice of default.
        Mine.call("car/userCarAdd", token, "carId=2011&carName=丰田卡罗拉");
        Mine.call("car/userCarAdd", token, "carId=3011&carName=本田思域");
        MyCarListActivity cars = Robolectric.buildActivity(MyCarListActivity.class).setup().get();
        RecyclerView rows = cars.findViewById(R.id.recycle_list);
        View corolla = Mine.waitRow(rows, "丰田卡罗拉");
        click(corolla.findViewById(R.id.cb_select));
        // Selecting a car finishes the list screen at once; the server update is awaited
        // afterwards.
        assertTrue(cars.isFinishing());
        waitFor("the new default", () -> "2011".equals(defaultCar(token)));

        // A new list activity is built because the previous one has finished.
        cars = Robolectric.buildActivity(MyCarListActivity.class).setup().get();
        RecyclerView list = cars.findViewById(R.id.recycle_list);
        click(Mine.waitRow(list, "本田思域").findViewById(R.id.iv_delete));
        waitFor("deleted", () -> Mine.row(list, "本田思域") == null);
        Mine.assertToast("操作成功");
        // After 本田思域 is deleted, only one car remains on the server.
        assertEquals(1, myCars(token).size());
    }

    static JsonArray myCars(String token) {
        return Mine.call("car/selectUserCar", token, "").getAsJsonArray("data");
    }

    static String defaultCar(String token) {
        JsonObject r = Mine.call("car/getdfUserCar", token, "");
        // Returns the default car's id as a string, or null when the response has no data field.
        return r.has("data") ? r.getAsJsonObject("data").get("carId").getAsString() : null;
    }
}
