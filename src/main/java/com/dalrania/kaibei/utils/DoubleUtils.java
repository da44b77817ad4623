/*
 * Formats doubles as text with DecimalFormat patterns and rounds them to two decimals with
 * BigDecimal.
 */
package com.dalrania.kaibei.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 金额格式化
 */
public class DoubleUtils {

    /**
     * 保留两位小数的文本，如 12.5 -> "12.50"
     */
    public static String formatString(double value) {
        return formatString(value, "#0.00");
    }

    /**
     * 按 pattern 格式化，如 ("#0.0") 4.25 -> "4.3"
     */
    public static String formatString(double value, String pattern) {
        // A new DecimalFormat is built on each call; symbols such as the decimal separator follow
        // the default locale.
        return new DecimalFormat(pattern).format(value);
    }

    /**
     * 四舍五入保留两位小数，如 12.345 -> 12.35
     */
    public static double formatDouble2(double value) {
        // Going through String.valueOf rounds the double's shortest decimal text, so 12.345 is
        // still 12.345 before rounding. NaN or infinity makes BigDecimal throw
        // NumberFormatException.
        return new BigDecimal(String.valueOf(value)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
