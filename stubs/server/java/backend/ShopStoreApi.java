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
        for (JsonObject t : J.list(st.seed, "storeTypes")) {
            out.add(J.map("id", String.valueOf(J.integer(t, "id")), "description", J.str(t, "description")));
        }
        return out;
    }

    /** KbStoreInfoBean / StoreInfoBean fields of a service shop. */
    Map<String, Object> shopInfo(JsonObject shop, double distance) {
        return J.map("id", J.str(shop, "id"), "shopName", J.str(shop, "shopName"), "shopType", J.integer(shop, "shopType"),
                "description", J.str(shop, "description"), "distance", distance, "logoUrl", st.abs(J.str(shop, "logo")),
                "orederCount", J.integer(shop, "orderCount"), "scores", J.str(shop, "scores"),
                "totalScore", J.str(shop, "scores"), "latitude", J.dbl(shop, "latitude"), "longitude", J.dbl(shop, "longitude"),
                "adderss", J.str(shop, "address"), "tel", J.str(shop, "tel"), "businessHours", J.str(shop, "businessHours"),
                "categoryId", String.valueOf(J.integer(shop, "categoryId")), "cityId", String.valueOf(J.integer(shop, "cityId")),
                "districtId", String.valueOf(J.integer(shop, "districtId")));
    }

    /**
     * Filters: cityId, districtId, categoryId (store type), shopName, serivceIds, isSelfSupport.
     * Sorts: distance (nearest), salenumSort (most orders), commendSort (best score).
     */
    private Reply shopPage(Req req) {
        List<Object[]> rows = new ArrayList<>();
        for (JsonObject shop : J.list(st.seed, "shops")) {
            if (!st.inCity(shop, req.str("cityId"))) continue;
            if (req.has("districtId") && !"0".equals(req.str("districtId"))
                    && !String.valueOf(J.integer(shop, "districtId")).equals(req.str("districtId"))) continue;
            if (req.has("categoryId") && !"0".equals(req.str("categoryId"))
                    && !String.valueOf(J.integer(shop, "categoryId")).equals(req.str("categoryId"))) continue;
            if (req.has("shopName") && !J.str(shop, "shopName").contains(req.str("shopName"))) continue;
            if ("1".equals(req.str("isSelfSupport")) && J.integer(shop, "selfSupport") != 1) continue;
            if (req.has("serivceIds")) {
                boolean any = false;
                for (String id : req.str("serivceIds").split(",")) {
                    if (st.shopService(shop, id.trim()) != null) any = true;
                    for (JsonObject s : J.list(st.seed, "services")) {
                        if (String.valueOf(J.integer(s, "parentId")).equals(id.trim())
                                && st.shopService(shop, String.valueOf(J.integer(s, "id"))) != null) any = true;
                    }
                }
                if (!any) continue;
            }
            rows.add(new Object[]{shop, st.distanceTo(shop, req)});
        }
        if (req.has("salenumSort")) {
            rows.sort((a, b) -> J.integer((JsonObject) b[0], "orderCount") - J.integer((JsonObject) a[0], "orderCount"));
        } else if (req.has("commendSort")) {
            rows.sort((a, b) -> Double.compare(J.dbl((JsonObject) b[0], "scores"), J.dbl((JsonObject) a[0], "scores")));
        } else {
            rows.sort(Comparator.comparingDouble(a -> (Double) a[1]));
        }
        List<Map<String, Object>> all = new ArrayList<>();
        for (Object[] row : rows) all.add(shopInfo((JsonObject) row[0], (Double) row[1]));
        Paging p = Paging.pageNum(req, 10);
        return Reply.ok(J.map("kbAppShopPageQuery", p.slice(all), "dataTotal", all.size(), "pageTotal", p.pageTotal(all.size()),
                "pageNo", p.page, "pageSize", p.size));
    }

    /** A coupon as the store screens read it; isHave "true" once the user holds it. */
    Map<String, Object> couponItem(JsonObject c, Model.User u) {
        boolean have = ShopCartApi.holds(u, J.str(c, "couponId"));
        return J.map("couponId", J.str(c, "couponId"), "couponTitle", J.str(c, "title"), "couponPrice", J.integer(c, "price"),
                "couponLimit", J.integer(c, "limit"), "couponType", J.str(c, "type"), "storeId", J.str(c, "storeId"),
                "storeName", J.str(c, "storeName"), "couponPic", st.abs(J.str(c, "pic")), "isHave", String.valueOf(have),
                "endTime", String.valueOf(System.currentTimeMillis() + J.integer(c, "days") * 86400_000L));
    }

    /** The coupons a service shop or goods store offers (its seed "coupons"). */
    private List<Map<String, Object>> coupons(JsonObject owner, Model.User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : J.strings(owner, "coupons")) {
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
        List<Model.Comment> comments = st.shopComments.getOrDefault(J.str(shop, "id"), new ArrayList<>());
        double sum = 0;
        for (Model.Comment c : comments) sum += Double.parseDouble(c.scores);
        String avg = comments.isEmpty() ? J.str(shop, "scores") : String.valueOf(J.money(sum / comments.size()));
        Model.Fav fav = u == null ? null : findFav(u, J.str(shop, "id"));
        List<Map<String, Object>> imgs = new ArrayList<>();
        for (JsonObject i : J.list(shop, "imgs")) imgs.add(J.map("name", J.str(i, "name"), "url", st.abs(J.str(i, "url"))));
        return Reply.ok(J.map("Shop", shopInfo(shop, st.distanceTo(shop, req)),
                "coupons", J.map("coupon", coupons),
                "comment", J.map("favoritesId", fav == null ? null : String.valueOf(fav.id), "scores", avg, "shopScore", avg,
                        "serviceAttitudeScore", avg, "serviceQualityScore", avg, "count", comments.size(),
                        "favoritesNum", favCount(J.str(shop, "id"))),
                "imgs", imgs));
    }

    private Reply shopServices(Req req) {
        JsonObject shop = st.shop(req.str("shopId", ""));
        if (shop == null) return Reply.fail(300, "门店不存在");
        List<Map<String, Object>> all = new ArrayList<>();
        for (JsonObject offer : J.list(shop, "services")) {
            JsonObject s = st.service(String.valueOf(J.integer(offer, "serviceId")));
            if (s == null) continue;
            all.add(J.map("serviceId", J.integer(s, "id"), "serviceUniqueId", String.valueOf(J.integer(s, "id")),
                    "serviceName", J.str(s, "name"), "title", J.str(s, "title"), "serviceDescribe", J.str(s, "describe"),
                    "kbPrice", String.valueOf(J.num(J.dbl(offer, "kbPrice"))), "price", String.valueOf(J.num(J.dbl(offer, "price"))),
                    "iconUrl", st.abs(J.str(s, "icon")), "iconUrlPc", st.abs(J.str(s, "icon")), "serviceImg", st.abs(J.str(s, "icon"))));
        }
        Paging p = Paging.pageNum(req, 10);
        return Reply.ok(J.map("service", p.slice(all), "dataTotal", all.size(), "pageTotal", p.pageTotal(all.size())));
    }

    private Reply shopComments(Req req) {
        List<Model.Comment> all = st.shopComments.getOrDefault(req.str("shopId", ""), new ArrayList<>());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Model.Comment c : all) {
            rows.add(J.map("userName", c.user, "avatar", st.abs(c.avatar), "content", c.content, "scores", c.scores,
                    "createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(c.time))));
        }
        Paging p = Paging.pageNum(req, 10);
        return Reply.ok(J.map("comment", p.slice(rows), "pageTotal", p.pageTotal(rows.size()), "dataTotal", rows.size()));
    }

    /** SimpleStoreInfoBean: a goods store or a service shop, by id. */
    private Reply shopBasic(Req req) {
        String id = req.str("shopId", "");
        JsonObject shop = st.shop(id);
        if (shop != null) {
            return Reply.ok(J.map("shopName", J.str(shop, "shopName"), "logoUrl", st.abs(J.str(shop, "logo")),
                    "scores", Float.parseFloat(J.str(shop, "scores")), "adderss", J.str(shop, "address"),
                    "distance", st.distanceTo(shop, req), "id", id));
        }
        JsonObject store = st.store(id);
        if (store == null) return Reply.fail(300, "店铺不存在");
        return Reply.ok(J.map("shopName", J.str(store, "storeName"), "logoUrl", st.abs(J.str(store, "logo")),
                "scores", Float.parseFloat(J.str(store, "praiseRate")), "adderss",
                J.str(store, "provinceName") + J.str(store, "cityName") + J.str(store, "areaName"), "distance", 0, "id", id));
    }

    /** BrandHomeMessageBeanDetail: {store:{...}, coupon:[...]} */
    private Reply storeHome(Req req) {
        JsonObject s = st.store(req.str("storeId", ""));
        if (s == null) return Reply.fail(300, "店铺不存在");
        Model.User u = st.userByToken(req.token());
        return Reply.ok(J.map("store", storeInfo(s), "coupon", coupons(s, u)));
    }

    Map<String, Object> storeInfo(JsonObject s) {
        return J.map("store_id", J.str(s, "storeId"), "store_name", J.str(s, "storeName"), "store_logo", st.abs(J.str(s, "logo")),
                "company_phone", J.str(s, "phone"), "praise_rate", J.str(s, "praiseRate"));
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
        for (JsonObject s : J.list(st.seed, "stores")) {
            if (!name.isEmpty() && !J.str(s, "storeName").contains(name)) continue;
            if (city != null && !J.str(city, "name").equals(J.str(s, "cityName"))) continue;
            if (city == null && prov != null && !J.str(prov, "name").equals(J.str(s, "provinceName"))) continue;
            found.add(s);
        }
        if (req.has("commendSort")) {
            found.sort((a, b) -> J.str(b, "praiseRate").compareTo(J.str(a, "praiseRate")));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject s : found) {
            Map<String, Object> m = storeInfo(s);
            List<Map<String, Object>> goods = new ArrayList<>();
            for (JsonObject g : J.list(st.seed, "goods")) {
                if (J.str(g, "storeId").equals(J.str(s, "storeId"))) goods.add(ShopGoodsApi.listItem(st, g));
            }
            m.put("goodsList", goods);
            m.put("goodsCount", goods.size());
            m.put("area_info", J.str(s, "provinceName") + J.str(s, "cityName") + J.str(s, "areaName"));
            rows.add(m);
        }
        Paging p = Paging.pageNum(req, 10);
        return Reply.ok(J.map("storelist", p.slice(rows), "dataTotal", rows.size(), "pageTotal", p.pageTotal(rows.size())));
    }

    /** BrandHomeImageBeanDetail: banner (comma list), storeclass, storeclassbackground */
    private Reply storeImages(Req req) {
        JsonObject s = st.store(req.str("storeId", ""));
        if (s == null) return Reply.fail(300, "店铺不存在");
        return Reply.ok(J.map("banner", st.absList(J.str(s, "banner")), "storeclass", classes(s),
                "storeclassbackground", st.abs(J.str(s, "background"))));
    }

    private List<Map<String, Object>> classes(JsonObject s) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject c : J.list(s, "classes")) {
            out.add(J.map("stcId", J.str(c, "stcId"), "stcName", J.str(c, "stcName"), "storeId", J.str(s, "storeId"),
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
        JsonObject b = st.brand(J.str(s, "brandId"));
        List<Map<String, Object>> brand = new ArrayList<>();
        if (b != null) brand.add(J.map("brand_id", J.str(b, "brandId"), "brand_name", J.str(b, "brandName"), "brand_pic", st.abs(J.str(b, "brandPic"))));
        return Reply.ok(J.map("brand", brand, "message", J.map(
                "store_id", J.str(s, "storeId"), "store_name", J.str(s, "storeName"),
                "provinceName", J.str(s, "provinceName"), "cityName", J.str(s, "cityName"), "areaName", J.str(s, "areaName"),
                "company_phone", J.str(s, "phone"), "regtime", J.lng(s, "regtime"), "monthCount", J.integer(s, "monthCount"),
                "store_class_names", J.str(s, "classNames"), "store_introduce", J.str(s, "introduce"),
                "qualifications_image", st.absList(J.str(s, "qualifications")),
                "store_desccredit", J.str(s, "desccredit"), "store_servicecredit", J.str(s, "servicecredit"),
                "store_deliverycredit", J.str(s, "deliverycredit"))));
    }

    /** StoreDecorationBean.DataBean; banner and custom are JSON texts of {picUrl, linkUrl}. */
    private Reply storeDecoration(Req req) {
        JsonObject s = st.store(req.str("storeId", ""));
        if (s == null) return Reply.fail(300, "店铺不存在");
        List<Map<String, Object>> banner = new ArrayList<>();
        for (String pic : st.absList(J.str(s, "banner")).split(",")) {
            if (!pic.isEmpty()) banner.add(J.map("picUrl", pic, "linkUrl", ""));
        }
        List<Map<String, Object>> custom = new ArrayList<>();
        for (JsonObject g : J.list(st.seed, "goods")) {
            if (J.str(g, "storeId").equals(J.str(s, "storeId")) && J.integer(g, "commend") == 1) {
                custom.add(J.map("picUrl", st.abs(J.str(g, "image")),
                        "linkUrl", "goods.html?goodsId=" + J.str(g, "goodsId") + "&storeId=" + J.str(s, "storeId")));
            }
        }
        return Reply.ok(J.map("storeId", J.str(s, "storeId"), "backgroundImage", st.abs(J.str(s, "background")),
                "banner", Reply.GSON.toJson(banner), "custom", Reply.GSON.toJson(custom),
                "couponImage", st.abs("img/coupon-bg-" + J.str(s, "storeId") + ".png"),
                "isExistCoupon", J.strings(s, "coupons").size()));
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
        if (f == null) return Reply.ok(J.map("isFavorites", "0"));
        return Reply.ok(J.map("favoritesId", String.valueOf(f.id), "isFavorites", "1"));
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
                fav.put("groupPrice", sk == null ? J.num(J.dbl(g, "storePrice")) : J.num(J.dbl(sk, "price")));
            } else if ("1".equals(type)) {
                JsonObject s = st.store(f.fId);
                if (s == null) continue;
                fav = storeInfo(s);
                fav.put("shopName", J.str(s, "storeName"));
            } else {
                JsonObject shop = st.shop(f.fId);
                if (shop == null) continue;
                fav = shopInfo(shop, st.distanceTo(shop, req));
                fav.put("shopType", String.valueOf(J.integer(shop, "shopType")));
            }
            rows.add(J.map("id", String.valueOf(f.id), "favType", f.favType, "selectSpecName", f.selectSpecName == null ? "" : f.selectSpecName,
                    "favId", fav));
        }
        return Reply.ok(Paging.pageNum(req, 10).page(rows));
    }
}
