/*
 * Serves the goods routes from the seed data in State. goodsPage filters the seed goods by the
 * request parameters, sorts them by at most one sort key, builds a row for each with listItem and
 * pages the result. details and goodsDetails put together the detail view, with the seckill state
 * and the store's full-reduction offers. specs, freight and comments each read a single goods.
 * serviceShops lists the shops in a city that offer a given service, nearest first.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** 商品: list/search, details, specs, comments, freight, service shops (car/findGoodsPage, product/*). */
final class ShopGoodsApi {

    private final State st;

    ShopGoodsApi(State st) {
        this.st = st;
    }

    void register(Router r) {
        r.post("car/findGoodsPage", this::goodsPage);
        r.get("product/goodDetails", this::details);
        r.get("product/goodEvaluate", this::comments);
        r.post("product/getSpecInfoByGoodsId", this::specs);
        r.get("product/getFreight", this::freight);
        r.post("product/getServiceStore", this::serviceShops);
    }

    /** One goods row, readable as GoodsListBean and as BrandHomeALLBeanDetail. */
    static Map<String, Object> listItem(State st, JsonObject g) {
        JsonObject spec = Json.list(g, "specs").get(0);
        JsonObject brand = st.brand(Json.str(g, "brandId"));
        List<Model.Comment> comments = st.goodsComments.get(Json.str(g, "goodsId"));
        return Json.map("goodsId", Json.str(g, "goodsId"), "goodsName", Json.str(g, "name"), "goodsSubtitle", Json.str(g, "subtitle"),
                "goodsImage", st.abs(Json.str(g, "image")), "storeId", Json.str(g, "storeId"),
                "goodsStorePrice", Json.num(Json.dbl(g, "storePrice")), "goodsMarketPrice", Json.num(Json.dbl(g, "marketPrice")),
                "specId", Json.str(spec, "specId"), "goodsSpec", Json.str(spec, "name"),
                "brandId", Json.str(g, "brandId"), "brandName", brand == null ? "" : Json.str(brand, "brandName"),
                "gcId", Json.str(g, "gcId"), "gcName", gcName(st, Json.str(g, "gcId")), "classId", Json.str(g, "stcId"),
                "salenum", Json.integer(g, "salenum"), "orderCount", Json.integer(g, "salenum"),
                "commentnum", comments == null ? 0 : comments.size(), "evaluate", goodRate(comments),
                "isGroupons", st.seckill(Json.str(g, "goodsId")) == null ? "0" : "1",
                "isPromotion", String.valueOf(Json.integer(g, "promotion")), "iscommend", String.valueOf(Json.integer(g, "commend")),
                "goodsAttr", "");
    }

    static String gcName(State st, String gcId) {
        for (JsonObject c : Json.list(st.seed, "goodsClasses")) {
            if (Json.str(c, "gcId").equals(gcId)) return Json.str(c, "gcName");
            for (JsonObject k : Json.list(c, "classList")) if (Json.str(k, "gcId").equals(gcId)) return Json.str(k, "gcName");
        }
        return "";
    }

    /** Share of 4- and 5-star comments in per cent ("100" when there are none); the app adds the "%". */
    static String goodRate(List<Model.Comment> comments) {
        if (comments == null || comments.isEmpty()) return "100";
        int good = 0;
        for (Model.Comment c : comments) if (Double.parseDouble(c.scores) >= 4) good++;
        return String.valueOf(good * 100 / comments.size());
    }

    /** Does the goods fall under this class id (its own class or the parent class)? */
    private boolean inClass(JsonObject g, String gcId) {
        if (Json.str(g, "gcId").equals(gcId)) return true;
        for (JsonObject c : Json.list(st.seed, "goodsClasses")) {
            if (!Json.str(c, "gcId").equals(gcId)) continue;
            for (JsonObject k : Json.list(c, "classList")) if (Json.str(k, "gcId").equals(Json.str(g, "gcId"))) return true;
        }
        return false;
    }

