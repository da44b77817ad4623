/*
 * Covers the coupon centre (GetCouponActivity) and my coupons (MyCouponActivity), both built on a
 * CusViewPage of lists. The first test claims a merchant coupon in the centre and follows it to
 * the server and to the unused tab of my coupons. The second test claims a shop coupon through the
 * API and checks that neither the used tab nor the expired tab lists it.
 */
package com.dalrania.kaibei.shop.mine;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.settle;
import static com.dalrania.kaibei.TestSupport.signInShop;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activity.GetCouponActivity;
import com.dalrania.kaibei.ui.activity.MyCouponActivity;
import com.dalrania.kaibei.ui.view.CusViewPage;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My coupons by state, the coupon centre. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    /** A merchant coupon is claimed in the centre and then shows under my unused coupons. */
    @Test
    public void claimInCentreShowsUnderMine() {
        String token = signInShop("17100100001");
        GetCouponActivity centre = Robolectric.buildActivity(GetCouponActivity.class).setup().get();
        CusViewPage pager = centre.findViewById(R.id.vp_content);
        RecyclerView merchants = Mine.list(Mine.page(centre, pager, 0).getView());
        View row = Mine.waitRow(merchants, "壳牌旗舰店满200减20");
        // An unclaimed coupon shows a two-line 立即 领取 button; after a claim the same view reads
        // 去使用.
        assertEquals("立即\n领取", TestSupport.text(row, R.id.tv_once_get));
        // a swipe to 门店券 stays there; it lists the service shops' coupons only
        pager.setCurrentItem(1);
        TestSupport.settle();
        // The pager must still be on page 1 after settling, and the merchant coupon must be absent
        // from that page.
        assertEquals(1, pager.getCurrentItem());
        RecyclerView shops = Mine.list(Mine.page(centre, pager, 1).getView());
        Mine.waitRow(shops, "洗车美容满30减10");
        assertNull(Mine.row(shops, "壳牌旗舰店满200减20"));

        click(row.findViewById(R.id.tv_once_get));
        // The row is looked up again on each poll rather than reusing row, since the list may
        // rebind after the claim.
        waitFor("claimed", () -> "去使用".equals(TestSupport.text(Mine.row(merchants, "壳牌旗舰店满200减20"), R.id.tv_once_get)));
        // Reads the user's unused coupons (isuse=0) to check that the claimed one has couponId 1.
        JsonObject held = Mine.call("coupon/findcouponpager", token, "isAll=2&isuse=0&pageNum=0&numPerPage=10");
        assertEquals("1", held.getAsJsonObject("data").getAsJsonArray("pageData").get(0).getAsJsonObject().get("couponId").getAsString());

        MyCouponActivity mine = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        CusViewPage tabs = mine.findViewById(R.id.vp_content);
        View unused = Mine.waitRow(Mine.list(Mine.page(mine, tabs, 0).getView()), "壳牌旗舰店满200减20");
        assertEquals("去使用", TestSupport.text(unused, R.id.tv_once_get));
        // The threshold text shows the coupon's minimum spend of 200.
        assertEquals("满200元可用", TestSupport.text(unused, R.id.tv_full_cut));
    }

    /** The tabs list my coupons by state; a fresh claim is neither used nor expired. */
    @Test
    public void myCouponTabsByState() {
        String token = signInShop("17100100002");
        // Claims coupon 3 directly; it is the shop coupon 洗车美容满30减10 that the unused tab then
        // lists.
        Mine.call("coupon/addusercoupon", token, "couponId=3");
        MyCouponActivity mine = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        CusViewPage tabs = mine.findViewById(R.id.vp_content);
        Mine.waitRow(Mine.list(Mine.page(mine, tabs, 0).getView()), "洗车美容满30减10");

        // Clicking tab 2 must move the pager to page 2; both lists are read after one more settle
        // so they have had time to load.
        click(((android.support.design.widget.TabLayout) mine.findViewById(R.id.tab_title)).getTabAt(2).view);
        settle();
        assertEquals(2, tabs.getCurrentItem());
        RecyclerView expired = Mine.list(Mine.page(mine, tabs, 2).getView());
        RecyclerView used = Mine.list(Mine.page(mine, tabs, 1).getView());
        settle();
        // A fresh claim appears on neither the expired list nor the used list.
        assertNull(Mine.row(expired, "洗车美容满30减10"));
        assertNull(Mine.row(used, "洗车美容满30减10"));
    }
}
