package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Maintenance API, home: banners, open cities and the city tree, hot activities, the app
 * configuration with its fees (pay/getExpense), and the H5 pages that configuration points at
 * (h5/&lt;name&gt;.html; a page's button calls back into the app with alert("comebackApp:{viewId}")).
 */
final class MaintHomeApi {

    private final MaintState m;

    MaintHomeApi(MaintState m) {
        this.m = m;
    }

    void register(Router r) {
        r.get("advertise/getAdv", this::banners);
        r.get("AppCity/getIsOpenCity", this::openCities);
        r.get("AppCity/queryCityTree", this::cityTree);
        r.get("AppCity/queryDistrictByProvincId", this::districts);
        r.get("Appadv/findAdvPage", this::activities);
        r.get("pay/getExpense", this::expense);
        r.getUnder("h5", this::page);
    }

    String pageUrl(String name) {
        return m.st.url + "h5/" + name + ".html";
    }

    /** BannerModel.DataEntity, the shown ones (statusCfg 1) by sort. */
    private Reply banners(Req req) {
        List<JsonObject> list = J.list(m.seed, "banners");
        list.sort(Comparator.comparingInt(b -> J.integer(b, "sort")));
        List<Object> out = new ArrayList<>();
        String now = MaintState.date(m.st.startedAt);
        for (JsonObject b : list) {
            if (J.integer(b, "statusCfg") != 1) continue;
            out.add(J.map("id", J.integer(b, "id"), "advCategory", null, "typeCfg", 1, "name", J.str(b, "name"),
                    "description", J.str(b, "description"), "cityId", 0, "imageUrl", m.st.abs(J.str(b, "imageUrl")),
                    "url", pageUrl(J.str(b, "page")), "startTime", now, "endDate",
                    MaintState.date(m.st.startedAt + 365 * MaintState.DAY), "clickCount", 0, "sort", J.integer(b, "sort"),
                    "statusCfg", 1, "date", now));
        }
        return MaintState.ok(out);
    }

    /** AlreadyOpenCityModel.DataEntity {id, name} */
    private Reply openCities(Req req) {
        List<Object> out = new ArrayList<>();
        for (JsonObject c : State.cities(m.seed)) {
            if (J.bool(c, "open")) out.add(J.map("id", J.integer(c, "id"), "name", J.str(c, "name")));
        }
        return MaintState.ok(out);
    }

    /** CityTreeModel.DataEntity: provinces > cityList > districtList */
    private Reply cityTree(Req req) {
        List<Object> out = new ArrayList<>();
        for (JsonObject p : J.list(m.seed, "provinces")) {
            List<Object> cities = new ArrayList<>();
            for (JsonObject c : J.list(p, "cities")) {
                List<Object> districts = new ArrayList<>();
                for (JsonObject d : J.list(c, "districts")) districts.add(J.map("id", J.integer(d, "id"), "name", J.str(d, "name")));
                cities.add(J.map("id", J.integer(c, "id"), "name", J.str(c, "name"), "zipCode", J.str(c, "zipCode"),
                        "districtList", districts));
            }
            out.add(J.map("id", J.integer(p, "id"), "name", J.str(p, "name"), "cityList", cities));
        }
        return MaintState.ok(out);
    }

    /** DistrictModel.DataEntity of one city (parentId is the city's id). */
    private Reply districts(Req req) {
        JsonObject city = m.city(req.integer("parentId", -1));
        if (city == null) return MaintState.fail("城市不存在");
        List<Object> out = new ArrayList<>();
        for (JsonObject d : J.list(city, "districts")) {
            out.add(J.map("id", J.integer(d, "id"), "parentId", J.integer(city, "id"), "name", J.str(d, "name"), "isCheck", false));
        }
        return MaintState.ok(out);
    }

    /** SpecialEventModel: a page of the running activities (started, not ended), by sort. */
    private Reply activities(Req req) {
        long t0 = m.st.startedAt;
        long now = System.currentTimeMillis();
        List<JsonObject> list = J.list(m.seed, "activities");
        list.sort(Comparator.comparingInt(a -> J.integer(a, "sort")));
        List<Object> running = new ArrayList<>();
        for (JsonObject a : list) {
            long start = t0 + J.integer(a, "startDays") * MaintState.DAY;
            long end = t0 + J.integer(a, "endDays") * MaintState.DAY;
            if (start > now || end < now) continue;
            Map<String, Object> category = J.map("id", J.str(a, "category").hashCode() & 0xffff, "name", J.str(a, "category"),
                    "description", null, "statusCfg", null, "date", null);
            running.add(J.map("id", J.integer(a, "id"), "advCategoryVo", category, "description", J.str(a, "description"),
                    "date", start, "endDate", end, "imageUrl", m.st.abs(J.str(a, "imageUrl")), "clickCount", 0,
                    "sort", J.integer(a, "sort"), "name", J.str(a, "name"), "startTime", start, "statusCfg", 1,
                    "typeCfg", 2, "url", "", "cityId", 0));
        }
        return MaintState.ok(MaintState.page(running, req.integer("pageNum", 1), req.integer("numPerPage", 10)));
    }

    /** ExpenseModel.DataEntity: service phone, visit fees, help-ring interval and the page addresses. */
    private Reply expense(Req req) {
        JsonObject cfg = J.obj(m.seed, "config");
        Map<String, Object> data = J.map(
                "toDoorServiceCharges", J.num(J.dbl(cfg, "toDoorServiceCharges")),
                "toShopLogisticsCharges", J.num(J.dbl(cfg, "toShopLogisticsCharges")),
                "helpIconTimeInterval", J.integer(cfg, "helpIconTimeInterval"),
                "servicePhone", J.str(cfg, "servicePhone"),
                "domainImage", m.st.url,
                "serviceIntroduction", pageUrl("serviceIntroduction"),
                "serviceAgreement", pageUrl("serviceAgreement"),
                "aboutUs", pageUrl("aboutUs"),
                "couponRules", pageUrl("couponRules"));
        return m.okWithDomain(data);
    }

    /** An H5 page from the seed's "pages": title, paragraphs and an optional button into the app. */
    private Reply page(Req req) {
        String name = req.path.substring("h5/".length()).replace(".html", "");
        for (JsonObject p : J.list(m.seed, "pages")) {
            if (!J.str(p, "name").equals(name)) continue;
            StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>")
                    .append(J.escape(J.str(p, "title"))).append("</title></head><body><h3>")
                    .append(J.escape(J.str(p, "title"))).append("</h3>");
            for (String para : J.strings(p, "paragraphs")) html.append("<p>").append(J.escape(para)).append("</p>");
            JsonObject button = J.obj(p, "button");
            if (button.has("viewId")) {
                html.append("<button onclick='alert(\"comebackApp:{\\\"viewId\\\":\\\"")
                        .append(J.escape(J.str(button, "viewId"))).append("\\\"}\")'>")
                        .append(J.escape(J.str(button, "text"))).append("</button>");
            }
            html.append("</body></html>");
            return Reply.bytes("text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
        }
        return Reply.notFound(req.path);
    }
}
