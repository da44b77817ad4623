package backend;

import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * What the maintenance API (the older car-care screens) knows: its catalogue from seed.json's
 * "maintenance" key and its users with their cars, addresses, coupons and orders. Users are found by
 * id (the app sends userId, no token); passwords arrive MD5'd and are kept that way. Ids come from
 * the shared State counter, SMS codes from the shared SMS gateway stand-in.
 */
public final class MaintState {

    static final String MOBILE = "^1[3-9]\\d{9}$";
    static final long DAY = 24 * 3600_000L;
    static final long HOUR = 3600_000L;

    final State st;
    final JsonObject seed;
    final List<User> users = new ArrayList<>();
    final List<Feedback> feedbacks = new ArrayList<>();
    /** Order numbers the pay host reports paid: none here (a billing stand-in); only a test adds one. */
    final Set<String> payHostPaid = new HashSet<>();
    private int orderSeq = 100;

    MaintState(State st) {
        this.st = st;
        this.seed = Json.obj(st.seed, "maintenance");
        for (JsonObject u : Json.list(seed, "users")) loadUser(u);
    }

    // ---- records

    static final class User {
        int id;
        String phone;
        String password;
        String nickName;
        String avatar = "";
        long loginDate;
        double balance;
        int points;
        final List<Car> cars = new ArrayList<>();
        final List<Address> addresses = new ArrayList<>();
        final List<Coupon> coupons = new ArrayList<>();
        final List<Order> orders = new ArrayList<>();
    }

    static final class Car {
        int id;
        int carId;
        int isDefault;
        int currentMile;
        int nextMile;
        String carEngine = "";
        long date;
    }

    static final class Address {
        int id;
        String name;
        String phone;
        int provinceId;
        int cityId;
        int districtId;
        String address;
        String zipCode;
        int isDefault;
        long date;
    }

    /** One coupon a user holds. statusCfg 1 unused, 2 used; parentId 0 own, else the giver (or the user itself when given away). */
    static final class Coupon {
        int id;
        JsonObject template;
        int userId;
        int parentId;
        int statusCfg = 1;
        long startTime;
        long endDate;
        long receiveDate;
        long useDate;
        int orderId;
    }

    /** An order line: one service with the products fitted for it. */
    static final class OrderService {
        int serviceId;
        String name;
        double servicePrice;
        final List<OrderProduct> products = new ArrayList<>();
    }

    static final class OrderProduct {
        String productId;
        String code;
        String name;
        double price;
        int count;
        int brandId;
        String brandName;
        int categoryId;
        String categoryName;
    }

    static final class LogEvent {
        long time;
        String scanType;
        String memo;
    }

    /**
     * 订单. typeCfg 1 到店保养, 2 上门保养, 3 到店付 (a booked visit); statusCfg 0 待审核 .. 4 服务完成,
     * 8 已取消; payCfg 0 待支付, 1 已支付, 3 退款中, 4 已退款.
     */
    static final class Order {
        int id;
        String orderNo;
        int userId;
        String name = "";
        String phone = "";
        String description = "";
        int typeCfg;
        int shopId;
        int carId;
        String carName = "";
        String address = "";
        int provinceId;
        int cityId;
        int districtId;
        int userAddressId;
        double totalPay;
        double couponPay;
        double balancePay;
        double servicePay;
        double otherPay;
        double confirmPay;
        int couponId;
        int invoiceCfg;
        int statusCfg;
        int payCfg;
        int payWayCfg;
        long payDate;
        long date;
        String verificationCode = "";
        final List<Long> steps = new ArrayList<>();
        final List<OrderService> services = new ArrayList<>();
        int logisticsCompanyId;
        String logisticsNo = "";
        final List<LogEvent> logistics = new ArrayList<>();
        Map<String, Object> mechanic;
        long maintenanceEndDate;
        int commentScore;
        String commentContent;
        String commentTags;
        long commentDate;
        int saleStatusCfg;
    }

