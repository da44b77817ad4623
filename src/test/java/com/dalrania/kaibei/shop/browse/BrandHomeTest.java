/*
 * Exercises the brand home of store 201 and the screens it opens. open() starts it with the store
 * and brand extras and waits for the store title. page() finds a tab fragment's view, and count()
 * reads the collector number. Tests that change server state first sign in through
 * TestSupport.signInShop, each with its own number. They then confirm the effect with
 * TestSupport.post, using the token that sign-in returns.
 */
package com.dalrania.kaibei.shop.browse;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.next;
import static com.dalrania.kaibei.TestSupport.settle;
import static com.dalrania.kaibei.TestSupport.shows;
import static com.dalrania.kaibei.TestSupport.text;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activity.BrandCommoditySeekActivity;
import com.dalrania.kaibei.ui.activity.BrandDetailsActivity;
import com.dalrania.kaibei.ui.activity.BrandHoemActivity;
import com.dalrania.kaibei.ui.activity.BrandHomeCouponsActivity;
import com.dalrania.kaibei.ui.activity.CommodityClassifyActivity;
import com.dalrania.kaibei.ui.activity.GoodsDetailsActivity;
import com.dalrania.kaibei.ui.activity.QualificationsActivity;
import com.dalrania.kaibei.ui.activity.login.LoginActivity;
import com.dalrania.kaibei.ui.fragment.BrandAllCommodityFragment;
import com.dalrania.kaibei.ui.fragment.BrandHomeNewFragment;
import com.dalrania.kaibei.ui.fragment.BrandPromotionFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The brand home (tabs, collecting), its coupons, the brand info, the in-store
 * classes and the in-store search, all of Shell's store (201).
 */
@RunWith(RobolectricTestRunner.class)
public class BrandHomeTest {

    /** Opened as the home tab's brand row opens it. */
    static BrandHoemActivity open() {
        // Both ids are passed as strings.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrandHoemActivity.class);
        intent.putExtra("storeId", "201");
        intent.putExtra("brandId", "1");
        BrandHoemActivity home = Robolectric.buildActivity(BrandHoemActivity.class, intent).setup().get();
        // Every caller gets a home whose store data has arrived, because open() returns only once
        // the title shows store 201's name.
        waitFor("the store", () -> "壳牌官方旗舰店".equals(text(home, R.id.tv_goods_store_title)));
        return home;
    }

