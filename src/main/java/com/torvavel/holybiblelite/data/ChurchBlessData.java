/*
 * Pairs a user id with a check-in flag; the constructor sets both public fields.
 */
package com.torvavel.holybiblelite.data;

public class ChurchBlessData {
    public ChurchBlessData(long userId, boolean checkIn) {
        this.userId = userId;
        this.checkIn = checkIn;
    }

    public long userId;
    public boolean checkIn;
}
