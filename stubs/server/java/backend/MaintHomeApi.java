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

    private final MaintState maint;

    MaintHomeApi(MaintState maint) {
        this.maint = maint;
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
        return maint.st.url + "h5/" + name + ".html";
    }

    /** BannerModel.DataEntity, the shown ones (statusCfg 1) by sort. */
    private Reply banners(Req req) {
        List<JsonObject> list = Json.list(maint.seed, "banners");
        list.sort(Comparator.comparingInt(b -> Json.integer(b, "sort")));
        List<Object> out = new ArrayList<>();
        String now = MaintState.date(maint.st.startedAt);
        for (JsonObject b : list) {
            if (Json.integer(b, "statusCfg") != 1) continue;
            out.add(Json.map("id", Json.integer(b, "id"), "advCategory", null, "typeCfg", 1, "name", Json.str(b, "name"),
                    "description", Json.str(b, "description"), "cityId", 0, "imageUrl", maint.st.abs(Json.str(b, "imageUrl")),
                    "url", pageUrl(Json.str(b, "page")), "startTime", now, "endDate",
                    MaintState.date(maint.st.startedAt + 365 * MaintState.DAY), "clickCount", 0, "sort", Json.integer(b, "sort"),
                    "statusCfg", 1, "date", now));
        }
        return MaintState.ok(out);
    }

    /** AlreadyOpenCityModel.DataEntity {id, name} */
    private Reply openCities(Req req) {
        List<Object> out = new ArrayList<>();
        for (JsonObject c : State.cities(maint.seed)) {
            if (Json.bool(c, "open")) out.add(Json.map("id", Json.integer(c, "id"), "name", Json.str(c, "name")));
        }
        return MaintState.ok(out);
    }

    /** CityTreeModel.DataEntity: provinces > cityList > districtList */
    private Reply cityTree(Req req) {
        List<Object> out = new ArrayList<>();
        for (JsonObject p : Json.list(maint.seed, "provinces")) {
            List<Object> cities = new ArrayList<>();
            for (JsonObject c : Json.list(p, "cities")) {
                List<Object> districts = new ArrayList<>();
                for (JsonObject d : Json.list(c, "districts")) districts.add(Json.map("id", Json.integer(d, "id"), "name", Json.str(d, "name")));
                cities.add(Json.map("id", Json.integer(c, "id"), "name", Json.str(c, "name"), "zipCode", Json.str(c, "zipCode"),
                        "districtList", districts));
            }
            out.add(Json.map("id", Json.integer(p, "id"), "name", Json.str(p, "name"), "cityList", cities));
        }
        return MaintState.ok(out);
    }

    /** DistrictModel.DataEntity of one city (parentId is the city's id). */
    private Reply districts(Req req) {
        JsonObject city = maint.city(req.integer("parentId", -1));
        if (city == null) return MaintState.fail("城市不存在");
        List<Object> out = new ArrayList<>();
        for (JsonObject d : Json.list(city, "districts")) {
            out.add(Json.map("id", Json.integer(d, "id"), "parentId", Json.integer(city, "id"), "name", Json.str(d, "name"), "isCheck", false));
        }
        return MaintState.ok(out);
    }

    /** SpecialEventModel: a page of the running activities (started, not ended), by sort. */
    private Reply activities(Req req) {
        long t0 = maint.st.startedAt;
        long now = System.currentTimeMillis();
        List<JsonObject> list = Json.list(maint.seed, "activities");
        list.sort(Comparator.comparingInt(a -> Json.integer(a, "sort")));
        List<Object> running = new ArrayList<>();
        for (JsonObject a : list) {
            long start = t0 + Json.integer(a, "startDays") * MaintState.DAY;
            long end = t0 + Json.integer(a, "endDays") * MaintState.DAY;
            if (start > now || end < now) continue;
            Map<String, Object> category = Json.map("id", Json.str(a, "category").hashCode() & 0xffff, "name", Json.str(a, "category"),
                    "description", null, "statusCfg", null, "date", null);
            running.add(Json.map("id", Json.integer(a, "id"), "advCategoryVo", category, "description", Json.str(a, "description"),
                    "date", start, "endDate", end, "imageUrl", maint.st.abs(Json.str(a, "imageUrl")), "clickCount", 0,
                    "sort", Json.integer(a, "sort"), "name", Json.str(a, "name"), "startTime", start, "statusCfg", 1,
                    "typeCfg", 2, "url", "", "cityId", 0));
        }
        return MaintState.ok(MaintState.page(running, req.integer("pageNum", 1), req.integer("numPerPage", 10)));
    }

    /** ExpenseModel.DataEntity: service phone, visit fees, help-ring interval and the page addresses. */
    private Reply expense(Req req) {
        JsonObject cfg = Json.obj(maint.seed, "config");
        Map<String, Object> data = Json.map(
                "toDoorServiceCharges", Json.num(Json.dbl(cfg, "toDoorServiceCharges")),
                "toShopLogisticsCharges", Json.num(Json.dbl(cfg, "toShopLogisticsCharges")),
                "helpIconTimeInterval", Json.integer(cfg, "helpIconTimeInterval"),
                "servicePhone", Json.str(cfg, "servicePhone"),
                "domainImage", maint.st.url,
                "serviceIntroduction", pageUrl("serviceIntroduction"),
                "serviceAgreement", pageUrl("serviceAgreement"),
                "aboutUs", pageUrl("aboutUs"),
                "couponRules", pageUrl("couponRules"));
        return maint.okWithDomain(data);
    }

    /** An H5 page from the seed's "pages": title, paragraphs and an optional button into the app. */
    private Reply page(Req req) {
        String name = req.path.substring("h5/".length()).replace(".html", "");
        for (JsonObject p : Json.list(maint.seed, "pages")) {
            if (!Json.str(p, "name").equals(name)) continue;
            StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>")
                    .append(Json.escape(Json.str(p, "title"))).append("</title></head><body><h3>")
                    .append(Json.escape(Json.str(p, "title"))).append("</h3>");
            for (String para : Json.strings(p, "paragraphs")) html.append("<p>").append(Json.escape(para)).append("</p>");
            JsonObject button = Json.obj(p, "button");
            if (button.has("viewId")) {
                html.append("<button onclick='alert(\"comebackApp:{\\\"viewId\\\":\\\"")
                        .append(Json.escape(Json.str(button, "viewId"))).append("\\\"}\")'>")
                        .append(Json.escape(Json.str(button, "text"))).append("</button>");
            }
            html.append("</body></html>");
            return Reply.bytes("text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
        }
        return Reply.notFound(req.path);
    }
}
