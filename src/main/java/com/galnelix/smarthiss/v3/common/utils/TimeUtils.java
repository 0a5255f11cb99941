package com.galnelix.smarthiss.v3.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具: "yyyy-MM-dd" is the day text that the screens show, compare and parse back.
 */
public class TimeUtils {

    private static class TimeUtilsHolder {
        public static final TimeUtils instance = new TimeUtils();
    }

    private TimeUtils() {
    }

    public static synchronized TimeUtils getInstance() {
        return TimeUtilsHolder.instance;
    }

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * 日期 yyyy-MM-dd
     */
    public String getDateTime(Date date) {
        return getDateTime(date.getTime());
    }

    public String getDateTime(long millis) {
        return format("yyyy-MM-dd", millis);
    }

    /**
     * 今天 yyyy-MM-dd
     */
    public String getNowTimeLongYear() {
        return getDateTime(System.currentTimeMillis());
    }

    /**
     * yyyy-MM-dd 转毫秒 (that day's start); 0 when the text is no such date
     */
    public long timeStrToSecondYearMounthDay(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 月日 MM-dd
     */
    public String getDateTimeMonthDay(long millis) {
        return format("MM-dd", millis);
    }

    /**
     * 时分秒 HH:mm:ss
     */
    public String getTimeFromMillisecondHMS(long millis) {
        return format("HH:mm:ss", millis);
    }

    /**
     * 日期时间 yyyy-MM-dd HH:mm:ss
     */
    public String getDateTimeFromMillisecond(long millis) {
        return format("yyyy-MM-dd HH:mm:ss", millis);
    }

    /**
     * 年月 yyyy-MM
     */
    public String getyymmFromMilliminute(long millis) {
        return format("yyyy-MM", millis);
    }
}
