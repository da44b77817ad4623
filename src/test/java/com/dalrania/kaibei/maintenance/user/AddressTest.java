/*
 * Exercises the address list and the add/edit form reached from the user tab. The user helper
 * signs a phone in and seeds addresses through direct API calls. openList walks from the tab to
 * the list, and the tests then drive the form fields, the AddressPicker wheels and the row
 * buttons. Results are checked on screen (toasts, rows) and in the test server's address records.
 * Those records read as name, phone, province/city/district ids and address, with a trailing * on
 * the default. Picked listens on the event bus to catch the address that select mode hands back.
 */
package com.dalrania.kaibei.maintenance.user;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.next;
import static com.dalrania.kaibei.TestSupport.type;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.model.event.SelectAddressEvent;
import com.dalrania.kaibei.ui.activities.MainActivity;
import com.dalrania.kaibei.ui.activities.UserAddAddressActivity;
import com.dalrania.kaibei.ui.activities.UserAddressListActivity;
import com.dalrania.kaibei.ui.activities.UserSettingActivity;
import com.dalrania.kaibei.ui.widget.AddressPicker;
import com.dalrania.kaibei.ui.widget.WheelView;
import com.dalrania.kaibei.utils.BusProvider;
import com.dalrania.kaibei.utils.CityTreeManager;
import com.squareup.otto.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Addresses (UserAddressListActivity, UserAddAddressActivity with the AddressPicker over the city tree). */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * One-element holder that Mine.openUserTab fills with the MainActivity it builds, so next can
     * later be called on main[0].
     */
    private final MainActivity[] main = new MainActivity[1];

    /** Signs the phone in and adds these addresses ("name,phone,provinceId,cityId,districtId,address") through the API. */
    private static int user(String phone, String... addresses) {
        // Sign-in comes first because every address call needs the returned user id.
        int id = TestSupport.signInMaintenance(phone).getUserId();
        for (String a : addresses) {
            // Fields are split on commas, so a seeded name or address can't contain one. Name and
            // address are URL-encoded, phone and ids are sent as they are, and zipCode is left
            // empty.
            String[] f = a.split(",");
            TestSupport.get("AppUserAddress/addUserAddress?userId=" + id + "&name=" + TestSupport.enc(f[0]) + "&phone=" + f[1] + "&provinceId=" + f[2]
                    + "&cityId=" + f[3] + "&districtId=" + f[4] + "&address=" + TestSupport.enc(f[5]) + "&zipCode=");
        }
        return id;
    }

    private UserAddressListActivity openList() {
        View tab = Mine.openUserTab(main);
        click(tab.findViewById(R.id.menu_address));
        return next(main[0], UserAddressListActivity.class);
    }

    /** Taps the row {@code by} rows below (or above) the wheel's middle one. */
    private static void turn(WheelView wheel, int by) {
        // Rows are taken as 40dp tall. The y is the wheel's vertical centre plus by rows in
        // pixels; for example, by = 1 at density 2 on a 400px wheel gives 200 + 80 = 280.
        float y = wheel.getHeight() / 2f + by * 40 * wheel.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a tap, not a drag or fling.
        wheel.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, y, 0));
    }

    @Test
    public void addressIsAddedWithTheRegionPicker() {
        int id = user("13913000301");
        UserAddressListActivity list = openList();
        // Settling lets the empty list load finish, so noData reflects the server's answer.
        TestSupport.settle();
        assertEquals(View.VISIBLE, list.findViewById(R.id.noData).getVisibility());
        click(list.findViewById(R.id.addAddress));
        UserAddAddressActivity add = next(list, UserAddAddressActivity.class);
        // The picker is filled from CityTreeManager, which loads asynchronously, so it must hold
        // provinces before the district row is opened.
        waitFor("the city tree", () -> !CityTreeManager.getInstance().getProvinces().isEmpty());
        type(add, R.id.contact, "张三");
        type(add, R.id.phone, "13913000399");
        type(add, R.id.detailAddress, "朝阳路1号");

        click(add.findViewById(R.id.rl_district));
        AddressPicker picker = add.findViewById(R.id.pickerContainer);
        assertNotNull(picker);
        // With nothing chosen, the picker starts at 广东省广州市越秀区.
        assertEquals("广东省广州市越秀区", picker.getSelectedAddress());
        // One row down on the province wheel gives 北京市; settling lets the city and district wheels
        // refill before the district wheel is turned up one row to 朝阳区.
        turn(picker.getProvincePicker(), 1);
        TestSupport.settle();
        turn(picker.getDistrictPicker(), -1);
        click(((View) picker.getParent()).findViewById(R.id.confirm));
        // The district field shows province, city and district names run together.
        assertEquals("北京市北京市朝阳区", TestSupport.text(add, R.id.district));

        click(add.findViewById(R.id.confirm));
        waitFor("the address", add::isFinishing);
        assertEquals(add.getString(R.string.add_success), TestSupport.toast());
        // Ids 5/6/601 match the picked region, and the only address carries the default *.
        assertEquals(Collections.singletonList("张三 13913000399 5/6/601 朝阳路1号*"), TestSupport.SERVER.maint().addresses(id));

        // The list is opened again from the user tab and is expected to show the one new row.
        RecyclerView rv = Mine.rows(openList(), 1);
        assertTrue(TestSupport.shows(rv, "联系人:张三"));
        assertTrue(TestSupport.shows(rv, "北京市北京市朝阳区朝阳路1号"));
    }

    @Test
    public void addressesAreEditedMadeDefaultAndDeleted() {
        int id = user("13913000302", "王五,13913000302,1,2,201,科技园1号", "赵六,13913000398,1,3,302,中山路2号");
        UserAddressListActivity list = openList();
        RecyclerView rv = Mine.rows(list, 2);

        click(TestSupport.row(rv, "联系人:赵六").findViewById(R.id.edit));
        UserAddAddressActivity edit = next(list, UserAddAddressActivity.class);
        assertEquals("赵六", TestSupport.text(edit, R.id.contact));
        assertEquals("广东省广州市越秀区", TestSupport.text(edit, R.id.district));
        type(edit, R.id.contact, "赵六六");
        click(edit.findViewById(R.id.confirm));
        waitFor("the change", edit::isFinishing);
        assertEquals(edit.getString(R.string.update_success), TestSupport.toast());
        // Index 1 is the second seeded address. Only the contact changed; phone, ids and detail
        // address are kept.
        assertEquals("赵六六 13913000398 1/3/302 中山路2号", TestSupport.SERVER.maint().addresses(id).get(1));

        click(TestSupport.row(rv, "联系人:王五").findViewById(R.id.setDefaultAddress));
        // 王五 becomes default first, awaited on the server; the second tap moves the default to 赵六,
        // awaited on its toast.
        waitFor("the default", () -> TestSupport.SERVER.maint().addresses(id).get(0).endsWith("*"));
        click(TestSupport.row(rv, "联系人:赵六").findViewById(R.id.setDefaultAddress));
        waitFor("the default", () -> list.getString(R.string.set_default_success).equals(TestSupport.toast()));
        // Only one record carries *, so setting a new default clears the old one.
        assertEquals(Arrays.asList("王五 13913000302 1/2/201 科技园1号", "赵六六 13913000398 1/3/302 中山路2号*"),
                TestSupport.SERVER.maint().addresses(id));

        click(TestSupport.row(rv, "联系人:王五").findViewById(R.id.delete));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(TestSupport.shows(dialog.getWindow().getDecorView(), list.getString(R.string.dialog_delete_address)));
        // Confirming deletes on the server; the same dialog's visible Button is then tapped to
        // close it.
        click(Mine.withText(dialog.getWindow().getDecorView(), list.getString(R.string.dialog_confirm)));
        waitFor("the deletion", () -> TestSupport.SERVER.maint().addresses(id).size() == 1);
        click(TestSupport.find(dialog.getWindow().getDecorView(), v -> v instanceof Button && v.isShown()));
        Mine.rows(list, 1);
        assertTrue(TestSupport.shows(rv, "联系人:赵六六"));
    }

    @Test
    public void formRefusesMissingFieldsAndABadPhone() {
        user("13913000303");
        UserAddressListActivity list = openList();
        click(list.findViewById(R.id.addAddress));
        UserAddAddressActivity add = next(list, UserAddAddressActivity.class);
        // Each row is contact, phone, detail address and the expected toast. The fields are filled
        // in turn, so each step fails only on the next check: empty contact, empty phone, a
        // 7-digit phone, empty detail, then no region.
        String[][] steps = {
                {"", "", "", add.getString(R.string.check_add_address_empty_contact)},
                {"张三", "", "", add.getString(R.string.check_register_empty_phone)},
                {"张三", "1391300", "", "请输入正确的手机号"},
                {"张三", "13913000397", "", add.getString(R.string.check_add_address_empty_detail_addess)},
                {"张三", "13913000397", "朝阳路1号", add.getString(R.string.check_empty_province)}};
        for (String[] s : steps) {
            type(add, R.id.contact, s[0]);
            type(add, R.id.phone, s[1]);
            type(add, R.id.detailAddress, s[2]);
            click(add.findViewById(R.id.confirm));
            assertEquals(s[3], TestSupport.toast());
        }
        // a region picker that was opened and cancelled leaves the region missing
        waitFor("the city tree", () -> !CityTreeManager.getInstance().getProvinces().isEmpty());
        click(add.findViewById(R.id.rl_district));
        click(((View) add.findViewById(R.id.pickerContainer).getParent()).findViewById(R.id.cancel));
        // The last step already produced the same toast, so resetting makes sure the one read next
        // comes from this click.
        ShadowToast.reset();
        click(add.findViewById(R.id.confirm));
        assertEquals(add.getString(R.string.check_empty_province), TestSupport.toast());
        assertFalse(add.isFinishing());
    }

    /**
     * Otto subscriber that records the name from each SelectAddressEvent it receives.
     */
    public static class Picked {
        final List<String> names = new ArrayList<>();

        @Subscribe
        public void onSelect(SelectAddressEvent event) {
            names.add(event.getEntity().getName());
        }
    }

    @Test
    public void selectModeHandsTheTappedAddressBack() {
        user("13913000304", "孙七,13913000304,1,2,202,福华路3号", "周八,13913000396,5,6,602,知春路4号");
        Activity caller = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        // The true flag opens the list in select mode, where tapping a row returns the address
        // instead of editing it.
        UserAddressListActivity.startActivity(caller, true);
        UserAddressListActivity list = next(caller, UserAddressListActivity.class);
        RecyclerView rv = Mine.rows(list, 2);
        Picked picked = new Picked();
        // Registration comes after the list is open, and unregistering sits in finally so a failed
        // assertion does not leave the subscriber on the bus.
        BusProvider.getInstance().register(picked);
        try {
            // Tapping the row itself, not its buttons, posts the event and finishes the list;
            // exactly one event naming 周八 is expected.
            click(TestSupport.row(rv, "联系人:周八"));
            assertTrue(list.isFinishing());
            assertEquals(Collections.singletonList("周八"), picked.names);
        } finally {
            BusProvider.getInstance().unregister(picked);
        }
    }
}
