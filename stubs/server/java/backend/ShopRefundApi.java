package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 售后 (refund/*). There is no merchant side: a return-goods request is agreed at once (the buyer
 * then ships it back), a refund-only request waits for the merchant. The merchant's decisions
 * come from the seed alone (State.seedOrder: a return its store refused).
 */
final class ShopRefundApi {

    private final State st;

    ShopRefundApi(State st) {
        this.st = st;
    }

    void register(Router r) {
        r.post("refund/getReason", this::reasons);
        r.post("refund/applyReturnGoods", this::apply);
        r.post("refund/applyReturnService", this::apply);
        r.post("refund/applyReturn", this::intervene);
        r.post("refund/afterSellerList", this::list);
        r.post("refund/getGoodsRefundInfo", this::details);
        r.post("refund/getServiceRefundInfo", this::details);
        r.post("refund/getReturnAddress", this::returnAddress);
        r.post("refund/returnInfo", this::shipBack);
        r.post("refund/getRefundLog", this::log);
        r.post("refund/cancelRefund", this::cancel);
    }

    private Reply reasons(Req req) {
        JsonObject all = Json.obj(st.seed, "refundReasons");
        String type = all.has(req.str("type", "1")) ? req.str("type", "1") : "1";
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject r : Json.list(all, type)) out.add(Json.map("reasonId", Json.integer(r, "reasonId"), "reasonInfo", Json.str(r, "reasonInfo")));
        return Reply.ok(out);
    }

    private String reasonText(String reasonId) {
        JsonObject all = Json.obj(st.seed, "refundReasons");
        for (Map.Entry<String, com.google.gson.JsonElement> k : all.entrySet())
            for (JsonObject r : Json.list(all, k.getKey())) if (String.valueOf(Json.integer(r, "reasonId")).equals(reasonId)) return Json.str(r, "reasonInfo");
        return "";
    }

    /**
     * refundType "1" refund only, "2" return goods; orderId is the order line. type "2" changes the
     * line's open request instead of making a new one.
     */
    private Reply apply(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        Model.OrderLine l = st.line(u, req.str("orderId", ""));
        if (l == null) return Reply.fail(300, "订单不存在");
        int status = l.order.status;
        if (status == 0 || status == 8) return Reply.fail(300, "该订单不能申请售后");
        Model.Refund open = null;
        for (Model.Refund x : u.refunds) {
            if (x.line == l && x.cancelled == 0 && x.refundState != 2) open = x;
        }
        boolean edit = "2".equals(req.str("type"));
        if (open != null && !edit) return Reply.fail(300, "该订单已在售后处理中");
        if (open == null && edit) return Reply.fail(300, "售后单不存在");
        double amount = req.dbl("refundAmount", l.payAmount);
        if (amount <= 0) return Reply.fail(300, "请输入退款金额");
        if (amount > l.payAmount + 1e-9) return Reply.fail(300, "退款金额不能超过实付金额");
        if (!req.has("reasonId") && !req.has("reasonInfo")) return Reply.fail(300, "请选择退款原因");
        Model.Refund r = edit ? open : new Model.Refund();
        long now = System.currentTimeMillis();
        if (!edit) {
            r.refundId = "RF" + st.id();
            r.line = l;
            r.createTime = now;
        }
        r.refundType = "2".equals(req.str("refundType")) ? 2 : 1;
        r.amount = Json.money(amount);
        r.reasonId = req.str("reasonId", "");
        r.reasonInfo = req.has("reasonInfo") ? req.str("reasonInfo") : reasonText(r.reasonId);
        r.picInfo = req.str("picInfo", "");
        r.buyerMessage = req.str("buyerMessage", "");
        r.log.add(new Model.LogEntry(u.nickName, (edit ? "修改申请:" : "") + (r.refundType == 2 ? "申请退货退款" : "申请仅退款")
                + ",原因:" + r.reasonInfo + ",金额:￥" + Json.num(r.amount), r.picInfo, now));
        if (r.refundType == 2) {
            r.refundState = 0;
            r.returnState = 1;
            r.sellerState = 2;
            l.refundState = 0;
            l.returnState = 1;
            r.log.add(new Model.LogEntry(l.order.storeName, "商家已同意退货,请按退货地址寄回商品", "", now + 1));
        } else {
            r.refundState = 1;
            r.returnState = 0;
            r.sellerState = 1;
            l.refundState = 1;
            l.returnState = 0;
        }
        if (!edit) u.refunds.add(0, r);
        return Reply.ok(edit ? "修改成功" : "申请成功", r.refundId);
    }

    /** 申请平台介入 (refundId) */
    private Reply intervene(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        Model.Refund r = st.refund(u, req.str("refundId", ""));
        if (r == null) {
            Model.OrderLine l = st.line(u, req.str("refundId", ""));
            for (Model.Refund x : u.refunds) if (x.line == l && x.cancelled == 0) r = x;
        }
        if (r == null) return Reply.fail(300, "售后单不存在");
        if (r.intervene == 2) return Reply.fail(300, "已申请介入,请等待平台处理");
        r.intervene = 2;
        r.log.add(new Model.LogEntry(u.nickName, "申请平台介入:" + req.str("interveneReason", ""), req.str("images", ""), System.currentTimeMillis()));
        return Reply.ok("已提交,平台将尽快处理", null);
    }

    /** AfterBuyBean */
    private Map<String, Object> row(Model.Refund r) {
        return Json.map("refundId", r.refundId, "orderId", r.line.id, "goodsName", r.line.name, "goodsImage", r.line.image,
                "orderType", r.line.order.type, "refundAmount", Json.num(r.amount), "refundType", r.refundType,
                "refundState", r.refundState, "returnState", r.returnState, "sellerState", r.sellerState,
                "ingtervene", r.intervene, "storeName", r.line.order.storeName, "createTime", r.createTime);
    }

    /** {afterSellerList:[...]}; cancelled requests are left out; content matches goods or order. */
    private Reply list(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Model.Refund r : u.refunds) {
            if (r.cancelled != 0) continue;
            if (req.has("returnType") && !String.valueOf(r.refundType).equals(req.str("returnType"))) continue;
            if (req.has("content") && !r.line.name.contains(req.str("content")) && !r.line.id.contains(req.str("content"))) continue;
            rows.add(row(r));
        }
        Paging p = Paging.pageNum(req, 10);
        return Reply.ok(Json.map("afterSellerList", p.slice(rows), "dataTotal", rows.size(), "pageTotal", p.pageTotal(rows.size())));
    }

    /** RefundDetailsBean: gsState is the order's status ("1" not served yet), orderState 1 goods not received, 2 received. */
    private Reply details(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        Model.Refund r = st.refund(u, req.str("refundId", ""));
        if (r == null) return Reply.fail(300, "售后单不存在");
        Model.OrderLine l = r.line;
        JsonObject exp = st.express(r.expressId);
        return Reply.ok(Json.map("refundId", r.refundId, "orderId", l.id, "orderType", l.order.type, "refundType", r.refundType,
                "refundAmout", r.amount, "amount", r.amount, "goodsPrice", l.price, "gsId", l.goodsId, "gsName", l.name,
                "gsImage", l.image, "gsPrice", String.valueOf(Json.num(l.price)), "gsState", String.valueOf(l.order.status),
                "storeId", l.order.storeId, "storeName", l.order.storeName, "reasonId", r.reasonId, "reasonInfo", r.reasonInfo,
                "buyerMessage", r.buyerMessage, "picInfo", st.absList(r.picInfo), "createTime", r.createTime,
                "orderCreate", String.valueOf(l.order.addTime), "shipTime", String.valueOf(l.order.shipTime),
                "autoConfirmationTime", Math.max(0, r.createTime + 7 * 86400_000L - System.currentTimeMillis()), "refundState", r.refundState,
                "returnState", r.returnState, "sellerState", r.sellerState, "ingtervene", r.intervene,
                "refundCancel", r.cancelled, "orderState", l.order.status == 3 || l.order.status == 10 ? 2 : 1,
                "expressId", r.expressId == null ? "" : r.expressId, "expressName", r.expressName == null ? "" : r.expressName,
                "expressCode", exp == null ? "" : Json.str(exp, "eCode"), "invoiceNo", r.invoiceNo == null ? "" : r.invoiceNo));
    }

    /** The return address of the request's store; the app sends the refundId alone (no token). */
    private Reply returnAddress(Req req) {
        Model.Refund r = null;
        for (Model.User u : st.users) if (r == null) r = st.refund(u, req.str("refundId", ""));
        if (r == null) return Reply.fail(300, "售后单不存在");
        JsonObject store = st.store(r.line.order.storeId);
        if (store == null) return Reply.fail(300, "该售后单无需退货");
        JsonObject a = Json.obj(store, "returnAddress");
        return Reply.ok(Json.map("company", Json.str(a, "company"), "mobphone", Json.str(a, "mobphone"), "telphone", Json.str(a, "telphone"),
                "areaInfo", Json.str(a, "areaInfo"), "address", Json.str(a, "address")));
    }

    /** 填写退货物流: the returned goods are on their way. */
    private Reply shipBack(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        Model.Refund r = st.refund(u, req.str("refundId", ""));
        if (r == null) return Reply.fail(300, "售后单不存在");
        if (r.refundType != 2 || r.returnState != 1) return Reply.fail(300, "当前不需要填写退货信息");
        if (!req.has("invoiceNo")) return Reply.fail(300, "请填写物流单号");
        r.expressId = req.str("expressId", "");
        r.expressName = req.str("expressName", "");
        r.invoiceNo = req.str("invoiceNo");
        r.returnState = 2;
        r.line.returnState = 4;
        r.log.add(new Model.LogEntry(u.nickName, "已寄回商品:" + r.expressName + " " + r.invoiceNo, req.str("expressImage", ""),
                System.currentTimeMillis()));
        return Reply.ok("提交成功", null);
    }

    /** ConsultHistoryBean rows, newest first */
    private Reply log(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        Model.Refund r = st.refund(u, req.str("refundId", ""));
        if (r == null) return Reply.fail(300, "售后单不存在");
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = r.log.size() - 1; i >= 0; i--) {
            Model.LogEntry e = r.log.get(i);
            out.add(Json.map("operatorName", e.name, "operatorContent", e.content, "operatorImage", st.absList(e.image), "createTime", e.time));
        }
        return Reply.ok(out);
    }

    private Reply cancel(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        Model.Refund r = st.refund(u, req.str("refundId", ""));
        if (r == null) return Reply.fail(300, "售后单不存在");
        if (r.cancelled != 0) return Reply.fail(300, "已撤销");
        r.cancelled = 1;
        r.line.refundState = 0;
        r.line.returnState = 0;
        r.log.add(new Model.LogEntry(u.nickName, "买家撤销了售后申请", "", System.currentTimeMillis()));
        return Reply.ok("撤销成功", null);
    }
}
