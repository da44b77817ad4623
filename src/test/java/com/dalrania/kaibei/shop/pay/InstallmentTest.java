/*
 * Drives the confirm-order screen through instalment payment against the test server, and checks
 * both ends of the price rule. The long test caches a default address and fills the cart. It then
 * picks instalments in the pay-type sheet and six terms in the plan dialog, and follows the order
 * button to the plan's web page. The short test shows that an order of 99 is refused before any
 * sheet opens.
 */
package com.dalrania.kaibei.shop.pay;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.text;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activity.SureOrderActivity;
import com.dalrania.kaibei.ui.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** An order of 600 to 50000 can be paid in instalments; the plan's page opens in WebViewActivity. */
@RunWith(RobolectricTestRunner.class)
public class InstallmentTest {

    /**
     * Reads from whichever dialog Robolectric saw shown last, so call it only after the click that
     * opens the wanted dialog; a lookup made earlier would search an older dialog and miss the
     * view.
     */
    static View inDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.findViewById(id);
    }

    @Test
    public void instalmentOrderOpensThePlanPage() throws Exception {
        TestSupport.signInShop("13808100051");
        int contact = PayFixtures.addAddress("周九", "13808100051", "宝安大道5号");
        PayFixtures.addGoods("2001", "20011", 2);
        SureOrderActivityTest.cacheDefaultAddress(contact);
        SureOrderActivity order = SureOrderActivityTest.confirm(PayFixtures.cart(), "1118.0");
        // Totals are asserted only after the server's price answer arrives, which is marked by the
        // logistics label changing to its final text.
        waitFor("price from the server", () -> "快递包邮".equals(text(order, R.id.tv_logistice_price)));
        assertEquals("￥1118.00", text(order, R.id.tv_actual_money));

        click(order.findViewById(R.id.ly_pay_type));
        click(inDialog(R.id.tv_stages_pay));
        assertEquals("分期支付", text(order, R.id.tv_pay_type));
        // Confirming the pay type opens a second dialog with the term choices, so every later
        // inDialog call reads that dialog.
        click(inDialog(R.id.tv_pay_confirm));
        assertEquals(View.VISIBLE, order.findViewById(R.id.ly_lbf_statge_pay).getVisibility());
        assertEquals("￥1118.00", ((android.widget.TextView) inDialog(R.id.tv_statges_all_money)).getText().toString());
        click(inDialog(R.id.tv_statge6));
        // The per-term amount is the total split by the term count: 1118.00 / 6 = 186.333…, shown
        // as ￥186.33.
        assertEquals("￥186.33X 6期", text(order, R.id.tv_lbf_info));
        click(inDialog(R.id.tv_statge_confirm));
        // 4% for 6 terms
        waitFor("instalment fee", () -> "￥44.72".equals(text(order, R.id.tv_service_charge)));

        click(order.findViewById(R.id.tv_confirm_order));
        // Submitting saves the order on the server before the page starts, so the test waits for
        // the started activity instead of checking at once.
        waitFor("plan page", () -> Shadows.shadowOf(order).peekNextStartedActivity() != null);
        Intent page = TestSupport.nextIntent(order, WebViewActivity.class);
        assertEquals("乐百分分期", page.getStringExtra("title"));
        String url = page.getStringExtra("url");
        // The url must carry a server-issued order id beginning with KB and end with the six terms
        // picked above.
        assertTrue(url, url.startsWith(TestSupport.SERVER.url() + "pay/installment?orderId=KB") && url.endsWith("&txnTerms=6"));
        // The id sits between "orderId=" (8 characters, hence the +8) and the first '&', which
        // comes before txnTerms.
        String orderId = url.substring(url.indexOf("orderId=") + 8, url.indexOf('&'));
        // Opening the plan page leaves the order awaiting payment on the server.
        assertEquals("待付款", PayFixtures.orderRow(orderId).get("orderStatus").getAsString());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals(url, Shadows.shadowOf(TestSupport.first(web.getWindow().getDecorView(), android.webkit.WebView.class)).getLastLoadedUrl());
    }

    @Test
    public void smallOrderCannotBeSplit() throws Exception {
        TestSupport.signInShop("13808100052");
        PayFixtures.addGoods("1001", "10012", 1);
        SureOrderActivity order = SureOrderActivityTest.confirm(PayFixtures.cart(), "99.0");
        waitFor("price from the server", () -> "快递包邮".equals(text(order, R.id.tv_logistice_price)));
        click(order.findViewById(R.id.ly_pay_type));
        // 99 is below the 600 lower bound, so tapping the pay-type row only shows a toast.
        assertEquals("必须大于600，小于50000才可以分期", TestSupport.toast());
        // No bottom sheet may have opened; the latest dialog, if there is one, must be of some
        // other kind.
        assertFalse(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
    }
}
