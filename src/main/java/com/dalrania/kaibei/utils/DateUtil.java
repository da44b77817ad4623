/*
 * String helpers for dates and times: normalizing and reformatting timestamp text, and giving
 * today, tomorrow or an offset day in fixed patterns, in the default time zone. Three shared
 * SimpleDateFormat instances cover the full, compact and date-only patterns. formatDate and
 * formatDateStr hand back their input unchanged when parsing fails.
 */
package com.dalrania.kaibei.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {
    private static final String FORMAT1 = "yyyy-MM-dd HH:mm:ss";
    private static final String FORMAT2 = "yyyyMMddHHmmss";
    private static final String FORMAT3 = "yyyy-MM-dd";
    private static final String TAG = "DateUtil";
    private static SimpleDateFormat sdfNormal = new SimpleDateFormat(FORMAT1);
    private static SimpleDateFormat sdfStr = new SimpleDateFormat(FORMAT2);
    private static SimpleDateFormat sdfDate = new SimpleDateFormat(FORMAT3);

    public static String formatDate(String date) {
        try {
            // Null or empty input gives an empty string. Otherwise the text is parsed with the
            // full pattern and formatted again, so single-digit fields come back zero-padded and
            // anything after the seconds is dropped. Text that fails to parse is returned as
            // given.
            if (date == null || "".equals(date)) {
                date = "";
                return date;
            }
            Date parse = sdfNormal.parse(date);
            date = sdfNormal.format(parse);
        } catch (ParseException e) {
        }
        return date;
    }

    public static String getStringDate(Long date) {
        SimpleDateFormat formatter = new SimpleDateFormat(FORMAT1);
        // DateFormat.format(Object) reads the Long as epoch milliseconds and rejects null with
        // IllegalArgumentException.
        String dateString = formatter.format(date);
        return dateString;
    }

    public static String getCurrentTime() {
        return sdfNormal.format(new Date());
    }

    public static String formatCreateTime(String time) {
        String nodot = "";
        try {
            // Empty or null input returns an empty string. With a '.', everything from the first
            // dot on is cut and 'T' becomes a space, so an ISO-style stamp with fractional seconds
            // turns into "date time". Without a dot, only the 'T' is replaced.
            if (!TextUtils.isEmpty(time)) {
                if (time.contains(".")) {
                    nodot = time.substring(0, time.indexOf("."));
                    nodot = nodot.replace("T", " ");
                } else {
                    nodot = formatCreateTimeNoDot(time);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nodot;
    }

    public static String formatCreateTimeNoDot(String time) {
        String nodot = "";
        try {
            nodot = time.replace("T", " ");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nodot;
    }

    public static String getCurrentDate() {
        return sdfDate.format(new Date());
    }

    public static String getCurrentDateOrder() {
        TimeZone tz = TimeZone.getDefault();
        Calendar c = Calendar.getInstance(tz, Locale.getDefault());
        // Adding one day yields tomorrow's date, and Calendar handles month and year rollover.
        c.add(Calendar.DATE, 1);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(c.getTime());
    }

    public static String getNearlyWeeKDate() {
        TimeZone tz = TimeZone.getDefault();
        Calendar c = Calendar.getInstance(tz, Locale.getDefault());
        c.add(Calendar.DATE, -7);

        return sdfDate.format(c.getTime());
    }

    public static String getDate(int day) {
        TimeZone tz = TimeZone.getDefault();
        Calendar c = Calendar.getInstance(tz, Locale.getDefault());
        // Subtracts day days, so getDate(7) matches getNearlyWeeKDate and getDate(-1) matches
        // getCurrentDateOrder.
        c.add(Calendar.DATE, -day);
        return sdfDate.format(c.getTime());
    }

    public static String formatDateStr(String date) {
        try {
            // Parses the compact yyyyMMddHHmmss form and rewrites it with dashes, a space and
            // colons. On ParseException the input is returned as is. The input must be non-null
            // for parse.
            java.util.Date parse = sdfStr.parse(date);
            date = sdfNormal.format(parse);
        } catch (ParseException e) {
        }
        return date;
    }

    public static String getCurrentDateStr() {
        java.util.Date date = new java.util.Date();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTime(date);
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        // DAY_OF_WEEK runs from 1 for Sunday to 7, so subtracting one indexes weekDays; a Monday
        // gives 2 - 1 = 1, the second name. MONTH counts from 0, hence the + 1.
        int w = c.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) w = 0;
        String mDate = c.get(c.YEAR) + "年" + (c.get(c.MONTH) + 1) + "月" + c.get(c.DATE) + "日" + "  " + weekDays[w];
        return mDate;
    }
}
