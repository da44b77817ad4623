/*
 * Drive MainActivity's cart tab under Robolectric in three states: rows saved in the local
 * GreenDao cart with no sign-in, a cart placed on the server with a signed-in token, and an empty
 * cart. Each test opens the tab through openCart and then polls with waitFor until the load shows
 * an expected row. Totals are read only after ticking the select-all box, so they cover every row.
 */
package com.dalrania.kaibei.shop.start;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.shows;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dalrania.kaibei.MainActivity;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.greendaodb.ShopCartGoodsDb;
import com.dalrania.kaibei.ui.fragment.MainFragments;
import com.dalrania.kaibei.ui.fragment.ShopCartFragment;
import com.dalrania.kaibei.utils.GreenDaoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cart tab shows the local cart when signed out and the server's cart when signed in. */
@RunWith(RobolectricTestRunner.class)
public class CartTabTest {

    @Test
    public void signedOutCartShowsTheLocalRows() {
        // The row is saved before MainActivity starts, so the cart tab can find it in the local
        // store on its first load.
        ShopCartGoodsDb row = new ShopCartGoodsDb();
        row.setGoods_id("2001");
        row.setSpec_id("20011");
        row.setStore_id("202");
        row.setStore_name("米其林轮胎专营店");
        row.setGoods_name("米其林 浩悦 205/55R16 91V");
        row.setGoods_num(4);
        row.setGoods_store_price(559);
        row.setGoodsOrService(2);
        GreenDaoUtils.getIntance().add(row);

        View cart = openCart();
        waitFor("local cart", () -> shows(cart, "米其林 浩悦 205/55R16 91V"));
        assertTrue(shows(cart, "米其林轮胎专营店"));
        click(cart.findViewById(R.id.cb_all));
        // Four units at 559 each: 4 × 559 = 2236, shown after the yuan sign with two decimals.
        assertEquals("￥2236.00", ((TextView) cart.findViewById(R.id.tv_all_price)).getText().toString());
    }

    @Test
    public void signedInCartShowsTheServersCart() {
        String token = TestSupport.signInShop("13704000301");
        // The item goes straight into the server cart of this token, so the tab can show it only
        // by fetching the server's cart.
        TestSupport.post("cart/addCartItem", "token=" + token
                + "&cartJson={\"type\":2,\"goodsId\":\"3001\",\"specId\":\"30011\",\"storeId\":\"203\",\"number\":\"3\"}");

        View cart = openCart();
        waitFor("server cart", () -> shows(cart, "博世 风翼无骨雨刷 一对装"));
        assertTrue(shows(cart, "博世汽车配件店"));
        click(cart.findViewById(R.id.cb_all));
        // All three units of the single server item are selected, so this is the total of the
        // whole cart.
        assertEquals("￥267.00", ((TextView) cart.findViewById(R.id.tv_all_price)).getText().toString());
    }

    @Test
    public void emptyCartOffersShoppingOnTheHomeTab() {
        View cart = openCart();
        waitFor("empty cart", () -> shows(cart, "暂无商品"));
        // With nothing in the cart, the bottom bar that holds select-all and the total is hidden.
        assertFalse(cart.findViewById(R.id.rl_bottom).isShown());
        click(cart.findViewById(R.id.tv_to_act));
        TestSupport.settle();
        MainActivity main = (MainActivity) cart.getContext();
        // shownTab throws AssertionError unless MainFragments is now the visible fragment.
        StartSupport.shownTab(main, MainFragments.class);
        assertTrue(main.findViewById(R.id.tv_main).isSelected());
    }

    /**
     * Starts MainActivity, taps the cart entry, settles and returns the visible ShopCartFragment's
     * view; the caller must still wait for the cart data.
     */
    private static View openCart() {
        MainActivity main = StartSupport.startMain();
        click(main.findViewById(R.id.ly_shop_cart));
        TestSupport.settle();
        return StartSupport.shownTab(main, ShopCartFragment.class).getView();
    }
}
