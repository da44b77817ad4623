package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 订单: pricing, checkout, payment (only the balance really pays), list/details, cancel, receipt,
 * comments, logistics, invoices (order/*, member/*Order*, member/addcomment).
 */
final class ShopOrderApi {

    private final State st;

    ShopOrderApi(State st) {
        this.st = st;
    }

    void register(Router r) {
        r.post("order/getDiscounts", this::discounts);
        r.post("order/calculateMoney", this::calculate);
        r.post("order/saveOrder", this::save);
        r.post("order/kaibeiPayApp", this::pay);
        r.post("order/rechargeOrder", this::rechargeOrder);
        r.post("order/getServiceCharge", this::serviceCharge);
        r.get("order/lePayOrder", this::lePay);
        r.post("order/goodsOrderGenerateOrder", this::payAgain);
        r.post("order/serviceOrderGenerateOrder", this::payAgain);
        r.get("member/findRechargecfg", req -> Reply.ok(Json.map("value", Json.str(st.seed, "rechargeValues"))));
        r.get("member/findPaymentAll", this::payTypes);

        r.post("member/findUserOrderPage", this::orderPage);
        r.post("member/userOrderDetailed", this::orderDetails);
        r.post("member/updateOrder", this::cancel);
        r.post("order/confirmReceiving", this::receive);
        r.post("member/orderTitle", this::orderCounts);
        r.post("member/addcomment", this::comment);
        r.get("order/followOrder", this::track);
        r.post("order/query", this::logistics);
        r.get("refund/getExpressList", req -> Reply.ok(express()));

        r.post("order/invoiceInfo", this::createInvoice);
        r.get("order/getUserInvoiceListByToken", this::invoices);
        r.post("order/selectInvoice", this::invoice);
        r.post("order/deleteInvoice", this::deleteInvoice);
    }

    // ---- 计价

    /** The price of one checkout, per store and in total. */
    static final class Calc {
        final List<StoreCalc> stores = new ArrayList<>();
        double goods;
        double services;
        double freight;
        double mansong;
        double coupon;
        double platformCoupon;
        String platformCouponId;
        String error;

        double pay() {
            return Json.money(Math.max(0, goods + services + freight - mansong - coupon - platformCoupon));
        }
    }

    static final class StoreCalc {
        String storeId;
        String storeName;
        int type;
        final List<Model.OrderLine> lines = new ArrayList<>();
        double goods;
        double services;
        double freight;
        double mansong;
        double coupon;
        String couponId;

        double total() {
            return goods + services;
        }
    }

    private boolean usable(Model.User u, String couponId, String storeId, double total) {
        JsonObject c = st.coupon(couponId);
        if (c == null || !Json.str(c, "storeId").equals(storeId) || total < Json.dbl(c, "limit")) return false;
        for (Model.UserCoupon uc : u.coupons) if (uc.couponId.equals(couponId) && st.couponValid(uc)) return true;
        return false;
    }

    /** Prices the calculation payload {store:[{storeId, coupontId, mansongId, goods, service}], platformCoupontId}. */
    Calc price(Model.User u, JsonObject payload) {
        Calc calc = new Calc();
        JsonElement stores = payload == null ? null : payload.get("store");
        for (JsonObject so : Json.objects(stores)) {
            StoreCalc sc = new StoreCalc();
            sc.storeId = Json.text(so, "storeId");
            for (JsonObject go : Json.objects(so.get("goods"))) {
                JsonObject g = st.goods(Json.text(go, "goodsId"));
                JsonObject spec = st.spec(g, Json.text(go, "specId"));
                if (g == null) g = st.goodsOfSpec(Json.text(go, "specId"));
                if (spec == null) spec = st.spec(g, Json.text(go, "specId"));
                if (g == null || spec == null) {
                    calc.error = "商品不存在或已下架";
                    continue;
                }
                int num = Math.max(1, Json.intOr(go, "goodsNum", 1));
                if (num > Json.integer(spec, "storage")) calc.error = Json.str(g, "name") + " 库存不足";
                JsonObject sk = st.seckill(Json.str(g, "goodsId"));
                boolean seckill = "1".equals(Json.text(go, "isGroupons")) && sk != null && Json.str(sk, "specId").equals(Json.str(spec, "specId"))
                        && System.currentTimeMillis() >= st.seckillStart() && System.currentTimeMillis() <= st.seckillEnd();
                double unit = seckill ? Json.dbl(sk, "price") : Json.dbl(spec, "price");
                Model.OrderLine l = new Model.OrderLine();
                l.goodsId = Json.str(g, "goodsId");
                l.name = Json.str(g, "name");
                l.image = st.abs(Json.str(g, "image"));
                l.specId = Json.str(spec, "specId");
                l.specInfo = Reply.GSON.toJson(Json.map(Json.str(g, "specName"), Json.str(spec, "name")));
                l.selectSpecName = Json.text(go, "selectSpecName").isEmpty() ? Json.str(spec, "name") : Json.text(go, "selectSpecName");
                l.num = num;
                l.price = unit;
                l.originalPrice = Json.dbl(spec, "marketPrice");
                l.isGroupons = seckill ? "1" : "0";
                l.payAmount = Json.money(unit * num);
                sc.lines.add(l);
                sc.goods += unit * num;
                sc.freight = Math.max(sc.freight, Json.dbl(g, "freight"));
                sc.type = 2;
                JsonObject store = st.store(Json.str(g, "storeId"));
                sc.storeName = store == null ? "" : Json.str(store, "storeName");
            }
            for (JsonObject so2 : Json.objects(so.get("service"))) {
                JsonObject shop = st.shop(sc.storeId.isEmpty() ? Json.text(so2, "storeId") : sc.storeId);
                String sid = Json.text(so2, "serviceUniqueId");
                JsonObject offer = st.shopService(shop, sid);
                JsonObject svc = st.service(sid);
                if (offer == null || svc == null) {
                    calc.error = "该门店不提供此服务";
                    continue;
                }
                sc.storeId = Json.str(shop, "id");
                sc.storeName = Json.str(shop, "shopName");
                sc.type = 1;
                double parts = 0;
                StringBuilder partNames = new StringBuilder();
                for (JsonObject p : Json.objects(so2.get("productInfo"))) {
                    JsonObject pg = st.goods(Json.text(p, "productId"));
                    if (pg == null) continue;
                    int n = Math.max(1, Json.intOr(p, "productNum", 1));
                    parts += Json.dbl(pg, "storePrice") * n;
                    partNames.append(partNames.length() == 0 ? "" : ",").append(Json.str(pg, "name")).append("x").append(n);
                }
                Model.OrderLine same = null;
                for (Model.OrderLine l : sc.lines) if (l.goodsId.equals(sid) && parts == 0) same = l;
                double unit = Json.dbl(offer, "kbPrice") + parts;
                if (same != null) {
                    same.num++;
                    same.payAmount = Json.money(same.price * same.num);
                } else {
                    Model.OrderLine l = new Model.OrderLine();
                    l.goodsId = sid;
                    l.name = Json.str(svc, "name");
                    l.image = st.abs(Json.str(svc, "icon"));
                    l.specId = "";
                    l.specInfo = Reply.GSON.toJson(Json.map("服务", Json.str(svc, "name") + (partNames.length() > 0 ? "(" + partNames + ")" : "")));
                    l.selectSpecName = partNames.toString();
                    l.num = 1;
                    l.price = unit;
                    l.originalPrice = Json.dbl(offer, "price") + parts;
                    l.payAmount = Json.money(unit);
                    sc.lines.add(l);
                }
                sc.services += unit;
            }
            if (sc.lines.isEmpty()) continue;
            String mansongId = Json.text(so, "mansongId");
            for (JsonObject m : Json.list(st.seed, "mansong")) {
                if (Json.str(m, "mansongId").equals(mansongId) && Json.str(m, "storeId").equals(sc.storeId) && sc.total() >= Json.dbl(m, "price")) {
                    sc.mansong = Json.dbl(m, "discount");
                }
            }
            String couponId = Json.text(so, "coupontId");
            if (!couponId.isEmpty() && !"0".equals(couponId) && usable(u, couponId, sc.storeId, sc.total() - sc.mansong)) {
                sc.coupon = Json.dbl(st.coupon(couponId), "price");
                sc.couponId = couponId;
            }
            calc.stores.add(sc);
            calc.goods += sc.goods;
            calc.services += sc.services;
            calc.freight += sc.freight;
            calc.mansong += sc.mansong;
            calc.coupon += sc.coupon;
        }
        String platform = payload == null ? "" : Json.text(payload, "platformCoupontId");
        if (!platform.isEmpty() && !"0".equals(platform)
                && usable(u, platform, "0", calc.goods + calc.services - calc.mansong - calc.coupon)) {
            calc.platformCoupon = Json.dbl(st.coupon(platform), "price");
            calc.platformCouponId = platform;
        }
        if (calc.stores.isEmpty() && calc.error == null) calc.error = "请选择商品或服务";
        return calc;
    }

    private JsonObject payloadOf(Req req, String field) {
        JsonElement e = Json.parse(req.str(field));
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** CalculateMoneyBean.DataBean */
    private Reply calculate(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        Calc c = price(u, payloadOf(req, "jsonData"));
        if (c.error != null && c.stores.isEmpty()) return Reply.fail(300, c.error);
        return Reply.ok(Json.map("payPrice", c.pay(), "totalGoodsPrice", Json.money(c.goods), "totalServicePrice", Json.money(c.services),
                "kdPrice", Json.money(c.freight), "couponPrice", Json.money(c.coupon + c.platformCoupon),
                "mansong", String.valueOf(Json.num(c.mansong))));
    }

    /** OrderCouponDataBean: the user's usable coupons and the stores' full-reduction offers. */
    private Reply discounts(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        JsonObject payload = payloadOf(req, "discountsJson");
        List<Map<String, Object>> coupons = new ArrayList<>();
        List<Map<String, Object>> manSong = new ArrayList<>();
        double all = 0;
        for (JsonObject so : Json.objects(payload == null ? null : payload.get("store"))) {
            String storeId = Json.text(so, "storeId");
            double total = Json.dbl(so, "storeTotalPrice");
            all += total;
            for (Model.UserCoupon uc : u.coupons) {
                JsonObject c = st.coupon(uc.couponId);
                if (c != null && usable(u, uc.couponId, storeId, total)) coupons.add(tip(c, null));
            }
            for (JsonObject m : Json.list(st.seed, "mansong")) {
                if (Json.str(m, "storeId").equals(storeId) && total >= Json.dbl(m, "price")) manSong.add(tip(null, m));
            }
        }
        double grand = payload != null && payload.has("totalPrice") ? Json.dbl(payload, "totalPrice") : all;
        for (Model.UserCoupon uc : u.coupons) {
            JsonObject c = st.coupon(uc.couponId);
            if (c != null && usable(u, uc.couponId, "0", grand)) coupons.add(tip(c, null));
        }
        return Reply.ok(Json.map("coupon", coupons, "manSong", manSong));
    }

    /** OrderDialogTipBean: coupon_type "1" is a platform coupon. */
    private Map<String, Object> tip(JsonObject c, JsonObject m) {
        if (c != null) {
            return Json.map("coupon_id", Json.str(c, "couponId"), "coupon_title", Json.str(c, "title"), "coupon_type", Json.str(c, "type"),
                    "coupon_price", String.valueOf(Json.integer(c, "price")), "coupon_limit", String.valueOf(Json.integer(c, "limit")),
                    "store_id", Json.str(c, "storeId"), "store_name", Json.str(c, "storeName"), "mansong_id", "0");
        }
        JsonObject store = st.store(Json.str(m, "storeId"));
        return Json.map("mansong_id", Json.str(m, "mansongId"), "mansong_name", Json.str(m, "name"),
                "price", String.valueOf(Json.integer(m, "price")), "discount", String.valueOf(Json.integer(m, "discount")),
                "store_id", Json.str(m, "storeId"), "store_name", store == null ? "" : Json.str(store, "storeName"), "coupon_id", "0");
    }

    // ---- 下单与支付

    /** saveOrder: one order per store; data {orderId} is the id to pay for all of them. */
    private Reply save(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        Model.Contact contact = null;
        for (Model.Contact c : u.contacts) if (String.valueOf(c.id).equals(req.str("contactId"))) contact = c;
        if (contact == null) return Reply.fail(300, "请选择联系人");
        JsonObject payload = payloadOf(req, "discountsJson");
        if (payload == null) payload = fromDetails(payloadOf(req, "details"));
        Calc calc = price(u, payload);
        if (calc.error != null) return Reply.fail(300, calc.error);
        Model.PayOrder po = new Model.PayOrder();
        po.payId = st.newOrderNo();
        po.user = u;
        long now = System.currentTimeMillis();
        double totalBeforePlatform = calc.goods + calc.services + calc.freight - calc.mansong - calc.coupon;
        for (StoreCalc sc : calc.stores) {
            Model.Order o = new Model.Order();
            o.orderId = st.newOrderNo();
            o.payId = po.payId;
            o.storeId = sc.storeId;
            o.storeName = sc.storeName;
            o.type = sc.type;
            o.status = 0;
            o.contactId = contact.id;
            o.invoiceId = req.str("invoiceId");
            o.goodsPrice = Json.money(sc.goods);
            o.servicePrice = Json.money(sc.services);
            o.transportPrice = Json.money(sc.freight);
            o.mansongPrice = Json.money(sc.mansong);
            double storePay = sc.total() + sc.freight - sc.mansong - sc.coupon;
            double platformShare = calc.platformCoupon == 0 || totalBeforePlatform == 0 ? 0
                    : calc.platformCoupon * storePay / totalBeforePlatform;
            o.couponPrice = Json.money(sc.coupon + platformShare);
            o.couponId = sc.couponId;
            o.payAmount = Json.money(Math.max(0, storePay - platformShare));
            o.addTime = now;
            for (Model.OrderLine l : sc.lines) {
                l.id = String.valueOf(st.id());
                l.order = o;
                o.lines.add(l);
            }
            // the first line carries freight and discounts, so the lines add up to the order
            Model.OrderLine first = o.lines.get(0);
            first.payAmount = Json.money(first.payAmount + o.payAmount - (o.goodsPrice + o.servicePrice));
            o.track.add(new Model.LogEntry("买家", "订单已提交,等待付款", "0", now));
            u.orders.add(0, o);
            po.orders.add(o);
            po.amount += o.payAmount;
            if (sc.couponId != null) useCoupon(u, sc.couponId, 1);
            removeFromCart(u, o);
        }
        if (calc.platformCouponId != null) useCoupon(u, calc.platformCouponId, 1);
        po.amount = Json.money(po.amount);
        st.payOrders.put(po.payId, po);
        return Reply.ok("下单成功", Json.map("orderId", po.payId, "payAmount", po.amount));
    }

    /** details {goods:[...], service:[...]} grouped by store, as the calculation payload. */
    private JsonObject fromDetails(JsonObject details) {
        JsonObject payload = new JsonObject();
        com.google.gson.JsonArray stores = new com.google.gson.JsonArray();
        Map<String, JsonObject> byStore = new java.util.LinkedHashMap<>();
        for (String kind : new String[]{"goods", "service"}) {
            for (JsonObject o : Json.objects(details == null ? null : details.get(kind))) {
                JsonObject so = byStore.computeIfAbsent(Json.text(o, "storeId"), k -> {
                    JsonObject x = new JsonObject();
                    x.addProperty("storeId", k);
                    x.add("goods", new com.google.gson.JsonArray());
                    x.add("service", new com.google.gson.JsonArray());
                    return x;
                });
                so.getAsJsonArray(kind).add(o);
            }
        }
        for (JsonObject so : byStore.values()) stores.add(so);
        payload.add("store", stores);
        return payload;
    }

    private void useCoupon(Model.User u, String couponId, int isuse) {
        for (Model.UserCoupon uc : u.coupons) if (uc.couponId.equals(couponId)) uc.isuse = isuse;
    }

    private void removeFromCart(Model.User u, Model.Order o) {
        for (Model.OrderLine l : o.lines) {
            u.cart.removeIf(c -> c.storeId.equals(o.storeId)
                    && (c.type == 2 ? l.specId.equals(c.specId) : l.goodsId.equals(c.serviceId)));
        }
    }

    /** The payable behind an id: a checkout, a single store order, or a recharge. */
    private Model.PayOrder payable(Model.User u, String id) {
        Model.PayOrder po = st.payOrders.get(id);
        if (po != null && po.user == u) return po;
        Model.Order o = st.orderOf(u, id);
        if (o == null) return null;
        Model.PayOrder single = new Model.PayOrder();
        single.payId = o.orderId;
        single.user = u;
        single.orders.add(o);
        single.amount = o.payAmount;
        return single;
    }

    /**
     * payment 1 = balance with the pay password (the only way an order gets paid here); 2 Alipay,
     * 3 WeChat, 4 UnionPay hand back order info for their SDKs, whose stand-ins answer unpaid.
     */
    private Reply pay(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        Model.PayOrder po = payable(u, req.str("orderId", ""));
        if (po == null) return Reply.fail(300, "订单不存在");
        if (po.paid) return Reply.fail(300, "订单已支付");
        for (Model.Order o : po.orders) if (o.status != 0) return Reply.fail(300, "订单状态已变更,请刷新");
        String payment = req.str("payment", "1");
        String subject = po.recharge ? "余额充值" : "开贝订单" + po.payId;
        switch (payment) {
            case "1":
                return payFromBalance(u, po, req.str("payPassword"));
            case "2":
                // In this stub the Alipay order info is built by hand with no sign or sign_type
                // field, while Alipay's app payment API only accepts an order string that is
                // signed with the merchant's key.
                return Reply.ok("app_id=kaibei&method=alipay.trade.app.pay&out_trade_no=" + po.payId
                        + "&total_amount=" + Json.num(po.amount) + "&subject=" + subject);
            case "3":
                long ts = System.currentTimeMillis() / 1000;
                String prepay = "wx" + Integer.toHexString(po.payId.hashCode());
                // In this stub prepayid and sign are Java hash codes made on the spot, whereas
                // WeChat Pay issues prepayid from its unified order call and expects sign to be an
                // MD5 or HMAC-SHA256 digest over all the parameters and the merchant key.
                return Reply.ok(Json.map("appid", "wxkaibei", "partnerid", "1000000001", "prepayid", prepay,
                        "noncestr", st.newToken().substring(0, 16), "timestamp", String.valueOf(ts),
                        "package", "Sign=WXPay", "packageX", "Sign=WXPay",
                        "sign", Integer.toHexString((prepay + ts).hashCode()).toUpperCase()));
            case "4":
                // In this stub tn is made locally from the pay id, while in UnionPay's mobile
                // payment the tn comes from UnionPay's server for each transaction.
                return Reply.ok(Json.map("tn", "TN" + po.payId));
            default:
                return Reply.fail(300, "不支持的支付方式");
        }
    }

    private Reply payFromBalance(Model.User u, Model.PayOrder po, String password) {
        if (po.recharge) return Reply.fail(300, "充值不能使用余额支付");
        if (u.payPassword == null) return Reply.fail(300, "请先设置支付密码");
        if (u.payTriesLeft <= 0) return Reply.fail(300, "支付密码错误次数过多,请重置支付密码");
        if (!u.payPassword.equals(password)) {
            u.payTriesLeft--;
            return Reply.shop(785, "支付密码错误", u.payTriesLeft);
        }
        u.payTriesLeft = 5;
        if (u.balance + 1e-9 < po.amount) return Reply.fail(300, "余额不足");
        u.balance = Json.money(u.balance - po.amount);
        po.paid = true;
        long now = System.currentTimeMillis();
        for (Model.Order o : po.orders) {
            o.track.add(new Model.LogEntry("买家", "订单已使用余额支付", "0", now));
            if (o.type == 1) {
                o.status = 1;
                o.pwd = String.format("%08d", Math.abs((o.orderId + st.newToken()).hashCode()) % 100000000);
                o.track.add(new Model.LogEntry("系统", "已生成服务码,请到店出示", "1", now));
            } else {
                // the stand-in store ships at once, so receipt can be confirmed
                o.status = 2;
                o.shipTime = now;
                o.expressId = "1";
                o.shippingCode = "SF" + (1000000000L + Math.abs(o.orderId.hashCode()) % 900000000L);
                o.track.add(new Model.LogEntry("卖家", "商家已发货", "2", now));
            }
            st.message(u, "3", "订单支付成功", o.storeName + " 订单已支付 ￥" + Json.num(o.payAmount), o.lines.get(0).image, o.orderId);
        }
        // PayBean: data is a text (the Alipay order info for payment 2), here the paid id
        return Reply.ok("支付成功", po.payId);
    }

    /** 充值订单 (paid through the third-party stand-ins only, so it stays unpaid) */
    private Reply rechargeOrder(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        double amount = req.dbl("amount", 0);
        if (amount <= 0) return Reply.fail(300, "请选择充值金额");
        Model.PayOrder po = new Model.PayOrder();
        po.payId = st.newOrderNo();
        po.user = u;
        po.recharge = true;
        po.amount = Json.money(amount);
        st.payOrders.put(po.payId, po);
        return Reply.ok(Json.map("orderId", po.payId));
    }

    /** 分期手续费: txnAmt * the seed's rate for txnTerms */
    private Reply serviceCharge(Req req) {
        JsonObject rates = Json.obj(st.seed, "statgeRates");
        String terms = req.str("txnTerms", "3");
        if (!rates.has(terms)) return Reply.fail(300, "不支持的分期期数");
        double fee = Json.money(req.dbl("txnAmt", 0) * Json.dbl(rates, terms));
        return Reply.ok(Json.map("poundage", fee, "txnTerms", terms));
    }

    /** 乐百分分期: a page of the stand-in that tells the plan is not available, so nothing is paid. */
    private Reply lePay(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        if (payable(u, req.str("orderId", "")) == null) return Reply.fail(300, "订单不存在");
        return Reply.ok(Json.map("url", st.url + "pay/installment?orderId=" + req.str("orderId") + "&txnTerms=" + req.str("txnTerms", "")));
    }

    /** 再次支付: the unpaid store order behind parentOrderId (+ storeId / line id). */
    private Reply payAgain(Req req) {
        for (Model.User u : st.users) {
            for (Model.Order o : u.orders) {
                boolean match = o.orderId.equals(req.str("parentOrderId")) || o.payId.equals(req.str("parentOrderId"));
                if (match && req.has("storeId") && !o.storeId.equals(req.str("storeId"))) match = false;
                if (match && req.has("serviceOrderId")) {
                    match = false;
                    for (Model.OrderLine l : o.lines) if (l.id.equals(req.str("serviceOrderId"))) match = true;
                }
                if (!match) continue;
                if (o.status != 0) return Reply.fail(300, "订单状态已变更");
                return Reply.ok(o.orderId);
            }
        }
        return Reply.fail(300, "订单不存在");
    }

    private Reply payTypes(Req req) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject p : Json.list(st.seed, "payTypes")) {
            out.add(Json.map("payMethod", Json.integer(p, "payMethod"), "paymentName", Json.str(p, "paymentName"),
                    "paymentLogo", st.abs(Json.str(p, "paymentLogo"))));
        }
        return Reply.ok(out);
    }

    // ---- 订单列表与详情

    static String statusText(int status) {
        switch (status) {
            case 0: return "待付款";
            case -2: return "待发货";
            case 1: return "待服务";
            case 2: return "待收货";
            case 3: return "待评价";
            case 8: return "已取消";
            case 10: return "已完成";
            default: return "";
        }
    }

    Map<String, Object> address(Model.User u, int contactId) {
        for (Model.Contact c : u.contacts) {
            if (c.id == contactId) {
                return Json.map("name", c.name, "phone", c.phone, "allAddress", ShopMineApi.placeText(st, c) + c.address);
            }
        }
        return null;
    }

    /** OrderModelBean */
    Map<String, Object> lineRow(Model.User u, Model.OrderLine l) {
        Model.Order o = l.order;
        JsonObject exp = st.express(o.expressId);
        return Json.map("id", l.id, "orderId", o.orderId, "goodsId", l.goodsId, "goodsName", l.name, "goodsImgUrl", l.image,
                "storeId", o.storeId, "storeName", o.storeName, "goodsNum", l.num, "price", l.price, "originalPrice", l.originalPrice,
                "payAmount", l.payAmount, "transportPrice", l == o.lines.get(0) ? o.transportPrice : 0,
                "addtime", String.valueOf(o.addTime),
                "status", o.status, "orderStatus", statusText(o.status), "type", o.type, "orderType", String.valueOf(o.type),
                "specId", l.specId, "specInfo", l.specInfo, "selectSpecName", l.selectSpecName, "isGroupons", l.isGroupons,
                "isGroup", l.isGroupons, "shippingCode", o.shippingCode == null ? "" : o.shippingCode,
                "ecode", exp == null ? "" : Json.str(exp, "eCode"), "shippingExpressId", o.expressId == null ? "" : o.expressId,
                "shippingExpressName", exp == null ? "" : Json.str(exp, "eName"),
                "refundState", l.refundState, "returnState", l.returnState, "allAdderss", address(u, o.contactId));
    }

    /**
     * status "-1" all, "0" 待付款, "1" 待服务, "2" 待收货 (and 待发货), "3" 待评价; storeName,
     * orderId and startTime/endTime (yyyy-MM-dd) narrow it down.
     */
    private Reply orderPage(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        String status = req.str("status", "-1");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Model.Order o : u.orders) {
            if (!"-1".equals(status)) {
                int s = Integer.parseInt(status);
                if (!(o.status == s || s == 2 && o.status == -2)) continue;
            }
            if (req.has("storeName") && !o.storeName.contains(req.str("storeName"))) continue;
            if (req.has("orderId") && !o.orderId.contains(req.str("orderId"))) continue;
            String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(o.addTime));
            if (req.has("startTime") && day.compareTo(req.str("startTime")) < 0) continue;
            if (req.has("endTime") && day.compareTo(req.str("endTime")) > 0) continue;
            List<Map<String, Object>> lines = new ArrayList<>();
            for (Model.OrderLine l : o.lines) lines.add(lineRow(u, l));
            rows.add(Json.map("orderId", o.orderId, "payId", o.payId, "storeId", o.storeId, "storeName", o.storeName,
                    "orderStatus", statusText(o.status), "payAmount", o.payAmount, "orderModel", lines));
        }
        return Reply.ok(Paging.pageNum(req, 10).page(rows));
    }

    /** OrderDetailsBean for a line id (or an order id): goods / order / shop / address / invoice. */
    private Reply orderDetails(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        Model.OrderLine l = st.line(u, req.str("id", ""));
        if (l == null) {
            Model.Order o = st.orderById(u, req.str("id", ""));
            if (o != null) l = o.lines.get(0);
        }
        if (l == null) return Reply.fail(300, "订单不存在");
        Model.Order o = l.order;
        JsonObject exp = st.express(o.expressId);
        long autoConfirm = o.shipTime == 0 ? 0 : o.shipTime + 10 * 86400_000L - System.currentTimeMillis();
        Map<String, Object> goods = Json.map("goodsName", l.name, "goodsImage", l.image, "goodsPrice", l.price, "goodsNum", l.num,
                "specInfo", l.specInfo, "payAmount", l.payAmount, "transportPrice", o.transportPrice,
                "mansongPrice", o.mansongPrice, "couponPrice", o.couponPrice,
                "deliveryTime", o.shipTime == 0 ? "" : String.valueOf(Math.max(0, autoConfirm)),
                "shippingCode", o.shippingCode == null ? "" : o.shippingCode, "logisticsCode", o.shippingCode == null ? "" : o.shippingCode,
                "eName", exp == null ? "" : Json.str(exp, "eName"), "shippingExpressName", exp == null ? "" : Json.str(exp, "eName"),
                "eCode", exp == null ? "" : Json.str(exp, "eCode"), "status", o.status);
        Map<String, Object> order = Json.map("orderId", o.orderId, "servicePrice", o.servicePrice, "mansongPrice", o.mansongPrice,
                "couponPrice", o.couponPrice, "payAmount", o.payAmount, "pwd", o.pwd == null ? "" : o.pwd, "status", o.status,
                "addTime", o.addTime);
        Map<String, Object> shopMap = null;
        JsonObject shop = st.shop(o.storeId);
        if (shop != null) {
            JsonObject city = st.city(String.valueOf(Json.integer(shop, "cityId")));
            JsonObject prov = st.province(String.valueOf(Json.integer(shop, "provinceId")));
            JsonObject dist = st.district(String.valueOf(Json.integer(shop, "districtId")));
            shopMap = Json.map("shopName", Json.str(shop, "shopName"), "pcd", (prov == null ? "" : Json.str(prov, "name"))
                            + (city == null ? "" : Json.str(city, "name")) + (dist == null ? "" : Json.str(dist, "name")),
                    "adderss", Json.str(shop, "address"), "contact", Json.str(shop, "contact"), "phone", Json.str(shop, "tel"),
                    "logoUrl", st.abs(Json.str(shop, "logo")), "latitude", Json.dbl(shop, "latitude"), "longitude", Json.dbl(shop, "longitude"));
        } else {
            JsonObject store = st.store(o.storeId);
            if (store != null) {
                shopMap = Json.map("shopName", Json.str(store, "storeName"), "pcd", Json.str(store, "provinceName") + Json.str(store, "cityName")
                        + Json.str(store, "areaName"), "adderss", "", "contact", Json.str(store, "storeName"), "phone", Json.str(store, "phone"),
                        "logoUrl", st.abs(Json.str(store, "logo")), "latitude", 0, "longitude", 0);
            }
        }
        Map<String, Object> invoice = null;
        for (Model.Invoice i : u.invoices) {
            if (String.valueOf(i.id).equals(o.invoiceId)) invoice = Json.map("invoiceTitle", i.title, "invoiceContent", i.content, "taxNum", i.taxNum, "openType", i.openType);
        }
        // endstart: hours left until the automatic receipt; deliveryTime: the same in ms
        return Reply.ok(Json.map("goods", goods, "order", order, "shop", shopMap, "address", address(u, o.contactId),
                "invoice", invoice, "endstart", Math.max(0, autoConfirm) / 3600_000L));
    }

    /**
     * id: line ids joined with ","; type 1 looks among the service orders, 2 among the goods orders.
     * An unpaid order is cancelled, a paid unshipped one is refunded to the balance.
     */
    private Reply cancel(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        int type = req.integer("type", 0);
        List<Model.Order> orders = new ArrayList<>();
        for (String id : req.str("id", "").split(",")) {
            Model.Order o = st.orderOf(u, id.trim());
            if (o != null && type != 0 && o.type != type) o = null;
            if (o != null && !orders.contains(o)) orders.add(o);
        }
        if (orders.isEmpty()) return Reply.fail(300, "订单不存在");
        for (Model.Order o : orders) {
            if (o.status != 0 && o.status != 1 && o.status != -2) return Reply.fail(300, "该订单当前不能取消");
        }
        long now = System.currentTimeMillis();
        for (Model.Order o : orders) {
            if (o.status != 0) {
                u.balance = Json.money(u.balance + o.payAmount);
                o.track.add(new Model.LogEntry("系统", "已退款 ￥" + Json.num(o.payAmount) + " 至余额", "8", now));
            }
            o.status = 8;
            o.cancelReason = req.str("reason", "");
            if (o.couponId != null) useCoupon(u, o.couponId, 0);
            o.track.add(new Model.LogEntry("买家", "订单已取消:" + o.cancelReason, "8", now));
        }
        return Reply.ok("取消成功", null);
    }

    private Reply receive(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        Model.Order o = st.orderOf(u, req.str("orderId", ""));
        if (o == null) return Reply.fail(300, "订单不存在");
        if (o.status != 2) return Reply.fail(300, "该订单当前不能确认收货");
        o.status = 3;
        o.track.add(new Model.LogEntry("买家", "买家已确认收货", "3", System.currentTimeMillis()));
        return Reply.ok("确认收货成功", null);
    }

    /** [{status, count}]: 0 待付款, 1 待服务, 2 待收货, 3 待评价, 4 售后中 */
    private Reply orderCounts(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        int[] n = new int[5];
        for (Model.Order o : u.orders) {
            if (o.status == 0) n[0]++;
            if (o.status == 1) n[1]++;
            if (o.status == 2 || o.status == -2) n[2]++;
            if (o.status == 3) n[3]++;
        }
        for (Model.Refund r : u.refunds) if (r.cancelled == 0 && (r.refundState == 1 || r.returnState == 1 || r.returnState == 4)) n[4]++;
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < 5; i++) out.add(Json.map("status", i, "count", n[i]));
        return Reply.ok(out);
    }

    /** 评价 one line (orderId = line id); the order is done once every line is reviewed. */
    private Reply comment(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        Model.OrderLine l = st.line(u, req.str("orderId", ""));
        if (l == null) return Reply.fail(300, "订单不存在");
        Model.Order o = l.order;
        if (o.status != 3 && !(o.type == 1 && o.status == 1)) return Reply.fail(300, "该订单当前不能评价");
        if (l.commented) return Reply.fail(300, "已评价过");
        if (req.str("content", "").trim().isEmpty()) return Reply.fail(300, "请填写评价内容");
        Model.Comment c = new Model.Comment();
        c.user = "1".equals(req.str("isanonymous")) ? "匿名用户" : u.nickName;
        c.avatar = u.avatar;
        c.content = req.str("content");
        c.scores = req.str("shopScore", req.str("serviceQualityScore", "5"));
        c.time = System.currentTimeMillis();
        c.spec = l.selectSpecName;
        c.image = req.str("image", "");
        if (o.type == 2) st.goodsComments.computeIfAbsent(l.goodsId, k -> new ArrayList<>()).add(0, c);
        else st.shopComments.computeIfAbsent(o.storeId, k -> new ArrayList<>()).add(0, c);
        l.commented = true;
        boolean all = true;
        for (Model.OrderLine x : o.lines) all &= x.commented;
        if (all) {
            o.status = 10;
            o.track.add(new Model.LogEntry("买家", "买家已评价,订单完成", "10", c.time));
        }
        return Reply.ok("评价成功", null);
    }

    /** OrderTackBean rows, newest first */
    private Reply track(Req req) {
        Model.Order o = null;
        for (Model.User u : st.users) {
            o = st.orderOf(u, req.str("orderId", ""));
            if (o != null) break;
        }
        if (o == null) return Reply.fail(300, "订单不存在");
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = o.track.size() - 1; i >= 0; i--) {
            Model.LogEntry e = o.track.get(i);
            out.add(Json.map("create_time", e.time, "state_info", e.content, "order_state", e.image, "change_state", e.image, "operator", e.name));
        }
        return Reply.ok(out);
    }

    /**
     * TransportBean: data is a JSON text {com, nu, state, data:[{time, context}]}, newest first. The
     * number is a store's shipment or a buyer's returned goods.
     */
    private Reply logistics(Req req) {
        Model.Order o = null;
        Model.Refund back = null;
        for (Model.User u : st.users) {
            for (Model.Order x : u.orders) if (x.shippingCode != null && x.shippingCode.equals(req.str("num"))) o = x;
            for (Model.Refund r : u.refunds) if (r.invoiceNo != null && r.invoiceNo.equals(req.str("num"))) back = r;
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List<Map<String, Object>> steps = new ArrayList<>();
        if (o == null && back != null) {
            long sent = 0;
            for (Model.LogEntry e : back.log) if (e.content.startsWith("已寄回商品")) sent = e.time;
            steps.add(Json.map("time", f.format(new Date(sent)), "context", "买家已寄出," + back.expressName + " 已揽件"));
            return Reply.ok(Reply.GSON.toJson(Json.map("com", req.str("com", ""), "nu", back.invoiceNo, "state", "0", "data", steps)));
        }
        if (o == null) return Reply.fail(300, "暂无物流信息");
        long now = System.currentTimeMillis();
        if (o.status == 3 || o.status == 10) steps.add(Json.map("time", f.format(new Date(now)), "context", "已签收,感谢使用"));
        if (now - o.shipTime > 0) steps.add(Json.map("time", f.format(new Date(o.shipTime + 1000)), "context", "快件已从发货地发出"));
        steps.add(Json.map("time", f.format(new Date(o.shipTime)), "context", "商家已发货," + o.storeName + " 已揽件"));
        String text = Reply.GSON.toJson(Json.map("com", req.str("com", ""), "nu", o.shippingCode,
                "state", o.status >= 3 ? "3" : "0", "data", steps));
        return Reply.ok(text);
    }

    private List<Map<String, Object>> express() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject e : Json.list(st.seed, "express")) {
            out.add(Json.map("id", Json.str(e, "id"), "eName", Json.str(e, "eName"), "eCode", Json.str(e, "eCode"),
                    "eLetter", Json.str(e, "eLetter"), "eLogo", st.abs(Json.str(e, "eLogo"))));
        }
        return out;
    }

    // ---- 发票

    private Reply createInvoice(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        if (req.str("title", "").trim().isEmpty()) return Reply.fail(300, "请填写发票抬头");
        Model.Invoice i = new Model.Invoice();
        i.id = st.id();
        i.title = req.str("title");
        i.taxNum = req.str("taxNum", "");
        i.openType = req.integer("openType", 1);
        i.content = req.str("invoiceContent", "");
        i.invoiceType = req.str("invoiceType", "");
        u.invoices.add(0, i);
        return Reply.ok("保存成功", String.valueOf(i.id));
    }

    private Map<String, Object> invoiceRow(Model.Invoice i) {
        return Json.map("id", String.valueOf(i.id), "invoiceTitle", i.title, "taxNum", i.taxNum, "openType", i.openType,
                "invoiceContent", i.content, "invoiceType", i.invoiceType);
    }

    private Reply invoices(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Model.Invoice i : u.invoices) out.add(invoiceRow(i));
        return Reply.ok(out);
    }

    private Reply invoice(Req req) {
        for (Model.User u : st.users)
            for (Model.Invoice i : u.invoices) if (String.valueOf(i.id).equals(req.str("id"))) return Reply.ok(invoiceRow(i));
        return Reply.fail(300, "发票不存在");
    }

    private Reply deleteInvoice(Req req) {
        for (Model.User u : st.users) {
            if (u.invoices.removeIf(i -> String.valueOf(i.id).equals(req.str("id")))) return Reply.ok("删除成功", null);
        }
        return Reply.fail(300, "发票不存在");
    }
}
