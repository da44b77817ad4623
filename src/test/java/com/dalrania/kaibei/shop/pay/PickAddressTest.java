/*
 * Clears the cached default before each test, so the confirm-order screen has no address. Each
 * test then picks one through the address or contact list screen and checks which name the server
 * stores with the order. pick drives the list screen by hand from the intent the confirm screen
 * started. orderAddress finds the submitted order by the pay screen's order id and reads the
 * detailed address. The last test shows that without a pick the order is refused and the cart is
 * kept.
 */
package com.dalrania.kaibei.shop.pay;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.text;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activity.KbPayActivity;
import com.dalrania.kaibei.ui.activity.MyAddressActivity;
import com.dalrania.kaibei.ui.activity.MyContactsActivity;
import com.dalrania.kaibei.ui.activity.SureOrderActivity;
import com.dalrania.kaibei.utils.RealmUitls;
import com.google.gson.JsonObject;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * With no cached default, the confirm-order screen asks for an address (goods) or a contact
 * (services only); the one picked on the list screen comes back and goes with the order.
 */
@RunWith(RobolectricTestRunner.class)
public class PickAddressTest {

    @Before
    public void noCachedDefault() {
        // Deleting all Realm data removes the default address the confirm screen would otherwise
        // read, which SureOrderActivityTest.cacheDefaultAddress fills in other tests.
        RealmUitls realm = new RealmUitls();
        realm.setRealm(Realm.getDefaultInstance());
        realm.deleteAllData();
    }

    /** Opens the list screen the confirm screen started, taps the row showing text, closes it. */
    static void pick(SureOrderActivity order, Class<? extends Activity> list, String text) {
        click(order.findViewById(R.id.tv_address));
        Intent intent = TestSupport.nextIntent(order, list);
        // The list screen is built from the captured intent, because the started activity is only
        // recorded; setup brings it to resumed.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(list, intent).setup();
        RecyclerView rows = controller.get().findViewById(R.id.recycle_list);
        waitFor("rows", () -> rows.getChildCount() > 0);
        click(TestSupport.scrollToRow(rows, text));
        // Tapping a row must finish the list screen, which is how the choice is handed back.
        assertTrue(controller.get().isFinishing());
        // Running the rest of the lifecycle closes the list screen as the system would after
        // finish.
        controller.pause().stop().destroy();
    }

    static String orderAddress(String payId) throws Exception {
        // orderRow matches on orderId or payId; the detail call needs the id of the first store
        // line within the order.
        JsonObject line = PayFixtures.orderRow(payId).getAsJsonArray("orderModel").get(0).getAsJsonObject();
        JsonObject details = TestSupport.post("member/userOrderDetailed", "token=" + PayFixtures.token() + "&id=" + line.get("id").getAsString());
        return details.getAsJsonObject("data").getAsJsonObject("address").get("name").getAsString();
    }

    @Test
    public void pickedAddressGoesWithTheGoodsOrder() throws Exception {
        TestSupport.signInShop("13808100041");
        PayFixtures.addAddress("赵六", "13808100041", "深南大道3号");
        // Both addresses are sent as default; the test picks the first, older one rather than the
        // newest.
        PayFixtures.addAddress("钱七", "13808100042", "后海大道4号");
        PayFixtures.addGoods("1001", "10012", 2);
        SureOrderActivity order = SureOrderActivityTest.confirm(PayFixtures.cart(), "198.0");
        assertEquals(View.VISIBLE, order.findViewById(R.id.tv_address).getVisibility());
        // With no cached default, only the choose-address prompt shows.
        assertEquals(View.GONE, order.findViewById(R.id.rl_address).getVisibility());

        pick(order, MyAddressActivity.class, "深南大道3号");
        assertEquals(View.VISIBLE, order.findViewById(R.id.rl_address).getVisibility());
        assertEquals("赵六", text(order, R.id.tv_user_name));
        // The shown line puts the region names in front of the street.
        assertEquals("广东省深圳市南山区深南大道3号", text(order, R.id.tv_contacts_address));

        click(order.findViewById(R.id.tv_confirm_order));
        waitFor("pay screen", () -> Shadows.shadowOf(order).peekNextStartedActivity() != null);
        KbPayActivity pay = TestSupport.next(order, KbPayActivity.class);
        assertEquals("赵六", orderAddress(pay.getIntent().getStringExtra("orderId")));
    }

    @Test
    public void pickedContactGoesWithTheServiceOrder() throws Exception {
        TestSupport.signInShop("13808100043");
        // A contact is an address row with only a name and a phone, which is what a service-only
        // cart asks for.
        JsonObject r = TestSupport.post("member/AppUserAddress/addUserAddress", "token=" + PayFixtures.token()
                + "&name=" + TestSupport.enc("孙八") + "&phone=13808100043&isDefault=1");
        assertEquals(200, r.get("status").getAsInt());
        PayFixtures.addService("11", "301");
        SureOrderActivity order = SureOrderActivityTest.confirm(PayFixtures.cart(), "30.0");
        // The test waits for the service price, so the screen has finished loading the cart before
        // picking.
        waitFor("service price", () -> "￥30.00".equals(text(order, R.id.tv_service_price)));

        pick(order, MyContactsActivity.class, "孙八");
        assertEquals("孙八", text(order, R.id.tv_user_name));
        // A contact has no street, so the address line is hidden.
        assertEquals(View.GONE, order.findViewById(R.id.tv_contacts_address).getVisibility());

        click(order.findViewById(R.id.tv_confirm_order));
        waitFor("pay screen", () -> Shadows.shadowOf(order).peekNextStartedActivity() != null);
        KbPayActivity pay = TestSupport.next(order, KbPayActivity.class);
        assertEquals("￥30.00", text(pay, R.id.tv_money));
        assertEquals("孙八", orderAddress(pay.getIntent().getStringExtra("orderId")));
    }

    @Test
    public void noAddressNoOrder() throws Exception {
        TestSupport.signInShop("13808100044");
        PayFixtures.addGoods("1001", "10012", 1);
        SureOrderActivity order = SureOrderActivityTest.confirm(PayFixtures.cart(), "99.0");
        click(order.findViewById(R.id.tv_confirm_order));
        // Without a pick, submitting only shows a toast.
        assertEquals("请选择联系人", TestSupport.toast());
        TestSupport.settle();
        assertNull(Shadows.shadowOf(order).peekNextStartedActivity());
        // The cart still holds its one row, so submitting did not empty it.
        assertEquals(1, PayFixtures.cart().size());
    }
}
