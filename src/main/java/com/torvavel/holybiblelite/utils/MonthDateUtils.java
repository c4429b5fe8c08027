/*
 * Builds the grid of dates for one month view. The grid starts with trailing days of the previous
 * month, then every day of the month, flagging the one that matches today's date string, then
 * leading days of the next month to fill whole weeks. getWeekRowCount sets how many 7-day rows
 * there are, and getMonthDates uses it to size the trailing fill.
 */
package com.torvavel.holybiblelite.utils;

import com.torvavel.holybiblelite.model.bean.book.DateBean;

import java.util.ArrayList;
import java.util.List;

public class MonthDateUtils {
    /**
     * 获取某年某月完整的日期列表（包含上月和下月的填充）
     * 类型：0 为上月，1 为当前月，2 为下月
     *
     * @param year  完整年份
     * @param month 月份（注意：普通月份如2月，而非java.util.Calendar的月份2）
     * @return DateBean 列表
     */
    public static List<DateBean> getMonthDates(int year, int month) {
        List<DateBean> dates = new ArrayList<>();

        // getFirstDayOffset receives month - 1 while getDaysInMonth receives month as given. The
        // offset is the number of leading cells taken from the previous month.
        int firstDay = MonthCalendarUtils.getFirstDayOffset(year, month - 1);
        // 上月信息
        int prevYear = year, prevMonth = (month == 1 ? 12 : month - 1);
        if (month == 1) {
            prevYear--;
        }
        int prevDays = MonthCalendarUtils.getDaysInMonth(prevYear, prevMonth);// 获取上月天数
        // 当前月信息
        int days = MonthCalendarUtils.getDaysInMonth(year, month); // 获取当前月天数
        // 下月信息
        int nextYear = year, nextMonth = (month == 12 ? 1 : month + 1);
        if (month == 12) {
            nextYear++;
        }
        // 添加上月填充
        for (int i = 0; i < firstDay; i++) {
            // Fills in the last firstDay days of the previous month in order: with prevDays 31 and
            // firstDay 3 this gives 29, 30, 31.
            dates.add(createDate(prevYear, prevMonth, prevDays - firstDay + 1 + i, 0));
        }
        // 添加当前月
        for (int i = 0; i < days; i++) {
            int currentDay = i + 1;
            // The string is year-MM-dd, so a day is flagged as today only if
            // DateUtils.getTodayDate() returns that same form.
            String currentDateStr = year + "-" + NumberFormat.Companion.padTwoDigits(month) + "-" + NumberFormat.Companion.padTwoDigits(currentDay);

            if (currentDateStr.equals(DateUtils.getTodayDate())) {
                // 今天
                dates.add(createTodayDate(year, month, currentDay, 1, true));
            } else {
                dates.add(createDate(year, month, currentDay, 1));
            }
        }
        // 添加下月填充
        int remain = getWeekRowCount(year, month) * 7 - days - firstDay;
        for (int i = 0; i < remain; i++) {
            dates.add(createDate(nextYear, nextMonth, i + 1, 2));
        }
        return dates;
    }

    /**
     * 获取某年某月需要显示的周数（行数）
     *
     * @param year  年份
     * @param month 月份
     * @return 周数，至少为 5
     */
    public static int getWeekRowCount(int year, int month) {
        int days = MonthCalendarUtils.getDaysInMonth(year, month);
        int firstDayWeek = MonthCalendarUtils.getFirstDayOffset(year, month - 1);
        int total = days + firstDayWeek;
        int remain = total % 7;
        int rows = total / 7;
        if (remain != 0)
            rows = rows + 1;
        // Rows is days plus offset, divided by 7 and rounded up, and a result of 4 is raised to 5.
        // A 28-day month with offset 0 gives 28 cells and 4 rows, so 5 rows are used and 7
        // next-month days fill the last one.
        return (rows == 4) ? 5 : rows;
    }

    // 辅助方法：创建日期信息对象
    private static DateBean createDate(int year, int month, int day, int type) {
        DateBean dateInfo = new DateBean();
        dateInfo.setSolar(year, month, day);
        dateInfo.setType(type);
        return dateInfo;
    }

    // 辅助方法：创建今天的日期信息对象
    private static DateBean createTodayDate(int year, int month, int day, int type, boolean isToday) {
        DateBean dateInfo = new DateBean();
        dateInfo.setSolar(year, month, day);
        dateInfo.setType(type);
        dateInfo.setToday(isToday);
        return dateInfo;
    }

}
