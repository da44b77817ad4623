/*
 * Returns the stored user_token, or null when it is absent or "0".
 */
package com.dalrania.kaibei.utils;

import com.orhanobut.hawk.Hawk;

public class TokenUtils {

    public static String getToken() {
        return "0".equals(Hawk.get("user_token", "0")) ? null : Hawk.get("user_token", "0");
    }
}
