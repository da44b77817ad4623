package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Maintenance API, a user's things: addresses, coupons (lists, redeeming a code, giving one to another
 * user), the wallet header, cars, and the car-standard tree (brand > maker > series > engine > year)
 * the car picker walks.
 */
final class MaintUserApi {

    private final MaintState maint;

    MaintUserApi(MaintState maint) {
        this.maint = maint;
    }

    void register(Router r) {
        r.get("AppUserAddress/pageQueryUserAddress", this::addresses);
        r.get("AppUserAddress/addUserAddress", this::addAddress);
        r.get("AppUserAddress/updateUserAddress", this::updateAddress);
        r.get("AppUserAddress/deleteUserAddress", this::deleteAddress);
        r.get("AppUserAddress/updateUserDefaultAddress", this::defaultAddress);
        r.get("money/getCoupon", this::coupons);
        r.get("money/updateCoupn", this::redeem);
        r.get("money/sendCoupon", this::sendCoupon);
        r.get("money/getMoney", this::wallet);
        r.get("AppUserCar/selectUserCar", this::cars);
        r.get("AppUserCar/userCarAdd", this::addCar);
        r.get("AppUserCar/defaultCar", this::defaultCar);
        r.get("AppUserCar/deleteUserCar", this::deleteCar);
        r.get("AppUserCar/updateUserCar", this::updateCar);
        r.get("AppCarStandard/carSrandardIndexPage", this::brands);
        r.get("AppCarStandard/carChildAndChildPage", this::children);
    }

    // ---- addresses

    private Reply addresses(Req req) {
        MaintState.User u = maint.user(req.str("userId"));
        if (u == null) return MaintState.fail("请先登录");
        List<Object> list = new ArrayList<>();
        for (MaintState.Address a : u.addresses) list.add(maint.addressJson(a, u.id));
        return MaintState.ok(MaintState.page(list, req.integer("pageNum", 1), req.integer("numPerPage", 20)));
    }

    /** Checks and copies the form onto the address; null when fine, else the reason. */
    private String fill(MaintState.Address a, Req req) {
        String name = req.str("name", "").trim();
        String phone = req.str("phone", "").trim();
        String address = req.str("address", "").trim();
        int cityId = req.integer("cityId", 0);
        JsonObject city = maint.city(cityId);
        JsonObject prov = maint.provinceOfCity(cityId);
        if (name.isEmpty()) return "请输入联系人";
        if (!phone.matches(MaintState.MOBILE)) return "请输入正确的手机号码";
        if (city == null || prov == null || Json.integer(prov, "id") != req.integer("provinceId", 0)) return "请选择所在地区";
        int districtId = req.integer("districtId", 0);
        boolean known = false;
        for (JsonObject d : Json.list(city, "districts")) if (Json.integer(d, "id") == districtId) known = true;
        if (!known) return "请选择所在地区";
        if (address.isEmpty()) return "请输入详细地址";
        a.name = name;
        a.phone = phone;
        a.provinceId = Json.integer(prov, "id");
        a.cityId = cityId;
        a.districtId = districtId;
        a.address = address;
        a.zipCode = req.str("zipCode", Json.str(city, "zipCode"));
        return null;
    }

    private Reply addAddress(Req req) {
        MaintState.User u = maint.user(req.str("userId"));
        if (u == null) return MaintState.fail("请先登录");
        MaintState.Address a = new MaintState.Address();
        String error = fill(a, req);
        if (error != null) return MaintState.fail(error);
        a.id = maint.st.id();
        a.date = System.currentTimeMillis();
        a.isDefault = u.addresses.isEmpty() ? 1 : 0;
        u.addresses.add(a);
        return MaintState.ok("添加成功", a.id);
    }

    private MaintState.User ownerOfAddress(int id) {
        for (MaintState.User u : maint.users) for (MaintState.Address a : u.addresses) if (a.id == id) return u;
        return null;
    }

    private static MaintState.Address address(MaintState.User u, int id) {
        for (MaintState.Address a : u.addresses) if (a.id == id) return a;
        return null;
    }

    private Reply updateAddress(Req req) {
        int id = req.integer("id", -1);
        MaintState.User u = ownerOfAddress(id);
        if (u == null || u.id != req.integer("userId", -1)) return MaintState.fail("地址不存在");
        MaintState.Address copy = new MaintState.Address();
        String error = fill(copy, req);
        if (error != null) return MaintState.fail(error);
        fill(address(u, id), req);
        return MaintState.ok("修改成功", null);
    }

