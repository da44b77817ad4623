package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Everything the server knows: the seed catalogue (read-only JSON) and the users with their carts,
 * orders and the rest (in memory, gone when the JVM ends).
 */
final class State {

    final String url;
    final JsonObject seed;
    final long startedAt = System.currentTimeMillis();

    final List<Model.User> users = new ArrayList<>();
    /** SMS gateway stand-in: last code per phone. */
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** Third-party sign-ins waiting for a phone: key -> "type:unionId". */
    final Map<String, String> pendingThirdParty = new HashMap<>();
    final Map<String, Model.PayOrder> payOrders = new HashMap<>();
    final Map<String, List<Model.Comment>> goodsComments = new HashMap<>();
    final Map<String, List<Model.Comment>> shopComments = new HashMap<>();
    /** Uploaded files by name. */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Map<String, String> fileTypes = new ConcurrentHashMap<>();

    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    private State(String url, JsonObject seed) {
        this.url = url;
        this.seed = seed;
        for (JsonObject u : Json.list(seed, "users")) {
            Model.User user = newUser(Json.str(u, "phone"));
            user.password = Json.str(u, "password");
            user.nickName = Json.str(u, "nickName");
            user.gender = Json.integer(u, "gender");
            user.payPassword = Json.str(u, "payPassword");
            user.balance = Json.dbl(u, "balance");
            if (u.has("isSale")) user.isSale = Json.str(u, "isSale");
            for (JsonObject o : Json.list(u, "orders")) seedOrder(user, o);
        }
        loadComments(Json.obj(seed, "goodsComments"), goodsComments);
        loadComments(Json.obj(seed, "shopComments"), shopComments);
    }

    /**
     * A seed order of one goods line, paid and shipped daysAgo, with the after-sale request the
     * buyer made and the store's decision on it ("sellerState": 2 agreed, 3 refused).
     */
    private void seedOrder(Model.User u, JsonObject so) {
        JsonObject g = goods(Json.str(so, "goodsId"));
        JsonObject spec = spec(g, Json.str(so, "specId"));
        long at = startedAt - (long) (Json.dbl(so, "daysAgo") * 86400_000L);
        Model.Order o = new Model.Order();
        o.orderId = newOrderNo();
        o.payId = o.orderId;
        o.storeId = Json.str(g, "storeId");
        o.storeName = Json.str(store(o.storeId), "storeName");
        o.type = 2;
        o.status = 2;
        o.addTime = at;
        o.shipTime = at + 3600_000L;
        o.expressId = "1";
        o.shippingCode = Json.str(so, "shippingCode");
        Model.OrderLine l = new Model.OrderLine();
        l.id = String.valueOf(id());
        l.order = o;
        l.goodsId = Json.str(g, "goodsId");
        l.name = Json.str(g, "name");
        l.image = abs(Json.str(g, "image"));
        l.specId = Json.str(spec, "specId");
        l.specInfo = Reply.GSON.toJson(Json.map(Json.str(g, "specName"), Json.str(spec, "name")));
        l.selectSpecName = Json.str(spec, "name");
        l.num = 1;
        l.price = Json.dbl(spec, "price");
        l.originalPrice = Json.dbl(spec, "marketPrice");
        l.payAmount = l.price;
        o.lines.add(l);
        o.goodsPrice = l.price;
        o.payAmount = l.price;
        o.track.add(new Model.LogEntry("买家", "订单已使用余额支付", "0", at));
        o.track.add(new Model.LogEntry("卖家", "商家已发货", "2", o.shipTime));
        u.orders.add(o);
        JsonObject rf = Json.obj(so, "refund");
        Model.Refund r = new Model.Refund();
        r.refundId = Json.str(rf, "refundId");
        r.line = l;
        r.refundType = Json.integer(rf, "refundType");
        r.amount = l.payAmount;
        r.reasonId = Json.str(rf, "reasonId");
        r.reasonInfo = Json.str(rf, "reasonInfo");
        r.picInfo = "";
        r.buyerMessage = Json.str(rf, "buyerMessage");
        r.sellerState = Json.integer(rf, "sellerState");
        // a refused request: the line reads 退款失败 / 退货申请失败, from which the buyer may ask the platform to step in
        int state = r.sellerState == 3 ? 3 : 1;
        if (r.refundType == 2) {
            r.returnState = 1;
            l.returnState = state;
        } else {
            r.refundState = 1;
            l.refundState = state;
        }
        r.createTime = at + 2 * 86400_000L;
        r.log.add(new Model.LogEntry(u.nickName, (r.refundType == 2 ? "申请退货退款" : "申请仅退款") + ",原因:" + r.reasonInfo
                + ",金额:￥" + Json.num(r.amount), "", r.createTime));
        r.log.add(new Model.LogEntry(o.storeName, Json.str(rf, "sellerMessage"), "", r.createTime + 3600_000L));
        u.refunds.add(r);
    }

