/*
 * Checks the store details screen against the seeded stores 301 and 302: shown fields, services
 * and totals, comments, collecting the store and claiming a coupon. Tests open the screen through
 * open, which waits for the store title as the sign that the main reply arrived. Sections that
 * load on their own (services, comments, collect state, coupons) are each waited for before they
 * are read. Buying passes the chosen services to SureOrderActivity, and the error paths check the
 * toasts and the redirect to LoginActivity.
 */
package com.dalrania.kaibei.shop.goods;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.shows;
import static com.dalrania.kaibei.TestSupport.text;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.bean.ShopCartGoodsDetails;
import com.dalrania.kaibei.ui.activity.StoreDetailsActivity;
import com.dalrania.kaibei.ui.activity.SureOrderActivity;
import com.dalrania.kaibei.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;

/** Store details (StoreDetailsActivity). */
@RunWith(RobolectricTestRunner.class)
public class StoreDetailsTest {

    /** The store details as a store row opens them, the store loaded. */
    static StoreDetailsActivity open(String shopId) {
        // The distance extra is put as a double, 0.0.
        Intent intent = new Intent().putExtra("id", shopId).putExtra("distance", 0.0);
        StoreDetailsActivity a = Robolectric.buildActivity(StoreDetailsActivity.class, intent).setup().get();
        // An empty title means the store reply has not been applied yet.
        waitFor("the store", () -> text(a, R.id.tv_store_title).length() > 0);
        return a;
    }

    /** Details, services, comments and coupons of a store; uncollect, collect and claim a coupon. */
    @Test
    public void storeDetailsCollectAndClaimACoupon() throws Exception {
        String token = TestSupport.signInShop("13770000001");
        // Collected beforehand, so that the collect state (a reply that races the details) shows.
        assertEquals(200, TestSupport.post("member/addfavorites", "fId=301&favType=2&token=" + token).get("status").getAsInt());
        // Opens store 301 after it was collected above, so the collect state read later is known.
        StoreDetailsActivity a = open("301");
        assertEquals("车港湾洗车美容(南山店)", text(a, R.id.tv_store_title));
        assertEquals("南山区科技园南路18号", text(a, R.id.tv_store_address));
        assertEquals("0755-26000001", text(a, R.id.tv_store_phone));
        assertEquals("总订单 128", text(a, R.id.tv_all_order));
        int comments = Ui.shopComments("301"); // 2 in the seed; review tests may add more
        // The expected count is read from the server, so comments added by other tests do not
        // break the match.
        assertEquals("总评价 " + comments, text(a, R.id.tv_all_comment_num));
        waitFor("services", () -> a.findViewById(R.id.tv_service_num) != null);
        assertEquals("门店服务（2）", text(a, R.id.tv_service_num));
        RecyclerView services = a.findViewById(R.id.rv_service);
        assertTrue(shows(TestSupport.scrollToRow(services, "外观清洗+内饰吸尘"), "开呗价：￥30"));
        // With the first service picked by default, the total is its price alone.
        assertEquals(" ￥30.00", text(a, R.id.tv_all_cost)); // the first service is preselected
        waitFor("comments", () -> a.findViewById(R.id.tv_comment_num) != null);
        assertEquals("车主点评（" + comments + "）", text(a, R.id.tv_comment_num));

        waitFor("collect state", () -> "取消收藏".equals(text(a, R.id.tv_collection)));
        String before = text(a, R.id.tv_num); // how many users collected the store (others' tests may)
        // Drops the last character, the unit, from the count text, so "5人" gives 5.
        int collectors = Integer.parseInt(before.substring(0, before.length() - 1));
        click(a.findViewById(R.id.tv_collection));
        waitFor("uncollected", () -> "收藏本店".equals(text(a, R.id.tv_collection)));
        // Uncollecting lowers the shown count by exactly one.
        assertEquals((collectors - 1) + "人", text(a, R.id.tv_num));
        click(a.findViewById(R.id.tv_collection));
        waitFor("collected", () -> "取消收藏".equals(text(a, R.id.tv_collection)));
        // Collecting again brings back the starting text.
        assertEquals(before, text(a, R.id.tv_num));
        // a second visit sees the collection
        StoreDetailsActivity again = open("301");
        waitFor("collected on reopening", () -> "取消收藏".equals(text(again, R.id.tv_collection)));

        waitFor("coupons", () -> a.findViewById(R.id.rv_coupon) != null);
        RecyclerView coupons = a.findViewById(R.id.rv_coupon);
        // The coupon row is found by its amount text.
        View coupon = TestSupport.scrollToRow(coupons, "￥10");
        assertTrue(shows(coupon, "立即领取"));
        click(coupon);
        waitFor("claimed", () -> shows(coupons, "已领取"));
        StoreDetailsActivity later = open("301");
        waitFor("coupons on reopening", () -> later.findViewById(R.id.rv_coupon) != null);
        // A fresh screen reads the claim from the server, so the coupon shows as claimed there
        // too.
        assertTrue(shows(TestSupport.scrollToRow(later.findViewById(R.id.rv_coupon), "￥10"), "已领取"));
    }