    static final class Feedback {
        int userId;
        String phone;
        String content;
    }

    // ---- for tests

    /** The id of the user with this phone, or -1. */
    public int userId(String phone) {
        User u = userByPhone(phone);
        return u == null ? -1 : u.id;
    }

    /** Whether the phone's user has this password (as the app sends it: MD5). */
    public boolean passwordMatches(String phone, String md5) {
        User u = userByPhone(phone);
        return u != null && u.password != null && u.password.equals(md5);
    }

    /** The user's nickname, or null. */
    public String nickName(int userId) {
        User u = user(userId);
        return u == null ? null : u.nickName;
    }

    /** Contents of the feedback sent by the user (or, for userId -1, by a guest with this phone), oldest first. */
    public List<String> feedbacks(int userId, String phone) {
        List<String> out = new ArrayList<>();
        for (Feedback f : feedbacks) if (f.userId == userId && (userId >= 0 || phone.equals(f.phone))) out.add(f.content);
        return out;
    }

    /** The user's cars as "carId" with a trailing "*" on the default one, in the order added. */
    public List<String> cars(int userId) {
        List<String> out = new ArrayList<>();
        User u = user(userId);
        if (u != null) for (Car c : u.cars) out.add(c.carId + (c.isDefault == 1 ? "*" : ""));
        return out;
    }

    /** The user's addresses as "name phone provinceId/cityId/districtId address" with a trailing "*" on the default one. */
    public List<String> addresses(int userId) {
        List<String> out = new ArrayList<>();
        User u = user(userId);
        if (u != null) {
            for (Address a : u.addresses) {
                out.add(a.name + " " + a.phone + " " + a.provinceId + "/" + a.cityId + "/" + a.districtId + " " + a.address
                        + (a.isDefault == 1 ? "*" : ""));
            }
        }
        return out;
    }

    /** Names of the coupons the user holds unused, in the order received. */
    public List<String> unusedCoupons(int userId) {
        List<String> out = new ArrayList<>();
        User u = user(userId);
        if (u == null) return out;
        for (Coupon c : u.coupons) if (listType(c) == 1) out.add(Json.str(c.template, "name"));
        return out;
    }

    /** Order numbers of the user's orders, newest first. */
    public List<String> orderNumbers(int userId) {
        List<String> out = new ArrayList<>();
        User u = user(userId);
        if (u != null) for (Order o : u.orders) out.add(o.orderNo);
        return out;
    }

    /** How many cars the user has. */
    public int carCount(int userId) {
        User u = user(userId);
        return u == null ? 0 : u.cars.size();
    }

    /** An order's statusCfg, payCfg, saleStatusCfg and commentScore, or null. */
    public int[] orderState(String orderNo) {
        Order o = orderByNo(orderNo);
        return o == null ? null : new int[]{o.statusCfg, o.payCfg, o.saleStatusCfg, o.commentScore};
    }

    /** The shop of an order, or -1. */
    public int orderShop(String orderNo) {
        Order o = orderByNo(orderNo);
        return o == null ? -1 : o.shopId;
    }

    /** The id of an order, or -1. */
    public int orderId(String orderNo) {
        Order o = orderByNo(orderNo);
        return o == null ? -1 : o.id;
    }

    // ---- users

