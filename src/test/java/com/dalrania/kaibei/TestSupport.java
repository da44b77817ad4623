package com.dalrania.kaibei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import com.dalrania.kaibei.model.Resp.user.UserLoginModel;
import com.dalrania.kaibei.utils.MD5Utils;
import com.dalrania.kaibei.utils.des3.Des3;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.hawk.Hawk;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Shared by the tests: starts the backend stand-in (which points "kaibei.server" at itself) before
 * the app reads its host, waits for answers by idling the main looper, and follows started
 * activities as the system would.
 */
public final class TestSupport {

    public static final BackendServer SERVER = BackendServer.start();

    private TestSupport() {
    }

    /** Idles the main looper until the condition holds (at most 10 s). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Lets pending work run for a moment (for screens that answer with nothing visible). */
    public static void settle() {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The activity that {@code from} started last, created and resumed. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Clicks a view and lets the main looper run (ButterKnife drops a second click until it idles). */
    public static void click(View view) {
        assertNotNull(view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Whether a visible TextView under root shows text containing s. */
    public static boolean shows(View root, String s) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(s)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), s)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Signs a phone in to the shop the way the login screen does (SMS code, then /sso/dologinsms)
     * and stores the token where the app keeps it. A new phone is registered.
     */
    public static String signInShop(String phone) {
        try {
            post("sso/fromMobileSendCaptcha", "str=" + URLEncoder.encode(Des3.encode(phone + "@1"), "UTF-8"));
            JsonObject reply = post("sso/dologinsms", "phone=" + phone + "&sms=" + SERVER.lastSmsCode(phone));
            assertEquals(reply.toString(), 200, reply.get("status").getAsInt());
            String token = reply.get("data").getAsString();
            Hawk.put("user_token", token);
            return token;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** A form POST to the backend stand-in; the JSON answer. */
    public static JsonObject post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream os = c.getOutputStream()) {
            os.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return new JsonParser().parse(out.toString("UTF-8")).getAsJsonObject();
        }
    }

    /**
     * Signs a phone in to the maintenance API the way its login screen does (password "123456",
     * MD5'd; a new phone is registered first with an SMS code) and keeps the user under Hawk "USER_INFO".
     */
    public static UserLoginModel.DataEntity signInMaintenance(String phone) {
        try {
            String md5 = MD5Utils.getMD5Password("123456");
            if (SERVER.maint().userId(phone) < 0) {
                get("AppUser/genRegisterSms?phone=" + phone);
                get("AppUser/addUser?phone=" + phone + "&password=" + md5 + "&typeCfg=1&platFormId=0&verificationCode="
                        + SERVER.lastSmsCode(phone) + "&token=test&clientCfg=1");
            }
            UserLoginModel login = new Gson().fromJson(get("AppUser/login?loginType=1&phone=" + phone + "&password=" + md5),
                    UserLoginModel.class);
            assertEquals(login.message, "200", login.code);
            Hawk.put("USER_INFO", login.getData());
            return login.getData();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** A GET to the backend stand-in; the answer's text. */
    public static String get(String pathAndQuery) throws Exception {
        try (InputStream in = new URL(SERVER.url() + pathAndQuery).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
