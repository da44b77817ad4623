package com.dalrania.kaibei.maintenance.booking;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.model.Resp.user.UserLoginModel;
import com.orhanobut.hawk.Hawk;

import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

/** Helpers of the booking tests: a signed-in user with a car and an address in Shenzhen, views, toasts. */
final class Bk {

    /** 深圳, where the seed's shops 1-3 are. */
    static final int SHENZHEN = 2;
    /** 大众 朗逸 1.6L 2016款 (4 L of oil). */
    static final int CAR = 101111;

    private Bk() {
    }

    static String get(String pathAndQuery) {
        try {
            return TestSupport.get(pathAndQuery);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Signs a phone in (registered when new) with the city Shenzhen chosen; no car, no address. */
    static UserLoginModel.DataEntity bare(String phone) {
        Hawk.put("CACHE_CURRENT_CITY_ID", SHENZHEN);
        return TestSupport.signInMaintenance(phone);
    }

    /** Signs a phone in with a car (the default) and an address (the default) added on its first use. */
    static UserLoginModel.DataEntity user(String phone) {
        UserLoginModel.DataEntity u = bare(phone);
        int id = u.getUserId();
        if (TestSupport.SERVER.maint().carCount(id) == 0) {
            assertTrue(get("AppUserCar/userCarAdd?userId=" + id + "&carId=" + CAR).contains("\"200\""));
            assertTrue(get("AppUserAddress/addUserAddress?userId=" + id + "&name=%E5%BC%A0%E4%B8%89&phone=" + phone
                    + "&provinceId=1&cityId=2&districtId=201&address=%E7%A7%91%E6%8A%80%E5%9B%AD1%E5%8F%B7&isDefault=1")
                    .contains("\"200\""));
        }
        return TestSupport.signInMaintenance(phone);
    }

    /** The first view under root (itself included) that the test accepts, or null. */
    static View find(View root, Predicate<View> test) {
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

    /** The clickable TextView (button) under root whose text is exactly text. */
    static View labelled(View root, String text) {
        return find(root, v -> v instanceof android.widget.TextView && v.hasOnClickListeners()
                && ((android.widget.TextView) v).getText().toString().equals(text));
    }

    /** The view tree as text (for failure messages). */
    static String dump(View v) {
        StringBuilder sb = new StringBuilder();
        dump(v, "", sb);
        return sb.toString();
    }

    private static void dump(View v, String indent, StringBuilder sb) {
        sb.append(indent).append(v.getClass().getSimpleName());
        if (v.getId() > 0) {
            try {
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Exception e) {
                sb.append(" #").append(v.getId());
            }
        }
        sb.append(' ').append(v.getWidth()).append('x').append(v.getHeight());
        if (v.getVisibility() != View.VISIBLE) {
            sb.append(v.getVisibility() == View.GONE ? " gone" : " invisible");
        }
        if (v instanceof android.widget.TextView) {
            sb.append(" \"").append(((android.widget.TextView) v).getText()).append('"');
        }
        sb.append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ", sb);
            }
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
