/*
 * Exercises after-sale requests for paid orders. Each request is created straight through the
 * refund endpoints by apply, and the list, details, history, return form and courier picker
 * activities are then driven. The tests check what those screens show and, afterwards, the server
 * state through Orders.now and the refund log. The photo upload picks the file named by the
 * kaibei.photo system property, so that property must be set before the form's photo button is
 * used. chooseCourier is shared by the tests that fill in a courier, and waybill reads the
 * uploaded address from the form.
 */
package com.dalrania.kaibei.shop.orders;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.next;
import static com.dalrania.kaibei.TestSupport.settle;
import static com.dalrania.kaibei.TestSupport.shows;
import static com.dalrania.kaibei.TestSupport.text;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.bean.OrderModelBean;
import com.dalrania.kaibei.ui.activity.AfterBuyActivity;
import com.dalrania.kaibei.ui.activity.AfterBuyDetails;
import com.dalrania.kaibei.ui.activity.ConsultHistoryActivity;
import com.dalrania.kaibei.ui.activity.LogisticsActivity;
import com.dalrania.kaibei.ui.activity.LookTransportActivity;
import com.dalrania.kaibei.ui.activity.ReturnGoodsActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The after-sale list, a request's details, cancel and history, ship the returned goods (to its store's address). */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleTest {

    @After
    public void noPhoto() {
        // Clearing the property after every test keeps a photo path set by one test from reaching
        // the picker in a later one.
        System.clearProperty("kaibei.photo");
    }

    /** A request for a paid order line as the refund form sends it (refundType 1 refund only, 2 return). */
    private static String apply(OrderModelBean row, int refundType, String reasonId, String reason) {
        // A row whose type is 1 goes to the service endpoint, and every other type goes to the
        // goods endpoint.
        String path = row.getType() == 1 ? "refund/applyReturnService" : "refund/applyReturnGoods";
        // The request refunds the row's whole pay amount and names the row's store. The reason is
        // encoded because it holds non-ASCII text, and type=1 is sent for every request.
        JsonObject reply = Orders.post(path, "orderId=" + row.getId() + "&refundAmount=" + row.getPayAmount() + "&refundType=" + refundType
                + "&reasonId=" + reasonId + "&reasonInfo=" + TestSupport.enc(reason) + "&type=1&storeId=" + row.getStoreId());
        // Using the full reply as the message makes a failure show the server's own answer.
        assertEquals(reply.toString(), 200, reply.get("status").getAsInt());
        // The data field is the new refund id, which the details screen and the refund log are
        // looked up by.
        return reply.get("data").getAsString();
    }

    /**
     * Opens the details screen straight from an intent carrying the order type and refund id,
     * without going through the list.
     */
    private static AfterBuyDetails details(int orderType, String refundId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterBuyDetails.class)
                .putExtra("orderType", orderType).putExtra("refundId", refundId);
        return Robolectric.buildActivity(AfterBuyDetails.class, intent).setup().get();
    }

    @Test
    public void listShowsTheRequestsAndOpensTheirDetails() throws Exception {
        OrderModelBean service = Orders.serviceOrder(true);
        OrderModelBean goods = Orders.goodsOrder(true);
        apply(service, 1, "1", "不想买了");
        String refundId = apply(goods, 2, "4", "商品质量问题");
        AfterBuyActivity list = Orders.fromMine(R.id.fl_refund, AfterBuyActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycle_list);
        // Waiting for position 1 makes sure both rows are bound. The test expects the later
        // request, the goods return, at position 0.
        waitFor("requests", () -> rows.findViewHolderForAdapterPosition(1) != null);
        View returned = rows.findViewHolderForAdapterPosition(0).itemView;
        View refunded = rows.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(shows(returned, goods.getGoodsName()));
        assertTrue(shows(returned, "等待买家退货。"));
        assertTrue(shows(refunded, service.getGoodsName()));
        assertTrue(shows(refunded, "请等待商家处理"));
        assertTrue(shows(refunded, "服务"));

        click(returned);
        AfterBuyDetails details = next(list, AfterBuyDetails.class);
        // The refund id appearing in the details screen is the sign that the details have loaded.
        waitFor("details", () -> text(details, R.id.tv_return_order_num).equals(refundId));
        assertEquals("等待买家退货。", text(details, R.id.tv_refund_title));
        assertEquals("退货退款", text(details, R.id.tv_return_type));
        assertEquals("商品质量问题", text(details, R.id.tv_return_reason));
        assertEquals("未收到货", text(details, R.id.tv_get_goods_status));
        // asked just now: seven days until the store's automatic decision
        assertTrue(text(details, R.id.tv_time), text(details, R.id.tv_time).startsWith("剩余：06天23小时"));
    }

    @Test
    public void serviceRefundIsCancelledFromItsDetailsAfterReadingItsHistory() throws Exception {
        OrderModelBean service = Orders.serviceOrder(true);
        String refundId = apply(service, 1, "2", "信息填写错误");
        AfterBuyDetails details = details(1, refundId);
        // The details load asynchronously; the title changing to the expected text marks the end
        // of loading.
        waitFor("details", () -> text(details, R.id.tv_refund_title).equals("请等待商家处理"));
        assertEquals("未服务", text(details, R.id.tv_service_status));
        assertEquals("仅退款", text(details, R.id.tv_return_type));
        // The amount must match the full pay amount because apply always refunds the whole row.
        assertEquals("￥" + service.getPayAmount(), text(details, R.id.tv_return_money));

        // The history is read before cancelling, because a successful cancel finishes the details
        // screen.
        click(details.findViewById(R.id.ly_history));
        ConsultHistoryActivity history = next(details, ConsultHistoryActivity.class);
        View entries = history.findViewById(R.id.recycle_list);
        waitFor("history", () -> shows(entries, "申请仅退款,原因:信息填写错误"));
        assertTrue(shows(entries, "订单车主"));

        click(details.findViewById(R.id.tv_cancle_apply));
        // The details screen finishing is the sign that the cancel succeeded.
        waitFor("cancelled", details::isFinishing);
        assertEquals("撤销成功!", TestSupport.toast());
        // After a cancel, the refund record is gone and the order's refund state is back to 0.
        assertNull(RefundTest.refundOf(service.getId()));
        assertEquals(0, Orders.now(service.getId()).getRefundState());
    }

    /** Picks a courier by its name in the courier list that the return form opened. */
    private static void chooseCourier(ReturnGoodsActivity form, String name) {
        click(form.findViewById(R.id.tv_logistice_company));
        LogisticsActivity couriers = next(form, LogisticsActivity.class);
        RecyclerView rows = couriers.findViewById(R.id.rv_logistics);
        waitFor("couriers", () -> shows(rows, name));
        // Walks the bound rows and taps the name view of the first row whose text contains the
        // courier name.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (shows(row, name)) {
                click(row.findViewById(R.id.tv_logistis_name));
                break;
            }
        }
        // Tapping a courier name must close the picker and write that name back into the form.
        assertTrue(couriers.isFinishing());
        assertEquals(name, text(form, R.id.tv_logistice_company));
    }

    /** A courier found by typing part of its name is picked from the search results. */
    @Test
    public void courierIsPickedFromTheSearchResults() throws Exception {
        String refundId = apply(Orders.goodsOrder(true), 2, "5", "与描述不符");
        AfterBuyDetails details = details(2, refundId);
        waitFor("details", () -> details.findViewById(R.id.tv_return_goods).getVisibility() == View.VISIBLE);
        click(details.findViewById(R.id.tv_return_goods));
        ReturnGoodsActivity form = next(details, ReturnGoodsActivity.class);
        click(form.findViewById(R.id.tv_logistice_company));
        LogisticsActivity couriers = next(form, LogisticsActivity.class);
        // The search is typed only after the full courier list has loaded.
        waitFor("couriers", () -> shows(couriers.findViewById(R.id.rv_logistics), "中通快递"));
        ((EditText) couriers.findViewById(R.id.et_search)).setText("中通");
        // Search results appear in their own list, not in the full courier list.
        RecyclerView found = couriers.findViewById(R.id.rv_search_result);
        waitFor("found", () -> found.findViewHolderForAdapterPosition(0) != null);
        click(found.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_logistis_name));
        assertTrue(couriers.isFinishing());
        assertEquals("中通快递", text(form, R.id.tv_logistice_company));
    }

    @Test
    public void returnedGoodsAreShippedWithCourierNumberAndPhoto() throws Exception {
        OrderModelBean goods = Orders.goodsOrder(true);
        String refundId = apply(goods, 2, "5", "与描述不符");
        // The property is set before the form opens, so the photo chosen later is this file.
        System.setProperty("kaibei.photo", Photos.file("waybill.png").getPath());
        AfterBuyDetails details = details(2, refundId);
        waitFor("details", () -> details.findViewById(R.id.tv_return_goods).getVisibility() == View.VISIBLE);
        click(details.findViewById(R.id.tv_return_goods));
        ReturnGoodsActivity form = next(details, ReturnGoodsActivity.class);
        // The form loads the return address of the request's store, and its contact name arriving
        // marks the end of loading.
        waitFor("return address", () -> text(form, R.id.et_user_name).equals("开贝售后中心"));
        assertEquals("13900000000", text(form, R.id.et_phone));
        assertEquals("广东省深圳市南山区科技园北区售后仓1号", text(form, R.id.et_address));

        chooseCourier(form, "中通快递");
        ((EditText) form.findViewById(R.id.et_logistics_num)).setText("ZT7788990011");
        click(form.findViewById(R.id.iv_pic));
        TestSupport.pickSheetRow(1); // 相册
        // waybill stays null until the upload answers, so this waits for the server's address of
        // the photo.
        waitFor("waybill uploaded", () -> waybill(form) != null);
        click(form.findViewById(R.id.tv_confirm));
        waitFor("sent", form::isFinishing);
        assertEquals("提交成功", TestSupport.toast());
        // Sending the goods moves the return state from 1, which the last test checks is kept
        // while nothing has been sent, to 4.
        assertEquals(4, Orders.now(goods.getId()).getReturnState());

        // The details screen is still open beneath the form and must refresh to the shipped title
        // by itself.
        waitFor("details refreshed", () -> text(details, R.id.tv_refund_title).equals("退货中，等待卖家收货。"));
        click(details.findViewById(R.id.tv_look_transport));
        LookTransportActivity transport = next(details, LookTransportActivity.class);
        assertEquals("ZT7788990011", text(transport, R.id.tv_order_id));
        assertEquals("中通快递", text(transport, R.id.tv_transport));
        waitFor("steps", () -> shows(transport.findViewById(R.id.rv_transport), "买家已寄出,中通快递 已揽件"));
        // Entry 0 of the refund log is expected to be the shipping entry, with the courier, the
        // tracking number and the uploaded photo.
        JsonObject log = Orders.post("refund/getRefundLog", "refundId=" + refundId).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("已寄回商品:中通快递 ZT7788990011", log.get("operatorContent").getAsString());
        // The image on the log must be the exact address that the form received from the upload.
        assertEquals(waybill(form), log.get("operatorImage").getAsString());
    }

    /** The address of the uploaded waybill photo the form holds (null until the upload answers). */
    private static String waybill(ReturnGoodsActivity form) {
        // Reads the form's private pics field by reflection. Reflection failures are rethrown
        // unchecked so the helper can be used inside waitFor lambdas.
        try {
            java.lang.reflect.Field pics = ReturnGoodsActivity.class.getDeclaredField("pics");
            pics.setAccessible(true);
            return (String) pics.get(form);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** The return form shows the address of the request's store: the seed's refused tyre return is store 202's. */
    @Test
    public void returnAddressIsTheStoresOfTheRequest() throws Exception {
        // Built straight from a refund id in the seed, without creating an order.
        ReturnGoodsActivity form = Robolectric.buildActivity(ReturnGoodsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReturnGoodsActivity.class).putExtra("refundId", "RF138000")).setup().get();
        // Waits only for a non-empty name, so a wrong store's address fails the assertions below
        // instead of timing out.
        waitFor("return address", () -> !text(form, R.id.et_user_name).isEmpty());
        assertEquals("米其林轮胎专营店售后部", text(form, R.id.et_user_name));
        assertEquals("广东省广州市天河区天河路208号轮胎仓", text(form, R.id.et_address));
        // The endpoint is also called directly: an unknown refund id answers status 300 with its
        // message.
        JsonObject unknown = TestSupport.post("refund/getReturnAddress", "refundId=RF0");
        assertEquals(300, unknown.get("status").getAsInt());
        assertEquals("售后单不存在", unknown.get("msg").getAsString());
    }

    @Test
    public void returnNeedsACourierAndATrackingNumber() throws Exception {
        OrderModelBean goods = Orders.goodsOrder(true);
        String refundId = apply(goods, 2, "6", "发错货");
        ReturnGoodsActivity form = Robolectric.buildActivity(ReturnGoodsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReturnGoodsActivity.class).putExtra("refundId", refundId)).setup().get();
        // Submitting an empty form is refused with the courier message first, and the number is
        // checked only once a courier is chosen.
        click(form.findViewById(R.id.tv_confirm));
        assertEquals("请选择快递公司", TestSupport.toast());
        chooseCourier(form, "顺丰速运");
        click(form.findViewById(R.id.tv_confirm));
        assertEquals("请输入运单号", TestSupport.toast());
        // Letting pending work run ensures that a late finish or submission would be caught by the
        // checks below.
        settle();
        assertFalse(form.isFinishing());
        assertEquals(1, Orders.now(goods.getId()).getReturnState());
    }
}
