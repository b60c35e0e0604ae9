package com.pelmenex.lib_common.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * One point in time in the phone's time zone, read and changed field by field. Months are 1-12.
 * "Unix" values are in seconds, "timestamp" values in milliseconds.
 *
 * <p>Formats: {@link #getY_M_D()} and {@link DateFormater#dFyyyyMMdd} "yyyy-MM-dd" (the form the
 * servers and the stored settings use); {@link #getSyyyyMMddDate()}, {@link #getYyyyMMddDate()}
 * and {@link DateFormater#yyyyMMdd} "yyyyMMdd" (database day keys and file names);
 * {@link #getY_M_D_H_M_S()}, {@link #getYyyyMMdd_HHmmssDate()} and
 * {@link DateFormater#yyyyMMdd_HHmmss} "yyyy-MM-dd HH:mm:ss"; {@link #getHHmmssDate()} "HHmmss"
 * (part of the blood-pressure file names).
 */
public class DateUtil {

    /** Seconds in one hour. */
    public static final long Hour_S_Min = 3600;

    /** The patterns {@link #parse(String, DateFormater)} reads. */
    public enum DateFormater {
        yyyyMMdd("yyyyMMdd"),
        yyyyMMdd_HHmmss("yyyy-MM-dd HH:mm:ss"),
        dFyyyyMMdd("yyyy-MM-dd");

        private final String pattern;

        DateFormater(String pattern) {
            this.pattern = pattern;
        }
    }

    /**
     * The calendar uses the phone's default time zone and starts at the current time.
     */
    private final Calendar calendar = Calendar.getInstance();

    /** Now. */
    public DateUtil() {
    }

    /** The given time: seconds when isUnix, else milliseconds. */
    public DateUtil(long time, boolean isUnix) {
        // Multiplying by 1000L works in long, so times in seconds do not overflow int.
        calendar.setTimeInMillis(isUnix ? time * 1000L : time);
    }

    /** The same as {@link #DateUtil(long, boolean)}, for int seconds or milliseconds. */
    public DateUtil(int time, boolean isUnix) {
        this((long) time, isUnix);
    }

    /** Midnight at the start of the given day. */
    public DateUtil(int year, int month, int day) {
        this(year, month, day, 0, 0, 0);
    }

    public DateUtil(int year, int month, int day, int hour, int minute, int second) {
        // clear() zeroes the milliseconds that getInstance() took from now.
        calendar.clear();
        // Calendar months are 0-based, so May (5) is stored as 4.
        calendar.set(year, month - 1, day, hour, minute, second);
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
        // The calendar is lenient, so an out-of-range value rolls over. For example, day 32 of May
        // becomes 1 June.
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

    /** Milliseconds since 1970. */
    public long getTimestamp() {
        return calendar.getTimeInMillis();
    }

    public void setTimestamp(long timestamp) {
        calendar.setTimeInMillis(timestamp);
    }

    /** Seconds since 1970. */
    public long getUnixTimestamp() {
        // Integer division drops the milliseconds.
        return calendar.getTimeInMillis() / 1000L;
    }

    public void setUnixTimestamp(long unixTimestamp) {
        calendar.setTimeInMillis(unixTimestamp * 1000L);
    }

    /** Midnight at the start of this day, in seconds. */
    public long getZeroTime() {
        return getZeroTime1() / 1000L;
    }

    /** Midnight at the start of this day, in milliseconds. */
    public long getZeroTime1() {
        // The calendar is cloned so this date stays unchanged.
        Calendar zero = (Calendar) calendar.clone();
        zero.set(Calendar.HOUR_OF_DAY, 0);
        zero.set(Calendar.MINUTE, 0);
        zero.set(Calendar.SECOND, 0);
        zero.set(Calendar.MILLISECOND, 0);
        return zero.getTimeInMillis();
    }

    /** Minutes since midnight, e.g. 14:37 gives 877. */
    public int getTodayMin() {
        return getHour() * 60 + getMinute();
    }

    /** The number of days of this date's month. */
    public int getDaysOfThisMonth() {
        // For example, February 2024 gives 29.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public Date toDate() {
        return calendar.getTime();
    }

    /** Moves by whole days (negative goes back), across month and year ends. */
    public void addDay(int days) {
        calendar.add(Calendar.DAY_OF_MONTH, days);
    }

    /** Moves by whole months; a day past the new month's end becomes its last day. */
    public void addMonth(int months) {
        // For example, 31 January 2024 plus 1 month gives 29 February 2024.
        calendar.add(Calendar.MONTH, months);
    }

    public boolean isToday() {
        // Both times are compared in the phone's time zone.
        return isSameDay(new Date(), toDate());
    }

    /** Whether the given time (seconds when isUnix, else milliseconds) is on this date's day. */
    public boolean isSameDay(long time, boolean isUnix) {
        return isSameDay(toDate(), new DateUtil(time, isUnix).toDate());
    }

    public boolean isSameMonth(int month, int year) {
        return getMonth() == month && getYear() == year;
    }

    public String getY_M_D() {
        return format("yyyy-MM-dd");
    }

    public String getSyyyyMMddDate() {
        return format("yyyyMMdd");
    }

    public String getYyyyMMddDate() {
        return format("yyyyMMdd");
    }

    public String getY_M_D_H_M_S() {
        return format("yyyy-MM-dd HH:mm:ss");
    }

    public String getY_M_D_H_M() {
        return format("yyyy-MM-dd HH:mm");
    }

    public String getYyyyMMdd_HHmmssDate() {
        return format("yyyy-MM-dd HH:mm:ss");
    }

    public String getYyyyMMdd_HHmmDate() {
        return format("yyyy-MM-dd HH:mm");
    }

    public String getMMdd_HHmmDate() {
        return format("MM-dd HH:mm");
    }

    public String getMMddDate() {
        return format("MM-dd");
    }

    public String getHHmmDate() {
        return format("HH:mm");
    }

    public String getHHmmssDate() {
        return format("HHmmss");
    }

    /** Year and month as the ECG calendar titles them, e.g. "2024年05月". */
    public String getCymDate() {
        return format("yyyy年MM月");
    }

    private String format(String pattern) {
        // Locale.ENGLISH keeps the digits ASCII whatever the phone's language, which matters for
        // keys and file names.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(calendar.getTime());
    }

    /** Reads text of the given pattern; text that does not match throws IllegalArgumentException. */
    public static DateUtil parse(String text, DateFormater formater) {
        try {
            return new DateUtil(parseDate(formater.pattern, text).getTime(), false);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Not a " + formater.pattern + " date: " + text, e);
        }
    }

    /**
     * Reads "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd" (the forms this class writes for times and
     * days); other text throws IllegalArgumentException.
     */
    public static DateUtil valueOf(String text) {
        try {
            // The full form is tried first because parse(String) may stop early: "yyyy-MM-dd"
            // would read "2024-05-01 12:30:00" as midnight.
            return new DateUtil(parseDate("yyyy-MM-dd HH:mm:ss", text).getTime(), false);
        } catch (ParseException e) {
            return parse(text, DateFormater.dFyyyyMMdd);
        }
    }

    /** The date that text of the given pattern names, or null when it does not match. */
    public static Date String2Date(String pattern, String text) {
        try {
            return parseDate(pattern, text);
        } catch (ParseException e) {
            return null;
        }
    }

    private static Date parseDate(String pattern, String text) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        // Strict parsing, so "2024-02-30" throws instead of rolling into March. Text after a match
        // is still ignored.
        format.setLenient(false);
        return format.parse(text);
    }

    public static boolean isSameDay(Date a, Date b) {
        Calendar ca = Calendar.getInstance();
        ca.setTime(a);
        Calendar cb = Calendar.getInstance();
        cb.setTime(b);
        // Both days are compared in the phone's time zone.
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR)
                && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isSameMonth(Date a, Date b) {
        Calendar ca = Calendar.getInstance();
        ca.setTime(a);
        Calendar cb = Calendar.getInstance();
        cb.setTime(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR)
                && ca.get(Calendar.MONTH) == cb.get(Calendar.MONTH);
    }

    /** Midnight at the start of the first day of the date's month, in milliseconds. */
    public static long getFirstDayMonth(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** The last second of the last day of the date's month, in milliseconds. */
    public static long getLastDayMonth(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // The month's own last day: 28, 29, 30 or 31.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        // The time ends at 23:59:59.000, not .999.
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Full years from the birthday to today; the current year counts once the birthday is reached. */
    public static int getAgeByBirthday(Date birthday) {
        Calendar now = Calendar.getInstance();
        Calendar born = Calendar.getInstance();
        born.setTime(birthday);
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < born.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == born.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) {
            // For example, someone born on 10 May 2000 is 23 on 9 May 2024: 24 - 1.
            age--;
        }
        return age;
    }

    /** The whole minutes from start to time (both in seconds), as the run chart labels its axis. */
    public static String getMarginMin(long time, long start) {
        // Integer division truncates. For example, 150 s gives "2"; a negative span rounds toward
        // zero.
        return String.valueOf((time - start) / 60);
    }
}
