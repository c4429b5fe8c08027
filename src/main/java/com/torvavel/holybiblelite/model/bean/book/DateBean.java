/*
 * Describes one calendar cell. It holds a [year, month, day] array, flags for today, after-today
 * and clock presence, an optional AmenClockEntity and an int type. setSolar is the only method
 * that computes anything.
 */
package com.torvavel.holybiblelite.model.bean.book;

import com.torvavel.holybiblelite.utils.DateUtils;
import com.torvavel.holybiblelite.utils.NumberFormat;

public class DateBean {
    /**
     * Filled only by setSolar, in the order year, month, day; null until then.
     */
    private int[] solar;
    private boolean isToday = false;
    /**
     * setSolar recomputes this, but setAfterToday can overwrite it later. Whichever call comes
     * last wins.
     */
    private boolean isAfterToday = false;
    private boolean hasClock = false;
    private AmenClockEntity amenClock;
    private int type;


    public AmenClockEntity getAmenClock() {
        return amenClock;
    }

    public int[] getSolar() {
        return solar;
    }

    public int getType() {
        return type;
    }

    public boolean isAfterToday() {
        return isAfterToday;
    }

    public boolean isHasClock() {
        return hasClock;
    }

    public boolean isToday() {
        return isToday;
    }

    public void setAfterToday(boolean afterToday) {
        isAfterToday = afterToday;
    }

    public void setAmenClock(AmenClockEntity amenClock) {
        this.amenClock = amenClock;
    }

    public void setHasClock(boolean hasClock) {
        this.hasClock = hasClock;
    }

    public void setSolar(int year,int month,int day) {
        // Joins the year with month and day, each passed through padTwoDigits, using hyphens. It
        // then asks DateUtils whether that string falls after today. The flag is set before the
        // array is stored.
        isAfterToday = DateUtils.isDateAfterToday(year + "-" + NumberFormat.Companion.padTwoDigits(month) + "-" + NumberFormat.Companion.padTwoDigits(day));
        this.solar =new int[] {year,month,day};
    }

    public void setToday(boolean today) {
        isToday = today;
    }

    public void setType(int type) {
        this.type = type;
    }
}
