/*
 * Provides date helpers: a seconds timestamp, today's date as text, parsing, a count of calendar
 * days between two dates, and the callback wording for service hours. Every call creates its own
 * SimpleDateFormat or Calendar in the device's default time zone, so calls share no formatter.
 */
package com.telroro.kanjiaestate.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具. Dates as text are "yyyy-MM-dd".
 */
public class DateUtils {
    private static final String DATE_PATTERN = "yyyy-MM-dd";
    /** 咨询师服务时间 9:00-21:00 */
    private static final int SERVICE_START_HOUR = 9;
    private static final int SERVICE_END_HOUR = 21;

    /**
     * 当前时间戳(秒)
     */
    public static String getTimeStamp() {
        // Truncates to whole seconds, so 12999 ms gives "12".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    public static String getNowDate() {
        return new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).format(new Date());
    }

    /**
     * Null when the text is not a date.
     */
    public static Date stringToDate(String date) {
        if (date == null) {
            return null;
        }
        try {
            // SimpleDateFormat.parse reads a date from the start of the text and ignores anything
            // after it. Text that does not begin with a date throws ParseException, and null is
            // returned.
            return new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Whole days from start to end; 0 when either is null.
     */
    public static int daysOfTwo(Date start, Date end) {
        if (start == null || end == null) {
            return 0;
        }
        // Both times are cut back to midnight first, so 23:00 on one day to 01:00 on the next
        // counts as 1. The result is negative when end lies before start.
        return (int) ((dayStart(end) - dayStart(start)) / (24L * 60 * 60 * 1000));
    }

    private static long dayStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 咨询师来电时间: "30分钟内" in service hours, otherwise the next opening.
     */
    public static String computeServiceTime() {
        // HOUR_OF_DAY runs from 0 to 23. Hour 8 gives "今天9:00后", hours 9 to 20 give "30分钟内", and
        // hour 21 or later gives "明天9:00后".
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour < SERVICE_START_HOUR) {
            return "今天" + SERVICE_START_HOUR + ":00后";
        } else if (hour >= SERVICE_END_HOUR) {
            return "明天" + SERVICE_START_HOUR + ":00后";
        }
        return "30分钟内";
    }
}
