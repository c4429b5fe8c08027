/*
 * Wraps a single follow count in a public field.
 */
package com.torvavel.holybiblelite.data;

public class ChurchFollowSize  {
    public int count;
}
