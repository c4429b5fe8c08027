package com.torvavel.holybiblelite.utils;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date helpers in the device's time zone. Days are written as yyyy-MM-dd; the legacy SQLite
 * tables key a day by the text of its midnight in milliseconds ("millis string").
 */
public class DateUtils {

    private static final String DAY_FORMAT = "yyyy-MM-dd";
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;
    /**
     * Days in the section getSectionDate returns; NotificationService picks days up to 29 back.
     */
    private static final int SECTION_DAYS = 30;

    /**
     * Today as yyyy-MM-dd.
     */
    public static String getTodayDate() {
        return formatNow(DAY_FORMAT);
    }

    /**
     * Today as yyyy-MM-dd, the form the legacy date columns are converted from.
     */
    public static String getTodayString() {
        return formatNow(DAY_FORMAT);
    }

    public static String getTodayString(String pattern) {
        return formatNow(pattern);
    }

    public static String formatNow(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /**
     * dd/MM/yyyy, the form of the create and update times in the legacy tables.
     */
    public static String formatDayMonthYear(Date date) {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date);
    }

    /**
     * Millis string of the midnight that starts the given yyyy-MM-dd day (also yyyy-M-d).
     */
    public static String getStringTimestamp(String date) {
        return String.valueOf(parseDay(date).getTime());
    }