    private void loadUser(JsonObject s) {
        long now = System.currentTimeMillis();
        User u = newUser(Json.str(s, "phone"), md5(Json.str(s, "password")), false);
        u.nickName = Json.str(s, "nickName");
        u.balance = Json.dbl(s, "balance");
        u.points = Json.integer(s, "points");
        for (JsonObject c : Json.list(s, "cars")) {
            Car car = new Car();
            car.id = st.id();
            car.carId = Json.integer(c, "carId");
            car.isDefault = Json.integer(c, "isDefault");
            car.currentMile = Json.integer(c, "currentMile");
            car.nextMile = Json.integer(c, "nextMile");
            car.carEngine = Json.str(c, "carEngine");
            car.date = now - 30 * DAY;
            u.cars.add(car);
        }
        for (JsonObject a : Json.list(s, "addresses")) {
            Address ad = new Address();
            ad.id = st.id();
            ad.name = Json.str(a, "name");
            ad.phone = Json.str(a, "phone");
            ad.provinceId = Json.integer(a, "provinceId");
            ad.cityId = Json.integer(a, "cityId");
            ad.districtId = Json.integer(a, "districtId");
            ad.address = Json.str(a, "address");
            ad.zipCode = Json.str(a, "zipCode");
            ad.isDefault = Json.integer(a, "isDefault");
            ad.date = now - 30 * DAY;
            u.addresses.add(ad);
        }
        for (JsonObject c : Json.list(s, "coupons")) {
            Coupon cp = giveCoupon(u, template(Json.integer(c, "templateId")), 0, now - Json.integer(c, "daysAgo") * DAY);
            if (Json.bool(c, "used")) {
                cp.statusCfg = 2;
                cp.useDate = cp.receiveDate + DAY;
            }
        }
        for (JsonObject o : Json.list(s, "orders")) loadOrder(u, o, now);
    }

    private void loadOrder(User u, JsonObject s, long now) {
        Order o = new Order();
        o.typeCfg = Json.integer(s, "typeCfg");
        o.shopId = Json.integer(s, "shopId");
        o.date = now - Json.integer(s, "daysAgo") * DAY;
        Car car = defaultCar(u);
        Address ad = defaultAddress(u);
        o.name = ad == null ? u.nickName : ad.name;
        o.phone = u.phone;
        if (car != null) {
            o.carId = car.carId;
            o.carName = carDescription(car.carId);
        }
        if (ad != null) {
            o.userAddressId = ad.id;
            o.address = ad.address;
            o.provinceId = ad.provinceId;
            o.cityId = ad.cityId;
            o.districtId = ad.districtId;
        }
        JsonObject shop = shop(o.shopId);
        if (shop != null) {
            // at a shop the order's address is the shop's, as when placed from the app
            o.cityId = Json.integer(shop, "cityId");
            o.districtId = Json.integer(shop, "districtId");
            o.address = Json.str(shop, "address");
        }
        for (com.google.gson.JsonElement e : s.getAsJsonArray("services")) {
            int serviceId = e.getAsInt();
            JsonObject svc = service(serviceId);
            OrderService line = new OrderService();
            line.serviceId = serviceId;
            line.name = Json.str(svc, "name");
            line.servicePrice = servicePrice(svc, shop);
            for (JsonObject cat : Json.list(svc, "categories")) {
                JsonObject p = defaultProduct(Json.integer(cat, "id"));
                if (p != null) line.products.add(orderProduct(p, o.carId, Json.str(cat, "name")));
            }
            o.services.add(line);
        }
        o.statusCfg = Json.integer(s, "statusCfg");
        o.payCfg = Json.integer(s, "payCfg");
        o.payWayCfg = Json.integer(s, "payWayCfg");
        for (com.google.gson.JsonElement h : s.getAsJsonArray("stepHours")) o.steps.add(o.date + h.getAsLong() * HOUR);
        if (o.payCfg == 1) o.payDate = o.date + 10 * 60_000L;
        JsonObject lg = Json.obj(s, "logistics");
        if (lg.has("no")) {
            o.logisticsCompanyId = Json.integer(lg, "companyId");
            o.logisticsNo = Json.str(lg, "no");
            for (JsonObject ev : Json.list(lg, "events")) {
                LogEvent le = new LogEvent();
                le.time = o.date + Json.integer(ev, "hours") * HOUR;
                le.scanType = Json.str(ev, "scanType");
                le.memo = Json.str(ev, "memo");
                o.logistics.add(le);
            }
        }
        if (s.has("mechanic")) {
            JsonObject m = Json.obj(s, "mechanic");
            o.mechanic = new LinkedHashMap<>();
            long start = o.steps.get(o.steps.size() - 1) - 2 * HOUR;
            o.mechanic.put("date", date(o.steps.get(o.steps.size() - 1)));
            o.mechanic.put("startTime", date(start));
            o.mechanic.put("endTime", date(start + 2 * HOUR));
            o.mechanic.put("nextDate", date(start + 180 * DAY).substring(0, 10));
            o.mechanic.put("statusCfg", "1");
            for (Map.Entry<String, com.google.gson.JsonElement> en : m.entrySet()) o.mechanic.put(en.getKey(), en.getValue().getAsString());
            o.maintenanceEndDate = start + 2 * HOUR;
        }
        price(o, 0, 0);
        addOrder(u, o);
    }

