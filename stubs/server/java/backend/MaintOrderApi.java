package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Maintenance API, orders: usable coupons, the best shop for a set of services, placing an order
 * (priced here from the catalogue; coupon and balance taken), booking a shop visit, the order list,
 * details, time axis and logistics, cancelling, comments and after-sale requests. Also the pay host
 * (pay/charge, pay/queryPayResults, pay/refund): a billing stand-in that never collects money.
 */
final class MaintOrderApi {

    private final MaintState maint;
    private final MaintShopApi shops;

    MaintOrderApi(MaintState maint) {
        this.maint = maint;
        this.shops = new MaintShopApi(maint);
    }

    void register(Router r) {
        r.post("AppOrder/getCoupon", this::usableCoupons);
        r.post("AppOrder/getShopAndCoupon", this::shopAndCoupon);
        r.post("AppOrder/saveOrderForAndroid", this::saveOrder);
        r.get("AppOrder/inertOtherOrder", this::bookVisit);
        r.get("AppOrder/orderSelectList", this::orders);
        r.get("AppOrder/queryOrderDetails", this::detail);
        r.get("AppOrder/queryOrderTimeAxis", this::timeAxis);
        r.get("AppOrder/queryAlllogisticCompany", this::logisticCompanies);
        r.get("AppOrder/queryLogisticsInfo", this::logistics);
        r.get("AppOrder/cancelOrder", this::cancel);
        r.get("AppOrder/commentTagList", this::commentTags);
        r.get("AppOrder/addOrderComment", this::comment);
        r.get("AppOrder/addcustomerService", this::afterSale);
        r.post("pay/charge", this::charge);
        r.get("pay/queryPayResults", this::payResult);
        r.post("pay/refund", this::refund);
    }

    // ---- before the order

    /** AbleCouponListModel: the user's coupons that fit the order type, services and amount. */
    private Reply usableCoupons(Req req) {
        MaintState.User u = maint.user(req.str("userId"));
        if (u == null) return MaintState.fail("请先登录");
        List<Integer> services = MaintShopApi.ids(req.str("serviceIds"));
        int type = req.integer("typeCfg", 1);
        double amount = req.dbl("overAmount", 0);
        List<Object> out = new ArrayList<>();
        for (MaintState.Coupon c : u.coupons) if (maint.usable(c, type, services, amount)) out.add(maint.couponJson(c));
        return MaintState.ok(out);
    }

    /** ShopAndCouponModel: the nearest shop of the city doing all services (none for a home visit), with coupons and balance. */
    private Reply shopAndCoupon(Req req) {
        MaintState.User u = maint.user(req.str("userId"));
        if (u == null) return MaintState.fail("请先登录");
        List<Integer> services = MaintShopApi.ids(req.str("serviceIds"));
        if (services.isEmpty()) return MaintState.fail("请至少选择一项服务");
        int type = req.integer("typeCfg", 1);
        double amount = req.dbl("overAmount", 0);
        Map<String, Object> d = Json.map("shopId", 0, "shopName", "", "adderss", "", "logoUrl", "", "distance", 0,
                "totalScore", 0, "totalMember", 0, "imageUrls", "", "balance", Json.num(u.balance),
                "couponCount", shops.couponCount(u, type, services, amount), "shopPriceList", new ArrayList<>());
        if (type == 2) return MaintState.ok(d);
        List<MaintShopApi.Scored> found = shops.findShops(req, req.integer("cityId", 0), services);
        if (found.isEmpty()) return MaintState.fail("当前城市暂无可提供所选服务的门店");
        Map<String, Object> best = shops.shopJson(found.get(0), services, 0);
        d.put("shopId", best.get("id"));
        for (String k : new String[]{"shopName", "adderss", "logoUrl", "distance", "totalScore", "totalMember", "shopPriceList"}) {
            d.put(k, best.get(k));
        }
        d.put("imageUrls", maint.st.abs((String) best.get("imageUrls")));
        return MaintState.ok(d);
    }

    private static String bodyText(JsonObject o, String k) {
        String v = Json.text(o, k);
        return "null".equals(v) ? "" : v;
    }

