package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** 首页、城市、品牌、服务目录 (home/*, city/*, brand/*, fuwu/*). */
final class ShopHomeApi {

    private final State st;

    ShopHomeApi(State st) {
        this.st = st;
    }

    void register(Router r) {
        r.get("home/getBanner", this::banners);
        r.get("home/getMenu", this::menu);
        r.get("home/getPanicBuying", this::seckillGoods);
        r.get("home/getendDateTime", req -> Reply.ok(seckillTimes()));
        r.post("home/getSeckillGoods", this::seckillPage);
        r.get("home/getHotSerive", req -> Reply.ok(serviceList(false)));
        r.get("fuwu/list/service", req -> Reply.ok(serviceList(true)));
        r.get("fuwu/list/merchant", this::serviceMerchants);

        r.get("city/findProvAll", req -> Reply.ok(provinces()));
        r.get("city/findCityAllh5", req -> Reply.ok(cityList(false)));
        r.get("city/findCityhottop", req -> Reply.ok(cityList(true)));
        r.post("city/findCityByName", this::cityByName);
        r.post("city/findDareaByCity", this::districts);

        r.get("brand/findBrandTopEight", req -> Reply.ok(brands(true)));
        r.get("brand/findBrandAllh5", req -> Reply.ok(brands(false)));
        r.post("brand/findBrandAllh5", req -> Reply.ok(brands(false)));
        r.post("brand/findBrandAll", req -> Reply.ok(brandsByInitial()));
    }

    // ---- 轮播图与分类

    /** key: topbanner_app, goodsbanner_app, groupbanner, couponbanner_app */
    private Reply banners(Req req) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject b : Json.list(Json.obj(st.seed, "banners"), req.str("key", ""))) {
            out.add(Json.map("advTitle", Json.str(b, "advTitle"), "advUrl", Json.str(b, "advUrl"), "resUrl", st.abs(Json.str(b, "resUrl"))));
        }
        return Reply.ok(out);
    }

    /** data is a JSON text: [{gcId, gcName, gcpic, classList:[{gcId, gcName, gcpic}]}] */
    private Reply menu(Req req) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject c : Json.list(st.seed, "goodsClasses")) {
            List<Map<String, Object>> children = new ArrayList<>();
            for (JsonObject k : Json.list(c, "classList")) {
                children.add(Json.map("gcId", Json.str(k, "gcId"), "gcName", Json.str(k, "gcName"), "gcpic", st.abs(Json.str(k, "gcpic"))));
            }
            out.add(Json.map("gcId", Json.str(c, "gcId"), "gcName", Json.str(c, "gcName"), "gcpic", st.abs(Json.str(c, "gcpic")), "classList", children));
        }
        return Reply.ok(Reply.GSON.toJson(out));
    }

    // ---- 限时抢购

    /** Seconds until the end and until the start (0 once started). */
    Map<String, Object> seckillTimes() {
        return seckillTimes(st.seckillStart(), st.seckillEnd());
    }

    private Map<String, Object> seckillTimes(long startAt, long endAt) {
        long now = System.currentTimeMillis();
        long end = Math.max(0, (endAt - now) / 1000);
        long start = Math.max(0, (startAt - now) / 1000);
        return Json.map("endDate", end, "strDate", start);
    }

    List<Map<String, Object>> seckillItems() {
        return seckillItems(Json.obj(st.seed, "seckill"));
    }

    /** The goods of one sale window (seed "seckill" today, "seckillTomorrow" the preview). */
    private List<Map<String, Object>> seckillItems(JsonObject window) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject s : Json.list(window, "goods")) {
            JsonObject g = st.goods(Json.str(s, "goodsId"));
            JsonObject spec = st.spec(g, Json.str(s, "specId"));
            if (g == null || spec == null) continue;
            out.add(Json.map("goodsId", Json.str(g, "goodsId"), "storeId", Json.str(g, "storeId"), "goodsName", Json.str(g, "name"),
                    "goodsImage", st.abs(Json.str(g, "image")), "goodsStorePrice", Json.dbl(spec, "price"),
                    "grouponPrice", Json.dbl(s, "price"), "specGoodsStorage", Json.integer(s, "storage"),
                    "specId", Json.str(s, "specId"), "grouponId", Json.str(window, "groupIds")));
        }
        return out;
    }

    private Reply seckillGoods(Req req) {
        if (System.currentTimeMillis() > st.seckillEnd()) return Reply.ok(new ArrayList<>());
        return Reply.ok(seckillItems());
    }

    /**
     * type 2 今日抢购 (the current window), 3 明日预告 (tomorrow's window); 0 service shops (none are
     * on sale here). Times are seconds left until the window's start and end.
     */
    private Reply seckillPage(Req req) {
        Paging p = Paging.pageNum(req, 10);
        String type = req.str("type", "");
        JsonObject window = Json.obj(st.seed, "3".equals(type) ? "seckillTomorrow" : "seckill");
        long startAt = st.windowTime(window, "startHoursFromNow");
        long endAt = st.windowTime(window, "endHoursFromNow");
        List<Map<String, Object>> all = "0".equals(type) ? new ArrayList<>() : seckillItems(window);
        Map<String, Object> times = seckillTimes(startAt, endAt);
        Map<String, Object> date = Json.map("endDate", times.get("endDate"), "strDate", times.get("strDate"),
                "startDate", String.valueOf(startAt), "groupon_ids", Json.str(window, "groupIds"));
        return Reply.ok(Json.map("dataTotal", all.size(), "date", date, "pageTotal", p.pageTotal(all.size()),
                "pageNo", p.page, "pageSize", p.size, "shopGoodsGroupons", p.slice(all)));
    }

    // ---- 服务

    /** ServiceClassifyDetail rows; withChildren=false gives the top level only. */
    List<Map<String, Object>> serviceList(boolean withChildren) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject s : Json.list(st.seed, "services")) {
            if (!withChildren && Json.integer(s, "parentId") != 0) continue;
            JsonObject parent = st.service(String.valueOf(Json.integer(s, "parentId")));
            out.add(Json.map("id", Json.integer(s, "id"), "parent_id", Json.integer(s, "parentId"), "name", Json.str(s, "name"),
                    "sort", Json.integer(s, "sort"), "icon_url", st.abs(Json.str(s, "icon")), "icon_url_pc", st.abs(Json.str(s, "icon")),
                    "app_image_url", st.abs(Json.str(s, "icon")), "web_image_url", st.abs(Json.str(s, "icon")),
                    "stair_name", parent == null ? Json.str(s, "name") : Json.str(parent, "name")));
        }
        return out;
    }

    /**
     * 品牌服务商户: shops offering the service (or any child of it) in the city. searchType 1
     * sorts by price, 2 by orders; searchState 1 self-run shops only.
     */
    private Reply serviceMerchants(Req req) {
        String serviceId = req.str("serviceId", "");
        String cityId = req.str("cityId", "");
        List<String> ids = new ArrayList<>();
        ids.add(serviceId);
        for (JsonObject s : Json.list(st.seed, "services")) {
            if (String.valueOf(Json.integer(s, "parentId")).equals(serviceId)) ids.add(String.valueOf(Json.integer(s, "id")));
        }
        List<Object[]> rows = new ArrayList<>();
        for (JsonObject shop : Json.list(st.seed, "shops")) {
            if (!st.inCity(shop, cityId)) continue;
            if (req.integer("searchState", 0) == 1 && Json.integer(shop, "selfSupport") != 1) continue;
            for (String id : ids) {
                JsonObject offer = st.shopService(shop, id);
                if (offer != null) {
                    rows.add(new Object[]{shop, offer});
                    break;
                }
            }
        }
        int sort = req.integer("searchType", 0);
        if (sort == 1) rows.sort((a, b) -> Double.compare(Json.dbl((JsonObject) a[1], "kbPrice"), Json.dbl((JsonObject) b[1], "kbPrice")));
        if (sort == 2) rows.sort((a, b) -> Json.integer((JsonObject) b[0], "orderCount") - Json.integer((JsonObject) a[0], "orderCount"));
        Paging p = Paging.offset(req, 10);
        List<Object[]> page = p.slice(rows);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] row : page) {
            JsonObject shop = (JsonObject) row[0];
            JsonObject offer = (JsonObject) row[1];
            JsonObject svc = st.service(String.valueOf(Json.integer(offer, "serviceId")));
            out.add(Json.map("id", Json.str(shop, "id"), "shop_name", Json.str(shop, "shopName"), "logo_url", st.abs(Json.str(shop, "logo")),
                    "adderss", Json.str(shop, "address"), "tel", Json.str(shop, "tel"), "business_hours", Json.str(shop, "businessHours"),
                    "description", Json.str(shop, "description"), "business_description", Json.str(shop, "description"),
                    "latitude", Json.dbl(shop, "latitude"), "longitude", Json.dbl(shop, "longitude"),
                    "city_id", String.valueOf(Json.integer(shop, "cityId")), "order_count", Json.integer(shop, "orderCount"),
                    "total_good_comment", String.valueOf(commentCount(Json.str(shop, "id"))), "shopEvaluate", Json.str(shop, "scores"),
                    "serviceName", svc == null ? "" : Json.str(svc, "name"), "shopServiceId", String.valueOf(Json.integer(offer, "serviceId")),
                    "price", fmt(Json.dbl(offer, "price")), "kb_price", fmt(Json.dbl(offer, "kbPrice")),
                    "image_urls", st.abs(Json.str(shop, "logo")), "is_top", String.valueOf(Json.integer(shop, "selfSupport")),
                    "recommend_cfg", Json.integer(shop, "selfSupport"), "totalMerchant", rows.size(),
                    "totalPage", String.valueOf(p.pageTotal(rows.size()))));
        }
        return Reply.ok(out);
    }

    private int commentCount(String shopId) {
        List<Model.Comment> list = st.shopComments.get(shopId);
        return list == null ? 0 : list.size();
    }

    static String fmt(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    // ---- 城市

    /** ProvinceBean list: {id, name, cityList:[{id, name, districtList:[{id, name}]}]} */
    private List<Map<String, Object>> provinces() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject p : Json.list(st.seed, "provinces")) {
            List<Map<String, Object>> cities = new ArrayList<>();
            for (JsonObject c : Json.list(p, "cities")) {
                List<Map<String, Object>> ds = new ArrayList<>();
                for (JsonObject d : Json.list(c, "districts")) ds.add(Json.map("id", Json.integer(d, "id"), "name", Json.str(d, "name")));
                cities.add(Json.map("id", Json.integer(c, "id"), "name", Json.str(c, "name"), "districtList", ds));
            }
            out.add(Json.map("id", Json.integer(p, "id"), "name", Json.str(p, "name"), "cityList", cities));
        }
        return out;
    }

    private List<Map<String, Object>> cityList(boolean hotOnly) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject p : Json.list(st.seed, "provinces")) {
            for (JsonObject c : Json.list(p, "cities")) {
                if (hotOnly && !Json.bool(c, "hot")) continue;
                out.add(Json.map("id", String.valueOf(Json.integer(c, "id")), "name", Json.str(c, "name"), "initial", Json.str(c, "initial"),
                        "provinceId", String.valueOf(Json.integer(p, "id"))));
            }
        }
        out.sort((a, b) -> ((String) a.get("initial")).compareTo((String) b.get("initial")));
        return out;
    }

    /** Matches "深圳市" and "深圳" alike. */
    private Reply cityByName(Req req) {
        String name = req.str("cityName", "").replace("市", "");
        for (JsonObject p : Json.list(st.seed, "provinces")) {
            for (JsonObject c : Json.list(p, "cities")) {
                if (!name.isEmpty() && Json.str(c, "name").replace("市", "").equals(name)) {
                    return Reply.ok(Json.map("cityId", String.valueOf(Json.integer(c, "id")), "cityName", Json.str(c, "name"),
                            "provId", String.valueOf(Json.integer(p, "id")), "provName", Json.str(p, "name")));
                }
            }
        }
        return Reply.fail(300, "暂未开通该城市");
    }

    /** AreaInfo list: {id, name, parentId} */
    private Reply districts(Req req) {
        JsonObject c = st.city(req.str("cityId", ""));
        List<Map<String, Object>> out = new ArrayList<>();
        if (c != null) {
            for (JsonObject d : Json.list(c, "districts")) {
                out.add(Json.map("id", String.valueOf(Json.integer(d, "id")), "name", Json.str(d, "name"), "parentId", String.valueOf(Json.integer(c, "id"))));
            }
        }
        return Reply.ok(out);
    }

    // ---- 品牌

    Map<String, Object> brandItem(JsonObject b) {
        return Json.map("brandId", Json.str(b, "brandId"), "brandName", Json.str(b, "brandName"), "brandPic", st.abs(Json.str(b, "brandPic")),
                "initial", Json.str(b, "initial"), "storeId", Json.str(b, "storeId"),
                "brand_id", Json.str(b, "brandId"), "brand_name", Json.str(b, "brandName"), "brand_pic", st.abs(Json.str(b, "brandPic")),
                "store_id", Json.str(b, "storeId"), "id", Json.str(b, "brandId"), "name", Json.str(b, "brandName"),
                "iconUrl", st.abs(Json.str(b, "brandPic")));
    }

    private List<Map<String, Object>> brands(boolean hotOnly) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject b : Json.list(st.seed, "brands")) {
            if (hotOnly && !Json.bool(b, "hot")) continue;
            out.add(brandItem(b));
            if (hotOnly && out.size() == 8) break;
        }
        return out;
    }

    /** {"B":[...], "K":[...]} in letter order */
    private Map<String, Object> brandsByInitial() {
        Map<String, List<Map<String, Object>>> grouped = new TreeMap<>();
        for (JsonObject b : Json.list(st.seed, "brands")) {
            grouped.computeIfAbsent(Json.str(b, "initial").toUpperCase(), k -> new ArrayList<>()).add(brandItem(b));
        }
        return new LinkedHashMap<>(grouped);
    }
}