    User newUser(String phone, String md5Password, boolean welcome) {
        User u = new User();
        u.id = st.id();
        u.phone = phone;
        u.password = md5Password;
        u.nickName = phone == null || phone.length() < 4 ? "开贝用户" : "开贝" + phone.substring(phone.length() - 4);
        users.add(u);
        if (welcome) {
            for (JsonObject t : Json.list(seed, "couponTemplates")) {
                if (Json.bool(t, "welcome")) giveCoupon(u, t, 0, System.currentTimeMillis());
            }
        }
        return u;
    }

    User user(int id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    User user(String id) {
        if (id == null) return null;
        try {
            return user((int) Double.parseDouble(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    User userByPhone(String phone) {
        for (User u : users) if (phone != null && phone.equals(u.phone)) return u;
        return null;
    }

    Car defaultCar(User u) {
        for (Car c : u.cars) if (c.isDefault == 1) return c;
        return u.cars.isEmpty() ? null : u.cars.get(0);
    }

    Address defaultAddress(User u) {
        for (Address a : u.addresses) if (a.isDefault == 1) return a;
        return null;
    }

    // ---- coupons

    JsonObject template(int id) {
        for (JsonObject t : Json.list(seed, "couponTemplates")) if (Json.integer(t, "id") == id) return t;
        return null;
    }

    Coupon giveCoupon(User u, JsonObject template, int parentId, long received) {
        Coupon c = new Coupon();
        c.id = st.id();
        c.template = template;
        c.userId = u.id;
        c.parentId = parentId;
        c.receiveDate = received;
        c.startTime = received;
        c.endDate = received + Json.integer(template, "validDays") * DAY;
        u.coupons.add(c);
        return c;
    }

    boolean expired(Coupon c) {
        return c.statusCfg == 1 && c.endDate < System.currentTimeMillis();
    }

    /** The coupon list a coupon belongs to: 1 未使用, 2 已使用, 3 已过期, 4 转赠 (given away or received). */
    int listType(Coupon c) {
        if (c.parentId == c.userId) return 4;
        if (c.statusCfg == 2) return 2;
        if (expired(c)) return 3;
        return 1;
    }

    /** Whether an unused coupon fits an order of this type (1 到店, 2 上门), these services and this amount. */
    boolean usable(Coupon c, int typeCfg, List<Integer> serviceIds, double amount) {
        if (listType(c) != 1) return false;
        int ct = Json.integer(c.template, "typeCfg");
        if (ct != 0 && ct != typeCfg) return false;
        if (Json.integer(c.template, "couponCfg") == 0 && amount < Json.dbl(c.template, "overAmount")) return false;
        List<String> only = Json.strings(c.template, "serviceIds");
        if (!only.isEmpty()) {
            boolean any = false;
            for (Integer id : serviceIds) if (only.contains(String.valueOf(id))) any = true;
            if (!any) return false;
        }
        return true;
    }

    /** UserCouponListModel.DataEntity */
    Map<String, Object> couponJson(Coupon c) {
        JsonObject t = c.template;
        List<String> names = new ArrayList<>();
        for (String id : Json.strings(t, "serviceIds")) names.add(Json.str(service(Integer.parseInt(id)), "name"));
        return Json.map("id", c.id, "userId", c.userId, "parentId", c.parentId, "name", Json.str(t, "name"),
                "code", Json.str(t, "code") == null ? "" : Json.str(t, "code"), "amount", Json.num(Json.dbl(t, "amount")),
                "overAmount", Json.num(Json.dbl(t, "overAmount")), "typeCfg", Json.integer(t, "typeCfg"),
                "couponCfg", Json.integer(t, "couponCfg"), "statusCfg", c.statusCfg, "date", date(c.receiveDate),
                "useDate", c.useDate == 0 ? null : date(c.useDate), "receiveDate", date(c.receiveDate),
                "startTime", date(c.startTime), "endDate", date(c.endDate), "description", Json.str(t, "description"),
                "expireCfg", expired(c) ? 1 : 0, "cityIds", null, "serviceIds", names.isEmpty() ? null : String.join(",", Json.strings(t, "serviceIds")),
                "templateId", Json.integer(t, "id"), "numPerPage", 0, "pageNum", 0,
                "serviceName", names.isEmpty() ? null : String.join("、", names));
    }

    // ---- catalogue

    JsonObject city(int id) {
        for (JsonObject c : State.cities(seed)) if (Json.integer(c, "id") == id) return c;
        return null;
    }

    JsonObject provinceOfCity(int cityId) {
        for (JsonObject p : Json.list(seed, "provinces"))
            for (JsonObject c : Json.list(p, "cities")) if (Json.integer(c, "id") == cityId) return p;
        return null;
    }

    JsonObject service(int id) {
        for (JsonObject s : Json.list(seed, "services")) if (Json.integer(s, "id") == id) return s;
        return null;
    }

    JsonObject shop(int id) {
        for (JsonObject s : Json.list(seed, "shops")) if (Json.integer(s, "id") == id) return s;
        return null;
    }

    /** A shop's price for a service, or -1 when it doesn't offer it. */
    static double shopPrice(JsonObject shop, int serviceId) {
        for (JsonObject p : Json.list(shop, "prices")) if (Json.integer(p, "serviceId") == serviceId) return Json.dbl(p, "price");
        return -1;
    }

    /** At the shop: the shop's price; at home (no shop): the service's home price. */
    static double servicePrice(JsonObject svc, JsonObject shop) {
        return shop == null ? Json.dbl(svc, "homePrice") : shopPrice(shop, Json.integer(svc, "id"));
    }

    JsonObject product(String id) {
        for (JsonObject p : Json.list(seed, "products")) if (Json.str(p, "id").equals(id)) return p;
        return null;
    }

    List<JsonObject> products(int categoryId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : Json.list(seed, "products")) if (Json.integer(p, "categoryId") == categoryId) out.add(p);
        return out;
    }

    JsonObject defaultProduct(int categoryId) {
        List<JsonObject> list = products(categoryId);
        return list.isEmpty() ? null : list.get(0);
    }

    String categoryName(int categoryId) {
        for (JsonObject s : Json.list(seed, "services"))
            for (JsonObject c : Json.list(s, "categories")) if (Json.integer(c, "id") == categoryId) return Json.str(c, "name");
        return "";
    }

    /** How many units of a product a car takes: litres of oil by the car's engine, else one. */
    int count(JsonObject product, int carId) {
        if (!Json.bool(product, "perOil")) return 1;
        JsonObject model = carNode(carId);
        int oil = model == null ? 0 : Json.integer(model, "engineOil");
        return oil > 0 ? oil : 4;
    }

    OrderProduct orderProduct(JsonObject p, int carId, String categoryName) {
        OrderProduct op = new OrderProduct();
        op.productId = Json.str(p, "id");
        op.code = Json.str(p, "code");
        op.name = Json.str(p, "name");
        op.price = Json.dbl(p, "price");
        op.count = count(p, carId);
        op.brandId = Json.integer(p, "brandId");
        op.brandName = Json.str(p, "brandName");
        op.categoryId = Json.integer(p, "categoryId");
        op.categoryName = categoryName;
        return op;
    }

    /** AccessoriesModel.DataEntity: a product as fitted to a car. */
    Map<String, Object> productJson(JsonObject p, int carId, boolean isDefault) {
        int n = count(p, carId);
        double price = Json.dbl(p, "price");
        return Json.map("id", Json.str(p, "id"), "code", Json.str(p, "code"), "price", String.valueOf(Json.num(price)),
                "priceTotal", Json.num(price * n), "count", String.valueOf(n),
                "capacity", n + Json.str(p, "unit"), "capacityTotal", n, "brandId", Json.integer(p, "brandId"),
                "brandName", Json.str(p, "brandName"), "categoryId", Json.integer(p, "categoryId"),
                "categoryName", categoryName(Json.integer(p, "categoryId")), "name", Json.str(p, "name"),
                "imageUrl", st.abs(Json.str(p, "imageUrl")), "appImageUrl", st.abs(Json.str(p, "imageUrl")),
                "unit", Json.str(p, "unit"), "displayUnit", Json.str(p, "displayUnit"), "isDefault", isDefault ? 1 : 0);
    }

    // ---- car standards: brand > maker > series > engine > model year

    JsonObject carNode(int id) {
        return State.carNode(seed, id);
    }

    List<JsonObject> carPath(int id) {
        return State.carPath(seed, id);
    }

    /** "大众 朗逸 1.6L 2016款": brand, series, engine and year of a model (the maker is left out). */
    String carDescription(int carId) {
        List<JsonObject> path = carPath(carId);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < path.size(); i++) {
            if (i == 1) continue;
            if (sb.length() > 0) sb.append(' ');
            sb.append(Json.str(path.get(i), "name"));
        }
        return sb.toString();
    }

    /**
     * The car-standard entity of a model year (UserCarListModel / UserLoginModel carStandard). Its description
     * and level are the path from the brand down, names and ids joined by "|" (UserCarDetailActivity splits them).
     */
    Map<String, Object> carStandard(int carId) {
        List<JsonObject> path = carPath(carId);
        if (path.isEmpty()) return null;
        JsonObject brand = path.get(0);
        JsonObject model = path.get(path.size() - 1);
        int parentId = path.size() > 1 ? Json.integer(path.get(path.size() - 2), "id") : 0;
        List<String> names = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (JsonObject n : path) {
            names.add(Json.str(n, "name"));
            ids.add(String.valueOf(Json.integer(n, "id")));
        }
        return Json.map("id", carId, "parentId", parentId, "name", Json.str(model, "name"), "level", String.join("|", ids),
                "description", String.join("|", names), "initial", Json.str(brand, "initial"),
                "iconUrl", st.abs(Json.str(brand, "iconUrl")), "sort", 0, "statusCfg", 1,
                "engineOil", Json.integer(model, "engineOil"), "isHot", Json.bool(brand, "hot") ? 1 : 0);
    }

    Map<String, Object> carJson(Car c, int userId, boolean longUpdateDate) {
        Map<String, Object> std = carStandard(c.carId);
        if (std != null) std.put("updateDate", longUpdateDate ? (Object) c.date : date(c.date));
        return Json.map("id", c.id, "userId", userId, "carId", c.carId, "carLicense", null, "carFrame", null,
                "carEngine", c.carEngine, "currentMile", c.currentMile, "nextMile", c.nextMile, "lastDate", null,
                "nextDate", null, "isDefault", c.isDefault, "statusCfg", 1, "date", c.date, "carStandard", std);
    }

    Map<String, Object> addressJson(Address a, int userId) {
        JsonObject city = city(a.cityId);
        JsonObject prov = provinceOfCity(a.cityId);
        String district = "";
        if (city != null) for (JsonObject d : Json.list(city, "districts")) if (Json.integer(d, "id") == a.districtId) district = Json.str(d, "name");
        String cityName = (prov == null ? "" : Json.str(prov, "name")) + (city == null ? "" : Json.str(city, "name")) + district;
        return Json.map("id", a.id, "userId", userId, "name", a.name, "phone", a.phone, "provinceId", a.provinceId,
                "cityId", a.cityId, "districtId", a.districtId, "cityName", cityName, "address", a.address,
                "zipCode", a.zipCode == null ? "" : a.zipCode, "isDefault", a.isDefault, "statusCfg", 1, "date", a.date);
    }

    // ---- orders

    void addOrder(User u, Order o) {
        o.id = st.id();
        o.userId = u.id;
        o.orderNo = date(o.date).substring(0, 10).replace("-", "") + String.format("%05d", ++orderSeq);
        o.verificationCode = "K" + String.format("%05d", o.id % 100000);
        u.orders.add(0, o);
    }

    Order order(int id) {
        for (User u : users) for (Order o : u.orders) if (o.id == id) return o;
        return null;
    }

    Order orderByNo(String orderNo) {
        for (User u : users) for (Order o : u.orders) if (o.orderNo.equals(orderNo)) return o;
        return null;
    }

    /**
     * Prices an order as the confirm screens do: servicePay (施工费) is the services' prices, otherPay
     * the visit fee (物流费 to a shop, 上门服务费 at home, none for a booked visit), totalPay adds the
     * parts; confirmPay is totalPay less coupon and balance, at least 0.01.
     */
    void price(Order o, double couponPay, double balancePay) {
        double services = 0;
        double products = 0;
        for (OrderService s : o.services) {
            services += s.servicePrice;
            for (OrderProduct p : s.products) products += p.price * p.count;
        }
        JsonObject cfg = Json.obj(seed, "config");
        o.servicePay = Json.money(services);
        o.otherPay = o.typeCfg == 1 ? Json.dbl(cfg, "toShopLogisticsCharges") : o.typeCfg == 2 ? Json.dbl(cfg, "toDoorServiceCharges") : 0;
        o.totalPay = Json.money(products + o.otherPay + o.servicePay);
        o.couponPay = couponPay;
        o.balancePay = balancePay;
        o.confirmPay = Math.max(0.01, Json.money(o.totalPay - couponPay - balancePay));
    }

    // ---- formats

    static String date(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return f.format(new Date(ms));
    }

    static String md5(String s) {
        if (s == null) return null;
        try {
            byte[] b = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte x : b) sb.append(String.format("%02x", x & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The maintenance envelope: {"code":"200","message":..,"data":..}. */
    static Reply ok(Object data) {
        return ok("操作成功", data);
    }

    static Reply ok(String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", "200");
        m.put("message", message);
        m.put("data", data);
        return Reply.json(m);
    }

    /** ok() with the image domain the list screens put before relative image paths. */
    Reply okWithDomain(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", "200");
        m.put("message", "操作成功");
        m.put("data", data);
        m.put("imgDomain", st.url);
        return Reply.json(m);
    }

    /** A refusal the app shows as a toast: code "500" and the reason. */
    static Reply fail(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", "500");
        m.put("message", message);
        return Reply.json(m);
    }

    /** A page object {pageNo, pageSize, dataTotal, pageTotal, prevPage, nextPage, ..., pageData}. */
    static Map<String, Object> page(List<?> all, int pageNo, int pageSize) {
        Paging p = new Paging(pageNo, pageSize);
        int total = all.size();
        int pages = p.pageTotal(total);
        return Json.map("pageNo", p.page, "pageSize", p.size, "dataTotal", total, "pageTotal", pages,
                "prevPage", p.page > 1, "nextPage", p.page < pages, "pageNumStart", 1, "pageNumEnd", Math.max(1, pages),
                "showPageNum", Math.max(1, pages), "startOfPage", Math.min(total, (p.page - 1) * p.size), "pageData", p.slice(all));
    }
}
