/*
 * Serves the app's cart and coupon routes from the in-memory State, keeping each user's cart lines
 * and claimed coupons on that user. Every handler first looks the user up by the request token,
 * and most handlers return the expired reply when no user is found. add merges an entry into an
 * existing line that has the same type and store and the same spec (goods) or service; otherwise
 * it puts a new line at the front. cartRow builds the row the app reads, pricing a goods line at
 * the seckill price until the seckill end time. The coupon lists set each coupon's end time to its
 * start time plus the coupon's days.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** 购物车 and 优惠券 (cart/*, coupon/*). */
final class ShopCartApi {

    private final State st;

    ShopCartApi(State st) {
        this.st = st;
    }

    void register(Router r) {
        r.post("cart/addCartItem", this::addItem);
        r.post("cart/allAdd", this::addAll);
        r.get("cart/cartList", this::list);
        r.get("cart/cartNumber", this::count);
        r.post("cart/add", req -> changeNum(req, 1));
        r.post("cart/reduce", req -> changeNum(req, -1));
        r.post("cart/deleteItem", this::deleteItem);
        r.post("cart/BatchDeleteCart", this::batchDelete);
        r.post("cart/discountInfo", this::discountInfo);

        r.post("coupon/addusercoupon", this::claimCoupon);
        r.post("coupon/findcouponpager", this::coupons);
    }

    /**
     * One cart entry from the app's JSON: goods {type "2", goodsId, specId, storeId, number,
     * isGroupons, selectSpecName} or service {serviceId, storeId, number}. Returns an error text or
     * null.
     */
    private String add(Model.User u, JsonObject o) {
        int num = Math.max(1, Json.intOr(o, "number", 1));
        String storeId = Json.text(o, "storeId");
        Model.CartItem item = new Model.CartItem();
        if (!Json.text(o, "goodsId").isEmpty()) {
            JsonObject g = st.goods(Json.text(o, "goodsId"));
            if (g == null) return "商品不存在或已下架";
            String specId = Json.text(o, "specId");
            JsonObject spec = st.spec(g, specId);
            if (spec == null) {
                spec = Json.list(g, "specs").get(0);
                specId = Json.str(spec, "specId");
            }
            item.type = 2;
            item.goodsId = Json.str(g, "goodsId");
            item.specId = specId;
            item.storeId = Json.str(g, "storeId");
            item.selectSpecName = Json.text(o, "selectSpecName").isEmpty() ? Json.str(spec, "name") : Json.text(o, "selectSpecName");
            item.isGroupons = "1".equals(Json.text(o, "isGroupons")) ? "1" : "0";
        } else if (!Json.text(o, "serviceId").isEmpty()) {
            JsonObject shop = st.shop(storeId);
            if (shop == null || st.shopService(shop, Json.text(o, "serviceId")) == null) return "该门店不提供此服务";
            item.type = 1;
            item.serviceId = Json.text(o, "serviceId");
            item.storeId = storeId;
            item.specId = "";
        } else {
            return "参数错误";
        }
        for (Model.CartItem c : u.cart) {
            if (c.type == item.type && c.storeId.equals(item.storeId)
                    && (item.type == 2 ? c.specId.equals(item.specId) : c.serviceId.equals(item.serviceId))) {
                c.num += num;
                return null;
            }
        }
        item.cartId = st.id();
        item.num = num;
        item.addTime = System.currentTimeMillis();
        u.cart.add(0, item);
        return null;
    }

    private Reply addItem(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        JsonElement e = Json.parse(req.str("cartJson"));
        if (e == null || !e.isJsonObject()) return Reply.fail(300, "参数错误");
        String err = add(u, e.getAsJsonObject());
        return err == null ? Reply.ok("添加成功", "添加成功") : Reply.fail(300, err);
    }

    /** cartJson {"all":[entry, ...]} (entries may be JSON texts); isreset "1" empties the cart first. */
    private Reply addAll(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        JsonElement e = Json.parse(req.str("cartJson"));
        if (e == null || !e.isJsonObject()) return Reply.fail(300, "参数错误");
        if ("1".equals(req.str("isreset"))) u.cart.clear();
        String err = null;
        for (JsonObject o : Json.objects(e.getAsJsonObject().get("all"))) {
            String x = add(u, o);
            if (x != null) err = x;
        }
        return err == null ? Reply.ok("添加成功", null) : Reply.fail(300, err);
    }

