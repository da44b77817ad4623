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
        JsonObject spec = J.list(g, "specs").get(0);
        JsonObject brand = st.brand(J.str(g, "brandId"));
        List<Model.Comment> comments = st.goodsComments.get(J.str(g, "goodsId"));
        return J.map("goodsId", J.str(g, "goodsId"), "goodsName", J.str(g, "name"), "goodsSubtitle", J.str(g, "subtitle"),
                "goodsImage", st.abs(J.str(g, "image")), "storeId", J.str(g, "storeId"),
                "goodsStorePrice", J.num(J.dbl(g, "storePrice")), "goodsMarketPrice", J.num(J.dbl(g, "marketPrice")),
                "specId", J.str(spec, "specId"), "goodsSpec", J.str(spec, "name"),
                "brandId", J.str(g, "brandId"), "brandName", brand == null ? "" : J.str(brand, "brandName"),
                "gcId", J.str(g, "gcId"), "gcName", gcName(st, J.str(g, "gcId")), "classId", J.str(g, "stcId"),
                "salenum", J.integer(g, "salenum"), "orderCount", J.integer(g, "salenum"),
                "commentnum", comments == null ? 0 : comments.size(), "evaluate", goodRate(comments),
                "isGroupons", st.seckill(J.str(g, "goodsId")) == null ? "0" : "1",
                "isPromotion", String.valueOf(J.integer(g, "promotion")), "iscommend", String.valueOf(J.integer(g, "commend")),
                "goodsAttr", "");
    }

    static String gcName(State st, String gcId) {
        for (JsonObject c : J.list(st.seed, "goodsClasses")) {
            if (J.str(c, "gcId").equals(gcId)) return J.str(c, "gcName");
            for (JsonObject k : J.list(c, "classList")) if (J.str(k, "gcId").equals(gcId)) return J.str(k, "gcName");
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
        if (J.str(g, "gcId").equals(gcId)) return true;
        for (JsonObject c : J.list(st.seed, "goodsClasses")) {
            if (!J.str(c, "gcId").equals(gcId)) continue;
            for (JsonObject k : J.list(c, "classList")) if (J.str(k, "gcId").equals(J.str(g, "gcId"))) return true;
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
        for (JsonObject g : J.list(st.seed, "goods")) {
            if (req.has("storeId") && !J.str(g, "storeId").equals(req.str("storeId"))) continue;
            if (req.has("brandId") && !J.str(g, "brandId").equals(req.str("brandId"))) continue;
            if (req.has("brandName")) {
                JsonObject b = st.brand(J.str(g, "brandId"));
                if (b == null || !J.str(b, "brandName").contains(req.str("brandName"))) continue;
            }
            if (req.has("gcId") && !inClass(g, req.str("gcId"))) continue;
            if (req.has("classId") && !J.str(g, "stcId").equals(req.str("classId"))) continue;
            if (req.has("goodsName") && !J.str(g, "name").contains(req.str("goodsName"))
                    && !J.str(g, "subtitle").contains(req.str("goodsName"))) continue;
            if (req.has("startPrice") && J.dbl(g, "storePrice") < req.dbl("startPrice", 0)) continue;
            if (req.has("endPrice") && J.dbl(g, "storePrice") > req.dbl("endPrice", Double.MAX_VALUE)) continue;
            if ("1".equals(req.str("isPromotion")) && J.integer(g, "promotion") != 1) continue;
            if ("1".equals(req.str("iscommend")) && J.integer(g, "commend") != 1) continue;
            list.add(g);
        }
        Comparator<JsonObject> sort = null;
        if (req.has("storePriceSort")) {
            sort = Comparator.comparingDouble(g -> J.dbl(g, "storePrice"));
            if ("2".equals(req.str("storePriceSort"))) sort = sort.reversed();
        } else if (req.has("salenumSort")) {
            sort = Comparator.comparingInt(g -> J.integer(g, "salenum"));
            if (!"2".equals(req.str("salenumSort"))) sort = sort.reversed();
        } else if (req.has("newSort") || req.has("startTimeSort")) {
            sort = Comparator.<JsonObject>comparingLong(g -> J.lng(g, "addTime")).reversed();
        } else if (req.has("commentSort")) {
            sort = Comparator.<JsonObject>comparingInt(g -> {
                List<Model.Comment> c = st.goodsComments.get(J.str(g, "goodsId"));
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
        JsonObject sk = st.seckill(J.str(g, "goodsId"));
        long now = System.currentTimeMillis();
        if (sk != null) {
            int state = now < st.seckillStart() ? 3 : now <= st.seckillEnd() ? 1 : 2;
            data.put("IsSeckillState", state);
            data.put("seckillSpecId", J.str(sk, "specId"));
            data.put("SeckillPrice", String.valueOf(J.num(J.dbl(sk, "price"))));
            data.put("grouponId", J.str(J.obj(st.seed, "seckill"), "groupIds"));
            data.put("endDate", String.valueOf(Math.max(0, st.seckillEnd() - now)));
            data.put("startTime", String.valueOf(state == 2 ? st.seckillStart() : Math.max(0, st.seckillStart() - now)));
            data.put("startDate", String.valueOf(st.seckillStart()));
        } else {
            data.put("IsSeckillState", 0);
            data.put("grouponId", "");
        }
        data.put("salePrice", new LinkedHashMap<>());
        List<Map<String, Object>> manSong = new ArrayList<>();
        JsonObject store = st.store(J.str(g, "storeId"));
        for (JsonObject m : J.list(st.seed, "mansong")) {
            if (!J.str(m, "storeId").equals(J.str(g, "storeId"))) continue;
            manSong.add(J.map("mansong_id", J.str(m, "mansongId"), "mansong_name", J.str(m, "name"), "rule_id", J.str(m, "mansongId"),
                    "quota_id", J.str(m, "mansongId"), "price", J.integer(m, "price"), "discount", J.integer(m, "discount"),
                    "manSongEndTime", st.startedAt + 30 * 86400_000L, "store_name", store == null ? "" : J.str(store, "storeName")));
        }
        data.put("manSong", manSong);
        return Reply.ok(data);
    }

    /** GoodsDetailsBean (snake-case fields as that bean has them). */
    Map<String, Object> goodsDetails(JsonObject g) {
        JsonObject spec = J.list(g, "specs").get(0);
        JsonObject store = st.store(J.str(g, "storeId"));
        JsonObject brand = st.brand(J.str(g, "brandId"));
        List<Model.Comment> comments = st.goodsComments.get(J.str(g, "goodsId"));
        int countGoods = 0;
        int sumSale = 0;
        for (JsonObject x : J.list(st.seed, "goods")) {
            if (J.str(x, "storeId").equals(J.str(g, "storeId"))) {
                countGoods++;
                sumSale += J.integer(x, "salenum");
            }
        }
        StringBuilder images = new StringBuilder();
        for (String i : J.strings(g, "images")) images.append(images.length() == 0 ? "" : ",").append(st.abs(i));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("goods_id", J.str(g, "goodsId"));
        m.put("goods_name", J.str(g, "name"));
        m.put("goods_subtitle", J.str(g, "subtitle"));
        m.put("goods_image", st.abs(J.str(g, "image")));
        m.put("goods_image_more", images.toString());
        m.put("goods_market_price", J.dbl(spec, "marketPrice"));
        m.put("goods_store_price", J.dbl(spec, "price"));
        m.put("kd_price", J.dbl(g, "freight"));
        m.put("goods_transfee_charge", J.dbl(g, "freight") > 0 ? 0 : 1);
        m.put("gc_id", J.str(g, "gcId"));
        m.put("gc_name", gcName(st, J.str(g, "gcId")));
        m.put("brand_id", J.str(g, "brandId"));
        m.put("brand_name", brand == null ? "" : J.str(brand, "brandName"));
        m.put("store_id", J.str(g, "storeId"));
        m.put("store_name", store == null ? "" : J.str(store, "storeName"));
        m.put("storeLogo", store == null ? "" : st.abs(J.str(store, "logo")));
        m.put("storeCity", store == null ? "" : J.str(store, "provinceName") + J.str(store, "cityName"));
        m.put("storeScore", store == null ? 5 : Float.parseFloat(J.str(store, "desccredit")));
        m.put("sumSaleGoods", sumSale);
        m.put("countGoods", countGoods);
        m.put("goods_body", J.str(g, "body"));
        m.put("goods_body2", J.str(g, "body"));
        m.put("goods_description", J.str(g, "body"));
        m.put("goods_attr", "");
        m.put("salenum", J.integer(g, "salenum"));
        m.put("commentnum", comments == null ? 0 : comments.size());
        m.put("goods_commend", J.integer(g, "commend"));
        m.put("goods_click", J.integer(g, "salenum") * 3);
        m.put("goods_collect", 0);
        m.put("goods_form", 1);
        m.put("goods_serial", "SN" + J.str(g, "goodsId"));
        m.put("service_id", J.integer(g, "serviceId"));
        m.put("type_id", J.str(g, "gcId"));
        m.put("transport_id", "1");
        m.put("delivery_period", 3);
        m.put("spec_open", 1);
        m.put("spec_id", J.str(spec, "specId"));
        m.put("specIds", "sv" + J.str(spec, "specId"));
        m.put("defaultSpec", J.str(spec, "name"));
        m.put("defaultSpecName", J.str(spec, "name"));
        m.put("goods_spec", Reply.GSON.toJson(J.map("sv" + J.str(spec, "specId"), J.str(spec, "name"))));
        m.put("spec_goods_storage", J.integer(spec, "storage"));
        return m;
    }

    /** GoodsDetailsCommentBean.DataBean: {info:[...], total} */
    private Reply comments(Req req) {
        List<Model.Comment> all = st.goodsComments.getOrDefault(req.str("goodId", ""), new ArrayList<>());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Model.Comment c : all) {
            rows.add(J.map("geval_frommembername", c.user, "avatar", st.abs(c.avatar), "geval_content", c.content,
                    "geval_scores", c.scores, "geval_addtime", c.time, "geval_image", st.absList(c.image),
                    "spec_info", c.spec == null ? "" : c.spec));
        }
        Paging p = Paging.offset(req, 10);
        return Reply.ok(J.map("info", p.slice(rows), "total", all.size(), "pageTotal", p.pageTotal(all.size())));
    }

    /**
     * SpaceNetBean.DataBean: specname is a JSON text {nameId: name}, specvalue {nameId: values},
     * goodsSpecs one row per spec with specValueIdStr and specGoodsSpec {valueId: name}.
     */
    private Reply specs(Req req) {
        JsonObject g = st.goods(req.str("goodsId", ""));
        if (g == null) return Reply.fail(300, "商品不存在或已下架");
        String nameId = "s" + J.str(g, "goodsId");
        List<Map<String, Object>> values = new ArrayList<>();
        List<Map<String, Object>> goodsSpecs = new ArrayList<>();
        for (JsonObject s : J.list(g, "specs")) {
            String valueId = "sv" + J.str(s, "specId");
            values.add(J.map("spId", nameId, "spValueId", valueId, "spValueName", J.str(s, "name"), "colImg", "", "specIsOpen", 1));
            goodsSpecs.add(J.map("goodsSpecId", J.str(s, "specId"), "goodsId", J.str(g, "goodsId"), "specName", J.str(s, "name"),
                    "specValueIdStr", valueId, "specGoodsSpec", Reply.GSON.toJson(J.map(valueId, J.str(s, "name"))),
                    "specGoodsPrice", J.dbl(s, "price"), "marketPrice", J.dbl(s, "marketPrice"),
                    "specGoodsStorage", J.integer(s, "storage"), "specIsOpen", 1, "specGoodsSerial", "SN" + J.str(s, "specId"),
                    "asspecSalenum", 0, "colImg", st.abs(J.str(g, "image"))));
        }
        Map<String, Object> specvalue = new LinkedHashMap<>();
        specvalue.put(nameId, values);
        return Reply.ok(J.map("goodsColImg", st.abs(J.str(g, "image")),
                "specname", Reply.GSON.toJson(J.map(nameId, J.str(g, "specName"))),
                "specvalue", specvalue, "goodsSpecs", goodsSpecs));
    }

    /** FreightBean.DataBean: templateState 1 with the goods' freight. */
    private Reply freight(Req req) {
        JsonObject g = st.goods(req.str("goodsId", ""));
        if (g == null) return Reply.fail(300, "商品不存在或已下架");
        JsonObject city = st.city(req.str("cityId", ""));
        double fee = J.dbl(g, "freight");
        return Reply.ok(J.map("templateState", 1, "templateData", J.map("idDefault", 1, "type", "1", "snum", 1, "xnum", 1,
                "sprice", fee, "xprice", 0, "areaName", city == null ? "全国" : J.str(city, "name"),
                "transportTitle", fee == 0 ? "包邮" : "快递")));
    }

    /** Shops offering a service: [{storeInfo, priceList, sumPrice}], nearest first. */
    private Reply serviceShops(Req req) {
        String serviceId = req.str("serviceId", "");
        String cityId = req.str("cityId", "");
        List<Object[]> rows = new ArrayList<>();
        for (JsonObject shop : J.list(st.seed, "shops")) {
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
            Map<String, Object> info = J.map("storeId", J.str(shop, "id"), "shop_name", J.str(shop, "shopName"),
                    "logoURL", st.abs(J.str(shop, "logo")), "adderss", J.str(shop, "address"), "distance", row[2],
                    "pingfen", J.str(shop, "scores"), "check", false, "tel", J.str(shop, "tel"),
                    "latitude", J.dbl(shop, "latitude"), "longitude", J.dbl(shop, "longitude"));
            List<Map<String, Object>> prices = new ArrayList<>();
            prices.add(J.map("serviceId", String.valueOf(J.integer(offer, "serviceId")), "price", J.dbl(offer, "kbPrice"),
                    "marketPrice", J.dbl(offer, "price")));
            out.add(J.map("storeInfo", info, "priceList", prices, "sumPrice", J.dbl(offer, "kbPrice")));
        }
        return Reply.ok(out);
    }
}
