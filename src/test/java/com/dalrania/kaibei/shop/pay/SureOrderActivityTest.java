/*
 * Drives the confirm-order screen against the test server. A signed-in account gets an address and
 * cart rows through PayFixtures, and the chosen rows and a money string go in as intent extras.
 * The assertions then read the server's price, discounts and address back off the views. The first
 * test also caches the default address through MainActivity before opening the screen, submits,
 * and follows the hand-off to KbPayActivity to check the created order and the cart left behind.
 * The second claims a store coupon, opens the coupon sheet and drops that coupon.
 */
package com.dalrania.kaibei.shop.pay;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.text;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrania.kaibei.MainActivity;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.bean.ShopCartGoodsDetails;
import com.dalrania.kaibei.reamlBean.AddressReaml;
import com.dalrania.kaibei.ui.activity.KbPayActivity;
import com.dalrania.kaibei.ui.activity.SureOrderActivity;
import com.dalrania.kaibei.utils.RealmUitls;
import com.google.gson.JsonObject;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** The confirm-order screen prices the chosen cart rows on the server and submits them. */
@RunWith(RobolectricTestRunner.class)
public class SureOrderActivityTest {

    /**
     * Reads the address stored in the default Realm under the given type key; until the shop has
     * written one, the wait in cacheDefaultAddress sees null here.
     */
    static AddressReaml cached(String type) {
        RealmUitls realm = new RealmUitls();
        realm.setRealm(Realm.getDefaultInstance());
        return realm.selectData(type);
    }

    /** Starts the shop, which caches the default address for the confirm screen. */
    static void cacheDefaultAddress(int contactId) {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The wait needs both a row and the matching contact id, so an address left by another
        // account does not end it early; each call to cached reads the store afresh.
        waitFor("default address cached", () -> cached("goods_address") != null && cached("goods_address").getContactId() == contactId);
    }

    /**
     * Builds the screen as the cart hands it over: the chosen rows under "dataList" and the
     * undiscounted total as a string under "money". setup() runs the lifecycle through resume, so
     * pricing has started by the time this returns.
     */
    static SureOrderActivity confirm(ArrayList<ShopCartGoodsDetails> rows, String money) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SureOrderActivity.class);
        intent.putParcelableArrayListExtra("dataList", rows);
        intent.putExtra("money", money);
        return Robolectric.buildActivity(SureOrderActivity.class, intent).setup().get();
    }

    @Test
    public void cartGoodsBecomeAnOrderToPay() throws Exception {
        TestSupport.signInShop("13808100001");
        int contact = PayFixtures.addAddress("张三", "13808100001", "科技园南路1号");
        PayFixtures.addGoods("3001", "30011", 1);
        PayFixtures.addGoods("1001", "10011", 1);
        cacheDefaultAddress(contact);

        // only the oil is checked out; the wipers stay in the cart
        ArrayList<ShopCartGoodsDetails> chosen = PayFixtures.cart();
        // Only goods 1001 is passed to the screen, while the server cart still holds both rows;
        // the final check that one row (3001) remains relies on this.
        chosen.removeIf(row -> !"1001".equals(row.getGoods_id()));
        SureOrderActivity screen = confirm(chosen, "329.0");
        // store 201 gives 30 off from 300 (满300减30), chosen by default
        waitFor("price from the server", () -> text(screen, R.id.tv_actual_money).equals("￥299.00"));
        assertEquals("省30.00元", text(screen, R.id.tv_save_money));
        // 快递包邮 means free shipping, so no delivery cost is added to the 299.00.
        assertEquals("快递包邮", text(screen, R.id.tv_logistice_price));
        assertEquals("张三", text(screen, R.id.tv_user_name));
        assertTrue(text(screen, R.id.tv_contacts_address).contains("科技园南路1号"));

        // Submitting starts the pay screen and finishes this one, so the started activity is
        // awaited before the pay amount and isFinishing are checked.
        click(screen.findViewById(R.id.tv_confirm_order));
        waitFor("pay screen", () -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        KbPayActivity pay = TestSupport.next(screen, KbPayActivity.class);
        assertEquals("￥299.00", text(pay, R.id.tv_money));
        assertTrue(screen.isFinishing());

        // The order is looked up by the id handed to the pay screen and must be waiting for
        // payment (待付款) at 299. Only the wiper row 3001 stays in the cart, so submitting removed
        // just the checked-out goods.
        JsonObject order = PayFixtures.orderRow(pay.getIntent().getStringExtra("orderId"));
        assertNotNull(order);
        assertEquals("待付款", order.get("orderStatus").getAsString());
        assertEquals(299, order.get("payAmount").getAsDouble(), 0.001);
        assertEquals(1, PayFixtures.cart().size());
        assertEquals("3001", PayFixtures.cart().get(0).getGoods_id());
    }

    @Test
    public void storeCouponIsTakenAndCanBeDropped() throws Exception {
        TestSupport.signInShop("13808100002");
        // Claims coupon 1 for this account on the server before any screen opens, so the confirm
        // screen finds it among the store's usable coupons.
        JsonObject claim = TestSupport.post("coupon/addusercoupon", "token=" + PayFixtures.token() + "&couponId=1");
        assertEquals(200, claim.get("status").getAsInt());
        PayFixtures.addGoods("1001", "10011", 1);
        SureOrderActivity screen = confirm(PayFixtures.cart(), "329.0");
        // 满300减30 and the store's coupon 满200减20 are both taken by default
        waitFor("price from the server", () -> text(screen, R.id.tv_actual_money).equals("￥279.00"));
        assertEquals("￥20.00", text(screen, R.id.tv_coupon_money));
        assertEquals("1张", text(screen, R.id.tv_coupon_info));

        click(screen.findViewById(R.id.ly_coupon_volume));
        // The sheet is the most recently shown dialog; settle lets its RecyclerView lay out before
        // child 0, the store's group, is read.
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView groups = sheet.findViewById(R.id.rv_dialog);
        TestSupport.settle();
        ViewGroup tags = groups.getChildAt(0).findViewById(R.id.fl_tip);
        assertTrue(TestSupport.shows(groups.getChildAt(0), "壳牌官方旗舰店"));
        // In the store's tag row, index 0 is the no-coupon choice (不使用优惠券) and index 1 the claimed
        // 20 coupon. Picking index 0 and confirming re-prices the order to 329.00 − 30.00 =
        // 299.00, with the coupon line at 0.00.
        assertEquals("20元商家优惠券", ((TextView) tags.getChildAt(1)).getText().toString());
        assertEquals("不使用优惠券", ((TextView) tags.getChildAt(0)).getText().toString());
        click(tags.getChildAt(0));
        click(sheet.findViewById(R.id.tv_confirm));
        waitFor("price without the coupon", () -> text(screen, R.id.tv_actual_money).equals("￥299.00"));
        assertEquals("￥0.00", text(screen, R.id.tv_coupon_money));
    }
}
