package com.pelmenex.lib_common.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * One point in local time, read and changed field by field. Months are 1 to 12. The unix timestamp
 * is in seconds, the timestamp in milliseconds.
 *
 * <p>Date strings: every date-only form (y_M_D, yyyyMMdd, syyyyMMdd, and the yyyyMMdd and
 * dFyyyyMMdd formaters) is "yyyy-MM-dd", so a string written by one getter parses back with any
 * of them; date-times add " HH:mm" or " HH:mm:ss".
 */
public class DateUtil {

    /** Seconds in one hour. */
    public static final long Hour_S_Min = 3600L;

    private static final String Y_M_D = "yyyy-MM-dd";
    private static final String Y_M_D_H_M = "yyyy-MM-dd HH:mm";
    private static final String Y_M_D_H_M_S = "yyyy-MM-dd HH:mm:ss";

    /** The string forms that {@link #parse} reads. */
    public enum DateFormater {
        yyyyMMdd(Y_M_D),
        yyyyMMdd_HHmmss(Y_M_D_H_M_S),
        dFyyyyMMdd(Y_M_D);

        private final String pattern;

        DateFormater(String pattern) {
            this.pattern = pattern;
        }
    }

    private final Calendar calendar = Calendar.getInstance();

    /** Now. */
    public DateUtil() {
    }

    /**
     * @param isUnixSeconds true when time is in seconds, false when it is in milliseconds
     */
    public DateUtil(long time, boolean isUnixSeconds) {
        calendar.setTimeInMillis(isUnixSeconds ? time * 1000L : time);
    }

    public DateUtil(int time, boolean isUnixSeconds) {
        this((long) time, isUnixSeconds);
    }

    /** Midnight at the start of that day. */
    public DateUtil(int year, int month, int day) {
        this(year, month, day, 0, 0, 0);
    }