    /** ShopCartGoodsDetails */
    Map<String, Object> cartRow(Model.CartItem c) {
        Map<String, Object> m;
        if (c.type == 2) {
            JsonObject g = st.goods(c.goodsId);
            JsonObject spec = st.spec(g, c.specId);
            JsonObject store = st.store(c.storeId);
            JsonObject sk = "1".equals(c.isGroupons) ? st.seckill(c.goodsId) : null;
            double price = sk != null && Json.str(sk, "specId").equals(c.specId) && System.currentTimeMillis() <= st.seckillEnd()
                    ? Json.dbl(sk, "price") : Json.dbl(spec, "price");
            m = Json.map("cart_id", c.cartId, "goods_id", c.goodsId, "spec_id", c.specId, "store_id", c.storeId,
                    "store_name", store == null ? "" : Json.str(store, "storeName"), "goods_name", Json.str(g, "name"),
                    "goods_image", st.abs(Json.str(g, "image")), "goods_store_price", price, "goods_num", c.num,
                    "spec_info", Json.str(spec, "name"), "selectSpecName", c.selectSpecName,
                    "gc_id", Json.str(g, "gcId"), "first_gc_id", Json.str(g, "gcId"), "classifyId", Json.str(g, "gcId"),
                    "goodsOrService", 2, "storeType", 1, "is_groupons", "1".equals(c.isGroupons) ? 1 : 0,
                    "grouponId", sk == null ? "" : Json.str(Json.obj(st.seed, "seckill"), "groupIds"),
                    "failureState", Json.integer(spec, "storage") > 0 ? 0 : 1);
        } else {
            JsonObject shop = st.shop(c.storeId);
            JsonObject svc = st.service(c.serviceId);
            JsonObject offer = st.shopService(shop, c.serviceId);
            m = Json.map("cart_id", c.cartId, "goods_id", c.serviceId, "spec_id", "", "store_id", c.storeId,
                    "store_name", shop == null ? "" : Json.str(shop, "shopName"), "goods_name", svc == null ? "" : Json.str(svc, "name"),
                    "goods_image", svc == null ? "" : st.abs(Json.str(svc, "icon")), "goods_store_price", Json.dbl(offer, "kbPrice"),
                    "goods_num", c.num, "spec_info", "", "selectSpecName", "", "gc_id", "", "classifyId", c.serviceId,
                    "goodsOrService", 1, "storeType", 2, "is_groupons", 0, "grouponId", "",
                    "failureState", offer == null ? 1 : 0);
        }
        m.put("add_datetime", c.addTime);
        m.put("totalPage", 1);
        return m;
    }

