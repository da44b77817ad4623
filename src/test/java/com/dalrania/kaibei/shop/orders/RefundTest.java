/*
 * Exercises the after-sale flows: the refund or return form, the intervention form, and the
 * after-sale list and details screens. Most tests make a shipped goods order through
 * Orders.goodsOrder(true) and open the screen with an intent built the way its caller builds it.
 * They then fill the form through wheel sheets (pick), text fields and, for photos, the file named
 * by the kaibei.photo property, and check the result through the refund endpoints. refundOnly
 * creates a pending refund-only request straight through the API so that the intervention and edit
 * tests start from an open request. refundOf locates that request again by order line id. One test
 * uses a seeded account whose refused return already exists.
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

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.demo.pickerview.view.WheelView;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.bean.OrderModelBean;
import com.dalrania.kaibei.ui.activity.AfterBuyActivity;
import com.dalrania.kaibei.ui.activity.AfterBuyDetails;
import com.dalrania.kaibei.ui.activity.ApplyInterveneActivity;
import com.dalrania.kaibei.ui.activity.ApplyRefundActivity;
import com.dalrania.kaibei.ui.activity.OrderDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Apply for a refund or a return (and change an open one), apply for the platform's intervention. */
@RunWith(RobolectricTestRunner.class)
public class RefundTest {

    @After
    public void noPhoto() {
        // The property points photo picking at a temporary file; clearing it after each test keeps
        // later tests in the same JVM from picking it up.
        System.clearProperty("kaibei.photo");
    }

    /** The owner's open after-sale request of this order line, or null. */
    static JsonObject refundOf(String lineId) {
        // A page size of 200 is enough for every request the shared owner builds up across tests
        // in one run, so one page is read.
        JsonObject list = Orders.post("refund/afterSellerList", "pageNum=1&numPerPage=200");
        for (com.google.gson.JsonElement e : list.getAsJsonObject("data").getAsJsonArray("afterSellerList")) {
            // Requests are matched on orderId holding the order line id (the row's getId), the
            // same id the forms send as order_num.
            if (e.getAsJsonObject().get("orderId").getAsString().equals(lineId)) {
                return e.getAsJsonObject();
            }
        }
        // Null means the line has no request; refundNeedsAReasonAndAnAmountWithinThePrice relies
        // on that.
        return null;
    }

