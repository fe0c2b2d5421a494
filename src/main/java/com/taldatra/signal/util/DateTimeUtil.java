package com.taldatra.signal.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {
    private static final String YMD = "yyyy-MM-dd";
    private static final String YMD_HMS = "yyyy-MM-dd HH:mm:ss";

    public static String getCurrentTime_ymd() {
        return new SimpleDateFormat(YMD, Locale.CHINA).format(new Date());
    }

    public static String getCurrentTime() {
        return new SimpleDateFormat(YMD_HMS, Locale.CHINA).format(new Date());
    }

    /**
     * Whole hours from start to end. Each may be a date (yyyy-MM-dd, read as its midnight) or a
     * date and time (yyyy-MM-dd HH:mm:ss). An empty or unreadable start counts as long ago.
     */
    public static int getGapCountHour(String start, String end) {
        Date from = parse(start);
        Date to = parse(end);
        if (from == null || to == null) {
            return Integer.MAX_VALUE;
        }
        return (int) ((to.getTime() - from.getTime()) / (60 * 60 * 1000));
    }

    private static Date parse(String time) {
        if (StringUtil.isEmpty(time)) {
            return null;
        }
        try {
            return new SimpleDateFormat(time.length() > YMD.length() ? YMD_HMS : YMD, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