    /**
     * Returns the view of the first fragment of that type that has one. It returns null until the
     * tab's fragment is created, and callers poll on that null inside waitFor.
     */
    static View page(BrandHoemActivity home, Class<? extends Fragment> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    private static int count(BrandHoemActivity home) {
        // The text ends with a unit character that is stripped before parsing, so "12人" gives 12.
        // Empty text gives -1, which tells "not loaded yet" apart from a real zero.
        String n = text(home, R.id.tv_num);
        return n.isEmpty() ? -1 : Integer.parseInt(n.replace("人", ""));
    }

    /** The store's face, its goods on the home and all-goods tabs, and collecting it. */
    @Test
    public void brandHomeTabsAndCollecting() throws Exception {
        // The returned token is used later to read the collected stores from the server.
        String token = TestSupport.signInShop("13606000201");
        BrandHoemActivity home = open();
        assertEquals("5.0分", text(home, R.id.tv_praise_rate));
        waitFor("the collectors", () -> count(home) >= 0);
        // The baseline is taken only after the count has loaded, so the +1 and back checks compare
        // real values.
        int before = count(home);
        TabLayout tabs = home.findViewById(R.id.tab_title);
        // Tab 1 holds all goods and tab 2 the sale page; both are fetched through page().
        assertEquals(3, tabs.getTabCount());

        homeGoods(home);

        tabs.getTabAt(1).select();
        settle();
        // page() is called again on every poll, because the fragment and its list exist only after
        // the tab is shown.
        waitFor("all goods", () -> page(home, BrandAllCommodityFragment.class) != null
                && ((RecyclerView) page(home, BrandAllCommodityFragment.class).findViewById(R.id.recycle_list)).getAdapter().getItemCount() == 2);
        View all = page(home, BrandAllCommodityFragment.class);
        RecyclerView goods = all.findViewById(R.id.recycle_list);
        // the first order is already the dearest first: wait for the sorted answer itself
        int[] answers = changes(goods);
        click(all.findViewById(R.id.tv_storePriceSort));
        waitFor("the dearest first", () -> answers[0] > 0 && goods.getChildCount() > 0 && shows(goods.getChildAt(0), "壳牌超凡喜力"));
        // A second tap on the same header is expected to reverse the order, so the cheaper oil
        // comes first.
        click(all.findViewById(R.id.tv_storePriceSort));
        waitFor("the cheapest first", () -> goods.getChildCount() > 0 && shows(goods.getChildAt(0), "壳牌喜力 半合成机油"));
        click(goods.getChildAt(0));
        Intent details = TestSupport.nextIntent(home, GoodsDetailsActivity.class);
        // After the ascending sort, the first row's goods id 1002 must reach the details intent.
        assertEquals("1002", details.getStringExtra("goodId"));

        // the sale tab: its blank header, then only the promoted oil, also once sorted by sales
        tabs.getTabAt(2).select();
        settle();
        waitFor("the promoted goods", () -> page(home, BrandPromotionFragment.class) != null
                && shows(page(home, BrandPromotionFragment.class).findViewById(R.id.recycle_list), "壳牌超凡喜力"));
        View sale = page(home, BrandPromotionFragment.class);
        RecyclerView promoted = sale.findViewById(R.id.recycle_list);
        // Only the arrival of a new answer is checked, not the order. With a single promoted item,
        // any order looks the same.
        int[] sorted = changes(promoted);
        click(sale.findViewById(R.id.tv_salenumSort));
        waitFor("the sorted promoted goods", () -> sorted[0] > 0);
        // The blank header plus the one promoted item.
        assertEquals(1 + 1, promoted.getAdapter().getItemCount());

        click(home.findViewById(R.id.rl_collection));
        // Collecting swaps the two labels, raises the count by one and adds the store to the
        // server's favourites.
        waitFor("collected", () -> home.findViewById(R.id.tv_abolish_collection).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.findViewById(R.id.tv_dd_collection).getVisibility());
        assertEquals(before + 1, count(home));
        assertTrue(storeFavourites(token).contains("壳牌官方旗舰店"));

        click(home.findViewById(R.id.rl_collection));
        // The second tap on the same control undoes all three effects, and the count returns to
        // the baseline.
        waitFor("uncollected", () -> home.findViewById(R.id.tv_dd_collection).getVisibility() == View.VISIBLE);
        assertEquals(before, count(home));
        assertFalse(storeFavourites(token).contains("壳牌官方旗舰店"));
    }

    /** Signed out, collecting asks for the sign-in. */
    @Test
    public void collectingNeedsTheSignIn() {
        // This test signs no one in before opening the home.
        BrandHoemActivity home = open();
        click(home.findViewById(R.id.rl_collection));
        TestSupport.nextIntent(home, LoginActivity.class);
        assertEquals("请先登录", TestSupport.toast());
    }

    /** The coupon strip on the home tab opens the store's coupons; claiming marks one taken. */
    @Test
    public void brandCouponsAreClaimed() throws Exception {
        String token = TestSupport.signInShop("13606000202");
        BrandHoemActivity home = open();
        homeGoods(home);
        // Adapter position 2 is the coupon strip. findViewHolderForAdapterPosition stays null
        // until that row is laid out, hence the null check inside the poll.
        RecyclerView rows = page(home, BrandHomeNewFragment.class).findViewById(R.id.recycleView);
        waitFor("the coupon strip", () -> rows.findViewHolderForAdapterPosition(2) != null
                && rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_coupon).getVisibility() == View.VISIBLE);
        click(rows.findViewHolderForAdapterPosition(2).itemView);
        BrandHomeCouponsActivity coupons = next(home, BrandHomeCouponsActivity.class);
        assertEquals("201", coupons.getIntent().getStringExtra("storeId"));
        RecyclerView list = coupons.findViewById(R.id.rv_recyclerView);
        waitFor("the store's coupon", () -> shows(list, "壳牌旗舰店满200减20") && shows(list, "领取"));
        // The claim button of the first coupon row.
        click(list.getChildAt(0).findViewById(R.id.tv_once_get));
        waitFor("claimed", () -> shows(list, "已领"));
        // Asks the server for the user's unused coupons of every kind, 50 on page 0, and searches
        // the raw JSON for the claimed coupon.
        JsonObject mine = TestSupport.post("coupon/findcouponpager", "isAll=2&isuse=0&token=" + token + "&pageNum=0&numPerPage=50");
        assertTrue(mine.toString().contains("壳牌旗舰店满200减20"));

        // A newly built coupons screen must show the claim again, so the state comes from the
        // server and not from the first screen.
        Intent again = new Intent(RuntimeEnvironment.getApplication(), BrandHomeCouponsActivity.class);
        again.putExtra("storeId", "201");
        BrandHomeCouponsActivity reopened = Robolectric.buildActivity(BrandHomeCouponsActivity.class, again).setup().get();
        RecyclerView list2 = reopened.findViewById(R.id.rv_recyclerView);
        waitFor("still claimed", () -> shows(list2, "已领"));
    }