    public DateUtil(int year, int month, int day, int hour, int minute, int second) {
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute, second);
    }

    private DateUtil(Date date) {
        calendar.setTime(date);
    }

    /**
     * Reads a string in the given form; throws IllegalArgumentException when it does not match.
     */
    public static DateUtil parse(String date, DateFormater formater) {
        return new DateUtil(String2Date(formater.pattern, date));
    }

    /**
     * Reads "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd"; throws
     * IllegalArgumentException for anything else.
     */
    public static DateUtil valueOf(String date) {
        for (String pattern : new String[]{Y_M_D_H_M_S, Y_M_D_H_M, Y_M_D}) {
            try {
                return new DateUtil(strictFormat(pattern).parse(date));
            } catch (ParseException ignored) {
                // try the next, shorter form
            }
        }
        throw new IllegalArgumentException("Unparseable date: " + date);
    }

    /**
     * Reads date with the SimpleDateFormat pattern; throws IllegalArgumentException when it does
     * not match.
     */
    public static Date String2Date(String pattern, String date) {
        try {
            return strictFormat(pattern).parse(date);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Unparseable date: " + date, e);
        }
    }

    private static SimpleDateFormat strictFormat(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setLenient(false);
        return format;
    }

    /** Whole years from birthday to today. */
    public static int getAgeByBirthday(Date birthday) {
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        int nowMonth = now.get(Calendar.MONTH);
        int birthMonth = birth.get(Calendar.MONTH);
        if (nowMonth < birthMonth
                || (nowMonth == birthMonth && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    /** Milliseconds of 00:00:00 on the first day of date's month. */
    public static long getFirstDayMonth(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.DAY_OF_MONTH, 1);
        startOfDay(c);
        return c.getTimeInMillis();
    }

    /** Milliseconds of 23:59:59 on the last day of date's month. */
    public static long getLastDayMonth(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Whole minutes from startTime to time, both in seconds, as a label. */
    public static String getMarginMin(long time, long startTime) {
        return String.valueOf((time - startTime) / 60);
    }

    public static boolean isSameDay(Date date1, Date date2) {
        return new DateUtil(date1).isSameDay(date2.getTime(), false);
    }

    public static boolean isSameMonth(Date date1, Date date2) {
        DateUtil other = new DateUtil(date2);
        return new DateUtil(date1).isSameMonth(other.getMonth(), other.getYear());
    }

    private static void startOfDay(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
    }

    /**
     * @param isUnixSeconds true when time is in seconds, false when it is in milliseconds
     */
    public boolean isSameDay(long time, boolean isUnixSeconds) {
        DateUtil other = new DateUtil(time, isUnixSeconds);
        return getYear() == other.getYear() && getMonth() == other.getMonth() && getDay() == other.getDay();
    }

    public boolean isSameMonth(int month, int year) {
        return getMonth() == month && getYear() == year;
    }

    public boolean isToday() {
        return isSameDay(System.currentTimeMillis(), false);
    }

    public long getUnixTimestamp() {
        return calendar.getTimeInMillis() / 1000L;
    }

    public void setUnixTimestamp(long unixTimestamp) {
        calendar.setTimeInMillis(unixTimestamp * 1000L);
    }

    public void setUnixTimestamp(int unixTimestamp) {
        setUnixTimestamp((long) unixTimestamp);
    }

    public long getTimestamp() {
        return calendar.getTimeInMillis();
    }

    public void setTimestamp(long timestamp) {
        calendar.setTimeInMillis(timestamp);
    }

    public int getYear() {
        return calendar.get(Calendar.YEAR);
    }

    public int getMonth() {
        return calendar.get(Calendar.MONTH) + 1;
    }

    public int getDay() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public void setDay(int day) {
        calendar.set(Calendar.DAY_OF_MONTH, day);
    }

    public int getHour() {
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public void setHour(int hour) {
        calendar.set(Calendar.HOUR_OF_DAY, hour);
    }

    public int getMinute() {
        return calendar.get(Calendar.MINUTE);
    }

    public void setMinute(int minute) {
        calendar.set(Calendar.MINUTE, minute);
    }

    public int getSecond() {
        return calendar.get(Calendar.SECOND);
    }

    public void setSecond(int second) {
        calendar.set(Calendar.SECOND, second);
    }

    /** Minutes since midnight, e.g. 14:37 gives 877. */
    public int getTodayMin() {
        return getHour() * 60 + getMinute();
    }

    public int getDaysOfThisMonth() {
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public void addDay(int days) {
        calendar.add(Calendar.DAY_OF_MONTH, days);
    }

    /** A day past the end of the new month is clamped to its last day. */
    public void addMonth(int months) {
        calendar.add(Calendar.MONTH, months);
    }

    /** Unix seconds of 00:00:00 on this day. */
    public long getZeroTime() {
        return getZeroTime1() / 1000L;
    }

    /** Milliseconds of 00:00:00 on this day. */
    public long getZeroTime1() {
        Calendar c = (Calendar) calendar.clone();
        startOfDay(c);
        return c.getTimeInMillis();
    }

    public Date toDate() {
        return calendar.getTime();
    }

    private String format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(calendar.getTime());
    }

    public String getY_M_D() {
        return format(Y_M_D);
    }

    public String getSyyyyMMddDate() {
        return format(Y_M_D);
    }

    public String getYyyyMMddDate() {
        return format(Y_M_D);
    }

    public String getY_M_D_H_M() {
        return format(Y_M_D_H_M);
    }

    public String getYyyyMMdd_HHmmDate() {
        return format(Y_M_D_H_M);
    }

    public String getY_M_D_H_M_S() {
        return format(Y_M_D_H_M_S);
    }

    public String getYyyyMMdd_HHmmssDate() {
        return format(Y_M_D_H_M_S);
    }

    public String getHHmmDate() {
        return format("HH:mm");
    }

    public String getHHmmssDate() {
        return format("HH:mm:ss");
    }

    public String getMMddDate() {
        return format("MM-dd");
    }

    public String getMMdd_HHmmDate() {
        return format("MM-dd HH:mm");
    }

    /** Calendar title: the year and month, e.g. "2024-05". */
    public String getCymDate() {
        return format("yyyy-MM");
    }
}
