/*
 * Pairs a position, zero by default, with content, null by default.
 */
package com.torvavel.holybiblelite.data;

public class SectionData {

    public int position = 0;
    public String content = null;

    public SectionData(){

    }

}
