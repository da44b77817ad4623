package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * 门店 (service shops, ids "30x") and 品牌店铺 (goods stores, ids "20x"), and 收藏
 * (store/*, member/*favorites*).
 */
final class ShopStoreApi {

    private final State st;

    ShopStoreApi(State st) {
        this.st = st;
    }

    void register(Router r) {
        r.post("store/findStorePage", this::shopPage);
        r.post("store/findStoreType", req -> Reply.ok(storeTypes()));
        r.post("store/findShopById", this::shopDetails);
        r.post("store/findShopService", this::shopServices);
        r.post("store/findComment", this::shopComments);
        r.post("store/findShopBasicInfoByShopId", this::shopBasic);
        r.post("store/findGoodsStoreById", this::storeHome);
        r.post("store/indeximg", this::storeImages);
        r.post("store/findStoreClass", this::storeClasses);
        r.post("store/findStoreIntroduce", this::storeIntroduce);
        r.get("store/storeDecorationFromApp", this::storeDecoration);
        r.post("goods/findGoodsAppList", this::storeSearch);

        r.post("member/findFavoritesByshop", req -> Reply.ok(favCount(req.str("storeId", ""))));
        r.post("member/findfavoritesId", this::isFavorite);
        r.post("member/addfavorites", this::addFavorite);
        r.post("member/delFavorites", this::delFavorites);
        r.post("member/findUserfavoritesShop", this::favorites);
    }

    private List<Map<String, Object>> storeTypes() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject t : Json.list(st.seed, "storeTypes")) {
            out.add(Json.map("id", String.valueOf(Json.integer(t, "id")), "description", Json.str(t, "description")));
        }
        return out;
    }

    /** KbStoreInfoBean / StoreInfoBean fields of a service shop. */
    Map<String, Object> shopInfo(JsonObject shop, double distance) {
        return Json.map("id", Json.str(shop, "id"), "shopName", Json.str(shop, "shopName"), "shopType", Json.integer(shop, "shopType"),
                "description", Json.str(shop, "description"), "distance", distance, "logoUrl", st.abs(Json.str(shop, "logo")),
                "orederCount", Json.integer(shop, "orderCount"), "scores", Json.str(shop, "scores"),
                "totalScore", Json.str(shop, "scores"), "latitude", Json.dbl(shop, "latitude"), "longitude", Json.dbl(shop, "longitude"),
                "adderss", Json.str(shop, "address"), "tel", Json.str(shop, "tel"), "businessHours", Json.str(shop, "businessHours"),
                "categoryId", String.valueOf(Json.integer(shop, "categoryId")), "cityId", String.valueOf(Json.integer(shop, "cityId")),
                "districtId", String.valueOf(Json.integer(shop, "districtId")));
    }

    /**
     * Filters: cityId, districtId, categoryId (store type), shopName, serivceIds, isSelfSupport.
     * Sorts: distance (nearest), salenumSort (most orders), commendSort (best score).
     */
    private Reply shopPage(Req req) {
        List<Object[]> rows = new ArrayList<>();
        for (JsonObject shop : Json.list(st.seed, "shops")) {
            if (!st.inCity(shop, req.str("cityId"))) continue;
            if (req.has("districtId") && !"0".equals(req.str("districtId"))
                    && !String.valueOf(Json.integer(shop, "districtId")).equals(req.str("districtId"))) continue;
            if (req.has("categoryId") && !"0".equals(req.str("categoryId"))
                    && !String.valueOf(Json.integer(shop, "categoryId")).equals(req.str("categoryId"))) continue;
            if (req.has("shopName") && !Json.str(shop, "shopName").contains(req.str("shopName"))) continue;
            if ("1".equals(req.str("isSelfSupport")) && Json.integer(shop, "selfSupport") != 1) continue;
            if (req.has("serivceIds")) {
                boolean any = false;
                for (String id : req.str("serivceIds").split(",")) {
                    if (st.shopService(shop, id.trim()) != null) any = true;
                    for (JsonObject s : Json.list(st.seed, "services")) {
                        if (String.valueOf(Json.integer(s, "parentId")).equals(id.trim())
                                && st.shopService(shop, String.valueOf(Json.integer(s, "id"))) != null) any = true;
                    }
                }
                if (!any) continue;
            }
            rows.add(new Object[]{shop, st.distanceTo(shop, req)});
        }
        if (req.has("salenumSort")) {
            rows.sort((a, b) -> Json.integer((JsonObject) b[0], "orderCount") - Json.integer((JsonObject) a[0], "orderCount"));
        } else if (req.has("commendSort")) {
            rows.sort((a, b) -> Double.compare(Json.dbl((JsonObject) b[0], "scores"), Json.dbl((JsonObject) a[0], "scores")));
        } else {
            rows.sort(Comparator.comparingDouble(a -> (Double) a[1]));
        }
        List<Map<String, Object>> all = new ArrayList<>();
        for (Object[] row : rows) all.add(shopInfo((JsonObject) row[0], (Double) row[1]));
        Paging p = Paging.pageNum(req, 10);
        return Reply.ok(Json.map("kbAppShopPageQuery", p.slice(all), "dataTotal", all.size(), "pageTotal", p.pageTotal(all.size()),
                "pageNo", p.page, "pageSize", p.size));
    }

    /** A coupon as the store screens read it; isHave "true" once the user holds it. */
    Map<String, Object> couponItem(JsonObject c, Model.User u) {
        boolean have = ShopCartApi.holds(u, Json.str(c, "couponId"));
        return Json.map("couponId", Json.str(c, "couponId"), "couponTitle", Json.str(c, "title"), "couponPrice", Json.integer(c, "price"),
                "couponLimit", Json.integer(c, "limit"), "couponType", Json.str(c, "type"), "storeId", Json.str(c, "storeId"),
                "storeName", Json.str(c, "storeName"), "couponPic", st.abs(Json.str(c, "pic")), "isHave", String.valueOf(have),
                "endTime", String.valueOf(System.currentTimeMillis() + Json.integer(c, "days") * 86400_000L));
    }

    /** The coupons a service shop or goods store offers (its seed "coupons"). */
    private List<Map<String, Object>> coupons(JsonObject owner, Model.User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : Json.strings(owner, "coupons")) {
            JsonObject c = st.coupon(id);
            if (c != null) out.add(couponItem(c, u));
        }
        return out;
    }

    private Reply shopDetails(Req req) {
        JsonObject shop = st.shop(req.str("shopId", ""));
        if (shop == null) return Reply.fail(300, "门店不存在");
        Model.User u = st.userByToken(req.token());
        List<Map<String, Object>> coupons = coupons(shop, u);
        List<Model.Comment> comments = st.shopComments.getOrDefault(Json.str(shop, "id"), new ArrayList<>());
        double sum = 0;
        for (Model.Comment c : comments) sum += Double.parseDouble(c.scores);
        String avg = comments.isEmpty() ? Json.str(shop, "scores") : String.valueOf(Json.money(sum / comments.size()));
        Model.Fav fav = u == null ? null : findFav(u, Json.str(shop, "id"));
        List<Map<String, Object>> imgs = new ArrayList<>();
        for (JsonObject i : Json.list(shop, "imgs")) imgs.add(Json.map("name", Json.str(i, "name"), "url", st.abs(Json.str(i, "url"))));
        return Reply.ok(Json.map("Shop", shopInfo(shop, st.distanceTo(shop, req)),
                "coupons", Json.map("coupon", coupons),
                "comment", Json.map("favoritesId", fav == null ? null : String.valueOf(fav.id), "scores", avg, "shopScore", avg,
                        "serviceAttitudeScore", avg, "serviceQualityScore", avg, "count", comments.size(),
                        "favoritesNum", favCount(Json.str(shop, "id"))),
                "imgs", imgs));
    }

    private Reply shopServices(Req req) {
        JsonObject shop = st.shop(req.str("shopId", ""));
        if (shop == null) return Reply.fail(300, "门店不存在");
        List<Map<String, Object>> all = new ArrayList<>();
        for (JsonObject offer : Json.list(shop, "services")) {
            JsonObject s = st.service(String.valueOf(Json.integer(offer, "serviceId")));
            if (s == null) continue;
            all.add(Json.map("serviceId", Json.integer(s, "id"), "serviceUniqueId", String.valueOf(Json.integer(s, "id")),
                    "serviceName", Json.str(s, "name"), "title", Json.str(s, "title"), "serviceDescribe", Json.str(s, "describe"),
                    "kbPrice", String.valueOf(Json.num(Json.dbl(offer, "kbPrice"))), "price", String.valueOf(Json.num(Json.dbl(offer, "price"))),
                    "iconUrl", st.abs(Json.str(s, "icon")), "iconUrlPc", st.abs(Json.str(s, "icon")), "serviceImg", st.abs(Json.str(s, "icon"))));
        }
        Paging p = Paging.pageNum(req, 10);
        return Reply.ok(Json.map("service", p.slice(all), "dataTotal", all.size(), "pageTotal", p.pageTotal(all.size())));
    }

    private Reply shopComments(Req req) {
        List<Model.Comment> all = st.shopComments.getOrDefault(req.str("shopId", ""), new ArrayList<>());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Model.Comment c : all) {
            rows.add(Json.map("userName", c.user, "avatar", st.abs(c.avatar), "content", c.content, "scores", c.scores,
                    "createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(c.time))));
        }
        Paging p = Paging.pageNum(req, 10);
        return Reply.ok(Json.map("comment", p.slice(rows), "pageTotal", p.pageTotal(rows.size()), "dataTotal", rows.size()));
    }

    /** SimpleStoreInfoBean: a goods store or a service shop, by id. */
    private Reply shopBasic(Req req) {
        String id = req.str("shopId", "");
        JsonObject shop = st.shop(id);
        if (shop != null) {
            return Reply.ok(Json.map("shopName", Json.str(shop, "shopName"), "logoUrl", st.abs(Json.str(shop, "logo")),
                    "scores", Float.parseFloat(Json.str(shop, "scores")), "adderss", Json.str(shop, "address"),
                    "distance", st.distanceTo(shop, req), "id", id));
        }
        JsonObject store = st.store(id);
        if (store == null) return Reply.fail(300, "店铺不存在");
        return Reply.ok(Json.map("shopName", Json.str(store, "storeName"), "logoUrl", st.abs(Json.str(store, "logo")),
                "scores", Float.parseFloat(Json.str(store, "praiseRate")), "adderss",
                Json.str(store, "provinceName") + Json.str(store, "cityName") + Json.str(store, "areaName"), "distance", 0, "id", id));
    }

    /** BrandHomeMessageBeanDetail: {store:{...}, coupon:[...]} */
    private Reply storeHome(Req req) {
        JsonObject s = st.store(req.str("storeId", ""));
        if (s == null) return Reply.fail(300, "店铺不存在");
        Model.User u = st.userByToken(req.token());
        return Reply.ok(Json.map("store", storeInfo(s), "coupon", coupons(s, u)));
    }

    Map<String, Object> storeInfo(JsonObject s) {
        return Json.map("store_id", Json.str(s, "storeId"), "store_name", Json.str(s, "storeName"), "store_logo", st.abs(Json.str(s, "logo")),
                "company_phone", Json.str(s, "phone"), "praise_rate", Json.str(s, "praiseRate"));
    }

    /**
     * 搜索品牌店铺: BrandListAppBean.DataBean {storelist:[store + its goods]}; storeName, cityId /
     * provId (by the store's place names) narrow it, commendSort puts the best rated first.
     */
    private Reply storeSearch(Req req) {
        JsonObject city = st.city(req.str("cityId", ""));
        JsonObject prov = st.province(req.str("provId", ""));
        // a blank name (the app sends " " when it has none) filters nothing
        String name = req.str("storeName", "").trim();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : Json.list(st.seed, "stores")) {
            if (!name.isEmpty() && !Json.str(s, "storeName").contains(name)) continue;
            if (city != null && !Json.str(city, "name").equals(Json.str(s, "cityName"))) continue;
            if (city == null && prov != null && !Json.str(prov, "name").equals(Json.str(s, "provinceName"))) continue;
            found.add(s);
        }
        if (req.has("commendSort")) {
            found.sort((a, b) -> Json.str(b, "praiseRate").compareTo(Json.str(a, "praiseRate")));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject s : found) {
            Map<String, Object> m = storeInfo(s);
            List<Map<String, Object>> goods = new ArrayList<>();
            for (JsonObject g : Json.list(st.seed, "goods")) {
                if (Json.str(g, "storeId").equals(Json.str(s, "storeId"))) goods.add(ShopGoodsApi.listItem(st, g));
            }
            m.put("goodsList", goods);
            m.put("goodsCount", goods.size());
            m.put("area_info", Json.str(s, "provinceName") + Json.str(s, "cityName") + Json.str(s, "areaName"));
            rows.add(m);
        }
        Paging p = Paging.pageNum(req, 10);
        return Reply.ok(Json.map("storelist", p.slice(rows), "dataTotal", rows.size(), "pageTotal", p.pageTotal(rows.size())));
    }

    /** BrandHomeImageBeanDetail: banner (comma list), storeclass, storeclassbackground */
    private Reply storeImages(Req req) {
        JsonObject s = st.store(req.str("storeId", ""));
        if (s == null) return Reply.fail(300, "店铺不存在");
        return Reply.ok(Json.map("banner", st.absList(Json.str(s, "banner")), "storeclass", classes(s),
                "storeclassbackground", st.abs(Json.str(s, "background"))));
    }

    private List<Map<String, Object>> classes(JsonObject s) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject c : Json.list(s, "classes")) {
            out.add(Json.map("stcId", Json.str(c, "stcId"), "stcName", Json.str(c, "stcName"), "storeId", Json.str(s, "storeId"),
                    "stcParentId", "0"));
        }
        return out;
    }

    private Reply storeClasses(Req req) {
        JsonObject s = st.store(req.str("storeId", ""));
        if (s == null) return Reply.fail(300, "店铺不存在");
        return Reply.ok(classes(s));
    }

    /** BrandDetailsBean.DataBean: {brand:[{brand_name, brand_pic}], message:{...}} */
    private Reply storeIntroduce(Req req) {
        JsonObject s = st.store(req.str("storeId", ""));
        if (s == null) return Reply.fail(300, "店铺不存在");
        JsonObject b = st.brand(Json.str(s, "brandId"));
        List<Map<String, Object>> brand = new ArrayList<>();
        if (b != null) brand.add(Json.map("brand_id", Json.str(b, "brandId"), "brand_name", Json.str(b, "brandName"), "brand_pic", st.abs(Json.str(b, "brandPic"))));
        return Reply.ok(Json.map("brand", brand, "message", Json.map(
                "store_id", Json.str(s, "storeId"), "store_name", Json.str(s, "storeName"),
                "provinceName", Json.str(s, "provinceName"), "cityName", Json.str(s, "cityName"), "areaName", Json.str(s, "areaName"),
                "company_phone", Json.str(s, "phone"), "regtime", Json.lng(s, "regtime"), "monthCount", Json.integer(s, "monthCount"),
                "store_class_names", Json.str(s, "classNames"), "store_introduce", Json.str(s, "introduce"),
                "qualifications_image", st.absList(Json.str(s, "qualifications")),
                "store_desccredit", Json.str(s, "desccredit"), "store_servicecredit", Json.str(s, "servicecredit"),
                "store_deliverycredit", Json.str(s, "deliverycredit"))));
    }

    /** StoreDecorationBean.DataBean; banner and custom are JSON texts of {picUrl, linkUrl}. */
    private Reply storeDecoration(Req req) {
        JsonObject s = st.store(req.str("storeId", ""));
        if (s == null) return Reply.fail(300, "店铺不存在");
        List<Map<String, Object>> banner = new ArrayList<>();
        for (String pic : st.absList(Json.str(s, "banner")).split(",")) {
            if (!pic.isEmpty()) banner.add(Json.map("picUrl", pic, "linkUrl", ""));
        }
        List<Map<String, Object>> custom = new ArrayList<>();
        for (JsonObject g : Json.list(st.seed, "goods")) {
            if (Json.str(g, "storeId").equals(Json.str(s, "storeId")) && Json.integer(g, "commend") == 1) {
                custom.add(Json.map("picUrl", st.abs(Json.str(g, "image")),
                        "linkUrl", "goods.html?goodsId=" + Json.str(g, "goodsId") + "&storeId=" + Json.str(s, "storeId")));
            }
        }
        return Reply.ok(Json.map("storeId", Json.str(s, "storeId"), "backgroundImage", st.abs(Json.str(s, "background")),
                "banner", Reply.GSON.toJson(banner), "custom", Reply.GSON.toJson(custom),
                "couponImage", st.abs("img/coupon-bg-" + Json.str(s, "storeId") + ".png"),
                "isExistCoupon", Json.strings(s, "coupons").size()));
    }

    // ---- 收藏: favType "0" goods, "1" brand store, "2" service shop

    private int favCount(String id) {
        int n = 0;
        for (Model.User u : st.users) for (Model.Fav f : u.favs) if (f.fId.equals(id)) n++;
        return n;
    }

    private Model.Fav findFav(Model.User u, String fId) {
        for (Model.Fav f : u.favs) if (f.fId.equals(fId)) return f;
        return null;
    }

    /** IsCollect: favoritesId only when collected, isFavorites "1"/"0". */
    private Reply isFavorite(Req req) {
        Model.User u = st.userByToken(req.token());
        Model.Fav f = u == null ? null : findFav(u, req.str("storeId", ""));
        if (f == null) return Reply.ok(Json.map("isFavorites", "0"));
        return Reply.ok(Json.map("favoritesId", String.valueOf(f.id), "isFavorites", "1"));
    }

    /** data = the new collection's id */
    private Reply addFavorite(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        String fId = req.str("fId", "");
        String type = req.str("favType", "0");
        boolean known = "0".equals(type) ? st.goods(fId) != null : "1".equals(type) ? st.store(fId) != null : st.shop(fId) != null;
        if (!known) return Reply.fail(300, "收藏对象不存在");
        Model.Fav f = findFav(u, fId);
        if (f == null) {
            f = new Model.Fav();
            f.id = st.id();
            f.fId = fId;
            f.favType = type;
            f.selectSpecName = req.str("selectSpecName");
            u.favs.add(0, f);
        }
        return Reply.ok("收藏成功", String.valueOf(f.id));
    }

    /** ids: comma-separated collection ids */
    private Reply delFavorites(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        List<String> ids = java.util.Arrays.asList(req.str("ids", "").split(","));
        boolean removed = u.favs.removeIf(f -> ids.contains(String.valueOf(f.id)));
        return removed ? Reply.ok("取消收藏成功", null) : Reply.fail(300, "收藏不存在");
    }

    /** {pageData:[{id, selectSpecName, favId:{...}}]} for one favType */
    private Reply favorites(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        String type = req.str("favType", "0");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Model.Fav f : u.favs) {
            if (!f.favType.equals(type)) continue;
            Map<String, Object> fav;
            if ("0".equals(type)) {
                JsonObject g = st.goods(f.fId);
                if (g == null) continue;
                fav = ShopGoodsApi.listItem(st, g);
                JsonObject sk = st.seckill(f.fId);
                fav.put("groupPrice", sk == null ? Json.num(Json.dbl(g, "storePrice")) : Json.num(Json.dbl(sk, "price")));
            } else if ("1".equals(type)) {
                JsonObject s = st.store(f.fId);
                if (s == null) continue;
                fav = storeInfo(s);
                fav.put("shopName", Json.str(s, "storeName"));
            } else {
                JsonObject shop = st.shop(f.fId);
                if (shop == null) continue;
                fav = shopInfo(shop, st.distanceTo(shop, req));
                fav.put("shopType", String.valueOf(Json.integer(shop, "shopType")));
            }
            rows.add(Json.map("id", String.valueOf(f.id), "favType", f.favType, "selectSpecName", f.selectSpecName == null ? "" : f.selectSpecName,
                    "favId", fav));
        }
        return Reply.ok(Paging.pageNum(req, 10).page(rows));
    }
}