    static State fromSeed(String url) {
        try (InputStream in = State.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) throw new IllegalStateException("backend/seed.json is not on the classpath");
            Reader r = new InputStreamReader(in, StandardCharsets.UTF_8);
            return new State(url, new JsonParser().parse(r).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void loadComments(JsonObject byId, Map<String, List<Model.Comment>> into) {
        for (Map.Entry<String, com.google.gson.JsonElement> entry : byId.entrySet()) {
            String id = entry.getKey();
            List<Model.Comment> list = new ArrayList<>();
            for (com.google.gson.JsonElement e : entry.getValue().getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject();
                Model.Comment m = new Model.Comment();
                m.user = Json.str(c, "user");
                m.avatar = "img/avatar-" + Math.abs(m.user.hashCode() % 7) + ".png";
                m.content = Json.str(c, "content");
                m.scores = Json.str(c, "scores");
                m.time = Json.lng(c, "time");
                m.spec = Json.str(c, "spec");
                m.image = Json.str(c, "image");
                list.add(m);
            }
            into.put(id, list);
        }
    }

    /** Seed paths "img/.." and "files/.." become addresses on this server. */
    String abs(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) return path == null ? "" : path;
        return url + path;
    }

    /** Comma-separated seed paths made absolute. */
    String absList(String paths) {
        if (paths == null || paths.isEmpty()) return "";
        StringBuilder sb = new StringBuilder();
        for (String p : paths.split(",")) {
            if (sb.length() > 0) sb.append(',');
            sb.append(abs(p.trim()));
        }
        return sb.toString();
    }

    synchronized int id() {
        return ++nextId;
    }

    String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ---- 账户

    Model.User newUser(String phone) {
        Model.User u = new Model.User();
        u.id = id();
        u.phone = phone;
        u.nickName = phone == null || phone.length() < 4 ? "开贝用户" : "用户" + phone.substring(phone.length() - 4);
        users.add(u);
        welcome(u);
        return u;
    }

    private void welcome(Model.User u) {
        for (JsonObject m : Json.list(seed, "messages")) {
            message(u, Json.str(m, "type"), Json.str(m, "title"), Json.str(m, "content"), abs(Json.str(m, "image")), "");
        }
    }

    void message(Model.User u, String type, String title, String content, String image, String contentId) {
        Model.Message m = new Model.Message();
        m.id = id();
        m.type = type;
        m.title = title;
        m.content = content;
        m.image = image;
        m.contentId = contentId;
        m.addtime = System.currentTimeMillis();
        u.messages.add(0, m);
    }

    Model.User userByPhone(String phone) {
        for (Model.User u : users) if (phone != null && phone.equals(u.phone)) return u;
        return null;
    }

    Model.User userByToken(String token) {
        if (token == null || token.isEmpty() || "0".equals(token)) return null;
        for (Model.User u : users) if (token.equals(u.token)) return u;
        return null;
    }

    /** Signs the user in: a fresh token per sign-in. */
    String signIn(Model.User u) {
        u.token = newToken();
        return u.token;
    }

    /** The stand-in SMS gateway: makes a 6-digit code for the phone and prints it. */
    String sendSms(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[sms stand-in] to " + phone + " (type " + type + "): 验证码 " + code);
        return code;
    }

    /** Checks and uses up the code for this phone. */
    boolean checkSms(String phone, String code) {
        String expected = phone == null ? null : smsCodes.get(phone);
        if (expected == null || code == null || !expected.equals(code.trim())) return false;
        smsCodes.remove(phone);
        return true;
    }

    String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    // ---- 目录 (seed)

    /** The cities of a catalogue (the seed or its "maintenance" part), province by province. */
    static List<JsonObject> cities(JsonObject catalogue) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : Json.list(catalogue, "provinces")) out.addAll(Json.list(p, "cities"));
        return out;
    }

    JsonObject province(String id) {
        for (JsonObject p : Json.list(seed, "provinces")) if (String.valueOf(Json.integer(p, "id")).equals(id)) return p;
        return null;
    }

    JsonObject city(String id) {
        for (JsonObject c : cities(seed)) if (String.valueOf(Json.integer(c, "id")).equals(id)) return c;
        return null;
    }

    /** Whether the shop is in the city; any shop is when the id names no city. */
    boolean inCity(JsonObject shop, String cityId) {
        return city(cityId) == null || String.valueOf(Json.integer(shop, "cityId")).equals(cityId);
    }

    JsonObject district(String id) {
        for (JsonObject c : cities(seed))
            for (JsonObject d : Json.list(c, "districts")) if (String.valueOf(Json.integer(d, "id")).equals(id)) return d;
        return null;
    }

    JsonObject goods(String goodsId) {
        for (JsonObject g : Json.list(seed, "goods")) if (Json.str(g, "goodsId").equals(goodsId)) return g;
        return null;
    }

    JsonObject spec(JsonObject goods, String specId) {
        if (goods == null) return null;
        for (JsonObject s : Json.list(goods, "specs")) if (Json.str(s, "specId").equals(specId)) return s;
        return null;
    }

    /** The goods that owns this spec id. */
    JsonObject goodsOfSpec(String specId) {
        for (JsonObject g : Json.list(seed, "goods")) if (spec(g, specId) != null) return g;
        return null;
    }

    JsonObject store(String storeId) {
        for (JsonObject s : Json.list(seed, "stores")) if (Json.str(s, "storeId").equals(storeId)) return s;
        return null;
    }

    JsonObject shop(String shopId) {
        for (JsonObject s : Json.list(seed, "shops")) if (Json.str(s, "id").equals(shopId)) return s;
        return null;
    }

    JsonObject service(String serviceId) {
        for (JsonObject s : Json.list(seed, "services")) if (String.valueOf(Json.integer(s, "id")).equals(serviceId)) return s;
        return null;
    }

    /** A shop's offer for a service: {serviceId, price, kbPrice}. */
    JsonObject shopService(JsonObject shop, String serviceId) {
        if (shop == null) return null;
        for (JsonObject s : Json.list(shop, "services")) if (String.valueOf(Json.integer(s, "serviceId")).equals(serviceId)) return s;
        // the home tab's quick services (洗车, 打蜡) are sold by shops that don't list them on their page
        for (JsonObject s : Json.list(seed, "routineOffers")) {
            if (Json.str(s, "shopId").equals(Json.str(shop, "id")) && String.valueOf(Json.integer(s, "serviceId")).equals(serviceId)) return s;
        }
        return null;
    }

    JsonObject brand(String brandId) {
        for (JsonObject b : Json.list(seed, "brands")) if (Json.str(b, "brandId").equals(brandId)) return b;
        return null;
    }

    JsonObject express(String id) {
        for (JsonObject e : Json.list(seed, "express")) if (Json.str(e, "id").equals(id)) return e;
        return null;
    }

    JsonObject coupon(String couponId) {
        for (JsonObject c : Json.list(seed, "coupons")) if (Json.str(c, "couponId").equals(couponId)) return c;
        return null;
    }

    /** Whether a coupon the user got is unused and still valid (it lasts its seed's "days"). */
    boolean couponValid(Model.UserCoupon uc) {
        JsonObject c = coupon(uc.couponId);
        return uc.isuse == 0 && c != null && uc.gotAt + Json.integer(c, "days") * 86400_000L > System.currentTimeMillis();
    }

    /**
     * A car catalogue (the seed or its "maintenance" part) is a tree under "carBrands": brand ->
     * sub-brand -> series -> engine -> year (the year is the model a user saves). Nodes from the
     * brand down to the node with this id; empty if none.
     */
    static List<JsonObject> carPath(JsonObject catalogue, int id) {
        List<JsonObject> path = new ArrayList<>();
        pathTo(Json.list(catalogue, "carBrands"), id, path);
        return path;
    }

    private static boolean pathTo(List<JsonObject> nodes, int id, List<JsonObject> path) {
        for (JsonObject n : nodes) {
            path.add(n);
            if (Json.integer(n, "id") == id || pathTo(Json.list(n, "children"), id, path)) return true;
            path.remove(path.size() - 1);
        }
        return false;
    }

    /** A car node by id (any level), or null. */
    static JsonObject carNode(JsonObject catalogue, int id) {
        List<JsonObject> path = carPath(catalogue, id);
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    List<JsonObject> carPath(int id) {
        return carPath(seed, id);
    }

    JsonObject carNode(int id) {
        return carNode(seed, id);
    }

    /** A model a user can save: a node with no children. */
    JsonObject carModel(int id) {
        JsonObject n = carNode(id);
        return n == null || !Json.list(n, "children").isEmpty() ? null : n;
    }

    /** brand + series + engine + year names of a car model id (the sub-brand is left out). */
    String carDescription(int id) {
        List<JsonObject> path = carPath(id);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < path.size(); i++) {
            if (i == 1 && path.size() > 2) continue;
            if (sb.length() > 0) sb.append(' ');
            sb.append(Json.str(path.get(i), "name"));
        }
        return sb.toString();
    }

    JsonObject carBrandOfModel(int id) {
        List<JsonObject> path = carPath(id);
        return path.isEmpty() ? null : path.get(0);
    }

    /** A sale window's start or end ("startHoursFromNow", "endHoursFromNow") in ms, relative to the server's start. */
    long windowTime(JsonObject window, String key) {
        return startedAt + (long) (Json.dbl(window, key) * 3600_000L);
    }

    /** Seckill window: [start, end] in ms. */
    long seckillStart() {
        return windowTime(Json.obj(seed, "seckill"), "startHoursFromNow");
    }

    long seckillEnd() {
        return windowTime(Json.obj(seed, "seckill"), "endHoursFromNow");
    }

    /** The seckill entry of a goods, or null. */
    JsonObject seckill(String goodsId) {
        for (JsonObject s : Json.list(Json.obj(seed, "seckill"), "goods")) if (Json.str(s, "goodsId").equals(goodsId)) return s;
        return null;
    }

    /** Distance in metres between two points (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return Math.round(2 * r * Math.asin(Math.sqrt(a)));
    }

    /** Distance from the caller's position to a shop; 0 when the caller sent none. */
    double distanceTo(JsonObject shop, Req req) {
        double lat = req.dbl("myLatitude", 0);
        double lng = req.dbl("myLongitude", 0);
        if (lat == 0 && lng == 0) return 0;
        return distance(lat, lng, Json.dbl(shop, "latitude"), Json.dbl(shop, "longitude"));
    }

    // ---- 订单

    Model.Order orderById(Model.User u, String orderId) {
        for (Model.Order o : u.orders) if (o.orderId.equals(orderId)) return o;
        return null;
    }

    /** The order with this id, or the order of the line with this id; null if neither. */
    Model.Order orderOf(Model.User u, String id) {
        Model.OrderLine l = line(u, id);
        return l != null ? l.order : orderById(u, id);
    }

    Model.OrderLine line(Model.User u, String lineId) {
        for (Model.Order o : u.orders)
            for (Model.OrderLine l : o.lines) if (l.id.equals(lineId)) return l;
        return null;
    }

    Model.Refund refund(Model.User u, String refundId) {
        for (Model.Refund r : u.refunds) if (r.refundId.equals(refundId)) return r;
        return null;
    }

    String newOrderNo() {
        return "KB" + System.currentTimeMillis() + id();
    }
}
