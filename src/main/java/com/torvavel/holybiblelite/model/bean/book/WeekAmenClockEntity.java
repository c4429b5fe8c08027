/*
 * Pairs a DateBean with a String letter for one entry in a week view. Both values are set through
 * setters and start out null.
 */
package com.torvavel.holybiblelite.model.bean.book;

public class WeekAmenClockEntity {
    private DateBean dateBean;
    private String letter;

    public DateBean getDateBean() {
        return dateBean;
    }

    public String getLetter() {
        return letter;
    }

    public void setDateBean(DateBean dateBean) {
        this.dateBean = dateBean;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
