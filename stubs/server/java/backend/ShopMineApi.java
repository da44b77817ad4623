package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** 我的: contacts/addresses, cars, maintenance suggestions, messages, app version. */
final class ShopMineApi {

    private final State st;

    ShopMineApi(State st) {
        this.st = st;
    }

    void register(Router r) {
        r.post("member/AppUserAddress/pageQueryUserAddress", this::contacts);
        r.post("member/AppUserAddress/addUserAddress", this::addContact);
        r.post("member/AppUserAddress/updateUserAddress", this::editContact);
        r.post("member/AppUserAddress/deleteUserAddress", this::deleteContact);

        r.post("car/carSrandardIndexPage", this::carBrands);
        r.post("car/carChildAndChildPage", this::carSeries);
        r.post("car/carChildPage", this::carModels);
        r.post("car/userCarAdd", this::addCar);
        r.post("car/updateUserCar", this::updateCar);
        r.post("car/selectUserCar", this::myCars);
        r.post("car/deleteUserCar", this::deleteCar);
        r.post("car/defaultCar", this::defaultCar);
        r.post("car/getdfUserCar", this::defaultCarInfo);
        r.get("car/AppService/v3/getServiceByIds", this::upkeep);

        r.post("member/findUnreadMessageCount", this::unread);
        r.post("member/findMessagePage", this::messages);
        r.get("member/getAppNewVersions", this::version);
    }

    // ---- 联系人 / 收货地址

    /** "广东省深圳市南山区" from the ids of a contact. */
    static String placeText(State st, Model.Contact c) {
        return name(st.province(c.provinceId)) + name(st.city(c.cityId)) + name(st.district(c.districtId));
    }

    private static String name(JsonObject o) {
        return o == null ? "" : Json.str(o, "name");
    }

    private Map<String, Object> contactRow(Model.Contact c) {
        return Json.map("id", c.id, "name", c.name, "phone", c.phone, "address", c.address == null ? "" : c.address,
                "provinceId", number(c.provinceId), "cityId", number(c.cityId), "districtId", number(c.districtId),
                "provinceValue", name(st.province(c.provinceId)), "cityValue", name(st.city(c.cityId)),
                "districtValue", name(st.district(c.districtId)), "isDefault", c.isDefault);
    }

