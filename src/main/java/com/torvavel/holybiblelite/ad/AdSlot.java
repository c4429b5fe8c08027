/*
 * Fixed catalogue of ad placements, each with a numeric id, a text label, a list of ad unit ids
 * and a refresh interval that starts at 20. Callers read a slot's id and unit list and may change
 * its interval. Enum constants are process-wide singletons, so such changes are seen by every user
 * of the slot.
 */
package com.torvavel.holybiblelite.ad;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Ids run from 1 to 13 and from 15 to 18. The three OLD_ slots start with empty unit lists, and
 * every other slot starts with one entry.
 */
public enum AdSlot {

    // ===== Interstitial =====
    OLD_INTER(
            1, "插屏-1@bible", new ArrayList<>(),
            20L
    ),

    // ===== Banner =====
    OLD_BANNER(
            2, "插屏-1@bible", new ArrayList<>(),
            20L),

    // ===== Reward =====
    OLD_REWARD(
            3, "插屏-1@bible", new ArrayList<>(),
            20L
    ),

    // ===== 预览 =====
    PREVIEW(
            4, "插屏-1@bible",
            new ArrayList<>(Collections.singletonList( "YOUR_INTERSTITIAL_AD_UNIT_ID"
            )), 20L
    ),

    // ===== 启动页 =====
    SPLASH(
            5, "插屏-2@bible",
            new ArrayList<>(Collections.singletonList( "YOUR_INTERSTITIAL_AD_UNIT_ID"
            )), 20L
    ),

    // ===== 经文 =====
    VERSE(
            6, "插屏-3@bible",
            new ArrayList<>(Collections.singletonList( "YOUR_INTERSTITIAL_AD_UNIT_ID"
            )), 20L
    ),

    // ===== 灵修 =====
    DEVOTION(
            7, "插屏-4@bible",
            new ArrayList<>(Collections.singletonList( "YOUR_INTERSTITIAL_AD_UNIT_ID"
            )), 20L
    ),

    // ===== 每日答题-学习 =====
    DAILY_QUIZ_STUDY(
            8, "插屏-5@bible",
            new ArrayList<>(Collections.singletonList( "YOUR_INTERSTITIAL_AD_UNIT_ID"
            )), 20L
    ),

    // ===== 每日答题-重试 =====
    DAILY_QUIZ_RETRY(
            9, "插屏-6@bible",
            new ArrayList<>(Collections.singletonList( "YOUR_INTERSTITIAL_AD_UNIT_ID"
            )), 20L
    ),

    // ===== Journey 答题-学习 =====
    JOURNEY_QUIZ_STUDY(
            10, "插屏-7@bible",
            new ArrayList<>(Collections.singletonList( "YOUR_INTERSTITIAL_AD_UNIT_ID"
            )), 20L
    ),

    // ===== Journey 答题-重试 =====
    JOURNEY_QUIZ_RETRY(
            11, "插屏-8@bible",
            new ArrayList<>(Collections.singletonList( "YOUR_INTERSTITIAL_AD_UNIT_ID"
            )), 20L
    ),

    // ===== 牧师 =====
    PASTOR(
            12, "插屏-9@bible",
            new ArrayList<>(Collections.singletonList( "YOUR_INTERSTITIAL_AD_UNIT_ID"
            )), 20L
    ),

    // ===== 每日答题-重试1 =====
    DAILY_QUIZ_RETRY1(
            13, "插屏-10@bible",
            new ArrayList<>(Collections.singletonList( "YOUR_INTERSTITIAL_AD_UNIT_ID"
            )), 20L
    ),

    // ===== BANNER 首页 =====
    BANNER_HOME(
            15, "Banner-1@bible",
            new ArrayList<>(Collections.singletonList( "YOUR_BANNER_AD_UNIT_ID"
    )), 20L),

    // ===== BANNER 经文 =====
    BANNER_VERSE(
            16, "Banner-2@bible",
            new ArrayList<>(Collections.singletonList( "YOUR_BANNER_AD_UNIT_ID"
            )), 20L
    ),

    // ===== BANNER 灵修 =====
    BANNER_DEVOTION(
            17, "Banner-3@bible",
            new ArrayList<>(Collections.singletonList( "YOUR_BANNER_AD_UNIT_ID"
            )), 20L
    ),

    // ===== BANNER 其他 =====
    BANNER_OTHER(
            18, "Banner-4@bible",
            new ArrayList<>(Collections.singletonList( "YOUR_BANNER_AD_UNIT_ID"
            )), 20L
    );



    /**
     * Numeric slot id, returned by getId.
     */
    private final int id;
    private final String note;
    /**
     * A separate mutable list is built for each constant; getIdList hands out this same instance,
     * so a caller's edits change the slot for everyone.
     */
    private final List<String> idList;
    /**
     * Unlike the other fields this one is not final; setInterval overwrites it for the whole
     * process.
     */
    private long interval;

    /**
     * Runs once per constant when the enum class is initialised.
     */
    AdSlot(int id, String note, List<String> idList, long defaultInterval) {
        this.id = id;
        this.note = note;
        this.idList= idList;
        this.interval = defaultInterval;
    }

    public final int getId() {
        return id;
    }
    public final List<String> getIdList() {
        return idList;
    }

    public final void setInterval(long interval) {
        this.interval = interval;
    }
}
