/*
 * Holds three counters, each starting at zero, set through public fields.
 */
package com.torvavel.holybiblelite.data;

public class ProfileDisplayData {

    public int prayCount = 0;
    public int prayDayCount = 0;
    public long appUseTime = 0L;

    public ProfileDisplayData(){

    }
}
