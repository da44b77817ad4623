/*
 * Build a signed-in user's data on the server, then check what MainActivity's Mine tab shows for
 * it, and check the tab when signed out. The setup adds one coupon, one car and one default
 * address. It then places one order against that address, so exactly one order waits for payment.
 * openMine starts MainActivity, taps the Mine entry and returns the visible MineFragment's view.
 */
package com.dalrania.kaibei.shop.start;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.text;
import static com.dalrania.kaibei.TestSupport.next;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.dalrania.kaibei.MainActivity;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activity.login.LoginActivity;
import com.dalrania.kaibei.ui.fragment.MineFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Mine tab shows the user, balance, coupons, cars and order counts from the server. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Test
    public void mineTabShowsTheUsersDashboard() {
        String token = TestSupport.signInShop("13704000401");
        TestSupport.post("coupon/addusercoupon", "token=" + token + "&couponId=1");
        TestSupport.post("car/userCarAdd", "token=" + token + "&carId=1011&carName=大众 朗逸");
        TestSupport.post("member/AppUserAddress/addUserAddress", "token=" + token + "&name=李开贝&phone=13704000401&isDefault=1");
        // The order needs a contact id, taken from the first address the server lists for the
        // user; only one address was added, so it is the one just created.
        String contactId = TestSupport.post("member/AppUserAddress/pageQueryUserAddress", "token=" + token)
                .getAsJsonObject("data").getAsJsonArray("pageData").get(0).getAsJsonObject().get("id").getAsString();
        JsonObject order = TestSupport.post("order/saveOrder", "token=" + token + "&contactId=" + contactId
                + "&discountsJson={\"store\":[{\"storeId\":\"203\",\"goods\":[{\"goodsId\":\"3002\",\"specId\":\"30021\",\"goodsNum\":1}]}]}");
        // The order must be accepted, or the unpaid badge checked below could never appear; the
        // reply is the failure message.
        assertEquals(order.toString(), 200, order.get("status").getAsInt());

        View mine = openMine();
        // The name is 用户 followed by the phone's last four digits, 0401.
        waitFor("user name", () -> "用户0401".equals(text(mine, R.id.tv_user_name)));
        // One coupon and one car were added above, so both counters must read 1.
        waitFor("balance and counts", () -> "1".equals(text(mine, R.id.tv_coupon2)) && "1".equals(text(mine, R.id.tv_car_num)));
        assertEquals("0.00", text(mine, R.id.tv_balance));
        // 待付款 badge for the unpaid order
        waitFor("unpaid badge", () -> mine.findViewById(R.id.tv_order_payment).isShown());
        assertEquals("1", text(mine, R.id.tv_order_payment));
        // No order waits for receipt, so that badge is hidden entirely.
        assertEquals(View.GONE, mine.findViewById(R.id.tv_order_goods_ceceipt).getVisibility());
    }

    @Test
    public void signedOutMineAsksToSignIn() {
        View mine = openMine();
        // Signed out, the name label offers sign-in and the coupon counter reads 0.
        assertEquals("登录", text(mine, R.id.tv_user_name));
        assertEquals("0", text(mine, R.id.tv_coupon2));
        click(mine.findViewById(R.id.tv_user_name));
        // Tapping the label must start LoginActivity from MainActivity.
        next((MainActivity) mine.getContext(), LoginActivity.class);
    }

    private static View openMine() {
        MainActivity main = StartSupport.startMain();
        click(main.findViewById(R.id.ly_mine));
        TestSupport.settle();
        return StartSupport.shownTab(main, MineFragment.class).getView();
    }
}
