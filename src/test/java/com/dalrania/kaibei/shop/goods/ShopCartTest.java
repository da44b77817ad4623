/*
 * Drives the cart tab of MainActivity end to end against a live server cart and, when signed out,
 * against the greenDAO local cart. Most tests sign in with their own phone number, seed the server
 * cart through serverAdd, then open the tab through cartTab and wait on cart for the store groups
 * to load. Rows are found in two steps by cartRow, first the store group and then the line inside
 * it. After each UI action the tests compare the shown total with the expected sum. Where the
 * action reaches the server, they poll the server cart with waitFor, because the screen changes
 * before the server reply is known.
 */
package com.dalrania.kaibei.shop.goods;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.shows;
import static com.dalrania.kaibei.TestSupport.text;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalrania.kaibei.MainActivity;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.bean.ShopCartGoodsDetails;
import com.dalrania.kaibei.ui.activity.GoodsDetailsActivity;
import com.dalrania.kaibei.ui.activity.SureOrderActivity;
import com.dalrania.kaibei.ui.activity.login.LoginActivity;
import com.dalrania.kaibei.utils.GreenDaoUtils;
import com.google.gson.JsonObject;
import com.liaoinstan.springview.widget.SpringView;
import com.orhanobut.hawk.Hawk;
import com.wyh.slideAdapter.SlideLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/** The cart tab (ShopCartFragment) against the server's cart. */
@RunWith(RobolectricTestRunner.class)
public class ShopCartTest {