    /** Places an order from the confirm screen's SubmitOrderInfo (a JSON body). */
    private Reply saveOrder(Req req) {
        JsonElement body = Json.parse(req.json);
        if (body == null || !body.isJsonObject()) return MaintState.fail("订单信息有误");
        JsonObject in = body.getAsJsonObject();
        if (in.has("orderJson") && in.get("orderJson").isJsonObject()) in = in.getAsJsonObject("orderJson");
        MaintState.User u = maint.user(bodyText(in, "userId"));
        if (u == null) return MaintState.fail("请先登录");
        MaintState.Order o = new MaintState.Order();
        o.typeCfg = Json.intOr(in, "typeCfg", 0);
        if (o.typeCfg != 1 && o.typeCfg != 2) return MaintState.fail("请选择到店或上门服务");
        o.name = bodyText(in, "name").trim();
        o.phone = bodyText(in, "phone").trim();
        if (o.name.isEmpty()) return MaintState.fail("请输入车主姓名");
        if (!o.phone.matches(MaintState.MOBILE)) return MaintState.fail("请输入正确的手机号码");
        o.description = bodyText(in, "description");
        o.carId = Json.intOr(in, "carId", 0);
        if (maint.carNode(o.carId) == null) return MaintState.fail("请先选择车型");
        o.carName = bodyText(in, "carName").isEmpty() ? maint.carDescription(o.carId) : bodyText(in, "carName");
        JsonObject shop = null;
        if (o.typeCfg == 1) {
            shop = maint.shop(Json.intOr(in, "shopId", 0));
            if (shop == null) return MaintState.fail("请选择服务门店");
            o.shopId = Json.integer(shop, "id");
            o.cityId = Json.integer(shop, "cityId");
            o.districtId = Json.integer(shop, "districtId");
            o.address = Json.str(shop, "address");
        } else {
            MaintState.Address ad = null;
            for (MaintState.Address a : u.addresses) if (a.id == Json.intOr(in, "userAddressId", -1)) ad = a;
            if (ad == null) return MaintState.fail("请选择服务地址");
            o.userAddressId = ad.id;
            o.provinceId = ad.provinceId;
            o.cityId = ad.cityId;
            o.districtId = ad.districtId;
            o.address = bodyText(in, "address").isEmpty() ? ad.address : bodyText(in, "address");
        }
        JsonObject prov = maint.provinceOfCity(o.cityId);
        if (prov != null) o.provinceId = Json.integer(prov, "id");
        List<Integer> serviceIds = new ArrayList<>();
        for (JsonObject ps : Json.objects(in.get("orderServiceList"))) {
            JsonObject svc = maint.service(Json.intOr(ps, "serviceId", -1));
            if (svc == null) return MaintState.fail("服务不存在");
            int t = Json.integer(svc, "typeCfg");
            if (t != 3 && t != (o.typeCfg == 1 ? 2 : 1)) return MaintState.fail(Json.str(svc, "name") + "不支持" + (o.typeCfg == 1 ? "到店" : "上门") + "服务");
            MaintState.OrderService line = new MaintState.OrderService();
            line.serviceId = Json.integer(svc, "id");
            line.name = Json.str(svc, "name");
            line.servicePrice = MaintState.servicePrice(svc, shop);
            if (line.servicePrice < 0) return MaintState.fail("该门店不提供" + line.name);
            for (JsonObject product : Json.objects(ps.get("products"))) {
                for (JsonObject pb : Json.objects(product.get("orderDetailsProduct"))) {
                    JsonObject p = maint.product(bodyText(pb, "productIdTemp"));
                    if (p == null) continue;
                    MaintState.OrderProduct op = maint.orderProduct(p, o.carId, maint.categoryName(Json.integer(p, "categoryId")));
                    int count = Json.intOr(pb, "countTemp", 0);
                    if (count > 0) op.count = count;
                    line.products.add(op);
                }
            }
            o.services.add(line);
            serviceIds.add(line.serviceId);
        }
        if (o.services.isEmpty()) return MaintState.fail("请至少选择一项服务");
        maint.price(o, 0, 0);
        MaintState.Coupon coupon = null;
        int couponId = Json.intOr(in, "couponId", 0);
        if (couponId > 0) {
            for (MaintState.Coupon c : u.coupons) if (c.id == couponId) coupon = c;
            if (coupon == null || !maint.usable(coupon, o.typeCfg, serviceIds, o.totalPay)) return MaintState.fail("优惠券不可用");
        }
        double balancePay = Math.max(0, Json.money(Double.parseDouble(bodyText(in, "balancePay").isEmpty() ? "0" : bodyText(in, "balancePay"))));
        if (balancePay > u.balance) return MaintState.fail("余额不足");
        double couponPay = coupon == null ? 0 : Json.dbl(coupon.template, "amount");
        balancePay = Math.min(balancePay, Math.max(0, Json.money(o.totalPay - couponPay)));
        maint.price(o, couponPay, balancePay);
        o.invoiceCfg = Json.intOr(in, "invoiceCfg", 0);
        o.date = System.currentTimeMillis();
        o.steps.add(o.date);
        maint.addOrder(u, o);
        if (coupon != null) {
            coupon.statusCfg = 2;
            coupon.useDate = o.date;
            coupon.orderId = o.id;
            o.couponId = coupon.id;
        }
        u.balance = Json.money(u.balance - balancePay);
        return MaintState.ok("下单成功", Json.map("id", o.id, "orderNo", o.orderNo, "userId", u.id, "name", o.name,
                "phone", o.phone, "description", o.description, "totalPay", Json.num(o.totalPay), "couponPay", Json.num(o.couponPay),
                "balancePay", Json.num(o.balancePay), "servicePay", Json.num(o.servicePay), "otherPay", Json.num(o.otherPay),
                "confirmPay", Json.num(o.confirmPay), "typeCfg", o.typeCfg, "statusCfg", o.statusCfg, "payCfg", o.payCfg,
                "payDate", null, "date", MaintState.date(o.date)));
    }

