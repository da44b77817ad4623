package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Stand-in for the app's backend: one HTTP server on a free loopback port, state in memory, seeded
 * from backend/seed.json. Started once per Robolectric sandbox by the tests and by the start
 * command; it points the app at itself through the system property "kaibei.server".
 */
public final class BackendServer {

    private static BackendServer instance;

    private final HttpServer http;
    private final State state;
    private final MaintState maint;
    private final String url;

    private BackendServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        state = State.fromSeed(url);
        Router router = new Router(state);
        // 商城接口 (envelope {status, msg, data})
        new ShopAuthApi(state).register(router);
        new ShopHomeApi(state).register(router);
        new ShopStoreApi(state).register(router);
        new ShopGoodsApi(state).register(router);
        new ShopCartApi(state).register(router);
        new ShopOrderApi(state).register(router);
        new ShopRefundApi(state).register(router);
        new ShopMineApi(state).register(router);
        new FileApi(state).register(router);
        // 维修保养接口 (envelope {code, message, data}); its paths don't overlap with the shop's
        maint = new MaintState(state);
        new MaintAuthApi(maint).register(router);
        new MaintHomeApi(maint).register(router);
        new MaintShopApi(maint).register(router);
        new MaintUserApi(maint).register(router);
        new MaintOrderApi(maint).register(router);
        http.createContext("/", router);
        http.start();
    }

    /**
     * Starts the server once per class loader and points "kaibei.server" at it. Each Robolectric
     * sandbox loads its own copy of this class, while the property is one per JVM, so every call
     * points it again (SandboxServer calls this before each test).
     */
    public static synchronized BackendServer start() {
        if (instance == null) {
            try {
                instance = new BackendServer();
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in could not start", e);
            }
        }
        System.setProperty("kaibei.server", instance.url);
        return instance;
    }

    /** Base address, ending with "/". */
    public String url() {
        return url;
    }

    /** The last SMS code the stand-in gateway "sent" to this phone, or null. */
    public String lastSmsCode(String phone) {
        return state.lastSmsCode(phone);
    }

    public State state() {
        return state;
    }

    /** The maintenance API's users, coupons and orders. */
    public MaintState maint() {
        return maint;
    }
}
