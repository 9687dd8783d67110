package com.jalnono.hxt.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Whole seconds from date until now.
     */
    public static long getTimeSecond(Date date) {
        if (date == null) {
            return 0;
        }
        return (System.currentTimeMillis() - date.getTime()) / 1000;
    }

    /**
     * A millisecond time stamp given as text, as "yyyy.MM.dd HH:mm".
     */
    public static String getTimeTamp1(String millis) {
        try {
            return new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA).format(new Date(Long.parseLong(millis)));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * A time stamp in seconds, as "yyyy-MM-dd HH:mm:ss".
     */
    public static String timestampToTime(int seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(seconds * 1000L));
    }
}
