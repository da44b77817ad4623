package com.dalrania.kaibei.maintenance;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.utils.MD5Utils;

import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

/** Helpers of the maintenance tests: the maintenance API over HTTP, a registered user, views and toasts. */
final class Maint {

    static final String PASSWORD = "123456";

    private Maint() {
    }

    /** A GET to the maintenance API; the JSON text. */
    static String get(String pathAndQuery) {
        try {
            return TestSupport.get(pathAndQuery);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Registers a phone with {@link #PASSWORD} (SMS code, then AppUser/addUser, MD5'd) unless it already is. */
    static int register(String phone) {
        if (TestSupport.SERVER.maint().userId(phone) < 0) {
            get("AppUser/genRegisterSms?phone=" + phone);
            get("AppUser/addUser?phone=" + phone + "&password=" + MD5Utils.getMD5Password(PASSWORD)
                    + "&typeCfg=1&platFormId=0&verificationCode=" + TestSupport.SERVER.lastSmsCode(phone) + "&token=test&clientCfg=1");
        }
        return TestSupport.SERVER.maint().userId(phone);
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

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The one fragment of the list that is visible. */
    static Fragment visible(java.util.List<Fragment> fragments) {
        Fragment shown = null;
        for (Fragment f : fragments) {
            if (f != null && f.isVisible() && f.getUserVisibleHint()) {
                assertEquals(null, shown);
                shown = f;
            }
        }
        return shown;
    }
}
