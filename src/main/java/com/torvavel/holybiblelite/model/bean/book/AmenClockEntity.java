/*
 * Holds one day's prayer counters (morning, night, devotion, bible) with a date string. It derives
 * two values from them: a zero-to-two score from the morning and night counts, and a total across
 * all four counters.
 */
package com.torvavel.holybiblelite.model.bean.book;

public class AmenClockEntity {
    private int morning;
    private int night;
    private int devotion;
    private int bible;
    private String date;
    /**
     * Starts false and changes only through setClockTypeChange; nothing here recomputes it when
     * the counters change.
     */
    private boolean clockTypeChange = false;

    public int getBible() {
        return bible;
    }

    public String getDate() {
        return date;
    }

    public int getDevotion() {
        return devotion;
    }

    public int getMorning() {
        return morning;
    }

    public int getNight() {
        return night;
    }

    /**
     * 2 when both the morning and the night prayer are done, 1 when one of them is, 0 when neither.
     */
    public int getClockType() {
        return (morning > 0 ? 1 : 0) + (night > 0 ? 1 : 0);
    }

    public boolean isClockTypeChange() {
        return clockTypeChange;
    }

    public void setBible(int bible) {
        this.bible = bible;
    }

    public void setClockTypeChange(boolean clockTypeChange) {
        this.clockTypeChange = clockTypeChange;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDevotion(int devotion) {
        this.devotion = devotion;
    }

    public void setMorning(int morning) {
        this.morning = morning;
    }

    public void setNight(int night) {
        this.night = night;
    }

    /**
     * Plain sum of the four counters. For example, morning 1, night 0, devotion 2 and bible 3 give
     * 6.
     */
    public int getPrayCount() {
        return night+morning+devotion+bible;
    }
}
