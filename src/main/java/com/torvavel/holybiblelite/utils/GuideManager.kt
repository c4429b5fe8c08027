/*
 * Keeps one-time guide flags in a private SharedPreferences file, with one boolean key per guide.
 * Each property reads its key with a default of true, so a guide counts as showable until
 * something writes false. Setters save the change with apply(). The preferences handle comes from
 * BibleApp.instance when the object first initializes, so the application instance must exist
 * before any property is read.
 */
package com.torvavel.holybiblelite.utils

import android.content.Context
import android.content.SharedPreferences

import com.torvavel.holybiblelite.application.BibleApp

object GuideManager {

    private const val SP_NAME = "guide"
    private const val KEY_MORNING_PRAY_GUIDE = "key_morning_pray_guide"
    private const val KEY_NIGHT_PRAY_GUIDE = "key_night_pray_guide"
    private const val KEY_VERSE_GUIDE = "key_verse_guide"
    private const val KEY_AMEN_RESULT_GUIDE = "key_amen_result_guide"
    private const val KEY_DEVOTION_GUIDE = "key_devotion_guide"

    private val sp: SharedPreferences =
        BibleApp.instance.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    @get:JvmName("canShowNightPrayGuide")
    var canShowNightPrayGuide: Boolean
        get() = sp.getBoolean(KEY_NIGHT_PRAY_GUIDE, true)
        set(value) {
            // apply() updates the in-memory value at once and writes to disk in the background, so
            // a read right afterwards already sees the new value.
            sp.edit().putBoolean(KEY_NIGHT_PRAY_GUIDE, value).apply()
        }

    @get:JvmName("canShowMorningPrayGuide")
    var canShowMorningPrayGuide: Boolean
        get() = sp.getBoolean(KEY_MORNING_PRAY_GUIDE, true)
        set(value) {
            sp.edit().putBoolean(KEY_MORNING_PRAY_GUIDE, value).apply()
        }



    @get:JvmName("canShowVerseGuide")
    var canShowVerseGuide: Boolean
        get() = sp.getBoolean(KEY_VERSE_GUIDE, true)
        set(value) {
            sp.edit().putBoolean(KEY_VERSE_GUIDE, value).apply()
        }

    @get:JvmName("canShowAmenResultGuide")
    var canShowAmenResultGuide: Boolean
        get() = sp.getBoolean(KEY_AMEN_RESULT_GUIDE, true)
        set(value) {
            sp.edit().putBoolean(KEY_AMEN_RESULT_GUIDE, value).apply()
        }

    @get:JvmName("canShowDevotionGuide")
    var canShowDevotionGuide: Boolean
        get() = sp.getBoolean(KEY_DEVOTION_GUIDE, true)
        set(value) {
            sp.edit().putBoolean(KEY_DEVOTION_GUIDE, value).apply()
        }
}
