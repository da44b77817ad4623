package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** One HTTP answer, and the shop envelope {"status":..,"msg":..,"data":..}. */
final class Reply {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final int code;
    final String contentType;
    final byte[] body;

    Reply(int code, String contentType, byte[] body) {
        this.code = code;
        this.contentType = contentType;
        this.body = body;
    }

    static Reply json(Object o) {
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    static Reply bytes(String contentType, byte[] body) {
        return new Reply(200, contentType, body);
    }

    /** 商城接口: status 200 */
    static Reply ok(Object data) {
        return shop(200, "操作成功", data);
    }

    static Reply ok(String msg, Object data) {
        return shop(200, msg, data);
    }

    static Reply fail(int status, String msg) {
        return shop(status, msg, null);
    }

    static Reply shop(int status, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("msg", msg);
        if (data != null) m.put("data", data);
        return json(m);
    }

    static Reply notFound(String what) {
        return new Reply(404, "text/plain; charset=utf-8", ("no such path: " + what).getBytes(StandardCharsets.UTF_8));
    }

    static Reply error(Exception e) {
        return new Reply(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
    }
}