    /**
     * Formats a millis string with the pattern.
     */
    public static String getStringTimestamp(String millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(Long.parseLong(millis)));
    }

    /**
     * Same as getStringTimestamp(date): the key under which the legacy tables store a day.
     */
    public static String toMillisString(String date) {
        return getStringTimestamp(date);
    }

    /**
     * Millis string to yyyy-MM-dd.
     */
    public static String timestampToString(String millis) {
        return getStringTimestamp(millis, DAY_FORMAT);
    }

    public static String formatMillis(String millis, String pattern) {
        return getStringTimestamp(millis, pattern);
    }

    /**
     * Whole days from one yyyy-MM-dd day to the other; negative when "to" comes first.
     */
    public static long daysBetween(String from, String to) {
        return Math.round((parseDay(to).getTime() - parseDay(from).getTime()) / (double) DAY_MILLIS);
    }

    /**
     * Calendar days from the day of "earlier" to the day of "later", times of day ignored.
     */
    public static int daysBetweenCalendars(Calendar later, Calendar earlier) {
        return (int) Math.round((startOfDay(later).getTimeInMillis() - startOfDay(earlier).getTimeInMillis()) / (double) DAY_MILLIS);
    }

    public static int getDayDiffDay(Calendar later, Calendar earlier) {
        return daysBetweenCalendars(later, earlier);
    }

    /**
     * A countdown as HH:mm:ss.
     */
    public static String formatDuration(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * The first day of the week after the given time, by the default locale's week.
     */
    public static String formatStartOfNextWeek(long millis, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        int intoWeek = (calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek() + 7) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, 7 - intoWeek);
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }

    /**
     * A title prefix such as "Mar.5" for month 3, day 5 (month 1 to 12).
     */
    public static String formatMonthAndDay(int month, int day) {
        return getMonthShortName(month) + "." + day;
    }

    /**
     * Today as a title prefix such as "Mar.5".
     */
    public static String getTodayStr() {
        Calendar today = Calendar.getInstance();
        return getTodayStr(today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
    }

    public static String getTodayStr(int month, int day) {
        return formatMonthAndDay(month, day);
    }

    /**
     * "Jan" to "Dec" for month 1 to 12.
     */
    public static String getMonthShortName(int month) {
        return new DateFormatSymbols(Locale.US).getShortMonths()[month - 1];
    }

    /**
     * "January" to "December" for month 1 to 12.
     */
    public static String getMonthFullName(int month) {
        return new DateFormatSymbols(Locale.US).getMonths()[month - 1];
    }

    public static String getMonthStr(int month) {
        return getMonthFullName(month);
    }

    /**
     * [year, month 1 to 12] of the month offset months away from the current one.
     */
    public static List<Integer> getOffsetYearMonth(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, offset);
        return Arrays.asList(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
    }

    public static List<Integer> getYearMonthOffset(int offset) {
        return getOffsetYearMonth(offset);
    }

    /**
     * Millis strings of the start and the end of the current month.
     */
    public static List<String> getSEDateOfMonth() {
        List<Integer> yearMonth = getOffsetYearMonth(0);
        return getSEDateOfMonth(yearMonth.get(0), yearMonth.get(1));
    }

    /**
     * Millis strings of the start and the end of a month (1 to 12), for range queries on the
     * legacy day keys.
     */
    public static List<String> getSEDateOfMonth(int year, int month) {
        Calendar start = Calendar.getInstance();
        start.clear();
        start.set(year, month - 1, 1);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.MONTH, 1);
        return Arrays.asList(String.valueOf(start.getTimeInMillis()), String.valueOf(end.getTimeInMillis() - 1));
    }

    /**
     * Millis strings of the start and the end of the current Sunday-to-Saturday week.
     */
    public static List<String> getSEDateOfWeek() {
        Calendar start = startOfDay(Calendar.getInstance());
        start.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - start.get(Calendar.DAY_OF_WEEK));
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.DAY_OF_MONTH, 7);
        return Arrays.asList(String.valueOf(start.getTimeInMillis()), String.valueOf(end.getTimeInMillis() - 1));
    }

    /**
     * Seconds since today's midnight.
     */
    public static int getSecondOfDay() {
        return getSecondOfDay(0);
    }

    /**
     * Seconds since the given hour today (negative before it).
     */
    public static int getSecondOfDay(int hour) {
        return (int) ((System.currentTimeMillis() - getTodayHourMillis(hour)) / 1000);
    }

    /**
     * The SECTION_DAYS days that end with the given yyyy-MM-dd day, oldest first, as yyyy-MM-dd.
     */
    public static List<String> getSectionDate(String date) {
        SimpleDateFormat format = new SimpleDateFormat(DAY_FORMAT, Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parseDay(date));
        calendar.add(Calendar.DAY_OF_MONTH, 1 - SECTION_DAYS);
        List<String> dates = new ArrayList<>();
        for (int i = 0; i < SECTION_DAYS; i++) {
            dates.add(format.format(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    public static long getTodayStartMillis() {
        return startOfDay(Calendar.getInstance()).getTimeInMillis();
    }

    public static long getTomorrowStartMillis() {
        Calendar calendar = startOfDay(Calendar.getInstance());
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }

    public static long getTodayHourMillis(int hour) {
        return getTodayTimeMillis(hour, 0);
    }

    public static long getTodayTimeMillis(int hour, int minute) {
        Calendar calendar = startOfDay(Calendar.getInstance());
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return calendar.getTimeInMillis();
    }

    public static boolean isToday(long millis) {
        return millis >= getTodayStartMillis() && millis < getTomorrowStartMillis();
    }

    public static boolean isDateStringToday(String date) {
        return getTodayDate().equals(date);
    }

    /**
     * True when the yyyy-MM-dd day comes after today.
     */
    public static boolean isMoreThanToday(String date) {
        return parseDay(date).getTime() >= getTomorrowStartMillis();
    }

    /**
     * True when today comes before the yyyy-MM-dd day, that is, the day is still ahead
     * (DateBean keeps it as isAfterToday).
     */
    public static boolean isDateAfterToday(String date) {
        return isMoreThanToday(date);
    }

    /**
     * True from the given HH:mm of today on.
     */
    public static boolean isTimeBeforeNow(String time) {
        String[] parts = time.split(":");
        return System.currentTimeMillis() >= getTodayTimeMillis(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
    }

    public static boolean isGtHours(String time) {
        return isTimeBeforeNow(time);
    }

    /**
     * True when the whole text is a valid date in the pattern.
     */
    public static boolean matchesFormat(String text, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        return format.parse(text, position) != null && position.getIndex() == text.length();
    }

    private static Date parseDay(String date) {
        try {
            return new SimpleDateFormat(DAY_FORMAT, Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static Calendar startOfDay(Calendar calendar) {
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }
}
