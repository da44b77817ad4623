package com.dalrania.kaibei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.dalrania.kaibei.model.Resp.user.UserLoginModel;
import com.dalrania.kaibei.utils.MD5Utils;
import com.dalrania.kaibei.utils.des3.Des3;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.hawk.Hawk;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Predicate;

import backend.BackendServer;

/**
 * Shared by the tests: holds the sandbox's backend stand-in (SandboxServer points the app at it
 * before each test), waits for answers by idling the main looper, follows started activities as
 * the system would, and holds the view look-ups, sign-ins and backend calls that several test
 * areas use.
 */
public final class TestSupport {

    public static final BackendServer SERVER = BackendServer.start();

    /** The password {@link #signInMaintenance} and {@link #registerMaintenance} give a phone. */
    public static final String MAINTENANCE_PASSWORD = "123456";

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

    /** The intent of the activity that {@code from} started last, checked for its class. */
    public static Intent nextIntent(Activity from, Class<?> expected) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The activity that {@code from} started last, created and resumed. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        return Robolectric.buildActivity(expected, nextIntent(from, expected)).setup().get();
    }

    /** The screen that {@code starter} (its static startActivity, say) starts from a plain activity, created and resumed. */
    public static <T extends Activity> T started(Class<T> screen, Consumer<Activity> starter) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        starter.accept(from);
        return next(from, screen);
    }

    /** Clicks a view and lets the main looper run (ButterKnife drops a second click until it idles). */
    public static void click(View view) {
        assertNotNull(view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the button that asks for an SMS code and waits until the server has sent the phone one; that code. */
    public static String askCode(View button, String phone) {
        click(button);
        waitFor("the code for " + phone, () -> SERVER.lastSmsCode(phone) != null);
        return SERVER.lastSmsCode(phone);
    }

    /** Taps a row of the bottom sheet (its list rv_dialog) that showed last. */
    public static void pickSheetRow(int row) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        RecyclerView list = sheet.findViewById(R.id.rv_dialog);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        click(list.getChildAt(row));
    }

    /** Types text into the activity's EditText with this id. */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Whether a visible TextView under root shows text containing s. */
    public static boolean shows(View root, String s) {
        return find(root, s) != null;
    }

    /** The first visible TextView under root whose text contains s, or null. */
    public static TextView find(View root, String s) {
        return visibleText(root, text -> text.contains(s));
    }

    /** The first visible TextView under root (itself included) whose text the test accepts, or null. */
    public static TextView visibleText(View root, Predicate<String> test) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && test.test(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = visibleText(group.getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view under root (itself included) that the test accepts, or null. */
    public static View find(View root, Predicate<View> test) {
        if (root == null) {
            return null;
        }
        if (test.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of this type under root (itself included), or null. */
    public static <T extends View> T first(View root, Class<T> type) {
        return type.cast(find(root, type::isInstance));
    }

    /** The child of list (a row) that shows text s somewhere, or null. */
    public static View row(ViewGroup list, String s) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), s)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The row of a list whose texts contain text, once one does (scrolled into view). */
    public static View scrollToRow(RecyclerView list, String text) {
        waitFor("a row showing " + text, () -> rowAtSomePosition(list, text) != null);
        return rowAtSomePosition(list, text);
    }

    private static View rowAtSomePosition(RecyclerView list, String text) {
        if (list.getAdapter() == null) {
            return null;
        }
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View v = list.getLayoutManager().findViewByPosition(i);
            if (v == null) {
                list.scrollToPosition(i);
                ShadowLooper.idleMainLooper();
                v = list.getLayoutManager().findViewByPosition(i);
            }
            if (v != null && shows(v, text)) {
                return v;
            }
        }
        return null;
    }

    /** The first fragment of this type that the activity holds, or null. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The popup window shown last, or null. */
    public static PopupWindow popup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The text of the toast shown last, or null. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A six-digit SMS code that is not this one. */
    public static String wrongCode(String code) {
        return "000000".equals(code) ? "111111" : "000000";
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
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
            post("sso/fromMobileSendCaptcha", "str=" + enc(Des3.encode(phone + "@1")));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        JsonObject reply = post("sso/dologinsms", "phone=" + phone + "&sms=" + SERVER.lastSmsCode(phone));
        assertEquals(reply.toString(), 200, reply.get("status").getAsInt());
        String token = reply.get("data").getAsString();
        Hawk.put("user_token", token);
        return token;
    }

    /** A form POST to the backend stand-in; the JSON answer. */
    public static JsonObject post(String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(SERVER.url() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream os = c.getOutputStream()) {
                os.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return new JsonParser().parse(new String(read(in), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The status the shop answers a password sign-in (sso/dologin) with: 200 when it signs in. */
    public static int passwordSignIn(String phone, String password) {
        return post("sso/dologin", "username=" + phone + "&password=" + password + "&type=2").get("status").getAsInt();
    }

    /** The user's cart as the server keeps it (cart/cartList): one JSON object per line. */
    public static JsonArray cart(String token) {
        return getJson("cart/cartList?offset=1&limit=100&token=" + token).getAsJsonArray("data");
    }

    /**
     * Registers a phone with the maintenance API unless it already is (an SMS code, then
     * AppUser/addUser with {@link #MAINTENANCE_PASSWORD} MD5'd); its user id.
     */
    public static int registerMaintenance(String phone) {
        if (SERVER.maint().userId(phone) < 0) {
            get("AppUser/genRegisterSms?phone=" + phone);
            get("AppUser/addUser?phone=" + phone + "&password=" + MD5Utils.getMD5Password(MAINTENANCE_PASSWORD)
                    + "&typeCfg=1&platFormId=0&verificationCode=" + SERVER.lastSmsCode(phone) + "&token=test&clientCfg=1");
        }
        return SERVER.maint().userId(phone);
    }

    /**
     * Signs a phone in to the maintenance API the way its login screen does (registered first when
     * new) and keeps the user under Hawk "USER_INFO".
     */
    public static UserLoginModel.DataEntity signInMaintenance(String phone) {
        registerMaintenance(phone);
        UserLoginModel login = new Gson().fromJson(get("AppUser/login?loginType=1&phone=" + phone + "&password="
                + MD5Utils.getMD5Password(MAINTENANCE_PASSWORD)), UserLoginModel.class);
        assertEquals(login.message, "200", login.code);
        Hawk.put("USER_INFO", login.getData());
        return login.getData();
    }

    /** A GET to the backend stand-in; the answer's text. */
    public static String get(String pathAndQuery) {
        return new String(bytes(SERVER.url() + pathAndQuery), StandardCharsets.UTF_8);
    }

    /** A GET to the backend stand-in; the JSON answer. */
    public static JsonObject getJson(String pathAndQuery) {
        return new JsonParser().parse(get(pathAndQuery)).getAsJsonObject();
    }

    /** What a URL serves. */
    public static byte[] bytes(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return read(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** The text URL-encoded for a form or a query. */
    public static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
