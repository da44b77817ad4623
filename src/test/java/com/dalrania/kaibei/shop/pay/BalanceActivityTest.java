/*
 * Exercises the balance screen's recharge. balanceScreen opens it with the server's current
 * balance as the "money" extra and waits for the recharge amounts to be laid out. Tapping an
 * amount and confirming leads to KbPayActivity when a pay password exists and to
 * VerifyCodeActivity when none does. Each test signs in a different account so that the balance
 * and pay password start from a known state. The amount rows are read with getChildAt, so the
 * tests depend on every row being laid out on screen.
 */
package com.dalrania.kaibei.shop.pay;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.shows;
import static com.dalrania.kaibei.TestSupport.text;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activity.BalanceActivity;
import com.dalrania.kaibei.ui.activity.KbPayActivity;
import com.dalrania.kaibei.ui.activity.VerifyCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * A recharge order is made by the server and paid through the pay screen's third-party
 * types, whose billing stand-ins answer unpaid, so the balance stays as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class BalanceActivityTest {

    /** The balance screen as the Mine tab opens it, with the amounts from the server shown. */
    static BalanceActivity balanceScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BalanceActivity.class);
        // The balance is read from the server and passed in the way the Mine tab passes it; the
        // screen shows it from this extra.
        intent.putExtra("money", PayFixtures.balance());
        BalanceActivity screen = Robolectric.buildActivity(BalanceActivity.class, intent).setup().get();
        RecyclerView amounts = screen.findViewById(R.id.rv_money);
        // The amounts come from the server; both an adapter and at least one laid-out child are
        // needed before rows are tapped.
        waitFor("recharge amounts", () -> amounts.getAdapter() != null && amounts.getChildCount() > 0);
        return screen;
    }

    @Test
    public void rechargeOrderGoesToThirdPartyPayAndStaysUnpaid() throws Exception {
        TestSupport.signInShop("13808100021");
        // A pay password is set first, because without one the screen sends the user to set one,
        // as the second test shows.
        PayFixtures.setPayPassword("112233");
        BalanceActivity screen = balanceScreen();
        assertEquals("0.00", text(screen, R.id.tv_balance));
        RecyclerView amounts = screen.findViewById(R.id.rv_money);
        // Four recharge amounts; child 1 is the ￥200 one that is tapped next.
        assertEquals(4, amounts.getAdapter().getItemCount());
        assertTrue(shows(amounts.getChildAt(1), "￥200"));
        click(amounts.getChildAt(1));
        // The confirm is tapped only after an amount row is selected.
        click(screen.findViewById(R.id.tv_sure));
        waitFor("pay screen", () -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);

        KbPayActivity pay = TestSupport.next(screen, KbPayActivity.class);
        assertEquals("￥200.00", text(pay, R.id.tv_money));
        // The recharge order id made by the server starts with "KB".
        assertTrue(pay.getIntent().getStringExtra("orderId").startsWith("KB"));
        RecyclerView types = pay.findViewById(R.id.rv_pay);
        waitFor("pay types", () -> types.getAdapter().getItemCount() > 0);
        // a recharge can't be paid from the balance
        assertEquals(3, types.getAdapter().getItemCount());
        assertFalse(shows(types, "余额支付"));
        KbPayActivityTest.payWith(pay, "支付宝支付");
        // The Alipay path answers as unpaid, which the screen reports with this toast.
        waitFor("Alipay answer", () -> "支付失败".equals(TestSupport.toast()));
        // A failed payment must not move on to any other screen.
        assertNull(Shadows.shadowOf(pay).peekNextStartedActivity());
        // Balance is still 0, the value shown on the balance screen at the start.
        assertEquals(0, PayFixtures.balance(), 0.001);
    }

    @Test
    public void noPayPasswordSendsToSetOneFirst() throws Exception {
        // This account never sets a pay password.
        TestSupport.signInShop("13808100022");
        BalanceActivity screen = balanceScreen();
        click(screen.findViewById(R.id.tv_sure));
        waitFor("verify screen", () -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        // The toast explains the redirect that the next line expects.
        assertEquals("请先设置支付密码", TestSupport.toast());
        Intent next = TestSupport.nextIntent(screen, VerifyCodeActivity.class);
    }
}
