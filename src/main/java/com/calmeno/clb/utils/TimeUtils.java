/*
 * Turns server timestamps in seconds into display strings, works out relative dates, durations and
 * ages, and shows date and time pickers that write into a TextView. Every formatting path goes
 * through format, which builds a fresh SimpleDateFormat with Locale.CHINA on each call, so threads
 * never share a formatter. Timestamps given as text go through parseSeconds, and those String
 * overloads return an empty string for empty input. The pickers seed themselves from the
 * TextView's current text via initial, then write the choice back in the same pattern before
 * calling the listener.
 */
package com.calmeno.clb.utils;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间的格式化、换算与选择
 * 服务器的时间戳以秒为单位
 */
public class TimeUtils {
    public static final String FORMAT_SHORT = "yyyy-MM-dd";
    public static final String FORMAT_MIDDLE = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_LONG = "yyyy-MM-dd HH:mm:ss";

    /** 时间选择完成的回调 */
    public interface showTimeListen {
        void onshowTimeListen();
    }

    /**
     * The formatter uses the device's default time zone, so the same seconds can show a different
     * wall-clock time on a device set to another zone.
     */
    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** 秒级时间戳按格式输出 */
    private static String formatSeconds(long seconds, String pattern) {
        // Multiplying by 1000L keeps the product in long arithmetic, e.g. 1700000000 seconds
        // becomes 1700000000000 ms without int overflow.
        return format(new Date(seconds * 1000L), pattern);
    }

    /**
     * Null or empty text gives 0. Decimal text is read through Double and truncated, so
     * "1700000000.9" gives 1700000000. Non-numeric text throws NumberFormatException to the
     * caller.
     */
    private static long parseSeconds(String seconds) {
        if (TextUtils.isEmpty(seconds)) return 0;
        return (long) Double.parseDouble(seconds.trim());
    }

