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
        for (JsonObject b : J.list(J.obj(st.seed, "banners"), req.str("key", ""))) {
            out.add(J.map("advTitle", J.str(b, "advTitle"), "advUrl", J.str(b, "advUrl"), "resUrl", st.abs(J.str(b, "resUrl"))));
        }
        return Reply.ok(out);
    }

    /** data is a JSON text: [{gcId, gcName, gcpic, classList:[{gcId, gcName, gcpic}]}] */
    private Reply menu(Req req) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject c : J.list(st.seed, "goodsClasses")) {
            List<Map<String, Object>> children = new ArrayList<>();
            for (JsonObject k : J.list(c, "classList")) {
                children.add(J.map("gcId", J.str(k, "gcId"), "gcName", J.str(k, "gcName"), "gcpic", st.abs(J.str(k, "gcpic"))));
            }
            out.add(J.map("gcId", J.str(c, "gcId"), "gcName", J.str(c, "gcName"), "gcpic", st.abs(J.str(c, "gcpic")), "classList", children));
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
        return J.map("endDate", end, "strDate", start);
    }

    List<Map<String, Object>> seckillItems() {
        return seckillItems(J.obj(st.seed, "seckill"));
    }

    /** The goods of one sale window (seed "seckill" today, "seckillTomorrow" the preview). */
    private List<Map<String, Object>> seckillItems(JsonObject window) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject s : J.list(window, "goods")) {
            JsonObject g = st.goods(J.str(s, "goodsId"));
            JsonObject spec = st.spec(g, J.str(s, "specId"));
            if (g == null || spec == null) continue;
            out.add(J.map("goodsId", J.str(g, "goodsId"), "storeId", J.str(g, "storeId"), "goodsName", J.str(g, "name"),
                    "goodsImage", st.abs(J.str(g, "image")), "goodsStorePrice", J.dbl(spec, "price"),
                    "grouponPrice", J.dbl(s, "price"), "specGoodsStorage", J.integer(s, "storage"),
                    "specId", J.str(s, "specId"), "grouponId", J.str(window, "groupIds")));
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
        JsonObject window = J.obj(st.seed, "3".equals(type) ? "seckillTomorrow" : "seckill");
        long startAt = st.windowTime(window, "startHoursFromNow");
        long endAt = st.windowTime(window, "endHoursFromNow");
        List<Map<String, Object>> all = "0".equals(type) ? new ArrayList<>() : seckillItems(window);
        Map<String, Object> times = seckillTimes(startAt, endAt);
        Map<String, Object> date = J.map("endDate", times.get("endDate"), "strDate", times.get("strDate"),
                "startDate", String.valueOf(startAt), "groupon_ids", J.str(window, "groupIds"));
        return Reply.ok(J.map("dataTotal", all.size(), "date", date, "pageTotal", p.pageTotal(all.size()),
                "pageNo", p.page, "pageSize", p.size, "shopGoodsGroupons", p.slice(all)));
    }

    // ---- 服务

    /** ServiceClassifyDetail rows; withChildren=false gives the top level only. */
    List<Map<String, Object>> serviceList(boolean withChildren) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject s : J.list(st.seed, "services")) {
            if (!withChildren && J.integer(s, "parentId") != 0) continue;
            JsonObject parent = st.service(String.valueOf(J.integer(s, "parentId")));
            out.add(J.map("id", J.integer(s, "id"), "parent_id", J.integer(s, "parentId"), "name", J.str(s, "name"),
                    "sort", J.integer(s, "sort"), "icon_url", st.abs(J.str(s, "icon")), "icon_url_pc", st.abs(J.str(s, "icon")),
                    "app_image_url", st.abs(J.str(s, "icon")), "web_image_url", st.abs(J.str(s, "icon")),
                    "stair_name", parent == null ? J.str(s, "name") : J.str(parent, "name")));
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
        for (JsonObject s : J.list(st.seed, "services")) {
            if (String.valueOf(J.integer(s, "parentId")).equals(serviceId)) ids.add(String.valueOf(J.integer(s, "id")));
        }
        List<Object[]> rows = new ArrayList<>();
        for (JsonObject shop : J.list(st.seed, "shops")) {
            if (!st.inCity(shop, cityId)) continue;
            if (req.integer("searchState", 0) == 1 && J.integer(shop, "selfSupport") != 1) continue;
            for (String id : ids) {
                JsonObject offer = st.shopService(shop, id);
                if (offer != null) {
                    rows.add(new Object[]{shop, offer});
                    break;
                }
            }
        }
        int sort = req.integer("searchType", 0);
        if (sort == 1) rows.sort((a, b) -> Double.compare(J.dbl((JsonObject) a[1], "kbPrice"), J.dbl((JsonObject) b[1], "kbPrice")));
        if (sort == 2) rows.sort((a, b) -> J.integer((JsonObject) b[0], "orderCount") - J.integer((JsonObject) a[0], "orderCount"));
        Paging p = Paging.offset(req, 10);
        List<Object[]> page = p.slice(rows);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] row : page) {
            JsonObject shop = (JsonObject) row[0];
            JsonObject offer = (JsonObject) row[1];
            JsonObject svc = st.service(String.valueOf(J.integer(offer, "serviceId")));
            out.add(J.map("id", J.str(shop, "id"), "shop_name", J.str(shop, "shopName"), "logo_url", st.abs(J.str(shop, "logo")),
                    "adderss", J.str(shop, "address"), "tel", J.str(shop, "tel"), "business_hours", J.str(shop, "businessHours"),
                    "description", J.str(shop, "description"), "business_description", J.str(shop, "description"),
                    "latitude", J.dbl(shop, "latitude"), "longitude", J.dbl(shop, "longitude"),
                    "city_id", String.valueOf(J.integer(shop, "cityId")), "order_count", J.integer(shop, "orderCount"),
                    "total_good_comment", String.valueOf(commentCount(J.str(shop, "id"))), "shopEvaluate", J.str(shop, "scores"),
                    "serviceName", svc == null ? "" : J.str(svc, "name"), "shopServiceId", String.valueOf(J.integer(offer, "serviceId")),
                    "price", fmt(J.dbl(offer, "price")), "kb_price", fmt(J.dbl(offer, "kbPrice")),
                    "image_urls", st.abs(J.str(shop, "logo")), "is_top", String.valueOf(J.integer(shop, "selfSupport")),
                    "recommend_cfg", J.integer(shop, "selfSupport"), "totalMerchant", rows.size(),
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
        for (JsonObject p : J.list(st.seed, "provinces")) {
            List<Map<String, Object>> cities = new ArrayList<>();
            for (JsonObject c : J.list(p, "cities")) {
                List<Map<String, Object>> ds = new ArrayList<>();
                for (JsonObject d : J.list(c, "districts")) ds.add(J.map("id", J.integer(d, "id"), "name", J.str(d, "name")));
                cities.add(J.map("id", J.integer(c, "id"), "name", J.str(c, "name"), "districtList", ds));
            }
            out.add(J.map("id", J.integer(p, "id"), "name", J.str(p, "name"), "cityList", cities));
        }
        return out;
    }

    private List<Map<String, Object>> cityList(boolean hotOnly) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject p : J.list(st.seed, "provinces")) {
            for (JsonObject c : J.list(p, "cities")) {
                if (hotOnly && !J.bool(c, "hot")) continue;
                out.add(J.map("id", String.valueOf(J.integer(c, "id")), "name", J.str(c, "name"), "initial", J.str(c, "initial"),
                        "provinceId", String.valueOf(J.integer(p, "id"))));
            }
        }
        out.sort((a, b) -> ((String) a.get("initial")).compareTo((String) b.get("initial")));
        return out;
    }

    /** Matches "深圳市" and "深圳" alike. */
    private Reply cityByName(Req req) {
        String name = req.str("cityName", "").replace("市", "");
        for (JsonObject p : J.list(st.seed, "provinces")) {
            for (JsonObject c : J.list(p, "cities")) {
                if (!name.isEmpty() && J.str(c, "name").replace("市", "").equals(name)) {
                    return Reply.ok(J.map("cityId", String.valueOf(J.integer(c, "id")), "cityName", J.str(c, "name"),
                            "provId", String.valueOf(J.integer(p, "id")), "provName", J.str(p, "name")));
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
            for (JsonObject d : J.list(c, "districts")) {
                out.add(J.map("id", String.valueOf(J.integer(d, "id")), "name", J.str(d, "name"), "parentId", String.valueOf(J.integer(c, "id"))));
            }
        }
        return Reply.ok(out);
    }

    // ---- 品牌

    Map<String, Object> brandItem(JsonObject b) {
        return J.map("brandId", J.str(b, "brandId"), "brandName", J.str(b, "brandName"), "brandPic", st.abs(J.str(b, "brandPic")),
                "initial", J.str(b, "initial"), "storeId", J.str(b, "storeId"),
                "brand_id", J.str(b, "brandId"), "brand_name", J.str(b, "brandName"), "brand_pic", st.abs(J.str(b, "brandPic")),
                "store_id", J.str(b, "storeId"), "id", J.str(b, "brandId"), "name", J.str(b, "brandName"),
                "iconUrl", st.abs(J.str(b, "brandPic")));
    }

    private List<Map<String, Object>> brands(boolean hotOnly) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject b : J.list(st.seed, "brands")) {
            if (hotOnly && !J.bool(b, "hot")) continue;
            out.add(brandItem(b));
            if (hotOnly && out.size() == 8) break;
        }
        return out;
    }

    /** {"B":[...], "K":[...]} in letter order */
    private Map<String, Object> brandsByInitial() {
        Map<String, List<Map<String, Object>>> grouped = new TreeMap<>();
        for (JsonObject b : J.list(st.seed, "brands")) {
            grouped.computeIfAbsent(J.str(b, "initial").toUpperCase(), k -> new ArrayList<>()).add(brandItem(b));
        }
        return new LinkedHashMap<>(grouped);
    }
}
