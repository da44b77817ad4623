package com.dalrania.kaibei.maintenance.booking;

import static org.junit.Assert.assertTrue;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.model.AddressListModel;
import com.dalrania.kaibei.model.Resp.services.ExpenseModel;
import com.dalrania.kaibei.ui.activities.MainActivity;
import com.dalrania.kaibei.ui.activities.MaintenancePreOrderActivity;
import com.dalrania.kaibei.ui.activities.MaintenanceSelectServiceActivity;
import com.dalrania.kaibei.ui.fragments.OrderFragment;
import com.amap.api.location.AMapLocation;
import com.dalrania.kaibei.utils.LocationInfoManager;
import com.google.gson.Gson;

import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.model.Resp.user.UserLoginModel;
import com.orhanobut.hawk.Hawk;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Helpers of the booking tests: a signed-in user with a car and an address in Shenzhen, orders, the booking screens. */
final class Booking {

    /** 深圳, where the seed's shops 1-3 are. */
    static final int SHENZHEN = 2;
    /** 大众 朗逸 1.6L 2016款 (4 L of oil). */
    static final int CAR = 101111;

    private Booking() {
    }

    /** The position the home screen keeps (the AMap stand-in's default: 深圳福田). */
    static void locate() {
        AMapLocation here = new AMapLocation("lbs");
        here.setLatitude(22.543099);
        here.setLongitude(114.057868);
        LocationInfoManager.getInstance().setMapLocation(here);
    }

    /** Signs a phone in (registered when new) with the city Shenzhen chosen and located; no car, no address. */
    static UserLoginModel.DataEntity bare(String phone) {
        Hawk.put("CACHE_CURRENT_CITY_ID", SHENZHEN);
        locate();
        return TestSupport.signInMaintenance(phone);
    }

    /** Signs a phone in with a car (the default) and an address (the default) added on its first use. */
    static UserLoginModel.DataEntity user(String phone) {
        UserLoginModel.DataEntity u = bare(phone);
        int id = u.getUserId();
        if (TestSupport.SERVER.maint().carCount(id) == 0) {
            assertTrue(TestSupport.get("AppUserCar/userCarAdd?userId=" + id + "&carId=" + CAR).contains("\"200\""));
            assertTrue(TestSupport.get("AppUserAddress/addUserAddress?userId=" + id + "&name=%E5%BC%A0%E4%B8%89&phone=" + phone
                    + "&provinceId=1&cityId=2&districtId=201&address=%E7%A7%91%E6%8A%80%E5%9B%AD1%E5%8F%B7&isDefault=1")
                    .contains("\"200\""));
        }
        UserLoginModel.DataEntity signedIn = TestSupport.signInMaintenance(phone);
        // as the login screen does: the default address under CACHE_DEFALADDRESS_INFO
        AddressListModel addresses = new Gson().fromJson(TestSupport.get("AppUserAddress/pageQueryUserAddress?userId=" + id
                + "&pageNum=1&numPerPage=20"), AddressListModel.class);
        for (AddressListModel.DataEntity.PageDataEntity a : addresses.getData().getPageData()) {
            if (a.getIsDefault() == 1) {
                Hawk.put("CACHE_DEFALADDRESS_INFO", a);
            }
        }
        return signedIn;
    }

