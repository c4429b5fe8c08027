/*
 * Orders a playlist can follow; defaultMode() returns LOOP.
 */
package com.torvavel.holybiblelite.music;

public enum PlayMode {

    SINGLE, LOOP, LIST, SHUFFLE;

    public static PlayMode defaultMode() {
        return LOOP;
    }

}
