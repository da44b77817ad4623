package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Maintenance API, services and shops: the services of a city by type (typeCfg 1 上门, 2 到店, 3 both),
 * the parts that fit a car (oil by the car's engine size), shop lists filtered by city, district,
 * service and name and sorted by distance, shop details and comments.
 */
final class MaintShopApi {

    private final MaintState maint;

    MaintShopApi(MaintState maint) {
        this.maint = maint;
    }

    void register(Router r) {
        r.get("AppService/getService", this::services);
        r.get("AppService/getProductByCarIdAndCategory", this::productsOfCategory);
        r.get("AppService/getServiceByIds", this::servicesWithParts);
        r.get("AppShop/shopSelectList", this::shopList);
        r.get("AppShop/getOrderShopList", this::orderShopList);
        r.get("AppShop/shopDetail", this::shopDetail);
        r.get("AppShop/shopCommentList", this::comments);
    }

    private static boolean offeredIn(JsonObject svc, int cityId) {
        List<String> cities = Json.strings(svc, "cityIds");
        return cities.isEmpty() || cities.contains(String.valueOf(cityId));
    }

    /** AllMaintenanceServices: a page of the services offered in the city. */
    private Reply services(Req req) {
        int cityId = req.integer("cityId", -1);
        JsonObject city = maint.city(cityId);
        if (city == null || !Json.bool(city, "open")) return MaintState.fail("当前城市暂未开通保养服务");
        List<JsonObject> list = Json.list(maint.seed, "services");
        list.sort(Comparator.comparingInt(s -> Json.integer(s, "sort")));
        List<Object> out = new ArrayList<>();
        for (JsonObject s : list) {
            if (offeredIn(s, cityId)) out.add(serviceJson(s, cityId));
        }
        return MaintState.ok(MaintState.page(out, 1, Math.max(out.size(), 1)));
    }

    private Map<String, Object> serviceJson(JsonObject s, int cityId) {
        return Json.map("pageNum", 0, "numPerPage", 0, "id", Json.integer(s, "id"), "parentId", 0, "name", Json.str(s, "name"),
                "appImageUrl", maint.st.abs(Json.str(s, "appImageUrl")), "webImageUrl", maint.st.abs(Json.str(s, "appImageUrl")),
                "iconUrl", maint.st.abs(Json.str(s, "iconUrl")), "homePrice", Json.num(Json.dbl(s, "homePrice")),
                "description", Json.str(s, "description"), "typeCfg", Json.integer(s, "typeCfg"), "sort", Json.integer(s, "sort"),
                "statusCfg", 1, "date", MaintState.date(maint.st.startedAt), "cityId", cityId,
                "productCategoryVoList", null, "userType", false);
    }

    /** AccessoriesModel: the parts of one category for a car, the default first. */
    private Reply productsOfCategory(Req req) {
        int carId = req.integer("carId", 0);
        if (maint.carNode(carId) == null) return MaintState.fail("请先选择车型");
        List<JsonObject> list = maint.products(req.integer("categoryId", -1));
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) out.add(maint.productJson(list.get(i), carId, i == 0));
        return MaintState.ok(out);
    }

    /** AccessoriesBag: the chosen services, each with its part categories and the default part fitted to the car; userType: parts for every category. */
    private Reply servicesWithParts(Req req) {
        int carId = req.integer("carId", 0);
        if (maint.carNode(carId) == null) return MaintState.fail("请先选择车型");
        List<Object> out = new ArrayList<>();
        for (String id : req.str("ids", "").split(",")) {
            if (id.trim().isEmpty()) continue;
            JsonObject s = maint.service(Integer.parseInt(id.trim()));
            if (s == null) return MaintState.fail("服务不存在");
            double total = 0;
            boolean fits = true;
            List<Object> cats = new ArrayList<>();
            for (JsonObject c : Json.list(s, "categories")) {
                List<Object> parts = new ArrayList<>();
                JsonObject p = maint.defaultProduct(Json.integer(c, "id"));
                fits &= p != null;
                if (p != null) {
                    Map<String, Object> pj = maint.productJson(p, carId, true);
                    total += ((Number) pj.get("priceTotal")).doubleValue();
                    parts.add(pj);
                }
                cats.add(Json.map("id", Json.integer(c, "id"), "name", Json.str(c, "name"), "description", Json.str(c, "name"),
                        "statusCfg", 1, "serviceId", Json.integer(s, "id"), "listProductVo", parts));
            }
            Map<String, Object> d = serviceJson(s, 0);
            d.put("totalPrice", Json.num(total));
            d.put("productCategoryVoList", cats);
            d.put("userType", fits);
            out.add(d);
        }
        return MaintState.ok(out);
    }

    // ---- shops

    static final class Scored {
        final JsonObject shop;
        final double distance;

        Scored(JsonObject shop, double distance) {
            this.shop = shop;
            this.distance = distance;
        }
    }

    /** Shops of a city (and district, name) offering every listed service, nearest first. */
    List<Scored> findShops(Req req, int cityId, List<Integer> serviceIds) {
        int districtId = req.integer("districtId", 0);
        String name = req.str("name", "").trim();
        List<Scored> out = new ArrayList<>();
        for (JsonObject s : Json.list(maint.seed, "shops")) {
            if (cityId > 0 && Json.integer(s, "cityId") != cityId) continue;
            if (districtId > 0 && Json.integer(s, "districtId") != districtId) continue;
            if (!name.isEmpty() && !Json.str(s, "shopName").contains(name) && !Json.str(s, "address").contains(name)) continue;
            boolean all = true;
            for (Integer id : serviceIds) if (MaintState.shopPrice(s, id) < 0) all = false;
            if (!all) continue;
            out.add(new Scored(s, maint.st.distanceTo(s, req)));
        }
        out.sort(Comparator.comparingDouble((Scored x) -> x.distance).thenComparingInt(x -> Json.integer(x.shop, "id")));
        return out;
    }

    static List<Integer> ids(String csv) {
        List<Integer> out = new ArrayList<>();
        if (csv == null) return out;
        for (String s : csv.split(",")) {
            s = s.trim();
            if (!s.isEmpty() && s.matches("\\d+")) out.add(Integer.parseInt(s));
        }
        return out;
    }

    int totalScore(JsonObject shop) {
        int sum = 0;
        for (JsonObject c : Json.list(shop, "comments")) sum += Json.integer(c, "score");
        for (MaintState.User u : maint.users)
            for (MaintState.Order o : u.orders) if (o.shopId == Json.integer(shop, "id") && o.commentScore > 0) sum += o.commentScore;
        return sum;
    }

    int totalMember(JsonObject shop) {
        int n = Json.list(shop, "comments").size();
        for (MaintState.User u : maint.users)
            for (MaintState.Order o : u.orders) if (o.shopId == Json.integer(shop, "id") && o.commentScore > 0) n++;
        return n;
    }

    /** The user's coupons usable for such an order. */
    int couponCount(MaintState.User u, int typeCfg, List<Integer> serviceIds, double amount) {
        if (u == null) return 0;
        int n = 0;
        for (MaintState.Coupon c : u.coupons) if (maint.usable(c, typeCfg, serviceIds, amount)) n++;
        return n;
    }

    /** ShopListModel.DataEntity.PageDataEntity; images relative (the list puts the image domain before them). */
    Map<String, Object> shopJson(Scored s, List<Integer> priced, int couponCount) {
        JsonObject shop = s.shop;
        List<Object> prices = new ArrayList<>();
        List<Integer> which = priced;
        if (which.isEmpty()) {
            which = new ArrayList<>();
            for (JsonObject p : Json.list(shop, "prices")) which.add(Json.integer(p, "serviceId"));
        }
        for (Integer id : which) {
            prices.add(Json.map("serviceId", id, "shopId", Json.integer(shop, "id"), "price", Json.num(MaintState.shopPrice(shop, id))));
        }
        return Json.map("id", Json.integer(shop, "id"), "shopName", Json.str(shop, "shopName"), "adderss", Json.str(shop, "address"),
                "distance", (int) s.distance, "logoUrl", Json.str(shop, "logoUrl"), "totalScore", totalScore(shop),
                "totalMember", totalMember(shop), "imageUrls", Json.str(shop, "imageUrls"), "couponCount", couponCount,
                "shopPriceList", prices);
    }

    /** ShopListModel: shops of a city, optionally of one service. */
    private Reply shopList(Req req) {
        List<Integer> service = ids(req.str("serviceId"));
        List<Scored> found = findShops(req, req.integer("cityId", 0), service);
        List<Object> out = new ArrayList<>();
        for (Scored s : found) out.add(shopJson(s, service, 0));
        return maint.okWithDomain(MaintState.page(out, req.integer("pageNum", 1), req.integer("numPerPage", 10)));
    }

    /** ShopListModel: shops that can do every chosen service, priced for them, with the usable coupons. */
    private Reply orderShopList(Req req) {
        List<Integer> service = ids(req.str("serviceIdList"));
        if (service.isEmpty()) return MaintState.fail("请至少选择一项服务");
        MaintState.User u = maint.user(req.str("userId"));
        int typeCfg = req.integer("typeCfg", 1);
        List<Scored> found = findShops(req, req.integer("cityId", 0), service);
        List<Object> out = new ArrayList<>();
        for (Scored s : found) {
            double amount = 0;
            for (Integer id : service) amount += MaintState.shopPrice(s.shop, id);
            out.add(shopJson(s, service, couponCount(u, typeCfg, service, Math.max(amount, req.dbl("overAmount", 0)))));
        }
        return maint.okWithDomain(MaintState.page(out, req.integer("pageNum", 1), req.integer("numPerPage", 10)));
    }

    /** ShopDetailModel.DataEntity: the shop with its latest comment, services and environment. */
    private Reply shopDetail(Req req) {
        JsonObject shop = maint.shop(req.integer("shopId", -1));
        if (shop == null) return MaintState.fail("门店不存在");
        List<Comment> comments = commentList(shop);
        Map<String, Object> latest = null;
        if (!comments.isEmpty()) {
            Map<String, Object> c = comments.get(0).json;
            latest = Json.map("phone", c.get("phone"), "score", c.get("score"), "content", c.get("content"), "date", c.get("date"));
        }
        List<Object> services = new ArrayList<>();
        for (JsonObject p : Json.list(shop, "prices")) {
            JsonObject svc = maint.service(Json.integer(p, "serviceId"));
            services.add(Json.map("id", Json.integer(svc, "id"), "name", Json.str(svc, "name"), "description", Json.str(svc, "description"),
                    "icon", maint.st.abs(Json.str(svc, "iconUrl")), "check", false));
        }
        List<Object> env = new ArrayList<>();
        for (String name : Json.strings(shop, "environment")) env.add(Json.map("name", name));
        return MaintState.ok(Json.map("shopName", Json.str(shop, "shopName"), "adderss", Json.str(shop, "address"),
                "phone", Json.str(shop, "phone"), "imageUrls", maint.st.abs(Json.str(shop, "imageUrls")),
                "businessHours", Json.str(shop, "businessHours"), "description", Json.str(shop, "description"),
                "businessDescription", Json.str(shop, "businessDescription"), "longitude", Json.dbl(shop, "longitude"),
                "latitude", Json.dbl(shop, "latitude"), "commentList", latest, "serviceList", services,
                "environmentTypeIds", env));
    }

    /** One comment on a shop, from the seed or left on an order. */
    static final class Comment {
        final long time;
        final Map<String, Object> json;
        final List<String> tags;

        Comment(long time, Map<String, Object> json, List<String> tags) {
            this.time = time;
            this.json = json;
            this.tags = tags;
        }
    }

    /** Seed comments and the ones users left on their orders, newest first. */
    List<Comment> commentList(JsonObject shop) {
        List<Comment> all = new ArrayList<>();
        int i = 0;
        for (JsonObject c : Json.list(shop, "comments")) {
            long t = maint.st.startedAt - Json.integer(c, "daysAgo") * MaintState.DAY;
            all.add(new Comment(t, Json.map("id", Json.integer(shop, "id") * 1000 + (++i), "content", Json.str(c, "content"),
                    "score", Json.integer(c, "score"), "phone", mask(Json.str(c, "phone")), "date", MaintState.date(t)),
                    Json.strings(c, "tags")));
        }
        for (MaintState.User u : maint.users) {
            for (MaintState.Order o : u.orders) {
                if (o.shopId != Json.integer(shop, "id") || o.commentScore == 0) continue;
                List<String> tags = new ArrayList<>();
                for (Integer t : ids(o.commentTags)) tags.add(String.valueOf(t));
                all.add(new Comment(o.commentDate, Json.map("id", o.id, "content", o.commentContent, "score", o.commentScore,
                        "phone", mask(u.phone), "date", MaintState.date(o.commentDate)), tags));
            }
        }
        all.sort((x, y) -> Long.compare(y.time, x.time));
        return all;
    }

    static String mask(String phone) {
        return phone == null || phone.length() < 11 ? phone : phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** ShopCommentListModel: tag counts and a page of comments. */
    private Reply comments(Req req) {
        JsonObject shop = maint.shop(req.integer("shopId", -1));
        if (shop == null) return MaintState.fail("门店不存在");
        List<Comment> all = commentList(shop);
        List<Object> list = new ArrayList<>();
        List<Object> stats = new ArrayList<>();
        for (Comment c : all) list.add(c.json);
        for (JsonObject t : Json.list(maint.seed, "commentTags")) {
            int n = 0;
            for (Comment c : all) if (c.tags.contains(String.valueOf(Json.integer(t, "id")))) n++;
            if (n > 0) stats.add(Json.map("name", Json.str(t, "name"), "count", n));
        }
        return MaintState.ok(Json.map("shopCommentTagStatisticsList", stats,
                "shopCommentList", MaintState.page(list, req.integer("pageNum", 1), req.integer("numPerPage", 20))));
    }
}