    /** 预约到店 (到店付): an order without services, paid at the shop. SubscribeSuccessModel {id}. */
    private Reply bookVisit(Req req) {
        MaintState.User u = maint.user(req.str("userId"));
        if (u == null) return MaintState.fail("请先登录");
        String phone = req.str("phone", "").trim();
        if (!phone.matches(MaintState.MOBILE)) return MaintState.fail("请输入正确的手机号码");
        JsonObject shop = maint.shop(req.integer("shopId", -1));
        if (shop == null) return MaintState.fail("门店不存在");
        MaintState.Order o = new MaintState.Order();
        o.typeCfg = 3;
        o.shopId = Json.integer(shop, "id");
        o.cityId = Json.integer(shop, "cityId");
        o.districtId = Json.integer(shop, "districtId");
        JsonObject prov = maint.provinceOfCity(o.cityId);
        if (prov != null) o.provinceId = Json.integer(prov, "id");
        o.address = Json.str(shop, "address");
        o.name = u.nickName;
        o.phone = phone;
        MaintState.Car car = maint.defaultCar(u);
        if (car != null) {
            o.carId = car.carId;
            o.carName = maint.carDescription(car.carId);
        }
        o.date = System.currentTimeMillis();
        o.steps.add(o.date);
        maint.price(o, 0, 0);
        o.confirmPay = 0;
        maint.addOrder(u, o);
        return MaintState.ok("预约成功", Json.map("id", o.id));
    }

    // ---- the orders

    private Reply orders(Req req) {
        MaintState.User u = maint.user(req.str("userId"));
        if (u == null) return MaintState.fail("请先登录");
        List<Object> list = new ArrayList<>();
        for (MaintState.Order o : u.orders) {
            List<Object> services = new ArrayList<>();
            for (MaintState.OrderService s : o.services) services.add(Json.map("serviceId", s.serviceId, "name", s.name));
            list.add(Json.map("id", o.id, "orderNo", o.orderNo, "typeCfg", o.typeCfg, "payCfg", o.payCfg,
                    "confirmPay", Json.num(o.confirmPay), "shopId", o.shopId, "statusCfg", o.statusCfg,
                    "saleStatusCfg", o.saleStatusCfg, "serviceList", services));
        }
        return MaintState.ok(MaintState.page(list, req.integer("pageNum", 1), req.integer("numPerPage", 10)));
    }

