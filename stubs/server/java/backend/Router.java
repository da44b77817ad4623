package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Method + path -> handler. Paths are stored without the leading "/" and with repeated slashes
 * collapsed, so "/sso//x", "sso/x" and "/sso/x" meet. One request at a time touches the state.
 */
final class Router implements HttpHandler {

    interface Handler {
        Reply handle(Req req) throws Exception;
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> prefixRoutes = new HashMap<>();
    private final State state;

    Router(State state) {
        this.state = state;
    }

    static String normalize(String path) {
        String p = path.replaceAll("/+", "/");
        while (p.startsWith("/")) p = p.substring(1);
        return p;
    }

    void get(String path, Handler h) {
        routes.put("GET " + normalize(path), h);
    }

    void post(String path, Handler h) {
        routes.put("POST " + normalize(path), h);
    }

    /** GET for every path under a folder, e.g. the files the server hands out. */
    void getUnder(String folder, Handler h) {
        prefixRoutes.put(normalize(folder) + "/", h);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req req = Req.parse(ex);
            Handler h = routes.get(req.method + " " + req.path);
            if (h == null && "GET".equals(req.method)) {
                for (Map.Entry<String, Handler> e : prefixRoutes.entrySet()) {
                    if (req.path.startsWith(e.getKey())) h = e.getValue();
                }
            }
            if (h == null) {
                reply = Reply.notFound(req.method + " /" + req.path);
            } else {
                synchronized (state) {
                    reply = h.handle(req);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.error(e);
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }
}
