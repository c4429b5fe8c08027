package com.torvavel.holybiblelite.utils;

import com.torvavel.holybiblelite.model.bean.book.DateBean;

import java.util.List;

/**
 * The name the older screens use for {@link MonthDateUtils#getMonthDates}.
 */
public class CalendarUtil {

    /**
     * The days shown for a month (month 1..12), padded with the days of the months around it.
     */
    public static List<DateBean> getMonthDate(int year, int month) {
        return MonthDateUtils.getMonthDates(year, month);
    }
}