    /** Region ids are numbers in ContactsDetailsBean; a contact has none (left out). */
    private static Integer number(String id) {
        try {
            return id == null ? null : Integer.valueOf(id);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private Reply contacts(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Model.Contact c : u.contacts) rows.add(contactRow(c));
        return Reply.ok(Paging.pageNum(req, 10).page(rows));
    }

    private String fill(Model.Contact c, Req req) {
        if (req.str("name", "").trim().isEmpty()) return "请输入姓名";
        if (!req.str("phone", "").matches("\\d{11}")) return "请输入正确的手机号";
        c.name = req.str("name").trim();
        c.phone = req.str("phone");
        c.provinceId = nullable(req.str("provinceId"));
        c.cityId = nullable(req.str("cityId"));
        c.districtId = nullable(req.str("districtId"));
        c.address = nullable(req.str("address"));
        c.isDefault = "1".equals(req.str("isDefault")) ? 1 : 0;
        return null;
    }

    private static String nullable(String v) {
        return v == null || v.isEmpty() || "null".equals(v) ? null : v;
    }

    /** An entry with an address is a delivery address, one without is a contact. */
    private static boolean isAddress(Model.Contact c) {
        return c.address != null;
    }

    /**
     * One default among the addresses and one among the contacts (the app keeps them apart): a new
     * default clears the old one of its kind; the first of a kind is its default.
     */
    private void keepOneDefault(Model.User u, Model.Contact c) {
        for (boolean address : new boolean[]{true, false}) {
            Model.Contact first = null;
            boolean any = false;
            for (Model.Contact x : u.contacts) {
                if (isAddress(x) != address) continue;
                if (c != null && c.isDefault == 1 && x != c && isAddress(c) == address) x.isDefault = 0;
                if (first == null) first = x;
                any |= x.isDefault == 1;
            }
            if (!any && first != null) first.isDefault = 1;
        }
    }

    private Reply addContact(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        Model.Contact c = new Model.Contact();
        String err = fill(c, req);
        if (err != null) return Reply.fail(300, err);
        c.id = st.id();
        u.contacts.add(0, c);
        keepOneDefault(u, c);
        return Reply.ok("添加成功", null);
    }

    private Model.Contact contact(Model.User u, String id) {
        for (Model.Contact c : u.contacts) if (String.valueOf(c.id).equals(id)) return c;
        return null;
    }

    private Reply editContact(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        Model.Contact c = contact(u, req.str("id", ""));
        if (c == null) return Reply.fail(300, "联系人不存在");
        String err = fill(c, req);
        if (err != null) return Reply.fail(300, err);
        keepOneDefault(u, c);
        return Reply.ok("修改成功", null);
    }

    private Reply deleteContact(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        Model.Contact c = contact(u, req.str("id", ""));
        if (c == null) return Reply.fail(300, "联系人不存在");
        u.contacts.remove(c);
        keepOneDefault(u, null);
        return Reply.ok("删除成功", null);
    }

    // ---- 车型

    private Map<String, Object> carInfo(JsonObject o, List<Map<String, Object>> children) {
        return Json.map("id", Json.integer(o, "id"), "name", Json.str(o, "name"), "initial", Json.str(o, "initial"),
                "iconUrl", st.abs(Json.str(o, "iconUrl")), "carChildList", children);
    }

    /** AllCarBean.DataBean: hot brands and all brands (carName narrows by name). */
    private Reply carBrands(Req req) {
        String q = req.str("carName", "");
        List<Map<String, Object>> hot = new ArrayList<>();
        List<Map<String, Object>> all = new ArrayList<>();
        List<JsonObject> brands = Json.list(st.seed, "carBrands");
        brands.sort((a, b) -> Json.str(a, "initial").compareTo(Json.str(b, "initial")));
        for (JsonObject b : brands) {
            if (!Json.str(b, "name").contains(q)) continue;
            all.add(carInfo(b, null));
            if (Json.bool(b, "hot")) hot.add(carInfo(b, null));
        }
        return Reply.ok(Json.map("carStandardHotList", hot, "carStandardAllFatherList", all));
    }

    /** CarInfo rows for the children of a catalogue node, each with its own children when deep. */
    private List<Map<String, Object>> carChildren(Req req, boolean deep) {
        List<Map<String, Object>> out = new ArrayList<>();
        JsonObject parent = st.carNode(req.integer("parentId", 0));
        if (parent == null) return out;
        for (JsonObject c : Json.list(parent, "children")) {
            List<Map<String, Object>> kids = new ArrayList<>();
            if (deep) for (JsonObject k : Json.list(c, "children")) kids.add(carInfo(k, new ArrayList<>()));
            out.add(carInfo(c, kids));
        }
        return out;
    }

    /** parentId = brand: its sub-brands, each with its series as carChildList. */
    private Reply carSeries(Req req) {
        return Reply.ok(carChildren(req, true));
    }

    /** parentId = series: its engines; parentId = engine: its years (the models a user saves). */
    private Reply carModels(Req req) {
        return Reply.ok(carChildren(req, false));
    }

    private Map<String, Object> carStandard(int modelId) {
        JsonObject m = st.carModel(modelId);
        JsonObject b = st.carBrandOfModel(modelId);
        return Json.map("id", modelId, "description", st.carDescription(modelId), "iconUrl", b == null ? "" : st.abs(Json.str(b, "iconUrl")),
                "rangeId", m == null ? 0 : Json.integer(m, "rangeId"));
    }

    private Map<String, Object> carRow(Model.UserCar c) {
        return Json.map("id", c.id, "carId", c.carId, "carName", c.carName, "isDefault", c.isDefault, "carStandard", carStandard(c.carId));
    }

    private Reply addCar(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        int modelId = req.integer("carId", 0);
        if (st.carModel(modelId) == null) return Reply.fail(300, "车型不存在");
        for (Model.UserCar c : u.cars) if (c.carId == modelId) return Reply.fail(300, "该车型已添加");
        Model.UserCar c = new Model.UserCar();
        c.id = st.id();
        c.carId = modelId;
        c.carName = req.str("carName", st.carDescription(modelId));
        for (Model.UserCar x : u.cars) x.isDefault = 0;
        c.isDefault = 1;
        u.cars.add(0, c);
        return Reply.ok("添加成功", null);
    }

    private Model.UserCar car(Model.User u, String id) {
        for (Model.UserCar c : u.cars) if (String.valueOf(c.id).equals(id)) return c;
        return null;
    }

    private Reply updateCar(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        Model.UserCar c = car(u, req.str("id", ""));
        if (c == null) return Reply.fail(300, "车辆不存在");
        int modelId = req.integer("carId", 0);
        if (st.carModel(modelId) == null) return Reply.fail(300, "车型不存在");
        c.carId = modelId;
        c.carName = req.str("carName", st.carDescription(modelId));
        return Reply.ok("修改成功", null);
    }

    private Reply myCars(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Model.UserCar c : u.cars) out.add(carRow(c));
        return Reply.ok(out);
    }