    /** yyyy-MM-dd */
    public static String getTimeStrDate2(long seconds) {
        return formatSeconds(seconds, FORMAT_SHORT);
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String getTimeStrDate3(long seconds) {
        return formatSeconds(seconds, FORMAT_LONG);
    }

    /** yyyy-MM-dd HH:mm */
    public static String getTimeStrDatehhmm(long seconds) {
        return formatSeconds(seconds, FORMAT_MIDDLE);
    }

    /** yyyy-MM-dd HH:mm */
    public static String getTimeStrDate(long seconds) {
        return formatSeconds(seconds, FORMAT_MIDDLE);
    }

    /** MM月dd日 HH:mm */
    public static String getTimeStrDate5(long seconds) {
        return formatSeconds(seconds, "MM月dd日 HH:mm");
    }

    /** 秒级时间戳按给出的格式输出 */
    public static String timeStampToDate(long seconds, String pattern) {
        return formatSeconds(seconds, pattern);
    }

    public static String timeStampToDate(String seconds, String pattern) {
        // The empty check comes first so that empty input yields "" rather than the epoch date
        // that parseSeconds' 0 would format to.
        if (TextUtils.isEmpty(seconds)) return "";
        return formatSeconds(parseSeconds(seconds), pattern);
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String timeStamp2Date(long seconds) {
        return formatSeconds(seconds, FORMAT_LONG);
    }

    public static String timeStamp2Date(String seconds) {
        if (TextUtils.isEmpty(seconds)) return "";
        return formatSeconds(parseSeconds(seconds), FORMAT_LONG);
    }

    /** yyyy-MM-dd */
    public static String getYMDFromLong(long seconds) {
        return formatSeconds(seconds, FORMAT_SHORT);
    }

    public static String getYMDFromLong(String seconds) {
        return TextUtils.isEmpty(seconds) ? "" : getYMDFromLong(parseSeconds(seconds));
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String getYMDFromLong2(long seconds) {
        return formatSeconds(seconds, FORMAT_LONG);
    }

    public static String getYMDFromLong2(String seconds) {
        return TextUtils.isEmpty(seconds) ? "" : getYMDFromLong2(parseSeconds(seconds));
    }

    /** 当前时间 yyyy-MM-dd HH:mm:ss */
    public static String getNowTimeString() {
        return format(new Date(), FORMAT_LONG);
    }

    /** 今天 yyyy-MM-dd */
    public static String getCurrentDate() {
        return format(new Date(), FORMAT_SHORT);
    }

    /** 今天 yyyy年MM月dd日 */
    public static String getCurrentDate1() {
        return format(new Date(), "yyyy年MM月dd日");
    }

    /** 当前时间 yyyy-MM-dd HH:mm:ss */
    public static String getCurrentDateAll() {
        return format(new Date(), FORMAT_LONG);
    }

    /** 本月第一天 yyyy-MM-dd */
    public static String getCurrentMonthFirstDay() {
        // Only the day field moves to 1 and the time of day is kept, so any day of a month formats
        // as the 1st of that same month.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        return format(c.getTime(), FORMAT_SHORT);
    }

    /** 统计的默认开始日期: 本月第一天 */
    public static String getFirstDate() {
        return getCurrentMonthFirstDay();
    }

    /** 本周一 yyyy-MM-dd */
    public static String getWeekMonday() {
        Calendar c = Calendar.getInstance();
        // With Monday as the first day, setting DAY_OF_WEEK resolves within the Monday-to-Sunday
        // week, so on a Sunday the result is the Monday six days earlier, not the next day.
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        return format(c.getTime(), FORMAT_SHORT);
    }

    /** 给出日期所在周的周日 (一周从周一开始) */
    public static Calendar getLastDayOfWeek(Date date) {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setTime(date);
        // Because the week starts on Monday, the Sunday chosen ends the week that contains date; a
        // Wednesday maps four days forward.
        c.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        return c;
    }

    /** 今年第一天 yyyy-MM-dd */
    public static String getCurrYearFirst() {
        Calendar c = Calendar.getInstance();
        // Built by concatenation rather than a formatter, so only the year comes from the calendar
        // and the month and day are fixed.
        return c.get(Calendar.YEAR) + "-01-01";
    }

    /** 今天偏移 days 天的日期 yyyy-MM-dd (负数为之前) */
    public static String getOffsetData(int days) {
        Calendar c = Calendar.getInstance();
        // add carries across month and year boundaries, e.g. -1 on the 1st of a month gives the
        // last day of the previous month.
        c.add(Calendar.DAY_OF_MONTH, days);
        return format(c.getTime(), FORMAT_SHORT);
    }

    /** yyyy-MM-dd */
    public static String getDate(Date date) {
        return format(date, FORMAT_SHORT);
    }

    /** yyyy-MM-dd HH:mm */
    public static String getTime(Date date) {
        return format(date, FORMAT_MIDDLE);
    }

    /** 剩余秒数显示为 x天HH:mm:ss, 不足一天为 HH:mm:ss, 小于 0 按 0 */
    public static String getTime(long seconds) {
        // A negative remainder is clamped to 0 and shows as 00:00:00. Example: 90061 seconds is 1
        // day (86400), 1 hour (3600), 1 minute and 1 second, giving 1天01:01:01.
        if (seconds < 0) seconds = 0;
        long day = seconds / 86400;
        long h = seconds % 86400 / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        String hms = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        return day > 0 ? day + "天" + hms : hms;
    }

    /** 秒数折合的整天数 */
    public static int getDay(long seconds) {
        // Integer division truncates toward zero, so 86399 gives 0 and -86401 gives -1.
        return (int) (seconds / 86400);
    }

    /** 两个 yyyy-MM-dd 日期相差的天数 (end - start); 无法解析时为 0 */
    public static int getDays(String start, String end) {
        // Both dates parse to local midnight. Rounding the millisecond gap absorbs a
        // daylight-saving hour, so a 23-hour gap still counts as 1 day. A null argument makes
        // parse throw NullPointerException, which is caught here and turned into 0.
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_SHORT, Locale.CHINA);
        try {
            long a = sdf.parse(start).getTime();
            long b = sdf.parse(end).getTime();
            return (int) Math.round((b - a) / 86400000d);
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** 当前秒级时间戳 */
    public static long getTimestamp() {
        return System.currentTimeMillis() / 1000;
    }

    /** 当前毫秒时间戳 */
    public static long getNowTimeMills() {
        return System.currentTimeMillis();
    }

    /**
     * 有效期是否已过: 当前时间晚于给出的秒级时间戳时为 true
     */
    public static boolean isValidity(long validitySeconds) {
        // The comparison is strict, so at exactly the given second the result is still false.
        return getTimestamp() > validitySeconds;
    }

    /**
     * 聊天式的时间: 刚刚 / x分钟前 / 今天 HH:mm / 昨天 HH:mm / MM-dd HH:mm / yyyy-MM-dd
     */
    public static String getChatTimeStr(long seconds) {
        long now = getTimestamp();
        // A timestamp later than now gives a negative diff and therefore shows as 刚刚.
        long diff = now - seconds;
        if (diff < 60) return "刚刚";
        // Integer division floors, so 119 seconds reads as 1分钟前.
        if (diff < 3600) return diff / 60 + "分钟前";
        Calendar c = Calendar.getInstance();
        Calendar t = Calendar.getInstance();
        t.setTimeInMillis(seconds * 1000L);
        String hm = format(t.getTime(), "HH:mm");
        if (c.get(Calendar.YEAR) == t.get(Calendar.YEAR)) {
            // The day-of-year difference is used only within the same calendar year. A time from
            // the last day of the previous year falls through to the yyyy-MM-dd branch, and two or
            // more days back gives MM-dd HH:mm.
            int days = c.get(Calendar.DAY_OF_YEAR) - t.get(Calendar.DAY_OF_YEAR);
            if (days == 0) return "今天 " + hm;
            if (days == 1) return "昨天 " + hm;
            return format(t.getTime(), "MM-dd HH:mm");
        }
        return format(t.getTime(), FORMAT_SHORT);
    }

    /** 时长 (秒) 显示为 mm:ss, 超过一小时为 HH:mm:ss */
    public static String format(int seconds) {
        // Hours are not capped at 24, so 90000 seconds gives 25:00:00, while 125 seconds gives
        // 02:05 because no hour field is shown.
        int h = seconds / 3600;
        int m = seconds % 3600 / 60;
        int s = seconds % 60;
        return h > 0 ? String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s)
                : String.format(Locale.CHINA, "%02d:%02d", m, s);
    }

    /** 由秒级的生日算出年龄: x岁x个月 (不足一岁为 x个月) */
    public static String getAgeYearsMouth(long birthdaySeconds) {
        Calendar birth = Calendar.getInstance();
        birth.setTimeInMillis(birthdaySeconds * 1000L);
        Calendar now = Calendar.getInstance();
        // The code counts calendar months first, then drops one if today's day of month has not
        // reached the birth day. Born on a 20th and checked 14 calendar months later on the 10th
        // gives 13 months, shown as 1岁1个月.
        int months = (now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)) * 12
                + now.get(Calendar.MONTH) - birth.get(Calendar.MONTH);
        if (now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)) months--;
        // A birthday in the future would give a negative count, so it is clamped to 0个月.
        if (months < 0) months = 0;
        int years = months / 12;
        return years > 0 ? years + "岁" + months % 12 + "个月" : months + "个月";
    }

    /* ------------------------------------------ 选择时间 ------------------------------------------ */

    private static Calendar initial(TextView textView, String pattern) {
        Calendar c = Calendar.getInstance();
        // Empty text leaves the calendar at the current moment, so the picker opens on today.
        String text = textView.getText() == null ? "" : textView.getText().toString().trim();
        if (!TextUtils.isEmpty(text)) {
            try {
                // When the pattern is longer than the text, e.g. yyyy-MM-dd HH:mm against a
                // 10-character date, the short pattern is used so an existing date still seeds the
                // picker. Text that fails to parse leaves the current time.
                c.setTime(new SimpleDateFormat(pattern.length() > text.length() ? FORMAT_SHORT : pattern, Locale.CHINA).parse(text));
            } catch (ParseException ignored) {
            }
        }
        return c;
    }

    /**
     * 选日期 (withTime 为 true 时再选时分), 结果 yyyy-MM-dd (或 yyyy-MM-dd HH:mm) 写入 textView, 然后回调 listen
     */
    public static void showNewTime(Context context, TextView textView, String title, boolean withTime, showTimeListen listen) {
        // Passes no maxDate, so the picker sets no latest date.
        showNewTime(context, textView, title, withTime, null, listen);
    }

    /**
     * 同上, maxDate (yyyy-MM-dd 开头的文本) 为可选的最晚日期
     */
    public static void showNewTime(Context context, TextView textView, String title, boolean withTime, String maxDate, showTimeListen listen) {
        final String pattern = withTime ? FORMAT_MIDDLE : FORMAT_SHORT;
        Calendar c = initial(textView, pattern);
        // The one Calendar c is changed by both listeners, so the date set here survives when the
        // time listener later changes only the hour and minute.
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            // The picker's month is zero-based like Calendar's, so it is stored unchanged, and the
            // hour and minute seeded by initial are kept.
            c.set(year, month, day);
            if (withTime) {
                TimePickerDialog timeDialog = new TimePickerDialog(context, (v, hour, minute) -> {
                    c.set(Calendar.HOUR_OF_DAY, hour);
                    c.set(Calendar.MINUTE, minute);
                    textView.setText(format(c.getTime(), pattern));
                    if (listen != null) listen.onshowTimeListen();
                }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true);
                timeDialog.show();
            } else {
                textView.setText(format(c.getTime(), pattern));
                if (listen != null) listen.onshowTimeListen();
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Only the first 10 characters are parsed as yyyy-MM-dd, so a value that carries a time
        // part is accepted. Unparseable text leaves the picker with no upper limit.
        if (!TextUtils.isEmpty(maxDate) && maxDate.length() >= 10) {
            try {
                Date max = new SimpleDateFormat(FORMAT_SHORT, Locale.CHINA).parse(maxDate.substring(0, 10));
                // Adding one day minus 1 ms puts the limit at 23:59:59.999 of maxDate, so that
                // whole day stays selectable.
                dialog.getDatePicker().setMaxDate(max.getTime() + 86400000L - 1);
            } catch (ParseException ignored) {
            }
        }
        if (!TextUtils.isEmpty(title)) dialog.setTitle(title);
        dialog.show();
    }

    /** 选日期, 结果 yyyy-MM-dd 写入 textView */
    public static void showTime(Context context, TextView textView, String title) {
        showNewTime(context, textView, title, false, null);
    }

    public static void showTime(Context context, TextView textView, String title, String type) {
        showNewTime(context, textView, title, false, null);
    }

    /** 选日期与时分, 结果 yyyy-MM-dd HH:mm 写入 textView */
    public static void showTime1(Context context, TextView textView, String title, String type) {
        showNewTime(context, textView, title, true, null);
    }
}