    /** OrderDetailModel.DataEntity */
    private Reply detail(Req req) {
        MaintState.Order o = maint.order(req.integer("orderId", -1));
        if (o == null) return MaintState.fail("订单不存在");
        JsonObject shop = maint.shop(o.shopId);
        JsonObject city = maint.city(o.cityId);
        JsonObject team = Json.obj(Json.obj(maint.seed, "config"), "mechanicTeam");
        boolean teamAssigned = o.typeCfg == 2 && o.statusCfg >= 2 && o.statusCfg != 8;
        String company = "";
        for (JsonObject c : Json.list(maint.seed, "logisticCompanies")) if (Json.integer(c, "id") == o.logisticsCompanyId) company = Json.str(c, "name");
        List<Object> services = new ArrayList<>();
        for (MaintState.OrderService s : o.services) {
            Map<Integer, List<MaintState.OrderProduct>> byCategory = new LinkedHashMap<>();
            for (MaintState.OrderProduct p : s.products) byCategory.computeIfAbsent(p.categoryId, k -> new ArrayList<>()).add(p);
            List<Object> cats = new ArrayList<>();
            for (Map.Entry<Integer, List<MaintState.OrderProduct>> e : byCategory.entrySet()) {
                List<Object> products = new ArrayList<>();
                for (MaintState.OrderProduct p : e.getValue()) {
                    products.add(Json.map("id", o.id * 100 + products.size(), "orderId", o.id, "serviceId", s.serviceId,
                            "code", p.code, "productId", Integer.parseInt(p.productId), "productName", p.name,
                            "price", Json.num(p.price), "count", p.count, "totalPrice", Json.num(p.price * p.count),
                            "brandId", p.brandId, "brandName", p.brandName));
                }
                cats.add(Json.map("id", e.getKey(), "orderId", o.id, "serviceId", s.serviceId, "productCategoryId", e.getKey(),
                        "name", e.getValue().get(0).categoryName, "servicePrice", Json.num(s.servicePrice),
                        "orderDetailsProduct", products));
            }
            services.add(Json.map("id", s.serviceId, "orderId", o.id, "serviceId", s.serviceId, "productCategoryId", 0,
                    "name", s.name, "servicePrice", Json.num(s.servicePrice), "category", cats));
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.putAll(Json.map("id", o.id, "orderNo", o.orderNo, "userId", o.userId, "name", o.name, "phone", o.phone,
                "shopId", o.shopId, "shopName", shop == null ? "" : Json.str(shop, "shopName"),
                "shopPhone", shop == null ? "" : Json.str(shop, "phone"), "shopRemark", "",
                "shopCategoryId", 0, "shopCategoryName", "汽车保养",
                "longitude", shop == null ? 0 : Json.dbl(shop, "longitude"), "latitude", shop == null ? 0 : Json.dbl(shop, "latitude"),
                "address", o.address, "mechanicTeamId", teamAssigned ? Json.integer(team, "id") : 0,
                "mechanicTeamName", teamAssigned ? Json.str(team, "name") : "", "mechanicTeamPhone", teamAssigned ? Json.str(team, "phone") : "",
                "carId", o.carId, "carName", o.carName, "provinceId", o.provinceId, "cityId", o.cityId,
                "cityName", city == null ? "" : Json.str(city, "name")));
        d.putAll(Json.map("totalPay", Json.num(o.totalPay), "couponPay", Json.num(o.couponPay), "balancePay", Json.num(o.balancePay),
                "memberPay", 0, "servicePay", Json.num(o.servicePay), "otherPay", Json.num(o.otherPay), "subsidyPay", 0,
                "confirmPay", Json.num(o.confirmPay), "logisticsNo", o.logisticsNo, "logisticsCompanyId", o.logisticsCompanyId,
                "logisticsCompanyName", company, "invoiceCfg", o.invoiceCfg, "thridCfg", 0,
                "verificationCode", o.verificationCode, "typeCfg", o.typeCfg, "statusCfg", o.statusCfg, "payCfg", o.payCfg,
                "payWayCfg", o.payWayCfg, "payDate", o.payDate == 0 ? null : MaintState.date(o.payDate),
                "bookStartDate", null, "bookEndDate", null,
                "maintenanceEndDate", o.maintenanceEndDate == 0 ? "" : MaintState.date(o.maintenanceEndDate)));
        d.putAll(Json.map("withdrawalsCfg", 0, "commentStandard", 5, "commentAmount", o.commentScore,
                "commentScore", o.commentScore, "commentDate", o.commentDate == 0 ? null : MaintState.date(o.commentDate),
                "isComment", o.commentScore > 0 ? 1 : 0, "saleStatusCfg", o.saleStatusCfg, "withdrawalsDate", null,
                "point", (int) o.confirmPay, "remark", "", "isReport", o.mechanic == null ? 0 : 1,
                "date", MaintState.date(o.date), "description", o.description, "productCfg", 0, "districtId", o.districtId,
                "orderReportList", null, "orderMechanic", o.mechanic, "couponId", o.couponId == 0 ? null : o.couponId,
                "userAddressId", o.userAddressId == 0 ? null : o.userAddressId, "service", services));
        return MaintState.ok(d);
    }

    /** OrderTimeModel: the time of each step done so far (提交订单, 客服审核, ...). */
    private Reply timeAxis(Req req) {
        MaintState.Order o = maint.order(req.integer("orderId", -1));
        if (o == null) return MaintState.fail("订单不存在");
        List<Object> out = new ArrayList<>();
        for (Long t : o.steps) out.add(Json.map("date", MaintState.date(t)));
        return MaintState.ok(out);
    }

    private Reply logisticCompanies(Req req) {
        List<Object> out = new ArrayList<>();
        for (JsonObject c : Json.list(maint.seed, "logisticCompanies")) {
            out.add(Json.map("id", Json.integer(c, "id"), "typeCfg", 1, "name", Json.str(c, "name"), "statusCfg", 1, "date", maint.st.startedAt));
        }
        return MaintState.ok(out);
    }

    /** LogisticsModel: the tracking of a parcel, looked up by its number (the app always sends the first company). */
    private Reply logistics(Req req) {
        String no = req.str("logisticsNo", "");
        for (MaintState.User u : maint.users) {
            for (MaintState.Order o : u.orders) {
                if (no.isEmpty() || !no.equals(o.logisticsNo)) continue;
                List<Object> details = new ArrayList<>();
                long now = System.currentTimeMillis();
                for (int i = o.logistics.size() - 1; i >= 0; i--) {
                    MaintState.LogEvent e = o.logistics.get(i);
                    if (e.time <= now) details.add(Json.map("time", e.time, "scanType", e.scanType, "memo", e.memo));
                }
                return MaintState.ok(Json.map("logisticsNo", no, "details", details));
            }
        }
        return MaintState.fail("暂无物流信息");
    }

    /** The user's order named by orderId, or null. */
    private static MaintState.Order ownOrder(MaintState.User u, Req req) {
        for (MaintState.Order o : u.orders) if (o.id == req.integer("orderId", -1)) return o;
        return null;
    }

    /** CancelOrderModel data: 0 not cancelled, 1 cancelled, 2 cancelled and the payment must be refunded. */
    private Reply cancel(Req req) {
        MaintState.User u = maint.user(req.str("userId"));
        if (u == null) return MaintState.fail("请先登录");
        MaintState.Order o = ownOrder(u, req);
        if (o == null) return MaintState.fail("订单不存在");
        if (o.statusCfg == 8) return MaintState.ok("订单已取消", 0);
        if (o.statusCfg >= 3) return MaintState.ok("服务已开始, 不能取消", 0);
        o.statusCfg = 8;
        u.balance = Json.money(u.balance + o.balancePay);
        for (MaintState.Coupon c : u.coupons) {
            if (c.id == o.couponId && c.orderId == o.id) {
                c.statusCfg = 1;
                c.useDate = 0;
                c.orderId = 0;
            }
        }
        if (o.payCfg == 1) return MaintState.ok("订单已取消, 请申请退款", 2);
        o.payCfg = 8;
        return MaintState.ok("订单已取消", 1);
    }

    /** CommTagModel: the tags of an order type; the comment screen asks 1 for a to-store order, 0 for the others (上门 tags). */
    private Reply commentTags(Req req) {
        int type = req.integer("typeCfg", 1) == 1 ? 1 : 2;
        List<Object> out = new ArrayList<>();
        for (JsonObject t : Json.list(maint.seed, "commentTags")) {
            if (Json.integer(t, "typeCfg") == type) {
                out.add(Json.map("id", Json.integer(t, "id"), "typeCfg", type, "name", Json.str(t, "name"), "description", null,
                        "statusCfg", 1, "date", maint.st.startedAt));
            }
        }
        return MaintState.ok(out);
    }

    private Reply comment(Req req) {
        MaintState.User u = maint.user(req.str("userId"));
        if (u == null) return MaintState.fail("请先登录");
        MaintState.Order o = ownOrder(u, req);
        if (o == null) return MaintState.fail("订单不存在");
        if (o.statusCfg != 4) return MaintState.fail("服务完成后才能评价");
        if (o.commentScore > 0) return MaintState.fail("该订单已评价");
        int score = req.integer("score", 0);
        if (score < 1 || score > 5) return MaintState.fail("请为本次服务打分");
        o.commentScore = score;
        o.commentContent = req.str("content", "").trim();
        o.commentTags = req.str("tagIds", "");
        o.commentDate = System.currentTimeMillis();
        u.points += 10;
        return MaintState.ok("评价成功", null);
    }

    private Reply afterSale(Req req) {
        MaintState.User u = maint.user(req.str("userId"));
        if (u == null) return MaintState.fail("请先登录");
        MaintState.Order o = ownOrder(u, req);
        if (o == null) return MaintState.fail("订单不存在");
        if (o.statusCfg != 4) return MaintState.fail("服务完成后才能申请售后");
        if (o.saleStatusCfg > 0) return MaintState.fail("该订单已申请售后");
        String description = req.str("description", "").trim();
        if (description.isEmpty()) return MaintState.fail("请描述遇到的问题");
        o.saleStatusCfg = 1;
        return MaintState.ok("售后申请已提交", null);
    }

    // ---- the pay host (billing stand-in)

    /** A charge for an unpaid order: the payment channel can't be reached here, so nothing is paid. */
    private Reply charge(Req req) {
        MaintState.Order o = maint.orderByNo(req.str("orderNo", ""));
        if (o == null) return MaintState.fail("订单不存在");
        if (o.statusCfg == 8) return MaintState.fail("订单已取消");
        if (o.payCfg == 1) return MaintState.fail("订单已支付");
        if (req.integer("amount", -1) != Math.round(o.confirmPay * 100)) return MaintState.fail("支付金额与订单不符");
        String channel = req.str("channel", "");
        if (!channel.equals("wx") && !channel.equals("alipay")) return MaintState.fail("请选择支付方式");
        return MaintState.ok("支付渠道暂不可用, 订单未支付", Json.map("paid", false));
    }

    /** PayResultModel: the pay host took no payment for any order (unless a test set it paid). */
    private Reply payResult(Req req) {
        MaintState.Order o = maint.order(req.integer("orderId", -1));
        if (o == null) return MaintState.fail("订单不存在");
        boolean paid = maint.payHostPaid.contains(o.orderNo);
        Map<String, Object> d = Json.map("orderNo", o.orderNo, "payDate", !paid || o.payDate == 0 ? "" : MaintState.date(o.payDate),
                "confirmPay", String.valueOf(Json.num(o.confirmPay)));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", paid ? "200" : "500");
        reply.put("message", paid ? "支付成功" : "订单未支付");
        reply.put("data", d);
        return Reply.json(reply);
    }

    /** Refund of a cancelled, paid order: accepted and marked 退款中; anything else is refused. */
    private Reply refund(Req req) {
        MaintState.Order o = maint.orderByNo(req.str("orderNo", ""));
        if (o == null) return MaintState.fail("订单不存在");
        if (o.payCfg == 3 || o.payCfg == 4) return MaintState.fail("退款已在处理中");
        if (o.payCfg != 1) return MaintState.fail("订单未支付, 无需退款");
        if (o.statusCfg != 8) return MaintState.fail("请先取消订单");
        if (req.integer("amount", -1) != Math.round(o.confirmPay * 100)) return MaintState.fail("退款金额与订单不符");
        o.payCfg = 3;
        return MaintState.ok("退款申请已提交", 3);
    }
}
