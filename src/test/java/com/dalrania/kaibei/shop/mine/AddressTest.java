/*
 * Exercises the delivery-address screens end to end. MyAddressActivity lists the signed-in user's
 * addresses and AddMyAdresssActivity adds or edits one; the server's list and a Realm cache are
 * then checked against what the UI shows. Each test signs in with its own phone number, so the
 * tests' server-side address lists do not overlap. pickRegion drives the region dialog's three
 * wheels by index, and address finds a server row by its detail text, which is why each test uses
 * a distinct detail string.
 */
package com.dalrania.kaibei.shop.mine;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.next;
import static com.dalrania.kaibei.TestSupport.settle;
import static com.dalrania.kaibei.TestSupport.signInShop;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activity.AddMyAdresssActivity;
import com.dalrania.kaibei.ui.activity.MyAddressActivity;
import com.dalrania.kaibei.utils.RealmUitls;
import com.demo.pickerview.view.WheelView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Delivery addresses: list, add with the region picker, edit, set default, delete. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /** From the empty list an address is added with the region picker; it becomes the cached default. */
    @Test
    public void addFirstAddressFromEmptyList() {
        // A fresh number means the list starts empty, which the empty-page text check relies on.
        signInShop("17100100011");
        MyAddressActivity list = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        waitFor("the empty page", () -> TestSupport.shows(list.getWindow().getDecorView(), "暂未添加收货地址"));
        click(list.findViewById(R.id.tv_to_act));
        AddMyAdresssActivity add = next(list, AddMyAdresssActivity.class);

        ((EditText) add.findViewById(R.id.et_user_name)).setText("张三");
        ((EditText) add.findViewById(R.id.et_phone_num)).setText("17100100011");
        // Wheel indices 0, 0, 0 resolve to 广东省-深圳市-南山区, as the next assertion pins down. The
        // mapping depends on the order of the regions the picker receives.
        pickRegion(add, 0, 0, 0);
        assertEquals("广东省-深圳市-南山区", TestSupport.text(add, R.id.tv_address));
        ((EditText) add.findViewById(R.id.et_address_details)).setText("科技园1号");
        click(add.findViewById(R.id.tv_save));
        waitFor("saved", add::isFinishing);

        // The list activity is still alive behind the finished form, so the new row is awaited on
        // that original screen.
        RecyclerView rows = Mine.list(list.getWindow().getDecorView());
        View row = Mine.waitRow(rows, "科技园1号");
        // The row joins province, city, district and detail with no separator, unlike the picker's
        // dash-separated label.
        assertEquals("广东省深圳市南山区科技园1号", TestSupport.text(row, R.id.tv_address));
        assertTrue(row.findViewById(R.id.cb_select).isSelected());
        // The first address becomes the default and is cached in Realm under goods_address.
        // Reading it back checks the cache as well as the UI.
        RealmUitls realm = new RealmUitls();
        realm.setRealm(Realm.getDefaultInstance());
        assertEquals("广东省深圳市南山区科技园1号", realm.selectData("goods_address").getAddress());
    }

    /** Set default, edit and delete act on the server's list. */
    @Test
    public void setDefaultEditAndDelete() {
        String token = signInShop("17100100012");
        // Seeds two addresses through the API so the screen opens with one default (李四,
        // isDefault=1) and one that is not (王五, isDefault=0).
        Mine.call("member/AppUserAddress/addUserAddress", token,
                "name=李四&phone=17100100012&provinceId=110000&cityId=110100&districtId=110105&address=建国路1号&isDefault=1");
        Mine.call("member/AppUserAddress/addUserAddress", token,
                "name=王五&phone=17100100013&provinceId=440000&cityId=440300&districtId=440304&address=深南大道2号&isDefault=0");
        MyAddressActivity list = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        RecyclerView rows = Mine.list(list.getWindow().getDecorView());
        View wang = Mine.waitRow(rows, "深南大道2号");
        assertFalse(wang.findViewById(R.id.cb_select).isSelected());

        click(wang.findViewById(R.id.cb_select));
        // Setting a default must clear the old one. The test checks both rows in the UI, both
        // isDefault flags on the server, and that the Realm cache now holds 王五.
        waitFor("the new default", () -> Mine.row(rows, "深南大道2号").findViewById(R.id.cb_select).isSelected());
        assertFalse(Mine.row(rows, "建国路1号").findViewById(R.id.cb_select).isSelected());
        assertEquals(1, address(token, "深南大道2号").get("isDefault").getAsInt());
        assertEquals(0, address(token, "建国路1号").get("isDefault").getAsInt());
        RealmUitls realm = new RealmUitls();
        realm.setRealm(Realm.getDefaultInstance());
        assertEquals("王五", realm.selectData("goods_address").getUserName());

        click(Mine.row(rows, "建国路1号").findViewById(R.id.iv_edit));
        AddMyAdresssActivity edit = next(list, AddMyAdresssActivity.class);
        // The edit form for 李四 must restore its region label from the stored province, city and
        // district codes.
        assertEquals("北京市-北京市-朝阳区", TestSupport.text(edit, R.id.tv_address));
        ((EditText) edit.findViewById(R.id.et_address_details)).setText("建国路88号");
        click(edit.findViewById(R.id.tv_save));
        waitFor("edited", edit::isFinishing);
        Mine.waitRow(rows, "建国路88号");
        // Only the detail changed, so the district code must still be the seeded 110105; the edit
        // must not reset the region.
        assertEquals("110105", address(token, "建国路88号").get("districtId").getAsString());

        click(Mine.row(rows, "建国路88号").findViewById(R.id.iv_delete));
        // Deletion is confirmed in both places: the row disappears, then address returns null for
        // that detail.
        waitFor("deleted", () -> Mine.row(rows, "建国路88号") == null);
        assertNull(address(token, "建国路88号"));
    }

    /** The form reports the first missing field and sends nothing. */
    @Test
    public void formNeedsNamePhoneAndRegion() {
        String token = signInShop("17100100014");
        AddMyAdresssActivity add = Robolectric.buildActivity(AddMyAdresssActivity.class).setup().get();
        EditText name = add.findViewById(R.id.et_user_name);
        EditText phone = add.findViewById(R.id.et_phone_num);
        ((EditText) add.findViewById(R.id.et_address_details)).setText("科技园2号");

        // Each save with one more field filled must report the next problem in order: name, then
        // phone, then a well-formed phone (the seven-digit 1710010 is refused), then the region.
        click(add.findViewById(R.id.tv_save));
        Mine.assertToast("请输入联系人姓名");
        name.setText("赵六");
        click(add.findViewById(R.id.tv_save));
        Mine.assertToast("请输入手机号码");
        phone.setText("1710010");
        click(add.findViewById(R.id.tv_save));
        Mine.assertToast("请输入正确的手机号码");
        phone.setText("17100100014");
        click(add.findViewById(R.id.tv_save));
        Mine.assertToast("请选择省市区");
        // Lets pending work run before checking that the form stayed open and the server list is
        // still empty.
        settle();
        assertFalse(add.isFinishing());
        assertEquals(0, Mine.call("member/AppUserAddress/pageQueryUserAddress", token, "pageNum=1&numPerPage=10")
                .getAsJsonObject("data").getAsJsonArray("pageData").size());
    }

    /** 广州市 (listed later) has a 市辖区 too: the address keeps 深圳市's 市辖区 code. */
    @Test
    public void districtNamedAsAnotherCitysKeepsItsCode() {
        String token = signInShop("17100100015");
        AddMyAdresssActivity add = Robolectric.buildActivity(AddMyAdresssActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_user_name)).setText("孙七");
        ((EditText) add.findViewById(R.id.et_phone_num)).setText("17100100015");
        ((EditText) add.findViewById(R.id.et_address_details)).setText("深南大道3号");
        // Area index 3 under 广东省/深圳市 is 市辖区. 广州市 also has a 市辖区, so the saved districtId must be
        // 深圳市's code, 440301.
        pickRegion(add, 0, 0, 3);
        assertEquals("广东省-深圳市-市辖区", TestSupport.text(add, R.id.tv_address));
        click(add.findViewById(R.id.tv_save));
        waitFor("saved", add::isFinishing);
        assertEquals("440301", address(token, "深南大道3号").get("districtId").getAsString());
    }

    /** Opens the region picker (once the regions have arrived) and confirms the given wheel positions. */
    static void pickRegion(android.app.Activity form, int province, int city, int area) {
        // The address field is clicked inside the wait loop, retrying until a dialog is showing,
        // because the picker can only open once the regions have loaded.
        waitFor("the region picker", () -> {
            form.findViewById(R.id.tv_address).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(R.id.wl_province)).setCurrentItem(province);
        ((WheelView) dialog.findViewById(R.id.wl_city)).setCurrentItem(city);
        ((WheelView) dialog.findViewById(R.id.wl_area)).setCurrentItem(area);
        // Confirming must dismiss the dialog; the caller then reads the chosen label from
        // tv_address.
        click(dialog.findViewById(R.id.btn_dialog_sure));
        assertFalse(dialog.isShowing());
    }

    /** The user's address whose detail is s, or null. */
    static JsonObject address(String token, String s) {
        // Reads only the first page of ten rows; each test holds at most two addresses, so that
        // page covers them.
        JsonArray rows = Mine.call("member/AppUserAddress/pageQueryUserAddress", token, "pageNum=1&numPerPage=10")
                .getAsJsonObject("data").getAsJsonArray("pageData");
        for (int i = 0; i < rows.size(); i++) {
            // Matches the exact detail text and returns the first row whose address equals s; if
            // none matches, the loop ends and null is returned.
            if (s.equals(rows.get(i).getAsJsonObject().get("address").getAsString())) {
                return rows.get(i).getAsJsonObject();
            }
        }
        return null;
    }
}
