package com.torvavel.holybiblelite.utils;

import java.util.Calendar;

/**
 * Month arithmetic for the month calendars, whose week rows start on Sunday.
 */
public class MonthCalendarUtils {

    /**
     * Number of days of a month; month is 1..12.
     */
    public static int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Number of cells before the first day of the month in a row starting on Sunday: 0 when the
     * month starts on a Sunday, 6 when on a Saturday. month is java.util.Calendar's, 0..11.
     */
    public static int getFirstDayOffset(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }
}