    /** The brand info page, its qualification pictures; collecting there shows on the home. */
    @Test
    public void brandInfo() throws Exception {
        TestSupport.signInShop("13606000203");
        BrandHoemActivity home = open();
        click(home.findViewById(R.id.tv_brand_details));
        BrandDetailsActivity info = next(home, BrandDetailsActivity.class);
        // This screen takes the store id under the key store_Id, not storeId.
        assertEquals("201", info.getIntent().getStringExtra("store_Id"));
        waitFor("the store's introduction", () -> "机油,养护品".equals(text(info, R.id.store_class_names)));
        assertEquals("广东省深圳市南山区", text(info, R.id.company_address));
        assertEquals("400-800-0201", text(info, R.id.company_phone));
        assertEquals("壳牌", text(info, R.id.tv_goods_store_title));
        assertTrue(shows(info.findViewById(R.id.recycle_list), "壳牌"));
        RecyclerView pictures = info.findViewById(R.id.recycle_image);
        assertEquals(2, pictures.getAdapter().getItemCount());
        // Child 1 is the second picture; the intent must carry that picture's path.
        click(pictures.getChildAt(1));
        Intent big = TestSupport.nextIntent(info, QualificationsActivity.class);
        assertTrue(big.getStringExtra("image").endsWith("img/qual-201-b.png"));

        click(info.findViewById(R.id.rl_collection));
        waitFor("collected", () -> info.findViewById(R.id.tv_abolish_collection).getVisibility() == View.VISIBLE);
        // The home is still alive. After settling, it must show the collection made on the info
        // screen.
        settle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_abolish_collection).getVisibility());
    }

    /** The store's classes, searching its goods. */
    @Test
    public void inStoreClassesAndSearch() {
        // Signed out: this test only browses.
        BrandHoemActivity home = open();
        click(home.findViewById(R.id.commodity_classify));
        CommodityClassifyActivity classes = next(home, CommodityClassifyActivity.class);
        RecyclerView list = classes.findViewById(R.id.rv_list);
        waitFor("the classes", () -> shows(list, "全合成机油") && shows(list, "半合成机油"));
        // The class row opens a goods search filtered by its class id, which must be 2 for this
        // class, with one matching item.
        Views.clickRow(list, "半合成机油");
        BrandCommoditySeekActivity semi = next(classes, BrandCommoditySeekActivity.class);
        assertEquals("2", semi.getIntent().getStringExtra("stc_id"));
        RecyclerView semiGoods = semi.findViewById(R.id.recycle_list);
        waitFor("the class's goods", () -> shows(semiGoods, "壳牌喜力 半合成机油"));
        assertEquals(1, semiGoods.getAdapter().getItemCount());

        // The all-classes row opens the same search screen with both of the store's goods.
        click(classes.findViewById(R.id.rl_all));
        BrandCommoditySeekActivity everything = next(classes, BrandCommoditySeekActivity.class);
        RecyclerView allGoods = everything.findViewById(R.id.recycle_list);
        waitFor("all the store's goods", () -> allGoods.getAdapter().getItemCount() == 2);

        Views.search(home.findViewById(R.id.tv_search), "超凡");
        BrandCommoditySeekActivity found = next(home, BrandCommoditySeekActivity.class);
        // The query typed on the home is carried over into the new screen's search field.
        assertEquals("超凡", text(found, R.id.tv_search));
        RecyclerView foundGoods = found.findViewById(R.id.recycle_list);
        waitFor("the matching goods", () -> shows(foundGoods, "壳牌超凡喜力"));
        assertEquals(1, foundGoods.getAdapter().getItemCount());
        // Later searches run within the same screen and refill the same list: 2 matches, then
        // none.
        Views.search(found.findViewById(R.id.tv_search), "喜力");
        waitFor("both oils", () -> foundGoods.getAdapter().getItemCount() == 2);
        Views.search(found.findViewById(R.id.tv_search), "米其林");
        waitFor("nothing found", () -> foundGoods.getAdapter().getItemCount() == 0);
    }

    /** Waits for the home tab's goods and scrolls down to them. */
    private static void homeGoods(BrandHoemActivity home) {
        waitFor("the home tab", () -> page(home, BrandHomeNewFragment.class) != null);
        RecyclerView rows = page(home, BrandHomeNewFragment.class).findViewById(R.id.recycleView);
        waitFor("the home tab's goods", () -> {
            // Scrolling to row 4 on each poll keeps the goods row laid out once it arrives.
            // shows() can only find text in views that exist.
            rows.scrollToPosition(4);
            return shows(rows, "壳牌喜力 半合成机油");
        });
        // Returns to the top for callers such as brandCouponsAreClaimed, which look at row 2.
        rows.scrollToPosition(0);
        settle();
    }

    /** The user's collected brand stores (server side). */
    private static String storeFavourites(String token) throws Exception {
        // Page 1 of the shop favourites (favType=1), up to 50, returned as raw JSON text.
        return TestSupport.post("member/findUserfavoritesShop", "favType=1&token=" + token + "&pageNum=1&numPerPage=50").toString();
    }

    /** A count of the list's change notices from now on. */
    private static int[] changes(RecyclerView list) {
        // A one-element array lets the observer count. Only onChanged is counted, not range
        // notices, and the observer stays on the adapter for its life.
        int[] count = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                count[0]++;
            }
        });
        return count;
    }
}