    private Reply list(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Model.CartItem c : u.cart) rows.add(cartRow(c));
        Paging p = Paging.offset(req, 100);
        List<Map<String, Object>> page = p.slice(rows);
        for (Map<String, Object> m : page) m.put("totalPage", p.pageTotal(rows.size()));
        return Reply.ok(page);
    }

    private Reply count(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        int n = 0;
        for (Model.CartItem c : u.cart) n += c.num;
        return Reply.ok(Json.map("cartNumber", n));
    }

    private Model.CartItem find(Model.User u, String goodsId, String storeId, String specId) {
        for (Model.CartItem c : u.cart) {
            if (c.type == 2 && c.goodsId.equals(goodsId) && c.specId.equals(specId)) return c;
            if (c.type == 1 && c.serviceId.equals(goodsId) && c.storeId.equals(storeId)) return c;
        }
        return null;
    }

    /**
     * cart/add and cart/reduce: the app sends the quantity it showed before the tap in goodsNum
     * (the line's own quantity when absent); the line gets one more or one less.
     */
    private Reply changeNum(Req req, int step) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        Model.CartItem c = find(u, req.str("goodsId", ""), req.str("storeId", ""), req.str("specId", ""));
        if (c == null) return Reply.fail(300, "购物车中没有该商品");
        int num = req.integer("goodsNum", c.num) + step;
        if (num < 1) return Reply.fail(300, "数量不能小于1");
        if (c.type == 2) {
            JsonObject spec = st.spec(st.goods(c.goodsId), c.specId);
            if (num > Json.integer(spec, "storage")) return Reply.fail(300, "库存不足");
        }
        c.num = num;
        return Reply.ok("修改成功", null);
    }

    private Reply deleteItem(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        String id = req.str("cartId", "");
        boolean removed = u.cart.removeIf(c -> String.valueOf(c.cartId).equals(id));
        return removed ? Reply.ok("删除成功", null) : Reply.fail(300, "购物车中没有该商品");
    }

    private Reply batchDelete(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        List<String> ids = Arrays.asList(req.str("cartIds", "").split(","));
        u.cart.removeIf(c -> ids.contains(String.valueOf(c.cartId)));
        return Reply.ok("删除成功", null);
    }

    /** ShopCartCouponBean.DataBean: the store's full-reduction offers and coupons. */
    private Reply discountInfo(Req req) {
        Model.User u = st.userByToken(req.token());
        String storeId = req.str("storeId", "");
        List<Map<String, Object>> manSong = new ArrayList<>();
        JsonObject store = st.store(storeId);
        for (JsonObject m : Json.list(st.seed, "mansong")) {
            if (!Json.str(m, "storeId").equals(storeId)) continue;
            manSong.add(Json.map("mansongId", Json.str(m, "mansongId"), "mansongName", Json.str(m, "name"), "ruleId", Json.str(m, "mansongId"),
                    "quotaId", Json.str(m, "mansongId"), "price", Json.dbl(m, "price"), "discount", Json.dbl(m, "discount"),
                    "storeName", store == null ? "" : Json.str(store, "storeName")));
        }
        List<Map<String, Object>> coupons = new ArrayList<>();
        for (JsonObject c : Json.list(st.seed, "coupons")) {
            if (!Json.str(c, "storeId").equals(storeId)) continue;
            coupons.add(Json.map("couponId", Json.str(c, "couponId"), "couponTitle", Json.str(c, "title"), "couponType", Json.str(c, "type"),
                    "couponPrice", Json.integer(c, "price"), "couponLimit", Json.integer(c, "limit"), "couponStorage", 1000,
                    "couponClassId", Json.str(c, "classId"), "couponPic", st.abs(Json.str(c, "pic")), "couponIsused", 0,
                    "couponUsePlatform", "app", "whetherGet", holds(u, Json.str(c, "couponId")),
                    "endTime", String.valueOf(System.currentTimeMillis() + Json.integer(c, "days") * 86400_000L)));
        }
        return Reply.ok(Json.map("manSongMap", manSong, "discountMap", coupons));
    }

    static boolean holds(Model.User u, String couponId) {
        if (u == null) return false;
        for (Model.UserCoupon c : u.coupons) if (c.couponId.equals(couponId)) return true;
        return false;
    }

    private Reply claimCoupon(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        JsonObject c = st.coupon(req.str("couponId", ""));
        if (c == null) return Reply.fail(300, "优惠券不存在");
        if (holds(u, Json.str(c, "couponId"))) return Reply.fail(300, "您已领取过该优惠券");
        Model.UserCoupon uc = new Model.UserCoupon();
        uc.couponId = Json.str(c, "couponId");
        uc.gotAt = System.currentTimeMillis();
        u.coupons.add(0, uc);
        return Reply.ok("领取成功", null);
    }

    /** couponType 1 platform coupons, 2 goods-store coupons, 3 service-shop coupons */
    static String classOf(String couponType) {
        if ("1".equals(couponType)) return "platform";
        if ("2".equals(couponType)) return "shoppingStore";
        if ("3".equals(couponType)) return "serviceStore";
        return null;
    }

    /**
     * isAll 1: the coupon centre (every coupon of the type, isHave per user); isAll 2: my coupons
     * with isuse 0 usable, 1 used, 3 expired.
     */
    private Reply coupons(Req req) {
        Model.User u = st.userByToken(req.token());
        String cls = classOf(req.str("couponType"));
        List<Map<String, Object>> rows = new ArrayList<>();
        long now = System.currentTimeMillis();
        if ("2".equals(req.str("isAll"))) {
            if (u == null) return ShopAuthApi.expired();
            int isuse = req.integer("isuse", 0);
            for (Model.UserCoupon uc : u.coupons) {
                JsonObject c = st.coupon(uc.couponId);
                if (c == null || cls != null && !cls.equals(Json.str(c, "classId"))) continue;
                long end = uc.gotAt + Json.integer(c, "days") * 86400_000L;
                int state = uc.isuse == 1 ? 1 : end < now ? 3 : 0;
                if (state != isuse) continue;
                rows.add(couponRow(c, u, uc.gotAt, end, state));
            }
        } else {
            for (JsonObject c : Json.list(st.seed, "coupons")) {
                if (cls != null && !cls.equals(Json.str(c, "classId"))) continue;
                rows.add(couponRow(c, u, now, now + Json.integer(c, "days") * 86400_000L, 0));
            }
        }
        // the coupon lists count pages from 0
        return Reply.ok(Paging.pageNum(req, 10, 0).page(rows));
    }

    /** CouponDataBean */
    private Map<String, Object> couponRow(JsonObject c, Model.User u, long start, long end, int isuse) {
        int claimed = 0;
        for (Model.User x : st.users) if (holds(x, Json.str(c, "couponId"))) claimed++;
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd");
        return Json.map("couponId", Json.str(c, "couponId"), "couponTitle", Json.str(c, "title"), "couponType", Json.str(c, "type"),
                "couponPic", st.abs(Json.str(c, "pic")), "couponDesc", Json.str(c, "title"),
                "startTime", f.format(new java.util.Date(start)), "endTime", f.format(new java.util.Date(end)),
                "couponPrice", String.valueOf(Json.integer(c, "price")), "couponLimit", String.valueOf(Json.integer(c, "limit")),
                "storeId", Json.str(c, "storeId"), "storeName", Json.str(c, "storeName"), "couponState", "1",
                "couponStorage", "1000", "couponUsage", String.valueOf(claimed), "couponLock", "0",
                "createTime", f.format(new java.util.Date(st.startedAt)), "couponClick", claimed, "couponPrintStyle", "1",
                "couponRecommend", 1, "couponAllowstate", 1, "isHave", String.valueOf(holds(u, Json.str(c, "couponId"))),
                "couponCommon", "platform".equals(Json.str(c, "classId")) ? "1" : "0", "isAll", 0, "isuse", isuse,
                "goodsClassName", Json.str(c, "classId"));
    }
}
