/*
 * Opens the pay screen directly from an intent, as the confirm-order screen would, for orders
 * created over HTTP. It then checks each pay route's effect on the server's order status and
 * balance. The helpers chain in this order: order signs in and creates a one-item order, payScreen
 * waits until pay-type rows exist, payWith taps a row and the pay button, and enterPassword fills
 * the pop-up. Among these tests, only the balance route with the right password moves the order to
 * awaiting delivery; every other case leaves it awaiting payment.
 */
package com.dalrania.kaibei.shop.pay;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.shows;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activity.KbPayActivity;
import com.dalrania.kaibei.ui.activity.KbPaySuccessActivity;
import com.dalrania.kaibei.ui.activity.VerifyCodeActivity;
import com.dalrania.kaibei.utils.PayPsdInputView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Paying an order. The balance with the pay password is the app's own backend and pays; the
 * billing stand-ins (Alipay, WeChat, UnionPay) answer unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class KbPayActivityTest {

    /** The pay screen as the confirm-order screen opens it. */
    static KbPayActivity payScreen(String orderId, double money, int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KbPayActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("money", money);
        intent.putExtra("type", type);
        KbPayActivity pay = Robolectric.buildActivity(KbPayActivity.class, intent).setup().get();
        RecyclerView rows = pay.findViewById(R.id.rv_pay);
        // Both counts are needed. The adapter can hold data before any row is laid out, and row()
        // needs laid-out views to scroll to.
        waitFor("pay types", () -> rows.getAdapter().getItemCount() > 0 && rows.getChildCount() > 0);
        return pay;
    }

    /** The row of a pay type, scrolled into view. */
    static View row(KbPayActivity pay, String name) {
        return TestSupport.scrollToRow(pay.findViewById(R.id.rv_pay), name);
    }

    /** Picks a pay type and taps the pay button. */
    static void payWith(KbPayActivity pay, String name) {
        click(row(pay, name));
        click(pay.findViewById(R.id.tv_sure));
    }

    /** Types the pay password into the password pop-up. */
    static void enterPassword(String pwd) {
        // The pop-up shows only some time after the pay button is tapped, so the test waits for it
        // to exist and be showing.
        waitFor("password pop-up", () -> TestSupport.popup() != null && TestSupport.popup().isShowing());
        PayPsdInputView input = TestSupport.popup().getContentView().findViewById(R.id.pay_view);
        // Setting the full text is all it takes to submit; no confirm button is tapped afterwards.
        input.setText(pwd);
    }

    static String order(String phone) throws Exception {
        TestSupport.signInShop(phone);
        int contact = PayFixtures.addAddress("李四", phone, "滨海大道2号");
        PayFixtures.addGoods("1001", "10012", 1);
        // Orders the cart just filled, delivered to the address just added, and returns the order
        // id from saveOrder.
        return PayFixtures.order(contact);
    }

    @Test
    public void balanceAndPayPasswordPayTheOrder() throws Exception {
        String orderId = order("13808000001");
        // The balance is read before paying so that the drop can be checked: paying 99 from a
        // balance B must leave B − 99.
        double before = PayFixtures.balance();
        KbPayActivity pay = payScreen(orderId, 99, 0);
        // The balance row must show the same figure the server reports, written as Java prints the
        // double.
        waitFor("balance on the balance row", () -> shows(row(pay, "余额支付"), "剩余：" + before + "元"));
        payWith(pay, "余额支付");
        // The account for this phone is expected to already accept 135790 and hold enough balance;
        // nothing in this test sets either.
        enterPassword("135790");
        waitFor("pay result", () -> Shadows.shadowOf(pay).peekNextStartedActivity() != null);
        TestSupport.next(pay, KbPaySuccessActivity.class);
        assertEquals(before - 99, PayFixtures.balance(), 0.001);
        assertEquals("待收货", PayFixtures.orderRow(orderId).get("orderStatus").getAsString());
    }

    @Test
    public void wrongPayPasswordTellsTriesLeft() throws Exception {
        String orderId = order("13808100011");
        // A user without a pay password gets 246810 here, so the 111111 below is wrong and the
        // server reports the tries left.
        PayFixtures.setPayPassword("246810");
        KbPayActivity pay = payScreen(orderId, 99, 0);
        payWith(pay, "余额支付");
        enterPassword("111111");
        waitFor("785 answer", () -> "支付密码错误剩余4次".equals(TestSupport.toast()));
        // No success screen starts after a refusal.
        assertNull(Shadows.shadowOf(pay).peekNextStartedActivity());
        assertEquals("待付款", PayFixtures.orderRow(orderId).get("orderStatus").getAsString());
    }

    @Test
    public void notEnoughBalanceLeavesOrderUnpaid() throws Exception {
        String orderId = order("13808100012");
        PayFixtures.setPayPassword("246810");
        KbPayActivity pay = payScreen(orderId, 99, 0);
        payWith(pay, "余额支付");
        // The right password is entered, so the refusal comes from the balance check.
        enterPassword("246810");
        waitFor("refusal", () -> "余额不足".equals(TestSupport.toast()));
        assertNull(Shadows.shadowOf(pay).peekNextStartedActivity());
        assertEquals("待付款", PayFixtures.orderRow(orderId).get("orderStatus").getAsString());
    }

    @Test
    public void noPayPasswordSendsToSetOne() throws Exception {
        // No pay password is set here, so choosing the balance sends the user to the verify-code
        // screen to set one, and no pop-up appears.
        String orderId = order("13808100013");
        KbPayActivity pay = payScreen(orderId, 99, 0);
        payWith(pay, "余额支付");
        waitFor("verify screen", () -> Shadows.shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals("请先设置支付密码", TestSupport.toast());
        Intent next = TestSupport.nextIntent(pay, VerifyCodeActivity.class);
    }

    @Test
    public void billingStandInsLeaveOrderUnpaid() throws Exception {
        String orderId = order("13808100014");
        KbPayActivity pay = payScreen(orderId, 99, 0);
        payWith(pay, "支付宝支付");
        waitFor("Alipay answer", () -> "支付失败".equals(TestSupport.toast()));
        payWith(pay, "银联支付");
        waitFor("UnionPay answer", () -> "用户取消了支付".equals(TestSupport.toast()));
        // WeChat gives no toast to wait for, so the test settles and then checks that nothing
        // started.
        payWith(pay, "微信支付");
        TestSupport.settle();
        assertNull(Shadows.shadowOf(pay).peekNextStartedActivity());
        assertEquals("待付款", PayFixtures.orderRow(orderId).get("orderStatus").getAsString());
    }
}
