/*
 * Opens OrderDetailsActivity for a shipped goods order from the list, for a paid service order
 * directly, and for a service order with an invoice. The tests check the shown fields and which
 * buttons are visible for each order type. The service code shown on the QR screen is compared
 * with the pwd field read from member/userOrderDetailed before the screen opens. The invoice test
 * creates an invoice record first and passes its id to serviceOrder.
 */
package com.dalrania.kaibei.shop.orders;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.next;
import static com.dalrania.kaibei.TestSupport.text;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.bean.OrderModelBean;
import com.dalrania.kaibei.ui.activity.MyOederActivity;
import com.dalrania.kaibei.ui.activity.OrderDetailsActivity;
import com.dalrania.kaibei.ui.activity.QRCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Order details (goods with the address, a service with its shop and service code). */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsTest {

    @Test
    public void goodsOrderOpensFromTheListWithItsAddressAndAmounts() throws Exception {
        OrderModelBean shipped = Orders.goodsOrder(true);
        MyOederActivity orders = OrderListTest.open(2);
        click(OrderListTest.firstRow(orders, "待收货", R.id.ly_content));
        OrderDetailsActivity details = next(orders, OrderDetailsActivity.class);
        // The contact name appearing is the sign that the address has loaded.
        waitFor("address", () -> text(details, R.id.tv_user_name).equals("订单车主"));
        assertEquals("待收货", text(details, R.id.tv_order_status));
        // shipped just now: ten days until the automatic receipt
        assertTrue(text(details, R.id.tv_time), text(details, R.id.tv_time).startsWith("剩余：09天23小时"));
        assertEquals(shipped.getGoodsName(), text(details, R.id.tv_goods_name));
        assertEquals(shipped.getId(), text(details, R.id.tv_order_num));
        assertEquals(Orders.PHONE, text(details, R.id.tv_phone_num));
        assertTrue(text(details, R.id.tv_contacts_address).contains("科技园1号"));
        assertEquals("顺丰速运", text(details, R.id.tv_transport_name));
        // The price is shown with a currency sign, a space and two decimals.
        assertEquals("￥ 99.00", text(details, R.id.tv_payment_price));
        assertEquals("1L,x1", text(details, R.id.tv_goods_space));
        assertEquals("不开发票", text(details, R.id.tv_invoice_text));
        // A shipped goods order offers receipt and refund and hides the service-code button.
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_sure_get_goods).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_return_money).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.tv_look_code).getVisibility());
    }

    @Test
    public void serviceOrderShowsItsShopAndServiceCode() throws Exception {
        OrderModelBean service = Orders.serviceOrder(true);
        // The expected code is fetched from the API so that the QR screen can be compared with it.
        String code = Orders.post("member/userOrderDetailed", "id=" + service.getId())
                .getAsJsonObject("data").getAsJsonObject("order").get("pwd").getAsString();
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, Orders.details(service)).setup().get();
        waitFor("shop", () -> text(details, R.id.tv_store_user_name).equals("王师傅"));
        assertEquals("待服务", text(details, R.id.tv_order_status));
        assertEquals("服务", text(details, R.id.tv_order_type_name));
        assertEquals("0755-26000001", text(details, R.id.tv_store_phone));
        // A service order has no transport-track row, and a paid one can still be cancelled.
        assertEquals(View.GONE, details.findViewById(R.id.rl_transport_track).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_cancle_order).getVisibility());

        click(details.findViewById(R.id.tv_look_code));
        QRCodeActivity qr = next(details, QRCodeActivity.class);
        assertEquals(service.getGoodsName(), text(qr, R.id.tv_service_name));
        assertEquals(code, text(qr, R.id.tv_service_code));
    }

    @Test
    public void invoiceShowsItsTitleAndContent() throws Exception {
        // Signs in explicitly, because the invoice is posted before serviceOrder runs.
        Orders.signIn();
        String invoice = Orders.post("order/invoiceInfo", "title=" + TestSupport.enc("王五") + "&taxNum=0&openType=1&invoiceContent="
                + TestSupport.enc("明细") + "&invoiceType=1").get("data").getAsString();
        OrderModelBean service = Orders.serviceOrder(true, invoice);
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, Orders.details(service)).setup().get();
        waitFor("shop", () -> text(details, R.id.tv_store_user_name).equals("王师傅"));
        // The invoice is shown as its title followed by its content in full-width parentheses.
        assertEquals("王五（明细）", text(details, R.id.tv_invoice_text));
    }
}
