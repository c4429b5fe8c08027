/*
 * Holds directory paths under the app's cache directory and shared key strings for book, chapter
 * and section ids.
 */
package com.torvavel.holybiblelite.application;

import java.io.File;

public class CachePaths {
    /**
     * Computed when the class loads, so BibleApp.instance must be set before any field here is
     * first read.
     */
    public static final String dataDir = BibleApp.instance.getCacheDir().getAbsolutePath() + File.separator + "data";
    public static final String netCacheDir = dataDir + "/netCache";
    public static final String cacheDir = BibleApp.instance.getCacheDir().getAbsolutePath();


    public static String bookIdKey = "book_id";
    public static String chapterIdKey = "chapter_id";
    public static String sectionIdKey = "section_id";
}