    /** A JSON POST to the backend stand-in; the answer's text. */
    static String postJson(String path, String json) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(TestSupport.SERVER.url() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            try (java.io.OutputStream os = c.getOutputStream()) {
                os.write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8")) {
                return in.useDelimiter("\\A").next();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Places a to-store order of 小保养 (4 L of 美孚, a 曼牌 filter) at a shop for a user of {@link #user}; its number. */
    static String storeOrder(int userId, String phone, int shopId) {
        String reply = postJson("AppOrder/saveOrderForAndroid", "{\"userId\":\"" + userId + "\",\"name\":\"张三\",\"phone\":\"" + phone
                + "\",\"typeCfg\":\"1\",\"shopId\":\"" + shopId + "\",\"carId\":\"" + CAR + "\",\"orderServiceList\":[{\"serviceId\":\"1\","
                + "\"products\":[{\"orderDetailsProduct\":[{\"productIdTemp\":\"101\",\"countTemp\":\"4\"},{\"productIdTemp\":\"111\",\"countTemp\":\"1\"}]}]}]}");
        assertTrue(reply, reply.contains("\"200\""));
        return TestSupport.SERVER.maint().orderNumbers(userId).get(0);
    }

    /** Books a visit at a shop (an order paid at the shop); its number. */
    static String bookedVisit(int userId, String phone, int shopId) {
        assertTrue(TestSupport.get("AppOrder/inertOtherOrder?userId=" + userId + "&phone=" + phone + "&shopId=" + shopId).contains("\"200\""));
        return TestSupport.SERVER.maint().orderNumbers(userId).get(0);
    }

    /**
     * The pay page an activity started for its result: lets it run and hands its result back to
     * the activity, as the system does when the page closes.
     */
    static void payPage(Activity caller) {
        ShadowActivity shadow = Shadows.shadowOf(caller);
        waitFor("the pay page", () -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(com.dalrania.kaibei.config.Constants.REQUEST_CODE_PAYMENT, started.requestCode);
        Activity page = Robolectric.buildActivity(paysdk.PayPage.class, started.intent).setup().get();
        assertTrue(page.isFinishing());
        ShadowActivity pageShadow = Shadows.shadowOf(page);
        shadow.receiveResult(started.intent, pageShadow.getResultCode(), pageShadow.getResultIntent());
    }

    /** Drags the refresh layout up past its threshold and lets go (a push to load more). */
    static void pushUp(View swipe) {
        drag(swipe, 900, 100);
    }

    private static void drag(View v, float fromY, float toY) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            float y = fromY + (toY - fromY) * i / 10;
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        }
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 120, android.view.MotionEvent.ACTION_UP, x, toY, 0));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** The orders tab (OrderFragment) of the maintenance main screen, switched to; its view. */
    static View orderTab(MainActivity main) {
        click(((ViewGroup) main.findViewById(R.id.mainBottomLayout)).getChildAt(2));
        OrderFragment tab = TestSupport.fragment(main, OrderFragment.class);
        if (tab == null) {
            throw new AssertionError("no order tab");
        }
        return tab.getView();
    }

    /** The app configuration with its fees (EXPENSE_PRICE), as the home screen keeps it. */
    static void expense() {
        Hawk.put("EXPENSE_PRICE", new Gson().fromJson(TestSupport.get("pay/getExpense"), ExpenseModel.class).getData());
    }

    static View row(View list, String name) {
        return TestSupport.find(list, v -> v.findViewById(R.id.packageName) != null
                && ((TextView) v.findViewById(R.id.packageName)).getText().toString().equals(name));
    }

    /** Opens the select screen and waits for the store tab's services. */
    static MaintenanceSelectServiceActivity open() {
        MaintenanceSelectServiceActivity act = Robolectric.buildActivity(MaintenanceSelectServiceActivity.class).setup().get();
        waitFor("the store services", () -> row(act.findViewById(R.id.frag_container), "小保养") != null);
        return act;
    }

    /** Checks the named services on the shown tab and submits; the pre-order screen it starts, with its parts. */
    static ActivityController<MaintenancePreOrderActivity> choose(MaintenanceSelectServiceActivity act, String... names) {
        View list = act.findViewById(R.id.frag_container);
        for (String name : names) {
            click(row(list, name).findViewById(R.id.alipaycb));
        }
        click(list.findViewById(R.id.submit));
        waitFor("the pre-order", () -> Shadows.shadowOf(act).peekNextStartedActivity() != null);
        Intent intent = TestSupport.nextIntent(act, MaintenancePreOrderActivity.class);
        ActivityController<MaintenancePreOrderActivity> pre = Robolectric.buildActivity(MaintenancePreOrderActivity.class, intent).setup();
        waitFor("the parts", () -> ((RecyclerView) pre.get().findViewById(R.id.recyclerView)).getChildCount() == names.length);
        return pre;
    }

    /** From the select screen through the pre-order to the confirm screen of the shown tab. */
    static <T extends Activity> ActivityController<T> confirm(Class<T> screen, boolean home, String... names) {
        expense();
        MaintenanceSelectServiceActivity act = open();
        if (home) {
            click(act.findViewById(R.id.tabUpHome));
            waitFor("the home services", () -> row(act.findViewById(R.id.frag_container), names[0]) != null);
        }
        MaintenancePreOrderActivity pre = choose(act, names).get();
        click(pre.findViewById(R.id.submitOrder));
        Intent intent = TestSupport.nextIntent(pre, screen);
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** The clickable TextView (button) under root whose text is exactly text. */
    static View labelled(View root, String text) {
        return TestSupport.find(root, v -> v instanceof android.widget.TextView && v.hasOnClickListeners()
                && ((android.widget.TextView) v).getText().toString().equals(text));
    }
}