    /** Puts lines into the user's server cart: {goodsId, specId, number} each. */
    static void serverAdd(String token, String... goodsSpecNum) throws Exception {
        // Builds the comma-separated cart lines from triples of arguments, so the argument count
        // must be a multiple of three or the i + 1 and i + 2 reads throw. For example, "2001",
        // "20011", "1" gives {"type":"2","goodsId":"2001","specId":"20011","number":"1"}, and only
        // the first line gets no leading comma.
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < goodsSpecNum.length; i += 3) {
            all.append(all.length() == 0 ? "" : ",").append("{\"type\":\"2\",\"goodsId\":\"").append(goodsSpecNum[i])
                    .append("\",\"specId\":\"").append(goodsSpecNum[i + 1]).append("\",\"number\":\"").append(goodsSpecNum[i + 2]).append("\"}");
        }
        // The JSON is URL-encoded because its braces, quotes and commas would otherwise break the
        // form-encoded body.
        JsonObject reply = TestSupport.post("cart/allAdd", "token=" + token + "&cartJson="
                + URLEncoder.encode("{\"all\":[" + all + "]}", "UTF-8"));
        // Passing the whole reply as the message shows the server's answer when the status is not
        // 200.
        assertEquals(reply.toString(), 200, reply.get("status").getAsInt());
    }

    /** MainActivity on its cart tab, the cart loaded. */
    static MainActivity cartTab() {
        // setup() takes the activity through create, start and resume, so the tab views exist
        // before the click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.ly_shop_cart));
        // Lets the cart request started by switching tabs finish before the caller looks for rows.
        TestSupport.settle();
        return main;
    }

    /** + and - change a line's quantity on the server, and the total follows. */
    @Test
    public void quantityChangesAndTheTotalFollows() throws Exception {
        // Each test uses a different phone number, so the server carts of different tests do not
        // mix.
        String token = TestSupport.signInShop("13770000041");
        serverAdd(token, "2001", "20011", "1");
        MainActivity main = cartTab();
        RecyclerView groups = cart(main);
        View row = cartRow(groups, "米其林 浩悦 205/55R16 91V");
        assertTrue(shows(groups, "米其林轮胎专营店"));
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_goods_num)).getText().toString());
        // Checking the line is what makes it count in the total, so 559.00 is one unit of this
        // tyre.
        click(row.findViewById(R.id.cb_goods));
        assertEquals("￥559.00", text(main, R.id.tv_all_price));

        // The row is found again after each click, because the list may rebind and hand back a
        // different view.
        click(cartRow(groups, "米其林 浩悦 205/55R16 91V").findViewById(R.id.iv_add));
        row = cartRow(groups, "米其林 浩悦 205/55R16 91V");
        assertEquals("2", ((TextView) row.findViewById(R.id.tv_goods_num)).getText().toString());
        // Two units at 559 give 1118.00.
        assertEquals("￥1118.00", text(main, R.id.tv_all_price));
        // The screen already shows 2, so polling the server cart confirms that the change was also
        // stored there.
        waitFor("server quantity 2", () -> Ui.line(TestSupport.cart(token), "2001", "20011").get("goods_num").getAsInt() == 2);

        click(row.findViewById(R.id.iv_reduce));
        row = cartRow(groups, "米其林 浩悦 205/55R16 91V");
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_goods_num)).getText().toString());
        assertEquals("￥559.00", text(main, R.id.tv_all_price));
        waitFor("server quantity 1", () -> Ui.line(TestSupport.cart(token), "2001", "20011").get("goods_num").getAsInt() == 1);

        // below one is refused
        click(cartRow(groups, "米其林 浩悦 205/55R16 91V").findViewById(R.id.iv_reduce));
        // Reducing from 1 shows a toast and leaves the count unchanged.
        assertEquals("不能低于1", TestSupport.toast());
        assertEquals("1", ((TextView) cartRow(groups, "米其林 浩悦 205/55R16 91V").findViewById(R.id.tv_goods_num)).getText().toString());
        // Lets any request run out before the server is read, so the check proves that no decrease
        // reached the server.
        TestSupport.settle();
        assertEquals(1, Ui.line(TestSupport.cart(token), "2001", "20011").get("goods_num").getAsInt());
    }

    /** A swiped row is deleted, then the unavailable goods all at once. */
    @Test
    public void deleteOneRowAndTheUnavailableGoods() throws Exception {
        String token = TestSupport.signInShop("13770000051");
        // Seeds three lines, and the shown "失效商品1件" group implies that one of them, 3001/30012, is
        // unavailable.
        serverAdd(token, "1002", "10021", "1", "3002", "30021", "2", "3001", "30012", "1");
        MainActivity main = cartTab();
        RecyclerView groups = cart(main);
        assertTrue(shows(TestSupport.scrollToRow(groups, "失效商品1件"), "清空失效商品"));

        SlideLayout slide = (SlideLayout) cartRow(groups, "壳牌喜力 半合成机油 10W-40 4L");
        // The delete button sits under the swipe layout and is clicked only after open() has
        // revealed it.
        slide.open();
        assertTrue(slide.isOpen());
        click(slide.findViewById(R.id.tv_item_delete));
        waitFor("deleted on the server", () -> Ui.line(TestSupport.cart(token), "1002", "10021") == null);
        // The row must be gone while the other line is still shown, which proves the cart was
        // reloaded and not simply emptied.
        waitFor("the cart reloaded without it", () -> !shows(groups, "壳牌喜力 半合成机油 10W-40 4L")
                && shows(groups, "博世 机油滤清器"));

        // The clear button is matched by its text inside the unavailable group's row.
        click(Ui.within(TestSupport.scrollToRow(groups, "失效商品1件"), R.id.tv_coupon, "清空失效商品"));
        waitFor("unavailable goods gone from the server", () -> Ui.line(TestSupport.cart(token), "3001", "30012") == null);
        waitFor("the cart reloaded without them", () -> !shows(groups, "失效商品") && shows(groups, "博世 机油滤清器"));
        // After the swipe delete and the clear, only the 3002 line is left on the server.
        assertEquals(1, TestSupport.cart(token).size());
    }

    /** Signed out: a row of the local cart is deleted from greenDAO. */
    @Test
    public void signedOutDeleteRemovesTheLocalRow() {
        // No sign-in here, so adding to the cart writes to greenDAO, and the two adds leave two
        // local rows.
        GoodsDetailsActivity goods = GoodsDetailsTest.open("1001", "201");
        click(goods.findViewById(R.id.tv_add_shop_cart));
        GoodsDetailsActivity other = GoodsDetailsTest.open("1002", "201");
        click(other.findViewById(R.id.tv_add_shop_cart));
        assertEquals(2, GreenDaoUtils.getIntance().loadAll().size());

        MainActivity main = cartTab();
        RecyclerView groups = cart(main);
        SlideLayout slide = (SlideLayout) cartRow(groups, "壳牌喜力 半合成机油 10W-40 4L");
        slide.open();
        click(slide.findViewById(R.id.tv_item_delete));
        // The delete acts on the local store at once, so no polling is needed, and the row left is
        // the first good, 1001.
        assertEquals(1, GreenDaoUtils.getIntance().loadAll().size());
        assertEquals("1001", GreenDaoUtils.getIntance().loadAll().get(0).getGoods_id());
        waitFor("row gone", () -> !shows(groups, "壳牌喜力 半合成机油 10W-40 4L"));
        assertTrue(shows(groups, "壳牌超凡喜力 全合成机油 5W-40 4L"));
    }

    /** A store's full-reduction offer shows on its group, and its coupon is claimed from the cart. */
    @Test
    public void storePromotionsAndClaimingACoupon() throws Exception {
        String token = TestSupport.signInShop("13770000061");
        // Two units of 1002 are seeded, which the test expects to bring the store's offer line
        // into view.
        serverAdd(token, "1002", "10021", "2");
        MainActivity main = cartTab();
        RecyclerView groups = cart(main);
        View group = TestSupport.scrollToRow(groups, "壳牌官方旗舰店");
        // The offer text arrives after the groups, and each poll scrolls again because recycled
        // rows may hold old views.
        waitFor("offers", () -> shows(TestSupport.scrollToRow(groups, "壳牌官方旗舰店"), "购物满300.0元，立减30.0元"));
        // Fetched again after the wait, because the earlier view may have been rebound.
        group = TestSupport.scrollToRow(groups, "壳牌官方旗舰店");
        View coupon = Ui.within(group, R.id.tv_coupon, "优惠券");
        click(coupon);
        // The coupon list opens in a dialog found through its content RecyclerView.
        Dialog dialog = Ui.dialog(R.id.rv_dialog_content);
        RecyclerView coupons = dialog.findViewById(R.id.rv_dialog_content);
        View row = TestSupport.scrollToRow(coupons, "壳牌旗舰店满200减20");
        assertTrue(shows(row, "满200可用"));
        click(Ui.within(row, R.id.tv_once_get, "立即领取"));
        waitFor("claimed", () -> shows(TestSupport.scrollToRow(coupons, "壳牌旗舰店满200减20"), "已领取"));
        // Reads the member's coupons from the server to confirm the claim was stored and did not
        // only change the label.
        JsonObject mine = TestSupport.post("coupon/findcouponpager", "token=" + token + "&isAll=2&isuse=0&pageNum=0&numPerPage=10");
        assertTrue(mine.toString(), mine.toString().contains("壳牌旗舰店满200减20"));
    }

    /** The checked lines and their total go to SureOrderActivity. */
    @Test
    public void checkoutSendsTheCheckedLines() throws Exception {
        String token = TestSupport.signInShop("13770000071");
        serverAdd(token, "1002", "10021", "2", "2001", "20011", "1", "3002", "30021", "3");
        MainActivity main = cartTab();
        RecyclerView groups = cart(main);
        click(main.findViewById(R.id.cb_all));
        // Everything checked gives the full sum.
        assertEquals("￥1004.00", text(main, R.id.tv_all_price)); // 2 x 179 + 559 + 3 x 29
        click(cartRow(groups, "米其林 浩悦 205/55R16 91V").findViewById(R.id.cb_goods));
        // Unchecking the tyre takes off 559: 1004 - 559 = 445.
        assertEquals("￥445.00", text(main, R.id.tv_all_price));

        click(main.findViewById(R.id.tv_settle));
        Intent order = TestSupport.nextIntent(main, SureOrderActivity.class);
        // The money extra is the checked total written as a double's string, so 445 becomes
        // "445.0".
        assertEquals("445.0", order.getStringExtra("money"));
        ArrayList<ShopCartGoodsDetails> lines = order.getParcelableArrayListExtra("dataList");
        assertEquals(2, lines.size());
        List<String> ids = new ArrayList<>();
        for (ShopCartGoodsDetails l : lines) {
            ids.add(l.getGoods_id() + "x" + l.getGoods_num());
        }
        // Lines are compared as id x quantity, so the order of the list does not matter.
        assertTrue(ids.toString(), ids.contains("1002x2") && ids.contains("3002x3"));
    }

    /** Error paths: nothing checked (also after a pull to refresh dropped the check), and signed out. */
    @Test
    public void checkoutNeedsACheckedLineAndASignIn() throws Exception {
        String token = TestSupport.signInShop("13770000072");
        serverAdd(token, "1002", "10021", "1");
        MainActivity main = cartTab();
        RecyclerView groups = cart(main);
        // Nothing is checked yet, so settling shows a toast and starts no activity.
        click(main.findViewById(R.id.tv_settle));
        assertEquals("没有订单", TestSupport.toast());
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());

        // Checks all and then pulls to refresh, and the reload clears the check, so settling is
        // refused again.
        click(main.findViewById(R.id.cb_all));
        ((SpringView) groups.getParent()).callFresh();
        TestSupport.settle();
        click(main.findViewById(R.id.tv_settle));
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());

        // Once the stored token is "0", settling opens LoginActivity, which the test treats as
        // signed out.
        Hawk.put("user_token", "0");
        click(main.findViewById(R.id.tv_settle));
        TestSupport.nextIntent(main, LoginActivity.class);
    }

    /** The row of a cart line (a SlideLayout in its store group's list). */
    static View cartRow(RecyclerView groups, String text) {
        // Finds the store group row holding the text first, then scrolls that group's own
        // rv_content list to the line's row.
        return TestSupport.scrollToRow((RecyclerView) TestSupport.scrollToRow(groups, text).findViewById(R.id.rv_content), text);
    }

    static RecyclerView cart(MainActivity main) {
        // Picks the ShopCartFragment among the attached fragments, and get() throws if the tab
        // never created it.
        View frag = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.dalrania.kaibei.ui.fragment.ShopCartFragment).findFirst().get().getView();
        RecyclerView groups = frag.findViewById(R.id.recycle_list);
        // The wait ends only when the adapter is set and holds at least one store group.
        waitFor("cart groups", () -> groups.getAdapter() != null && groups.getAdapter().getItemCount() > 0);
        return groups;
    }
}