    /** Picks row index of the wheel sheet that is showing and confirms. */
    private static void pick(int index) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Asserting the latest dialog is showing makes sure the wheel being turned belongs to the
        // sheet just opened, not to one from an earlier step.
        assertTrue(sheet.isShowing());
        ((WheelView) sheet.findViewById(R.id.wlv)).setCurrentItem(index);
        // Only confirming writes the chosen row into the form field; setting the wheel alone
        // changes nothing.
        click(sheet.findViewById(R.id.tv_dialog_confirm));
    }

    @Test
    public void returnIsAppliedForFromTheOrderDetails() throws Exception {
        OrderModelBean shipped = Orders.goodsOrder(true);
        // Set before the form opens so the photo picker on that form finds the file.
        System.setProperty("kaibei.photo", Photos.file("refund.png").getPath());
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, Orders.details(shipped)).setup().get();
        // A shipped order's details must offer the return button.
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_return_money).getVisibility());
        click(details.findViewById(R.id.tv_return_money));
        ApplyRefundActivity apply = next(details, ApplyRefundActivity.class);
        assertEquals("待收货", text(apply, R.id.tv_goods_status));

        click(apply.findViewById(R.id.tv_refund_type));
        // Row 1 of the type wheel is 退货退款, which the server later stores as refundType 2.
        pick(1);
        assertEquals("退货退款", text(apply, R.id.tv_refund_type));
        click(apply.findViewById(R.id.tv_refund_goods_reason));
        // The reason sheet waits for reasons loaded from the server, unlike the type sheet, so its
        // showing is polled.
        waitFor("reasons", () -> ShadowDialog.getLatestDialog().isShowing());
        // Row 2 of the reasons is 发错货, read back from the server below as reasonInfo.
        pick(2);
        assertEquals("发错货", text(apply, R.id.tv_refund_goods_reason));
        ((EditText) apply.findViewById(R.id.tv_goods_pricee)).setText("99");
        ((EditText) apply.findViewById(R.id.et_msg)).setText("收到的是4L装");
        RecyclerView pics = apply.findViewById(R.id.rv_pic);
        Photos.add(pics);
        // PicAdapter always keeps its add cell last, so a count of 2 means one uploaded photo plus
        // that cell.
        waitFor("uploaded photo", () -> pics.getAdapter().getItemCount() == 2);
        click(apply.findViewById(R.id.tv_confirm));
        // The form finishes only after the server has accepted the request.
        waitFor("sent", apply::isFinishing);
        assertEquals("提交成功", TestSupport.toast());

        JsonObject refund = refundOf(shipped.getId());
        // refundType 2 is the 退货退款 picked at row 1; the order line's own returnState must become 1
        // as well, checked at the end.
        assertEquals(2, refund.get("refundType").getAsInt());
        assertEquals(2, refund.get("sellerState").getAsInt());
        assertEquals(1, refund.get("returnState").getAsInt());
        JsonObject info = Orders.post("refund/getGoodsRefundInfo", "refundId=" + refund.get("refundId").getAsString())
                .getAsJsonObject("data");
        assertEquals("发错货", info.get("reasonInfo").getAsString());
        assertEquals("收到的是4L装", info.get("buyerMessage").getAsString());
        // The photo must have been uploaded and stored under the server's files path, not sent as
        // a local path.
        assertTrue(info.get("picInfo").getAsString().startsWith(TestSupport.SERVER.url() + "files/"));
        assertEquals(1, Orders.now(shipped.getId()).getReturnState());
    }

    /** The refund form as the order list opens it for a row. */
    private static ApplyRefundActivity form(OrderModelBean row) {
        // Carries the same extras the order list passes for a row, including the price that caps
        // the refund amount.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyRefundActivity.class)
                .putExtra("goods_type", row.getType()).putExtra("goods_price", row.getPrice())
                .putExtra("order_num", row.getId()).putExtra("data", row).putExtra("shopid", row.getStoreId());
        return Robolectric.buildActivity(ApplyRefundActivity.class, intent).setup().get();
    }

    @Test
    public void refundNeedsAReasonAndAnAmountWithinThePrice() throws Exception {
        OrderModelBean shipped = Orders.goodsOrder(true);
        ApplyRefundActivity apply = form(shipped);
        EditText amount = apply.findViewById(R.id.tv_goods_pricee);
        // 99.01 is over the price; the previous test sent 99 successfully, so the limit is
        // inclusive.
        amount.setText("99.01");
        click(apply.findViewById(R.id.tv_confirm));
        assertEquals("超额", TestSupport.toast());

        // 50 is within the price, but no reason was picked, so the form must stay open without
        // sending anything.
        amount.setText("50");
        click(apply.findViewById(R.id.tv_confirm));
        // settle gives any request a chance to run, so the null and zero checks below really show
        // that nothing was sent.
        settle();
        assertFalse(apply.isFinishing());
        assertNull(refundOf(shipped.getId()));
        assertEquals(0, Orders.now(shipped.getId()).getRefundState());
    }

    /** A refund-only request for a shipped order, as the form sends it. */
    static String refundOnly(OrderModelBean row) {
        // Sends refundType 1 (refund only) with reason 1 and an amount of 50, the same fields the
        // form posts.
        JsonObject reply = Orders.post("refund/applyReturnGoods", "orderId=" + row.getId() + "&refundAmount=50&refundType=1&reasonId=1"
                + "&reasonInfo=" + TestSupport.enc("不想买了") + "&type=1&storeId=" + row.getStoreId());
        assertEquals(reply.toString(), 200, reply.get("status").getAsInt());
        // The server answers the new request's refund id as data.
        return reply.get("data").getAsString();
    }

    /** The intervention form as the order list opens it for a row. */
    private static ApplyInterveneActivity intervene(OrderModelBean row) {
        // The extras the order list passes to the intervention form.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyInterveneActivity.class)
                .putExtra("goods_type", row.getType()).putExtra("order_num", row.getId()).putExtra("store_id", row.getStoreId());
        return Robolectric.buildActivity(ApplyInterveneActivity.class, intent).setup().get();
    }

    @Test
    public void interventionIsAppliedForWithAReason() throws Exception {
        OrderModelBean shipped = Orders.goodsOrder(true);
        String refundId = refundOnly(shipped);
        ApplyInterveneActivity apply = intervene(shipped);
        RecyclerView reasons = apply.findViewById(R.id.rv_intervene);
        // Reasons come from the server, so the test waits for the one it is about to pick.
        waitFor("reasons", () -> shows(reasons, "商家拒绝不合理"));
        // Row 1 is 商家拒绝不合理, which reappears in the log entry checked below.
        click(reasons.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cb_select));
        click(apply.findViewById(R.id.tv_confirm));
        // After a successful send the screen swaps the form for an info_state view; its confirm
        // button disappears.
        waitFor("sent", () -> apply.findViewById(R.id.info_state) != null);
        assertTrue(shows(apply.findViewById(R.id.info_state), "介入申请已提交"));
        assertNull(apply.findViewById(R.id.tv_confirm));

        JsonObject info = Orders.post("refund/getGoodsRefundInfo", "refundId=" + refundId).getAsJsonObject("data");
        // The flag is read under the name the server uses; it is 2 after applying and 0 before, as
        // interventionNeedsAReason shows.
        assertEquals(2, info.get("ingtervene").getAsInt());
        // Entry 0 of the log is taken as the action just performed.
        JsonObject log = Orders.post("refund/getRefundLog", "refundId=" + refundId).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("申请平台介入:商家拒绝不合理", log.get("operatorContent").getAsString());
    }

    /** The seed's 开贝车主 has a tyre return that its store refused: from 退款/售后 he asks the platform to step in. */
    @Test
    public void refusedReturnGoesToThePlatformFromTheAfterSaleList() throws Exception {
        // Switches to a seeded account whose store has already refused its return, so no order is
        // made here.
        TestSupport.signInShop("13800138000");
        AfterBuyActivity list = Orders.fromMine(R.id.fl_refund, AfterBuyActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycle_list);
        waitFor("the refused request", () -> rows.findViewHolderForAdapterPosition(0) != null);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(shows(row, "商家已拒绝了您的退款申请。"));
        click(row);
        AfterBuyDetails details = next(list, AfterBuyDetails.class);
        // The intervene button appears only once the details have loaded a refused request.
        waitFor("details", () -> details.findViewById(R.id.tv_apply_intervene).getVisibility() == View.VISIBLE);
        assertEquals("商家已拒绝了您的退款申请。", text(details, R.id.tv_refund_title));

        click(details.findViewById(R.id.tv_apply_intervene));
        ApplyInterveneActivity apply = next(details, ApplyInterveneActivity.class);
        RecyclerView reasons = apply.findViewById(R.id.rv_intervene);
        waitFor("reasons", () -> shows(reasons, "商家拒绝不合理"));
        click(reasons.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cb_select));
        click(apply.findViewById(R.id.tv_confirm));
        waitFor("sent", () -> apply.findViewById(R.id.info_state) != null);

        // Tapping the same row again opens fresh details that reload from the server; that is how
        // the new state becomes visible.
        click(row);
        AfterBuyDetails again = next(list, AfterBuyDetails.class);
        waitFor("its new state", () -> text(again, R.id.tv_refund_title).equals("平台正在核实您的介入申请。"));
        // Once the platform is verifying, intervention can't be requested again.
        assertEquals(View.GONE, again.findViewById(R.id.tv_apply_intervene).getVisibility());
    }

    @Test
    public void interventionNeedsAReason() throws Exception {
        OrderModelBean shipped = Orders.goodsOrder(true);
        String refundId = refundOnly(shipped);
        ApplyInterveneActivity apply = intervene(shipped);
        // Waits for the reason list to load so that confirming without a pick is a real no-choice
        // case.
        waitFor("reasons", () -> shows(apply.findViewById(R.id.rv_intervene), "商家未处理"));
        click(apply.findViewById(R.id.tv_confirm));
        assertEquals("请输入申请介入原因", TestSupport.toast());
        JsonObject info = Orders.post("refund/getGoodsRefundInfo", "refundId=" + refundId).getAsJsonObject("data");
        // The rejected attempt must leave the flag at 0 on the server.
        assertEquals(0, info.get("ingtervene").getAsInt());

        // 其他原因 first, then the words typed: the typed words are the reason that is sent
        RecyclerView reasons = apply.findViewById(R.id.rv_intervene);
        click(reasons.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.cb_select));
        ((EditText) apply.findViewById(R.id.et_msg)).setText("商家一直不回复");
        click(apply.findViewById(R.id.tv_confirm));
        waitFor("sent", () -> apply.findViewById(R.id.info_state) != null);
        JsonObject log = Orders.post("refund/getRefundLog", "refundId=" + refundId).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("申请平台介入:商家一直不回复", log.get("operatorContent").getAsString());
    }

    @Test
    public void openRequestIsChangedFromItsDetails() throws Exception {
        OrderModelBean shipped = Orders.goodsOrder(true);
        String refundId = refundOnly(shipped);
        // orderType 2 with the refund id is how the after-sale list opens the details of a goods
        // request.
        AfterBuyDetails details = Robolectric.buildActivity(AfterBuyDetails.class,
                new Intent(RuntimeEnvironment.getApplication(), AfterBuyDetails.class).putExtra("orderType", 2)
                        .putExtra("refundId", refundId)).setup().get();
        // The edit button shows only for a request the store hasn't handled yet.
        waitFor("details", () -> details.findViewById(R.id.tv_edit_apply).getVisibility() == View.VISIBLE);
        click(details.findViewById(R.id.tv_edit_apply));
        ApplyRefundActivity apply = next(details, ApplyRefundActivity.class);
        // When editing, the status label shows the request's waiting state instead of the order's.
        assertEquals("请等待商家处理", text(apply, R.id.tv_goods_status));
        click(apply.findViewById(R.id.tv_refund_type));
        // Row 1 again turns the refund-only request into a return (refundType 2).
        pick(1);
        click(apply.findViewById(R.id.tv_refund_goods_reason));
        waitFor("reasons", () -> ShadowDialog.getLatestDialog().isShowing());
        // Reason row 0 is 商品质量问题, checked as reasonInfo below.
        pick(0);
        ((EditText) apply.findViewById(R.id.tv_goods_pricee)).setText("50");
        click(apply.findViewById(R.id.tv_confirm));
        waitFor("sent", apply::isFinishing);

        JsonObject refund = refundOf(shipped.getId());
        // The same refund id means the open request was changed, not replaced by a new one.
        assertEquals(refundId, refund.get("refundId").getAsString());
        assertEquals(2, refund.get("refundType").getAsInt());
        assertEquals(1, refund.get("returnState").getAsInt());
        JsonObject info = Orders.post("refund/getGoodsRefundInfo", "refundId=" + refundId).getAsJsonObject("data");
        assertEquals("商品质量问题", info.get("reasonInfo").getAsString());
    }
}
