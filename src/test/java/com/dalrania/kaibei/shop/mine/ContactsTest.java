/*
 * Drives the contacts screens, MyContactsActivity and AddContactsActivity, which use the
 * member/AppUserAddress endpoints; the test seeds a contact through addUserAddress with only a
 * name and a phone. The first test builds up three contacts, moves the default, then edits and
 * deletes. The second test checks the form's required fields. contact finds a server record by
 * name on the first page of results.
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

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activity.AddContactsActivity;
import com.dalrania.kaibei.ui.activity.MyContactsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Contacts: list, add, edit, set default, delete. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    /** A contact added from the empty list shows in it; another is made default, edited, deleted. */
    @Test
    public void addSetDefaultEditAndDelete() {
        String token = signInShop("17100100021");
        MyContactsActivity list = Robolectric.buildActivity(MyContactsActivity.class).setup().get();
        // A fresh number means there are no contacts, so the empty page shows and its tv_to_act
        // button opens the add form.
        waitFor("the empty page", () -> TestSupport.shows(list.getWindow().getDecorView(), "暂未添加联系人"));
        click(list.findViewById(R.id.tv_to_act));
        AddContactsActivity add = next(list, AddContactsActivity.class);
        ((EditText) add.findViewById(R.id.et_user_name)).setText("陈一");
        ((EditText) add.findViewById(R.id.et_phone_num)).setText("17100100021");
        click(add.findViewById(R.id.tv_save));
        waitFor("saved", add::isFinishing);
        RecyclerView rows = Mine.list(list.getWindow().getDecorView());
        // The first contact saved becomes the default.
        assertTrue(Mine.waitRow(rows, "陈一").findViewById(R.id.cb_select).isSelected());

        // Seeds 陈二 through the API while the list is open; the row shows after the next reload and
        // is the one deleted later.
        Mine.call("member/AppUserAddress/addUserAddress", token, "name=陈二&phone=17100100022&isDefault=0");
        click(list.findViewById(R.id.tv_add_contacts));
        add = next(list, AddContactsActivity.class);
        ((EditText) add.findViewById(R.id.et_user_name)).setText("陈三");
        ((EditText) add.findViewById(R.id.et_phone_num)).setText("17100100023");
        click(add.findViewById(R.id.tv_save));
        waitFor("saved", add::isFinishing);
        View chen3 = Mine.waitRow(rows, "陈三");
        // A contact added while a default exists does not take the default.
        assertFalse(chen3.findViewById(R.id.cb_select).isSelected());

        click(chen3.findViewById(R.id.cb_select));
        // Selecting 陈三 moves the default: the server must then show isDefault 1 for 陈三 and 0 for
        // 陈一.
        waitFor("the new default", () -> Mine.row(rows, "陈三").findViewById(R.id.cb_select).isSelected());
        assertEquals(1, contact(token, "陈三").get("isDefault").getAsInt());
        assertEquals(0, contact(token, "陈一").get("isDefault").getAsInt());

        click(Mine.row(rows, "陈一").findViewById(R.id.iv_edit));
        AddContactsActivity edit = next(list, AddContactsActivity.class);
        // The edit form is prefilled from the chosen contact, so its phone field shows 陈一's
        // number.
        assertEquals("17100100021", TestSupport.text(edit, R.id.et_phone_num));
        ((EditText) edit.findViewById(R.id.et_user_name)).setText("陈一一");
        click(edit.findViewById(R.id.tv_save));
        waitFor("edited", edit::isFinishing);
        // Only the name changed; the row is found again by its new name.
        Mine.waitRow(rows, "陈一一");

        // 陈二 was only ever created through the API, so this checks that such a row can be deleted
        // from the list.
        click(Mine.row(rows, "陈二").findViewById(R.id.iv_delete));
        waitFor("deleted", () -> Mine.row(rows, "陈二") == null);
        assertNull(contact(token, "陈二"));
    }

    /** Name and phone are required; nothing is sent without them. */
    @Test
    public void formNeedsNameAndPhone() {
        String token = signInShop("17100100024");
        AddContactsActivity add = Robolectric.buildActivity(AddContactsActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_phone_num)).setText("17100100024");
        // Name is checked first: with a phone but no name, the save is refused.
        click(add.findViewById(R.id.tv_save));
        Mine.assertToast("请输入联系人姓名");
        ((EditText) add.findViewById(R.id.et_user_name)).setText("周七");
        ((EditText) add.findViewById(R.id.et_phone_num)).setText("");
        // Once the name is filled, clearing the phone gives the phone message instead.
        click(add.findViewById(R.id.tv_save));
        Mine.assertToast("请输入手机号码");
        // After pending work runs, the form must still be open and no 周七 record may exist on the
        // server.
        settle();
        assertFalse(add.isFinishing());
        assertNull(contact(token, "周七"));
    }

    static JsonObject contact(String token, String name) {
        // Searches only the first ten records; the first test holds at most three contacts.
        JsonArray rows = Mine.call("member/AppUserAddress/pageQueryUserAddress", token, "pageNum=1&numPerPage=10")
                .getAsJsonObject("data").getAsJsonArray("pageData");
        for (int i = 0; i < rows.size(); i++) {
            if (name.equals(rows.get(i).getAsJsonObject().get("name").getAsString())) {
                return rows.get(i).getAsJsonObject();
            }
        }
        return null;
    }
}