    private Reply deleteAddress(Req req) {
        int id = req.integer("id", -1);
        MaintState.User u = ownerOfAddress(id);
        if (u == null) return MaintState.fail("地址不存在");
        MaintState.Address a = address(u, id);
        u.addresses.remove(a);
        if (a.isDefault == 1 && !u.addresses.isEmpty()) u.addresses.get(0).isDefault = 1;
        return MaintState.ok("删除成功", null);
    }

    private Reply defaultAddress(Req req) {
        int id = req.integer("id", -1);
        MaintState.User u = ownerOfAddress(id);
        if (u == null) return MaintState.fail("地址不存在");
        for (MaintState.Address a : u.addresses) a.isDefault = a.id == id ? 1 : 0;
        return MaintState.ok("设置成功", null);
    }

    // ---- coupons and wallet

    /** One of the four lists: 1 未使用, 2 已使用, 3 已过期, 4 转赠. */
    private Reply coupons(Req req) {
        MaintState.User u = maint.user(req.str("userId"));
        if (u == null) return MaintState.fail("请先登录");
        int type = req.integer("typeCfg", 1);
        List<Object> out = new ArrayList<>();
        for (int i = u.coupons.size() - 1; i >= 0; i--) {
            MaintState.Coupon c = u.coupons.get(i);
            if (maint.listType(c) == type || (type == 4 && c.parentId != 0)) {
                if (type != 4 && c.parentId != 0 && c.parentId == c.userId) continue;
                out.add(maint.couponJson(c));
            }
        }
        return MaintState.ok(out);
    }

    /** 兑换码: each code once per user. */
    private Reply redeem(Req req) {
        MaintState.User u = maint.user(req.str("userId"));
        if (u == null) return MaintState.fail("请先登录");
        String code = req.str("code", "").trim();
        if (code.isEmpty()) return MaintState.fail("请输入兑换码");
        for (JsonObject t : Json.list(maint.seed, "couponTemplates")) {
            if (!code.equalsIgnoreCase(Json.str(t, "code") == null ? "" : Json.str(t, "code"))) continue;
            for (MaintState.Coupon c : u.coupons) {
                if (c.template == t && c.parentId == 0) return MaintState.fail("该兑换码已兑换过");
            }
            maint.giveCoupon(u, t, 0, System.currentTimeMillis());
            return MaintState.ok("兑换成功", null);
        }
        return MaintState.fail("兑换码无效");
    }

    /** 转赠: an own unused coupon goes to another registered user. */
    private Reply sendCoupon(Req req) {
        MaintState.User u = maint.user(req.str("userId"));
        if (u == null) return MaintState.fail("请先登录");
        String phone = req.str("phone", "").trim();
        if (!phone.matches(MaintState.MOBILE)) return MaintState.fail("请输入正确的手机号码");
        MaintState.User to = maint.userByPhone(phone);
        if (to == null) return MaintState.fail("该手机号尚未注册开贝");
        if (to == u) return MaintState.fail("不能转赠给自己");
        int id = req.integer("couponId", -1);
        for (MaintState.Coupon c : u.coupons) {
            if (c.id != id) continue;
            if (c.parentId != 0 || maint.listType(c) != 1) return MaintState.fail("该优惠券不能转赠");
            c.parentId = u.id;
            MaintState.Coupon given = maint.giveCoupon(to, c.template, u.id, System.currentTimeMillis());
            given.startTime = c.startTime;
            given.endDate = c.endDate;
            return MaintState.ok("转赠成功", null);
        }
        return MaintState.fail("优惠券不存在");
    }

    /** WalletTotalModel.DataEntity {countCoupon, balance, totalPoint} */
    private Reply wallet(Req req) {
        MaintState.User u = maint.user(req.str("userId"));
        if (u == null) return MaintState.fail("请先登录");
        int n = 0;
        for (MaintState.Coupon c : u.coupons) if (maint.listType(c) == 1) n++;
        return MaintState.ok(Json.map("countCoupon", n, "balance", Json.num(u.balance), "totalPoint", u.points));
    }

    // ---- cars

    private Reply cars(Req req) {
        MaintState.User u = maint.user(req.str("userId"));
        if (u == null) return MaintState.fail("请先登录");
        List<Object> out = new ArrayList<>();
        for (MaintState.Car c : u.cars) out.add(maint.carJson(c, u.id, false));
        return MaintState.ok(out);
    }

