/*
 * Small static string helpers: mobile number checks, HTML colour wrapping for Html.fromHtml, and
 * stripping a phone number down to dialable characters.
 */
package com.dalrania.kaibei.utils;

import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public class StringUtil {

    /**
     * Accepts 1, then a digit 3 to 9, then nine digits: "13812345678" matches, "12812345678" does
     * not.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 是否为手机号码(11位, 1开头)
     */
    public static boolean isMobileNO(String mobiles) {
        return MOBILE.matcher(mobiles).matches();
    }

    public static boolean isMobileNO(EditText editText) {
        // Surrounding spaces are trimmed before the check.
        return isMobileNO(editText.getText().toString().trim());
    }

    /**
     * 用红色显示, 配合 Html.fromHtml 使用
     */
    public static String strToRed(String str) {
        return "<font color='#FF0000'>" + str + "</font>";
    }

    /**
     * 用绿色显示, 配合 Html.fromHtml 使用
     */
    public static String strToGreen(String str) {
        return "<font color='#00A600'>" + str + "</font>";
    }

    /**
     * 转成可拨打的电话号码: 只保留数字和 "-", null 返回 ""
     */
    public static String changeToPhone(String phone) {
        if (phone == null) {
            return "";
        }
        // Example: "(010) 1234-5678" becomes "0101234-5678".
        return phone.replaceAll("[^0-9\\-]", "");
    }
}
