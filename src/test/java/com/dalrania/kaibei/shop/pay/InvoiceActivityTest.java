/*
 * Covers the invoice screen both when the confirm-order screen opens it and when it runs on its
 * own, with the server as the record. One test fills in a company invoice and checks three things:
 * it is saved, it is marked on the order, and it is passed back as the "invoice" extra on the next
 * visit. Another opens a saved invoice by id, picks a different title from the drop-down list and
 * deletes one. The third walks through the title and tax-number checks. The two static helpers
 * read and write invoices over HTTP for the signed-in user, so they must run after signInShop.
 */
package com.dalrania.kaibei.shop.pay;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.text;
import static com.dalrania.kaibei.TestSupport.type;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.ui.activity.InvoiceActivity;
import com.dalrania.kaibei.ui.activity.SureOrderActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Invoices are created, listed, chosen for the order and deleted. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceActivityTest {

    /**
     * Reads the signed-in user's invoice list. The tests rely on it being ordered newest first.
     */
    static JsonArray invoices() throws Exception {
        return TestSupport.getJson("order/getUserInvoiceListByToken?token=" + PayFixtures.token()).getAsJsonArray("data");
    }

    /**
     * Creates an invoice directly over HTTP and returns the id the server answers with. The
     * content is always the same detail text, with invoiceType 1.
     */
    static String createInvoice(String title, String taxNum, int openType) throws Exception {
        JsonObject r = TestSupport.post("order/invoiceInfo", "token=" + PayFixtures.token() + "&title=" + TestSupport.enc(title)
                + "&taxNum=" + taxNum + "&openType=" + openType + "&invoiceContent=" + TestSupport.enc("发票明细") + "&invoiceType=1");
        return r.get("data").getAsString();
    }

    @Test
    public void companyInvoiceIsCreatedAndChosenForTheOrder() throws Exception {
        TestSupport.signInShop("13808100031");
        PayFixtures.addGoods("1001", "10012", 1);
        SureOrderActivity order = SureOrderActivityTest.confirm(PayFixtures.cart(), "99.0");
        // A fresh order starts with no invoice chosen.
        assertEquals("不开发票", text(order, R.id.tv_invoice_text));
        click(order.findViewById(R.id.ly_invoice));
        InvoiceActivity screen = TestSupport.next(order, InvoiceActivity.class);

        // The form appears only after tapping the need-invoice option; ticking the company box
        // then shows the tax-number field.
        click(screen.findViewById(R.id.tv_need_invoice));
        click(screen.findViewById(R.id.cb_company));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ly_invoice_code).getVisibility());
        type(screen, R.id.et_invoice_msg, "深圳开贝科技有限公司");
        type(screen, R.id.et_invoice_code, "91440300MA5ABCDE1X");
        click(screen.findViewById(R.id.tv_confirm));
        // The screen finishes itself only after the save succeeds, so its finishing marks the
        // completed server write.
        waitFor("invoice saved", screen::isFinishing);

        assertEquals("开发票", text(order, R.id.tv_invoice_text));
        JsonObject saved = invoices().get(0).getAsJsonObject();
        assertEquals("深圳开贝科技有限公司", saved.get("invoiceTitle").getAsString());
        assertEquals("91440300MA5ABCDE1X", saved.get("taxNum").getAsString());
        // A company invoice is stored with openType 2; createInvoice passes 1 for a personal one.
        assertEquals(2, saved.get("openType").getAsInt());

        // the order screen hands the chosen invoice back when it is opened again
        click(order.findViewById(R.id.ly_invoice));
        // getNextStartedActivity consumes the intent, unlike peekNextStartedActivity, so this read
        // is final.
        Intent again = org.robolectric.Shadows.shadowOf(order).getNextStartedActivity();
        assertEquals(saved.get("id").getAsString(), again.getStringExtra("invoice"));
    }

    @Test
    public void savedInvoiceIsShownPickedFromTheListAndDeleted() throws Exception {
        TestSupport.signInShop("13808100032");
        // The personal invoice is created first, so the company one is newer and comes first in
        // the list.
        String personal = createInvoice("王五", "0", 1);
        String company = createInvoice("广州车港湾汽车服务有限公司", "440106123456789", 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvoiceActivity.class);
        intent.putExtra("invoice", company);
        // Passing the company invoice's id as the "invoice" extra makes the screen load that
        // invoice into the form.
        InvoiceActivity screen = Robolectric.buildActivity(InvoiceActivity.class, intent).setup().get();
        waitFor("saved invoice", () -> "广州车港湾汽车服务有限公司".equals(text(screen, R.id.et_invoice_msg)));
        assertEquals("440106123456789", text(screen, R.id.et_invoice_code));
        assertEquals("发票明细", text(screen, R.id.et_content));
        assertTrue(((android.widget.CheckBox) screen.findViewById(R.id.cb_company)).isChecked());

        RecyclerView names = screen.findViewById(R.id.rv_name_content);
        // Both saved titles must be loaded before the title field is tapped, since that tap shows
        // the list.
        waitFor("saved titles", () -> names.getAdapter().getItemCount() == 2);
        click(screen.findViewById(R.id.et_invoice_msg));
        assertEquals(View.VISIBLE, names.getVisibility());
        // settle lets the list lay out its rows, so that getChildAt finds views.
        TestSupport.settle();
        // newest first: the company title, then 王五
        click(names.getChildAt(1).findViewById(R.id.tv_name));
        assertEquals("王五", text(screen, R.id.et_invoice_msg));
        // Picking the personal title empties the tax-number field.
        assertEquals("", text(screen, R.id.et_invoice_code));

        click(screen.findViewById(R.id.et_invoice_msg));
        TestSupport.settle();
        // Row 0 is the company title. Deleting it also removes it on the server, which leaves only
        // the personal invoice's id.
        click(names.getChildAt(0).findViewById(R.id.iv_delete));
        waitFor("deleted", () -> names.getAdapter().getItemCount() == 1);
        assertEquals(1, invoices().size());
        assertEquals(personal, invoices().get(0).getAsJsonObject().get("id").getAsString());
    }

    @Test
    public void titleAndTaxNumberAreChecked() throws Exception {
        TestSupport.signInShop("13808100033");
        InvoiceActivity screen = Robolectric.buildActivity(InvoiceActivity.class).setup().get();
        click(screen.findViewById(R.id.tv_need_invoice));
        // With the form open and nothing typed, the title check fires first.
        click(screen.findViewById(R.id.tv_confirm));
        assertEquals("请填写发票抬头", TestSupport.toast());

        click(screen.findViewById(R.id.cb_company));
        type(screen, R.id.et_invoice_msg, "深圳开贝科技有限公司");
        click(screen.findViewById(R.id.tv_confirm));
        // A company invoice with a title but no tax number is refused next.
        assertEquals("请填写纳税人识别码", TestSupport.toast());
        type(screen, R.id.et_invoice_code, "12345");
        click(screen.findViewById(R.id.tv_confirm));
        // A tax number of five characters is still refused, as a wrongly formed number.
        assertEquals("请填写正确纳税人识别码", TestSupport.toast());
        // None of the refusals closes the screen or saves anything.
        assertFalse(screen.isFinishing());
        assertEquals(0, invoices().size());
    }
}