    private boolean isModelYear(int carId) {
        JsonObject n = maint.carNode(carId);
        return n != null && Json.list(n, "children").isEmpty() && maint.carPath(carId).size() == 5;
    }

    private Reply addCar(Req req) {
        MaintState.User u = maint.user(req.str("userId"));
        if (u == null) return MaintState.fail("请先登录");
        int carId = req.integer("carId", -1);
        if (!isModelYear(carId)) return MaintState.fail("请选择车型年款");
        MaintState.Car c = new MaintState.Car();
        c.id = maint.st.id();
        c.carId = carId;
        c.date = System.currentTimeMillis();
        c.isDefault = u.cars.isEmpty() ? 1 : 0;
        u.cars.add(c);
        return MaintState.ok("添加成功", c.id);
    }

    private MaintState.Car car(MaintState.User u, int id) {
        for (MaintState.Car c : u.cars) if (c.id == id) return c;
        return null;
    }

    private Reply defaultCar(Req req) {
        MaintState.User u = maint.user(req.str("userId"));
        if (u == null) return MaintState.fail("请先登录");
        MaintState.Car chosen = car(u, req.integer("carId", -1));
        if (chosen == null) return MaintState.fail("车辆不存在");
        for (MaintState.Car c : u.cars) c.isDefault = c == chosen ? 1 : 0;
        return MaintState.ok("设置成功", null);
    }

    private Reply deleteCar(Req req) {
        MaintState.User u = maint.user(req.str("userId"));
        if (u == null) return MaintState.fail("请先登录");
        MaintState.Car c = car(u, req.integer("id", -1));
        if (c == null) return MaintState.fail("车辆不存在");
        u.cars.remove(c);
        if (c.isDefault == 1 && !u.cars.isEmpty()) u.cars.get(0).isDefault = 1;
        return MaintState.ok("删除成功", null);
    }

    /** UserUpdateCarModel: the record with its new model. */
    private Reply updateCar(Req req) {
        int id = req.integer("id", -1);
        int carId = req.integer("carId", -1);
        for (MaintState.User u : maint.users) {
            MaintState.Car c = car(u, id);
            if (c == null) continue;
            if (!isModelYear(carId)) return MaintState.fail("请选择车型年款");
            c.carId = carId;
            c.date = System.currentTimeMillis();
            Map<String, Object> d = Json.map("id", c.id, "userId", u.id, "carId", c.carId, "carLicense", null, "carFrame", null,
                    "carEngine", null, "currentMile", c.currentMile, "nextMile", c.nextMile, "lastDate", null, "nextDate", null,
                    "isDefault", c.isDefault, "statusCfg", 1, "date", c.date);
            return MaintState.ok("修改成功", d);
        }
        return MaintState.fail("车辆不存在");
    }

    // ---- car standards

    /** CarBrandModel.DataEntity: hot brands and all brands by initial. */
    private Reply brands(Req req) {
        List<JsonObject> all = Json.list(maint.seed, "carBrands");
        all.sort((a, b) -> Json.str(a, "initial").compareTo(Json.str(b, "initial")));
        List<Object> hot = new ArrayList<>();
        List<Object> list = new ArrayList<>();
        for (JsonObject b : all) {
            if (Json.bool(b, "hot")) hot.add(Json.map("id", Json.integer(b, "id"), "name", Json.str(b, "name"), "iconUrl", maint.st.abs(Json.str(b, "iconUrl"))));
            list.add(Json.map("id", Json.integer(b, "id"), "name", Json.str(b, "name"), "initial", Json.str(b, "initial"),
                    "iconUrl", maint.st.abs(Json.str(b, "iconUrl"))));
        }
        return MaintState.ok(Json.map("carStandardHotList", hot, "carStandardAllFatherList", list));
    }

    /** CarChildBrandAndSeriesModel: the node's children, each with its own children. */
    private Reply children(Req req) {
        JsonObject node = maint.carNode(req.integer("parentId", -1));
        if (node == null) return MaintState.fail("车型不存在");
        List<Object> out = new ArrayList<>();
        for (JsonObject c : Json.list(node, "children")) {
            List<Object> grand = new ArrayList<>();
            for (JsonObject g : Json.list(c, "children")) grand.add(Json.map("id", Json.integer(g, "id"), "name", Json.str(g, "name")));
            out.add(Json.map("id", Json.integer(c, "id"), "name", Json.str(c, "name"), "carChildList", grand));
        }
        return MaintState.ok(out);
    }
}
