/*
 * Converts between date-time text and epoch-millisecond strings, formats durations as clock or
 * day/hour/minute text, and builds relative labels such as "minutes ago" for display. All
 * formatting uses SimpleDateFormat with the device's default time zone and locale, and a new
 * formatter is created per call. Millisecond inputs arrive as decimal strings parsed with new
 * Long, so non-numeric text throws NumberFormatException. The duration methods share one split
 * into hours, minutes and seconds and pad each part through unitFormats. getTime and getTimes
 * build on dateToStamp and stampToDate.
 */
package com.dalrania.kaibei.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间戳转换
 */
public class TimeUtils {

    /**
     * 将字符串转为时间戳
     */
    public static String dateToStamp(String s) throws ParseException {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Parsing uses the default time zone, so the same text yields different millisecond values
        // on devices in different zones; unparseable text throws ParseException to the caller.
        Date date = simpleDateFormat.parse(s);
        long ts = date.getTime();
        res = String.valueOf(ts);
        return res;
    }


    public static String dateToMMDDHH(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日HH时");
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * 将时间戳转为字符串
     */
    public static String stampToDate(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    public static String yearMonthDay(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * 将时间戳转为字符串
     */
    public static String stampToDate(String s, String format) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * 将时间戳转为字符串
     */
    public static String stampToDateMs(String s) {
        String res;
        // Only the minute-of-hour and second fields of the instant are printed; any hours are
        // dropped.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }


    /**
     * 将距今经过的时间转换为时分秒格式
     * 00:00:00
     */
    public static String secToTime(long time) {
        String timeStr;
        long hour;
        long minute;
        long second;


        // time is an epoch instant in milliseconds, and the result is the whole seconds elapsed
        // since then. A value in the future gives zero or less and takes the early return.
        long times = (System.currentTimeMillis() - time) / 1000;

        if (times <= 0)
            return "00:00:00";
        else {
            minute = times / 60;
            if (minute < 60) {
                second = times % 60;
                timeStr = "00:" + unitFormats(minute) + ":" + unitFormats(second);
            } else {
                hour = minute / 60;
                minute = minute % 60;
                // Worked example: 3725 seconds gives minute 62, then hour 1 and minute 2, and
                // second 3725 - 3600 - 120 = 5, producing "01:02:05".
                second = times - hour * 3600 - minute * 60;
                timeStr = unitFormats(hour) + ":" + unitFormats(minute) + ":" + unitFormats(second);
            }
        }
        return timeStr;
    }

    /**
     * 将毫秒数转换为时分秒格式
     * 00:00:00
     */
    public static String secHourTime(long time) {
        String timeStr;
        long hour;
        long minute;
        long second;


        // Unlike secToTime, the argument is already a duration in milliseconds; hours are not
        // capped at 24.
        long times = time / 1000;

        if (times <= 0)
            return "00:00:00";
        else {
            minute = times / 60;
            if (minute < 60) {
                second = times % 60;
                timeStr = "00:" + unitFormats(minute) + ":" + unitFormats(second);
            } else {
                hour = minute / 60;
                minute = minute % 60;
                second = times - hour * 3600 - minute * 60;
                timeStr = unitFormats(hour) + ":" + unitFormats(minute) + ":" + unitFormats(second);
            }
        }
        return timeStr;
    }


    /**
     * 将毫秒数转换为时间格式，不足一小时为 00:分:秒，否则为天/小时/分
     */
    public static String secDayHourTime(long time) {
        String timeStr;
        long hour;
        long day;
        long minute;
        long second;


        long times = time / 1000;

        if (times <= 0)
            return "00:00:00";
        else {
            minute = times / 60;
            if (minute < 60) {
                second = times % 60;
                timeStr = "00:" + unitFormats(minute) + ":" + unitFormats(second);
            } else {

                // Worked example: 90061000 ms is 90061 s and 1501 minutes, so day = 1, hour = 25 %
                // 24 = 1 and minute = 1, giving "01天01小时01分". Seconds are dropped on this branch.
                day = minute / 60 / 24;
                hour = (minute / 60) % 24;
                minute = minute % 60;
                if (day == 0) {
                    timeStr = unitFormats(hour) + "小时" + unitFormats(minute) + "分";

                } else {
                    timeStr = unitFormats(day) + "天" + unitFormats(hour) + "小时" + unitFormats(minute) + "分";

                }

            }
        }
        return timeStr;
    }


    private static String unitFormats(long i) {
        String retStr;
        // Pads 0–9 to two digits; negatives and values of 10 or more are printed unchanged.
        if (i >= 0 && i < 10)
            retStr = "0" + Long.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }

    private static String unitFormat(int i) {
        String retStr;
        if (i >= 0 && i < 10)
            retStr = "0" + Integer.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }

    public static void main(String[] args) {
        System.out.println(secToTime(600000));
    }


    /**
     * 计算显示时间：当天显示几分钟前/几小时前，否则显示月-日
     *
     * @param time   yyyy-MM-dd HH:mm:ss 格式的时间
     * @param format 要转换的格式
     * @return 显示用的时间文字
     */
    public static String getTime(String time, String format) {
        if (TextUtils.isEmpty(time)) {
            time = "";
        } else if (!"今天".equals(time)) {
            // Expects "date time" with a single space. The date part is compared with the current
            // time rendered in format, so format must produce the same shape as that part, for
            // example yyyy-MM-dd.
            String[] timelist = time.split(" ");
            long nowTime = System.currentTimeMillis();//当前时间
            if (timelist[0].equals(TimeUtils.stampToDate(String.valueOf(nowTime), format))) {

                try {
                    // Same day: under an hour reports whole minutes, otherwise whole hours. For
                    // example, 2 h 30 min earlier is 9000000 ms, and 9000000 / 3600000 = 2 gives
                    // "2小时前".
                    if (nowTime - Long.valueOf(TimeUtils.dateToStamp(time)) < 3600000) {
                        long elapsed = (nowTime - Long.valueOf(TimeUtils.dateToStamp(time)));
                        time = elapsed / 60000 + "分钟前";
                    } else {
                        long elapsed = (nowTime - Long.valueOf(TimeUtils.dateToStamp(time)));
                        time = elapsed / 3600000 + "小时前";
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    time = "";
                }
            } else {
                try {
                    // Another day: the first five characters, the year and its dash, are cut off
                    // to leave month-day. If the date part is shorter, the exception is swallowed
                    // and the input is returned unchanged.
                    time = timelist[0].substring(5, timelist[0].length());
                } catch (Exception e) {
                }
            }
        }
        return time;
    }

    public static String getTimes(String time, String format) {
        if (TextUtils.isEmpty(time)) {
            time = "";
        } else if (!"今天".equals(time)) {
            // 秒级时间戳转为毫秒
            time = String.valueOf(Long.valueOf(time) * 1000);
            long nowTime = System.currentTimeMillis();//当前时间
            // The two instants count as the same day when both render identically in format. For
            // example, 125 s earlier gives 125000 / 60000 = 2 and "2分钟前".
            if (TimeUtils.stampToDate(time, format).equals(TimeUtils.stampToDate(String.valueOf(nowTime), format))) {

                try {
                    if (nowTime - Long.valueOf(time) < 3600000) {
                        long elapsed = (nowTime - Long.valueOf(time));
                        time = elapsed / 60000 + "分钟前";
                    } else {
                        long elapsed = (nowTime - Long.valueOf(time));
                        time = elapsed / 3600000 + "小时前";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    time = "";
                }
            } else {
                try {
                    time = stampToDate(time, "MM-dd");
                } catch (Exception e) {
                }
            }
        }
        return time;
    }

}