    /**
     * Filters: storeId, brandId, brandName, gcId, classId (in-store class), goodsName, price range,
     * isPromotion, iscommend. Sorts: storePriceSort 1 low-high / 2 high-low, salenumSort 1 most sold
     * first / 2 least, newSort or startTimeSort newest first, commentSort most comments first.
     */
    private Reply goodsPage(Req req) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : Json.list(st.seed, "goods")) {
            if (req.has("storeId") && !Json.str(g, "storeId").equals(req.str("storeId"))) continue;
            if (req.has("brandId") && !Json.str(g, "brandId").equals(req.str("brandId"))) continue;
            if (req.has("brandName")) {
                JsonObject b = st.brand(Json.str(g, "brandId"));
                if (b == null || !Json.str(b, "brandName").contains(req.str("brandName"))) continue;
            }
            if (req.has("gcId") && !inClass(g, req.str("gcId"))) continue;
            if (req.has("classId") && !Json.str(g, "stcId").equals(req.str("classId"))) continue;
            if (req.has("goodsName") && !Json.str(g, "name").contains(req.str("goodsName"))
                    && !Json.str(g, "subtitle").contains(req.str("goodsName"))) continue;
            if (req.has("startPrice") && Json.dbl(g, "storePrice") < req.dbl("startPrice", 0)) continue;
            if (req.has("endPrice") && Json.dbl(g, "storePrice") > req.dbl("endPrice", Double.MAX_VALUE)) continue;
            if ("1".equals(req.str("isPromotion")) && Json.integer(g, "promotion") != 1) continue;
            if ("1".equals(req.str("iscommend")) && Json.integer(g, "commend") != 1) continue;
            list.add(g);
        }
        Comparator<JsonObject> sort = null;
        if (req.has("storePriceSort")) {
            sort = Comparator.comparingDouble(g -> Json.dbl(g, "storePrice"));
            if ("2".equals(req.str("storePriceSort"))) sort = sort.reversed();
        } else if (req.has("salenumSort")) {
            sort = Comparator.comparingInt(g -> Json.integer(g, "salenum"));
            if (!"2".equals(req.str("salenumSort"))) sort = sort.reversed();
        } else if (req.has("newSort") || req.has("startTimeSort")) {
            sort = Comparator.<JsonObject>comparingLong(g -> Json.lng(g, "addTime")).reversed();
        } else if (req.has("commentSort")) {
            sort = Comparator.<JsonObject>comparingInt(g -> {
                List<Model.Comment> c = st.goodsComments.get(Json.str(g, "goodsId"));
                return c == null ? 0 : c.size();
            }).reversed();
        }
        if (sort != null) list.sort(sort);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject g : list) rows.add(listItem(st, g));
        return Reply.ok(Paging.pageNum(req, 10).page(rows));
    }

    /** GoodsDetailsNetBean.DataBean: goodsDetails + seckill fields + manSong. */
    private Reply details(Req req) {
        JsonObject g = st.goods(req.str("goodId", ""));
        if (g == null) return Reply.fail(300, "商品不存在或已下架");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("goodsDetails", goodsDetails(g));
        JsonObject sk = st.seckill(Json.str(g, "goodsId"));
        long now = System.currentTimeMillis();
        if (sk != null) {
            int state = now < st.seckillStart() ? 3 : now <= st.seckillEnd() ? 1 : 2;
            data.put("IsSeckillState", state);
            data.put("seckillSpecId", Json.str(sk, "specId"));
            data.put("SeckillPrice", String.valueOf(Json.num(Json.dbl(sk, "price"))));
            data.put("grouponId", Json.str(Json.obj(st.seed, "seckill"), "groupIds"));
            data.put("endDate", String.valueOf(Math.max(0, st.seckillEnd() - now)));
            data.put("startTime", String.valueOf(state == 2 ? st.seckillStart() : Math.max(0, st.seckillStart() - now)));
            data.put("startDate", String.valueOf(st.seckillStart()));
        } else {
            data.put("IsSeckillState", 0);
            data.put("grouponId", "");
        }
        data.put("salePrice", new LinkedHashMap<>());
        List<Map<String, Object>> manSong = new ArrayList<>();
        JsonObject store = st.store(Json.str(g, "storeId"));
        for (JsonObject m : Json.list(st.seed, "mansong")) {
            if (!Json.str(m, "storeId").equals(Json.str(g, "storeId"))) continue;
            manSong.add(Json.map("mansong_id", Json.str(m, "mansongId"), "mansong_name", Json.str(m, "name"), "rule_id", Json.str(m, "mansongId"),
                    "quota_id", Json.str(m, "mansongId"), "price", Json.integer(m, "price"), "discount", Json.integer(m, "discount"),
                    "manSongEndTime", st.startedAt + 30 * 86400_000L, "store_name", store == null ? "" : Json.str(store, "storeName")));
        }
        data.put("manSong", manSong);
        return Reply.ok(data);
    }

    /** GoodsDetailsBean (snake-case fields as that bean has them). */
    Map<String, Object> goodsDetails(JsonObject g) {
        JsonObject spec = Json.list(g, "specs").get(0);
        JsonObject store = st.store(Json.str(g, "storeId"));
        JsonObject brand = st.brand(Json.str(g, "brandId"));
        List<Model.Comment> comments = st.goodsComments.get(Json.str(g, "goodsId"));
        int countGoods = 0;
        int sumSale = 0;
        for (JsonObject x : Json.list(st.seed, "goods")) {
            if (Json.str(x, "storeId").equals(Json.str(g, "storeId"))) {
                countGoods++;
                sumSale += Json.integer(x, "salenum");
            }
        }
        StringBuilder images = new StringBuilder();
        for (String i : Json.strings(g, "images")) images.append(images.length() == 0 ? "" : ",").append(st.abs(i));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("goods_id", Json.str(g, "goodsId"));
        m.put("goods_name", Json.str(g, "name"));
        m.put("goods_subtitle", Json.str(g, "subtitle"));
        m.put("goods_image", st.abs(Json.str(g, "image")));
        m.put("goods_image_more", images.toString());
        m.put("goods_market_price", Json.dbl(spec, "marketPrice"));
        m.put("goods_store_price", Json.dbl(spec, "price"));
        m.put("kd_price", Json.dbl(g, "freight"));
        m.put("goods_transfee_charge", Json.dbl(g, "freight") > 0 ? 0 : 1);
        m.put("gc_id", Json.str(g, "gcId"));
        m.put("gc_name", gcName(st, Json.str(g, "gcId")));
        m.put("brand_id", Json.str(g, "brandId"));
        m.put("brand_name", brand == null ? "" : Json.str(brand, "brandName"));
        m.put("store_id", Json.str(g, "storeId"));
        m.put("store_name", store == null ? "" : Json.str(store, "storeName"));
        m.put("storeLogo", store == null ? "" : st.abs(Json.str(store, "logo")));
        m.put("storeCity", store == null ? "" : Json.str(store, "provinceName") + Json.str(store, "cityName"));
        m.put("storeScore", store == null ? 5 : Float.parseFloat(Json.str(store, "desccredit")));
        m.put("sumSaleGoods", sumSale);
        m.put("countGoods", countGoods);
        m.put("goods_body", Json.str(g, "body"));
        m.put("goods_body2", Json.str(g, "body"));
        m.put("goods_description", Json.str(g, "body"));
        m.put("goods_attr", "");
        m.put("salenum", Json.integer(g, "salenum"));
        m.put("commentnum", comments == null ? 0 : comments.size());
        m.put("goods_commend", Json.integer(g, "commend"));
        m.put("goods_click", Json.integer(g, "salenum") * 3);
        m.put("goods_collect", 0);
        m.put("goods_form", 1);
        m.put("goods_serial", "SN" + Json.str(g, "goodsId"));
        m.put("service_id", Json.integer(g, "serviceId"));
        m.put("type_id", Json.str(g, "gcId"));
        m.put("transport_id", "1");
        m.put("delivery_period", 3);
        m.put("spec_open", 1);
        m.put("spec_id", Json.str(spec, "specId"));
        m.put("specIds", "sv" + Json.str(spec, "specId"));
        m.put("defaultSpec", Json.str(spec, "name"));
        m.put("defaultSpecName", Json.str(spec, "name"));
        m.put("goods_spec", Reply.GSON.toJson(Json.map("sv" + Json.str(spec, "specId"), Json.str(spec, "name"))));
        m.put("spec_goods_storage", Json.integer(spec, "storage"));
        return m;
    }

    /** GoodsDetailsCommentBean.DataBean: {info:[...], total} */
    private Reply comments(Req req) {
        List<Model.Comment> all = st.goodsComments.getOrDefault(req.str("goodId", ""), new ArrayList<>());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Model.Comment c : all) {
            rows.add(Json.map("geval_frommembername", c.user, "avatar", st.abs(c.avatar), "geval_content", c.content,
                    "geval_scores", c.scores, "geval_addtime", c.time, "geval_image", st.absList(c.image),
                    "spec_info", c.spec == null ? "" : c.spec));
        }
        Paging p = Paging.offset(req, 10);
        return Reply.ok(Json.map("info", p.slice(rows), "total", all.size(), "pageTotal", p.pageTotal(all.size())));
    }

    /**
     * SpaceNetBean.DataBean: specname is a JSON text {nameId: name}, specvalue {nameId: values},
     * goodsSpecs one row per spec with specValueIdStr and specGoodsSpec {valueId: name}.
     */
    private Reply specs(Req req) {
        JsonObject g = st.goods(req.str("goodsId", ""));
        if (g == null) return Reply.fail(300, "商品不存在或已下架");
        String nameId = "s" + Json.str(g, "goodsId");
        List<Map<String, Object>> values = new ArrayList<>();
        List<Map<String, Object>> goodsSpecs = new ArrayList<>();
        for (JsonObject s : Json.list(g, "specs")) {
            String valueId = "sv" + Json.str(s, "specId");
            values.add(Json.map("spId", nameId, "spValueId", valueId, "spValueName", Json.str(s, "name"), "colImg", "", "specIsOpen", 1));
            goodsSpecs.add(Json.map("goodsSpecId", Json.str(s, "specId"), "goodsId", Json.str(g, "goodsId"), "specName", Json.str(s, "name"),
                    "specValueIdStr", valueId, "specGoodsSpec", Reply.GSON.toJson(Json.map(valueId, Json.str(s, "name"))),
                    "specGoodsPrice", Json.dbl(s, "price"), "marketPrice", Json.dbl(s, "marketPrice"),
                    "specGoodsStorage", Json.integer(s, "storage"), "specIsOpen", 1, "specGoodsSerial", "SN" + Json.str(s, "specId"),
                    "asspecSalenum", 0, "colImg", st.abs(Json.str(g, "image"))));
        }
        Map<String, Object> specvalue = new LinkedHashMap<>();
        specvalue.put(nameId, values);
        return Reply.ok(Json.map("goodsColImg", st.abs(Json.str(g, "image")),
                "specname", Reply.GSON.toJson(Json.map(nameId, Json.str(g, "specName"))),
                "specvalue", specvalue, "goodsSpecs", goodsSpecs));
    }

    /** FreightBean.DataBean: templateState 1 with the goods' freight. */
    private Reply freight(Req req) {
        JsonObject g = st.goods(req.str("goodsId", ""));
        if (g == null) return Reply.fail(300, "商品不存在或已下架");
        JsonObject city = st.city(req.str("cityId", ""));
        double fee = Json.dbl(g, "freight");
        return Reply.ok(Json.map("templateState", 1, "templateData", Json.map("idDefault", 1, "type", "1", "snum", 1, "xnum", 1,
                "sprice", fee, "xprice", 0, "areaName", city == null ? "全国" : Json.str(city, "name"),
                "transportTitle", fee == 0 ? "包邮" : "快递")));
    }

    /** Shops offering a service: [{storeInfo, priceList, sumPrice}], nearest first. */
    private Reply serviceShops(Req req) {
        String serviceId = req.str("serviceId", "");
        String cityId = req.str("cityId", "");
        List<Object[]> rows = new ArrayList<>();
        for (JsonObject shop : Json.list(st.seed, "shops")) {
            if (!st.inCity(shop, cityId)) continue;
            JsonObject offer = st.shopService(shop, serviceId);
            if (offer == null) continue;
            rows.add(new Object[]{shop, offer, st.distanceTo(shop, req)});
        }
        rows.sort(Comparator.comparingDouble(a -> (Double) a[2]));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] row : Paging.offset(req, 10).slice(rows)) {
            JsonObject shop = (JsonObject) row[0];
            JsonObject offer = (JsonObject) row[1];
            Map<String, Object> info = Json.map("storeId", Json.str(shop, "id"), "shop_name", Json.str(shop, "shopName"),
                    "logoURL", st.abs(Json.str(shop, "logo")), "adderss", Json.str(shop, "address"), "distance", row[2],
                    "pingfen", Json.str(shop, "scores"), "check", false, "tel", Json.str(shop, "tel"),
                    "latitude", Json.dbl(shop, "latitude"), "longitude", Json.dbl(shop, "longitude"));
            List<Map<String, Object>> prices = new ArrayList<>();
            prices.add(Json.map("serviceId", String.valueOf(Json.integer(offer, "serviceId")), "price", Json.dbl(offer, "kbPrice"),
                    "marketPrice", Json.dbl(offer, "price")));
            out.add(Json.map("storeInfo", info, "priceList", prices, "sumPrice", Json.dbl(offer, "kbPrice")));
        }
        return Reply.ok(out);
    }
}