    /** The selected services are ordered: SureOrderActivity gets one line per service and the total. */
    @Test
    public void selectedServicesGoToSureOrder() {
        TestSupport.signInShop("13770000002");
        StoreDetailsActivity a = open("301");
        waitFor("services", () -> a.findViewById(R.id.rv_service) != null);
        RecyclerView services = a.findViewById(R.id.rv_service);
        // Picks a second service on top of the preselected one at 30.
        click(TestSupport.scrollToRow(services, "全车打蜡").findViewById(R.id.ly_select));
        // 30 + 150 = 180.00, and 150 is the price of the second line checked below.
        assertEquals(" ￥180.00", text(a, R.id.tv_all_cost));
        assertEquals(" ￥220.00", text(a, R.id.tv_all_prime_cost));

        click(a.findViewById(R.id.tv_buy));
        Intent order = TestSupport.nextIntent(a, SureOrderActivity.class);
        assertEquals("180.0", order.getStringExtra("money"));
        ArrayList<ShopCartGoodsDetails> lines = order.getParcelableArrayListExtra("dataList");
        assertEquals(2, lines.size());
        // The lines keep the order of the list: the preselected service 11 first, then 12.
        assertEquals("11", lines.get(0).getGoods_id());
        assertEquals("12", lines.get(1).getGoods_id());
        assertEquals("301", lines.get(1).getStore_id());
        assertEquals(1, lines.get(1).getGoodsOrService());
        // For a service line, getGoodsOrService is 1 and the line's price is that service's store
        // price.
        assertEquals(150.0, lines.get(1).getGoods_store_price(), 0.001);
    }

    /** Ordering needs a service picked, and a sign-in; collecting needs a sign-in. */
    @Test
    public void orderingAndCollectingAreRefusedWithoutServiceOrSignIn() {
        // No sign-in in this test.
        StoreDetailsActivity a = open("302");
        waitFor("services", () -> a.findViewById(R.id.rv_service) != null);
        RecyclerView services = a.findViewById(R.id.rv_service);
        click(a.findViewById(R.id.tv_buy));
        // Still signed out, with the preselected service picked, buying opens LoginActivity.
        TestSupport.nextIntent(a, LoginActivity.class);

        // Clicking the preselected service unpicks it, and the total drops to 0.00.
        click(TestSupport.scrollToRow(services, "更换机油机滤(工时)").findViewById(R.id.ly_select)); // the preselected one
        assertEquals(" ￥0.00", text(a, R.id.tv_all_cost));
        click(a.findViewById(R.id.tv_buy));
        // With nothing picked, a toast is shown and nothing is started.
        assertEquals("请选择服务后再下单", TestSupport.toast());
        assertNull(Shadows.shadowOf(a).getNextStartedActivity());

        click(a.findViewById(R.id.tv_collection));
        assertEquals("请先登录", TestSupport.toast());
        // Collecting while signed out leaves the button as it was.
        assertEquals("收藏本店", text(a, R.id.tv_collection));
    }
}
