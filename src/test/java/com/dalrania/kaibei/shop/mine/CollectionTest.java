/*
 * Checks MyCollectionActivity's three tabs of collected goods, brand stores and service shops,
 * after one favourite of each type is seeded through the API with favType 0, 1 and 2. On the goods
 * tab it adds the collected goods to the cart and then uncollects it, checking both the screen and
 * the server each time.
 */
package com.dalrania.kaibei.shop.mine;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.settle;
import static com.dalrania.kaibei.TestSupport.signInShop;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activity.MyCollectionActivity;
import com.dalrania.kaibei.ui.view.CusViewPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Collections: goods (add to cart, uncollect), brand stores and service shops. */
@RunWith(RobolectricTestRunner.class)
public class CollectionTest {

    @Test
    public void threeTabsAddToCartAndUncollect() {
        String token = signInShop("17100100041");
        Mine.call("member/addfavorites", token, "fId=3002&favType=0&selectSpecName=0986AF0051");
        Mine.call("member/addfavorites", token, "fId=202&favType=1");
        Mine.call("member/addfavorites", token, "fId=303&favType=2");
        MyCollectionActivity screen = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        CusViewPage pager = screen.findViewById(R.id.vp_content);
        View goodsPage = Mine.page(screen, pager, 0).getView();
        RecyclerView goods = Mine.list(goodsPage);
        View row = Mine.waitRow(goods, "博世 机油滤清器");
        assertEquals("￥29", TestSupport.text(row, R.id.tv_price));
        // The cart count starts at 0 for this fresh user, so the add must raise it to exactly 1;
        // the server's cartNumber must match that 1.
        waitFor("the cart count", () -> "0".equals(TestSupport.text(goodsPage, R.id.tv_shop_num)));

        click(row.findViewById(R.id.tv_add_shop_cart));
        waitFor("added to the cart", () -> "1".equals(TestSupport.text(goodsPage, R.id.tv_shop_num)));
        Mine.assertToast("已添加至购物车");
        assertEquals(1, TestSupport.getJson("cart/cartNumber?token=" + token).getAsJsonObject("data").get("cartNumber").getAsInt());

        // Uncollecting must remove the row and leave the server's goods favourites (favType 0)
        // empty.
        click(row.findViewById(R.id.tv_item_delete));
        waitFor("uncollected", () -> Mine.row(goods, "博世 机油滤清器") == null);
        assertEquals(0, Mine.call("member/findUserfavoritesShop", token, "favType=0&pageNum=1&numPerPage=20")
                .getAsJsonObject("data").getAsJsonArray("pageData").size());

        // Page 1 is read without switching tabs, whereas page 2 is reached through a tab click and
        // settle before its row is awaited.
        Mine.waitRow(Mine.list(Mine.page(screen, pager, 1).getView()), "米其林轮胎专营店");
        click(((TabLayout) screen.findViewById(R.id.tab_title)).getTabAt(2).view);
        settle();
        Mine.waitRow(Mine.list(Mine.page(screen, pager, 2).getView()), "驰加轮胎(宝安店)");
    }
}
