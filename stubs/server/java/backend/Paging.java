package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** page/size paging: pageNum+numPerPage (from 1) or offset+limit. */
final class Paging {

    final int page;
    final int size;

    Paging(int page, int size) {
        this.page = Math.max(1, page);
        this.size = size <= 0 ? 10 : size;
    }

    static Paging pageNum(Req req, int defSize) {
        return new Paging(req.integer("pageNum", 1), req.integer("numPerPage", defSize));
    }

    /** pageNum counted from first (0 or 1). */
    static Paging pageNum(Req req, int defSize, int first) {
        return new Paging(req.integer("pageNum", first) + 1 - first, req.integer("numPerPage", defSize));
    }

    /** offset is a page number here too ("1" is the first page), as the app sends it. */
    static Paging offset(Req req, int defSize) {
        return new Paging(req.integer("offset", 1), req.integer("limit", defSize));
    }

    <T> List<T> slice(List<T> all) {
        int from = (page - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    int pageTotal(int total) {
        return (total + size - 1) / size;
    }

    /** {pageData, dataTotal, pageTotal, pageNo, pageSize} */
    Map<String, Object> page(List<?> all) {
        return Json.map("pageData", slice(all), "dataTotal", all.size(), "pageTotal", pageTotal(all.size()),
                "pageNo", page, "pageSize", size);
    }
}
