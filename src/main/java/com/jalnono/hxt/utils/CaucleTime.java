package com.jalnono.hxt.utils;

/**
 * Counts down to an end time given by the server (seconds, or milliseconds when longer than ten
 * digits).
 */
public class CaucleTime {

    private long gotime;

    public void setGotime(String time) {
        try {
            long value = Long.parseLong(time.trim());
            gotime = time.trim().length() > 10 ? value : value * 1000;
        } catch (NumberFormatException | NullPointerException e) {
            gotime = 0;
        }
    }

    private long left() {
        return Math.max(0, gotime - System.currentTimeMillis());
    }

    public boolean isTime() {
        return left() > 0;
    }

    /**
     * The time left as "d天HH:mm:ss", or "HH:mm:ss" under a day.
     */
    public String caulTime() {
        long seconds = left() / 1000;
        long day = seconds / 86400;
        long hour = seconds % 86400 / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        String hms = String.format("%02d:%02d:%02d", hour, minute, second);
        return day > 0 ? day + "天" + hms : hms;
    }

    /**
     * Whole days passed since a millisecond time.
     */
    public long caulTime_day(long time) {
        return (System.currentTimeMillis() - time) / 86400000L;
    }
}