    private Reply deleteCar(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        Model.UserCar c = car(u, req.str("id", ""));
        if (c == null) return Reply.fail(300, "车辆不存在");
        u.cars.remove(c);
        if (c.isDefault == 1 && !u.cars.isEmpty()) u.cars.get(0).isDefault = 1;
        return Reply.ok("删除成功", null);
    }

    /** carId here is the user's car record id (the list's getId()). */
    private Reply defaultCar(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        Model.UserCar c = car(u, req.str("carId", ""));
        if (c == null) return Reply.fail(300, "车辆不存在");
        for (Model.UserCar x : u.cars) x.isDefault = x == c ? 1 : 0;
        return Reply.ok("设置成功", null);
    }

    private Reply defaultCarInfo(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        for (Model.UserCar c : u.cars) if (c.isDefault == 1) return Reply.ok(carRow(c));
        return Reply.fail(300, "请先添加车辆");
    }

    /** UpkeepServiceNetBeanDetail: {suggest:[{id, name, webImageUrl, allCheck, productCategoryVoList}]} */
    private Reply upkeep(Req req) {
        List<String> ids = java.util.Arrays.asList(req.str("ids", "").split(","));
        List<Map<String, Object>> suggest = new ArrayList<>();
        for (JsonObject s : Json.list(st.seed, "upkeep")) {
            List<Map<String, Object>> cats = new ArrayList<>();
            for (JsonObject p : Json.list(s, "products")) {
                List<Map<String, Object>> vo = new ArrayList<>();
                vo.add(Json.map("id", Json.str(p, "id"), "name", Json.str(p, "name"), "displayUnit", Json.str(p, "displayUnit"),
                        "imageUrl", st.abs(Json.str(p, "imageUrl")), "price", Json.str(p, "price"), "count", Json.str(p, "count"), "check", true));
                cats.add(Json.map("name", Json.str(p, "name"), "showEdit", false, "listProductVo", vo));
            }
            String id = String.valueOf(Json.integer(s, "id"));
            suggest.add(Json.map("id", Json.integer(s, "id"), "name", Json.str(s, "name"), "webImageUrl", st.abs(Json.str(s, "webImageUrl")),
                    "allCheck", ids.contains(id), "show", false, "productCategoryVoList", cats));
        }
        return Reply.ok(Json.map("carId", req.str("carId", ""), "runMile", req.str("runMile", ""), "suggest", suggest));
    }

    // ---- 消息: type "1" system, "2" activity, "3" order

    /** {"1":{content, count}, ...} of the unread ones (latest unread content), also under "_$1".. as the bean's field names */
    private Reply unread(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        Map<String, Object> data = new java.util.LinkedHashMap<>();
        for (String type : new String[]{"1", "2", "3"}) {
            Model.Message latest = null;
            int unread = 0;
            for (Model.Message m : u.messages) {
                if (!m.type.equals(type) || m.read) continue;
                if (latest == null) latest = m;
                unread++;
            }
            Map<String, Object> entry = Json.map("content", latest == null ? "" : latest.content,
                    "title", latest == null ? "" : latest.title, "count", unread, "addtime", latest == null ? 0 : latest.addtime);
            data.put(type, entry);
            data.put("_$" + type, entry);
        }
        return Reply.ok(data);
    }

    /** AllMsgDetailBean page; listing marks them read. */
    private Reply messages(Req req) {
        Model.User u = st.userByToken(req.token());
        if (u == null) return ShopAuthApi.expired();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Model.Message m : u.messages) {
            if (req.has("type") && !m.type.equals(req.str("type"))) continue;
            m.read = true;
            rows.add(Json.map("id", m.id, "type", m.type, "title", m.title, "content", m.content, "imags", m.image,
                    "contentId", m.contentId, "addtime", String.valueOf(m.addtime)));
        }
        return Reply.ok(Paging.pageNum(req, 10).page(rows));
    }

    /** UpdateVerson.DataBean; the package is served by FileApi. */
    private Reply version(Req req) {
        JsonObject v = Json.obj(st.seed, "appVersion");
        return Reply.ok(Json.map("code", Json.integer(v, "code"), "name", Json.str(v, "name"), "description", Json.str(v, "description"),
                "is_update", Json.integer(v, "isUpdate"), "url", st.url + "download/" + Json.str(v, "file"), "client", req.str("client", "1")));
    }
}
