/*
 * Tests the goods details screen against the seeded server. It covers the goods tab's fields, the
 * picture-and-text and comments tabs, and the spec popup that changes price, stock and quantity.
 * It also covers adding to the server cart when signed in or to the local GreenDao table when
 * signed out, buying now with a service store, and sharing. Every test opens the screen through
 * open, which waits for the loaded title. The popup, dialog and fragment helpers likewise wait for
 * their content before it is used.
 */
package com.dalrania.kaibei.shop.goods;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.shows;
import static com.dalrania.kaibei.TestSupport.text;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalrania.kaibei.MainActivity;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.bean.ShopCartGoodsDetails;
import com.dalrania.kaibei.greendaodb.ShopCartGoodsDb;
import com.dalrania.kaibei.ui.activity.GoodsDetailsActivity;
import com.dalrania.kaibei.ui.activity.SureOrderActivity;
import com.dalrania.kaibei.ui.activity.login.LoginActivity;
import com.dalrania.kaibei.ui.fragment.GoodsDetailsCommentFragment;
import com.dalrania.kaibei.ui.fragment.GoodsDetailsInfoFragment;
import com.dalrania.kaibei.utils.GreenDaoUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Goods details (GoodsDetailsActivity and its three tabs). */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsTest {

    /**
     * The goods_name extra is "name", four characters long, so a title longer than four characters
     * means a longer text has been set on it.
     */
    static GoodsDetailsActivity open(String goodsId, String storeId) {
        Intent intent = new Intent().putExtra("goodId", goodsId).putExtra("storeId", storeId)
                .putExtra("goods_name", "name").putExtra("goods_img", "");
        GoodsDetailsActivity a = Robolectric.buildActivity(GoodsDetailsActivity.class, intent).setup().get();
        waitFor("the goods", () -> a.findViewById(R.id.tv_goods_title) != null && text(a, R.id.tv_goods_title).length() > 4);
        return a;
    }

    /** The goods tab, then the picture-and-text tab and the comments tab. */
    @Test
    public void goodsDetailsWithItsThreeTabs() {
        GoodsDetailsActivity a = open("1001", "201");
        // Uses endsWith because the title may carry text before the goods name.
        assertTrue(text(a, R.id.tv_goods_title).endsWith("壳牌超凡喜力 全合成机油 5W-40 4L"));
        // on sale for a limited time: the sale price and the countdown replace the price row
        assertEquals(View.GONE, a.findViewById(R.id.ly_price).getVisibility());
        assertEquals("￥279", text(a, R.id.tv_rob_price));
        assertEquals("距结束", text(a, R.id.tv_distance_act));
        assertEquals("4L", text(a, R.id.tv_goods_info));
        assertEquals("销量：88", text(a, R.id.tv_sale_num));
        assertEquals("壳牌官方旗舰店", text(a, R.id.tv_goods_store_title));
        // Freight is polled rather than asserted, since it appears later than the other fields.
        waitFor("freight", () -> text(a, R.id.tv_freight).startsWith("快递："));
        assertEquals("满300减30", text(a, R.id.tv_coupon_info));
        waitFor("the latest comment", () -> a.findViewById(R.id.tv_comment_num) != null);
        int comments = Ui.goodsComments("1001"); // 2 in the seed; review tests may add more
        // The heading wraps the server's comment count in full-width brackets.
        assertEquals("用户评论（" + comments + "）", text(a, R.id.tv_comment_num));

        ViewPager pager = a.findViewById(R.id.vp_content);
        // Moving to page 1 and settling lets the pager create the info fragment, which fragment()
        // then waits for.
        pager.setCurrentItem(1);
        TestSupport.settle();
        GoodsDetailsInfoFragment info = fragment(a, GoodsDetailsInfoFragment.class);
        WebView web = info.getView().findViewById(R.id.web_view);
        // The body is loaded through loadDataWithBaseURL, so the shadow's last call holds the HTML
        // data.
        waitFor("the body", () -> Shadows.shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data.contains("壳牌超凡喜力全合成机油,适用于大部分轿车。"));

        click(a.findViewById(R.id.tv_more_comment)); // "查看全部" goes to the comments tab
        // The more-comments link moves the pager to index 2.
        assertEquals(2, pager.getCurrentItem());
        GoodsDetailsCommentFragment commentTab = fragment(a, GoodsDetailsCommentFragment.class);
        RecyclerView list = commentTab.getView().findViewById(R.id.recycle_list);
        waitFor("the comments", () -> list.getAdapter().getItemCount() == comments);
        // Each comment text is found by scrolling to its row, and that row must also show the
        // expected author.
        assertTrue(shows(TestSupport.scrollToRow(list, "正品,物流很快"), "张先生"));
        assertTrue(shows(TestSupport.scrollToRow(list, "发动机声音小了"), "李女士"));
    }

    /** Opens the spec popup of a loaded goods page. */
    static View specPopup(GoodsDetailsActivity a) {
        // The spec list loads after the popup opens, so the wait needs at least one laid-out child
        // in rv_pop_space.
        click(a.findViewById(R.id.ly_type_more));
        View pop = Ui.popup().getContentView();
        waitFor("spec tags", () -> pop.findViewById(R.id.rv_pop_space) != null
                && ((RecyclerView) pop.findViewById(R.id.rv_pop_space)).getChildCount() > 0);
        return pop;
    }

    /** Signed in: two of the other spec go to the server's cart; the cart count goes up. */
    @Test
    public void pickedSpecGoesToTheServerCart() {
        String token = TestSupport.signInShop("13770000021");
        GoodsDetailsActivity a = open("2001", "202");
        // Before any pick, the page shows the first spec's price of 559.00.
        assertEquals("￥559.00", text(a, R.id.tv_price));
        // The cart count loads after the screen opens and starts at 0 for this user.
        waitFor("cart count", () -> "0".equals(text(a, R.id.tv_shop_num)));
        View pop = specPopup(a);
        assertEquals("库存30", ((TextView) pop.findViewById(R.id.tv_goods_stock)).getText().toString());
        // Ui.exact matches the whole tag text. Picking this spec changes the popup's price to
        // 689.00 and its stock from 30 to 12.
        click(Ui.exact(pop, "215/55R17"));
        assertEquals("￥689.00", ((TextView) pop.findViewById(R.id.tv_pop_goods_price)).getText().toString());
        assertEquals("库存12", ((TextView) pop.findViewById(R.id.tv_goods_stock)).getText().toString());
        // One plus click raises the quantity from 1 to 2.
        click(pop.findViewById(R.id.iv_pop_add));
        assertEquals("2", ((TextView) pop.findViewById(R.id.tv_pop_goods_num)).getText().toString());
        // Confirming closes the popup and copies the picked spec's name and price onto the page.
        click(pop.findViewById(R.id.tv_pop_sure));
        assertFalse(TestSupport.popup().isShowing());
        assertEquals("215/55R17", text(a, R.id.tv_goods_info));
        assertEquals("￥689.00", text(a, R.id.tv_price));

        click(a.findViewById(R.id.tv_add_shop_cart));
        waitFor("added", () -> "已添加至购物车".equals(TestSupport.toast()));
        // The badge shows 1 while the server line holds goods_num 2, so the badge counts lines,
        // not units.
        assertEquals("1", text(a, R.id.tv_shop_num));
        // Finds the server cart line by goods id 2001 and spec id 20012.
        JsonObject line = Ui.line(TestSupport.cart(token), "2001", "20012");
        assertEquals(2, line.get("goods_num").getAsInt());
        assertEquals("215/55R17", line.get("selectSpecName").getAsString());
    }

    /** Signed out: the pick goes to the local cart, which MainActivity uploads after sign-in. */
    @Test
    public void signedOutPickIsKeptLocallyAndUploadedAfterSignIn() {
        GoodsDetailsActivity a = open("1002", "201");
        assertEquals("0", text(a, R.id.tv_shop_num));
        click(a.findViewById(R.id.tv_add_shop_cart));
        // A signed-out add shows its own toast and writes to the local table instead of the
        // server.
        assertEquals("添加购物车成功", TestSupport.toast());
        assertEquals("1", text(a, R.id.tv_shop_num));
        // Loads every local row. There is exactly one, with spec 10021 and quantity 1.
        List<ShopCartGoodsDb> local = GreenDaoUtils.getIntance().loadAll();
        assertEquals(1, local.size());
        assertEquals("1002", local.get(0).getGoods_id());
        assertEquals("10021", local.get(0).getSpec_id());
        assertEquals(1, local.get(0).getGoods_num());

        String token = TestSupport.signInShop("13770000022");
        // Starting MainActivity after sign-in is what leads to the upload, and the wait polls the
        // server cart until the line appears.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("uploaded", () -> Ui.line(TestSupport.cart(token), "1002", "10021") != null);
        assertEquals(1, Ui.line(TestSupport.cart(token), "1002", "10021").get("goods_num").getAsInt());
        // Also polled, since the table is emptied at some point after setup returns.
        waitFor("local cart cleared", () -> GreenDaoUtils.getIntance().loadAll().isEmpty());
    }

    /** Signed out with another spec: the local cart keeps that spec's price, not the goods'. */
    @Test
    public void signedOutSpecPickKeepsItsPrice() {
        GoodsDetailsActivity a = open("2001", "202");
        View pop = specPopup(a);
        click(Ui.exact(pop, "215/55R17"));
        click(pop.findViewById(R.id.tv_pop_sure));
        click(a.findViewById(R.id.tv_add_shop_cart));
        ShopCartGoodsDb local = GreenDaoUtils.getIntance().loadAll().get(0);
        assertEquals("20012", local.getSpec_id());
        // 689.0 is the price of spec 20012 picked in the popup, not the goods' 559.
        assertEquals(689.0, local.getGoods_store_price(), 0.001);
    }

    /** Error paths: no spec picked, and a quantity below one. */
    @Test
    public void noSpecAndQuantityBelowOneAreRefused() {
        String token = TestSupport.signInShop("13770000023");
        GoodsDetailsActivity a = open("2001", "202");
        View pop = specPopup(a);
        // Reducing below 1 is refused with a toast, and the count stays at 1.
        click(pop.findViewById(R.id.iv_pop_reduce));
        assertEquals("不能小于1", TestSupport.toast());
        assertEquals("1", ((TextView) pop.findViewById(R.id.tv_pop_goods_num)).getText().toString());

        click(Ui.exact(pop, "205/55R16")); // tapping the picked spec drops it
        // Dropping the only pick empties the page's spec line.
        assertEquals("", text(a, R.id.tv_goods_info));
        click(pop.findViewById(R.id.tv_pop_sure));
        click(a.findViewById(R.id.tv_add_shop_cart));
        // With no spec picked, add-to-cart and buy both show this same toast.
        assertEquals("请选择规格后再加入购物车", TestSupport.toast());
        click(a.findViewById(R.id.tv_buy));
        assertEquals("请选择规格后再加入购物车", TestSupport.toast());
        // Buy started nothing, and after settling no line has reached the server cart.
        assertNull(Shadows.shadowOf(a).getNextStartedActivity());
        TestSupport.settle();
        assertEquals(0, TestSupport.cart(token).size());
    }

    /** Buy now with a service at a store: SureOrderActivity gets the goods and the service lines. */
    @Test
    public void buyNowWithAServiceGoesToSureOrder() {
        TestSupport.signInShop("13770000031");
        GoodsDetailsActivity a = open("2001", "202");
        click(a.findViewById(R.id.ly_goods_service));
        // Ui.dialog returns the shown dialog that holds the view with this id.
        Dialog dialog = Ui.dialog(R.id.tv_need_service);
        click(dialog.findViewById(R.id.tv_need_service));
        RecyclerView stores = dialog.findViewById(R.id.rv_servive_store);
        click(TestSupport.scrollToRow(stores, "驰加轮胎(宝安店)"));
        click(dialog.findViewById(R.id.tv_service_store_dialog_sure));
        // Confirming the picked store writes it into the page's service line.
        assertEquals("到驰加轮胎(宝安店)服务", text(a, R.id.tv_goods_service));

        click(a.findViewById(R.id.tv_buy));
        Intent order = TestSupport.nextIntent(a, SureOrderActivity.class);
        // money is the goods price alone, as a double turned into a String, 559.0, without the
        // service's 50.
        assertEquals("559.0", order.getStringExtra("money"));
        ArrayList<ShopCartGoodsDetails> lines = order.getParcelableArrayListExtra("dataList");
        // There are two lines: the goods line first, then the service line.
        assertEquals(2, lines.size());
        ShopCartGoodsDetails goods = lines.get(0);
        assertEquals("2001", goods.getGoods_id());
        assertEquals("20011", goods.getSpec_id());
        assertEquals("202", goods.getStore_id());
        // goodsOrService is 2 for the goods line and 1 for the service line.
        assertEquals(2, goods.getGoodsOrService());
        assertEquals(1, goods.getGoods_num());
        assertEquals(559.0, goods.getGoods_store_price(), 0.001);
        assertEquals("205/55R16", goods.getSelectSpecName());
        ShopCartGoodsDetails service = lines.get(1);
        assertEquals("31", service.getGoods_id());
        assertEquals("303", service.getStore_id());
        assertEquals(1, service.getGoodsOrService());
        assertEquals(50.0, service.getGoods_store_price(), 0.001);
    }

    /** Error path: buying needs a sign-in. */
    @Test
    public void buyNowSignedOutGoesToLogin() {
        GoodsDetailsActivity a = open("2001", "202");
        click(a.findViewById(R.id.tv_buy));
        // Signed out, buy opens the login screen.
        TestSupport.nextIntent(a, LoginActivity.class);
    }

    /** Share to WeChat through the share stand-in, and copy the link. */
    @Test
    public void shareTheGoods() {
        // Clears the log so that get(0) below reads this test's first share entry.
        ShadowLog.clear();
        GoodsDetailsActivity a = open("2001", "202");
        click(a.findViewById(R.id.ly_share));
        click(Ui.popup().getContentView().findViewById(R.id.tv_pop_share));
        Dialog dialog = Ui.dialog(R.id.rv_share);
        RecyclerView targets = dialog.findViewById(R.id.rv_share);
        click(TestSupport.scrollToRow(targets, "微信好友"));
        // Choosing a target closes the share dialog.
        assertFalse(dialog.isShowing());
        TestSupport.settle();
        // The share is checked through the first log entry under this tag, which names the target
        // and carries the goods link.
        String shared = ShadowLog.getLogsForTag("UMShare").get(0).msg;
        assertTrue(shared, shared.startsWith("WEIXIN: "));
        assertTrue(shared, shared.contains("goodsid=2001&"));

        click(a.findViewById(R.id.ly_share));
        click(Ui.popup().getContentView().findViewById(R.id.tv_pop_share));
        click(TestSupport.scrollToRow(targets, "复制链接"));
        // Copying the link shows a toast and puts a link containing the goods id on the clipboard.
        assertEquals("已经复制到粘贴板", TestSupport.toast());
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getText().toString().contains("goodsid=2001&"));
    }

    /**
     * Waits until TestSupport finds the fragment and its view has been created, so callers can
     * read views from it at once.
     */
    private static <T extends android.support.v4.app.Fragment> T fragment(GoodsDetailsActivity a, Class<T> type) {
        waitFor(type.getSimpleName(), () -> TestSupport.fragment(a, type) != null && TestSupport.fragment(a, type).getView() != null);
        return TestSupport.fragment(a, type);
    }
}
