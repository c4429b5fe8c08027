/*
 * Holds the Bible reader's display settings in one singleton backed by AppPrefs. Each setter
 * writes its value to a preference key and then updates an in-memory field. Font size and spacing
 * are read back through lazily filled caches, while the theme and the three flags are read from
 * preferences on every call. The icon and colour properties pick a light or dark resource from
 * getTheme().isDark. The index properties give the current value's position in its option list.
 */
package com.torvavel.holybiblelite.repository

import androidx.core.content.ContextCompat
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.application.BibleApp
import com.torvavel.holybiblelite.base.AppPrefs

object BibleSettings {
    /** The names that callers use for this object. */
    @JvmField
    val instance = this

    /**
     * Each theme pairs the name stored under bible_setting_theme with a colour resource and a dark
     * flag, and that flag drives the light/dark resource choices below.
     */
    enum class ThemeType(val themeName: String, private val color:Int, val isDark: Boolean) {
        WHITE("white", R.color.theme_white, false),
        GRAY("gray", R.color.theme_gray, false),
        YELLOW("yellow", R.color.theme_yellow, false),
        DARK1("dark1", R.color.theme_dark1, true),
        DARK2("dark2", R.color.theme_dark2, true);

        /**
         * Resolves the resource to a colour int through the application context on each access,
         * while colorRes gives the raw resource id.
         */
        val themeColor: Int
            get() = ContextCompat.getColor(BibleApp.instance, color)

        val colorRes: Int
            get() = color
    }

    /**
     * highlightValue is the int persisted under bible_highlight. setHighlight never writes DEFAULT
     * (0, transparent) there.
     */
    enum class HighlightColor(val highlightValue: Int,private val color: Int, private val isDark: Boolean) {
        GREEN(1, R.color.app_highlight_color_1, false),
        RED(2, R.color.app_highlight_color_2, false),
        YELLOW(3, R.color.app_highlight_color_3, false),
        ORANGE(4, R.color.app_highlight_color_4, false),
        DEFAULT(0,R.color.transparent, false);

        val colorRes: Int
            get() = color
    }

    /**
     * fontSizeIndex is -1 when the saved size is not in this list, for example a stored
     * 19.
     */
    val fontSizes = listOf(20, 21, 22, 23, 24, 25, 26)
    val spacingOptions = listOf(1.2, 1.5, 2.0)
    /**
     * In these three flag lists index 0 means enabled and index 1 means disabled, so redIndex,
     * footNoteIndex and publicNoteIndex are 0 for true.
     */
    val redOptions = listOf(true, false)
    val footNoteOptions = listOf(true, false)
    val publicNoteOptions = listOf(true, false)
    val themes = ThemeType.values().toList()
    /**
     * 0.0 marks the spacing as not yet loaded, and getSpacing fills it from preferences on first
     * use. fontSize uses 0 the same way.
     */
    private var spacing = 0.0
    private var theme = ThemeType.WHITE
    /**
     * Leaves out DEFAULT (highlightValue 0), so only the four real colours are offered.
     */
    val highlights = HighlightColor.values().filter { it.highlightValue != 0 }
    private var highlight = HighlightColor.GREEN

    private var fontSize: Int = 0

    private var red = true
    private var footNote = true
    private var publicNote = true

    private var musicIconLegacy = R.mipmap.ic_bible_music

    private var footNoteBgIcon = R.mipmap.ic_bible_foot_note_bg

    private var noteBgIcon = R.mipmap.ic_bible_note_bg

    private var blackColor = R.color.black_0E0E0E

    private var textColor = R.color.bible_light_theme_text_color

    fun setFontSize(size: Int) {
        AppPrefs.setIntPref("bible_font_size1", size)
        this.fontSize = size
    }

    fun setFootNote(enabled: Boolean) {
        AppPrefs.setBooleanPref("bible_setting_foot_note", enabled)
        footNote = enabled
    }

    fun setPublicNote(enabled: Boolean) {
        AppPrefs.setBooleanPref("bible_setting_public_note", enabled)
        publicNote = enabled
    }

    fun setRed(enabled: Boolean) {
        AppPrefs.setBooleanPref("bible_setting_red", enabled)
        red = enabled
    }

    /**
     * Stored as text, so getSpacing must parse it back. 1.5 round-trips as "1.5" and still equals
     * its spacingOptions entry.
     */
    fun setSpacing(new: Double) {
        AppPrefs.setStringPref("bible_spacing_size", new.toString())
        spacing = new

    }

    fun setTheme(newTheme: ThemeType) {
        AppPrefs.setStringPref("bible_setting_theme", newTheme.themeName)
        theme = newTheme
    }

    /**
     * Choosing DEFAULT changes only the in-memory field, so savedHighlight keeps returning the
     * last real colour.
     */
    fun setHighlight(newHighlight: HighlightColor) {
        if (newHighlight.highlightValue != 0) {
            AppPrefs.setIntPref("bible_highlight", newHighlight.highlightValue)
        }
        highlight = newHighlight
    }

    val downArrowIcon: Int
        get() = if (getTheme().isDark) R.mipmap.ic_down_arrow_light else R.drawable.ic_down_arrow

    /**
     * With nothing saved the size is 20, the first fontSizes entry, so fontSizeIndex is 0.
     */
    fun getFontSize(): Int {
        if (fontSize == 0) {
            fontSize = AppPrefs.getIntPref("bible_font_size1", 20)
        }
        return fontSize
    }

    fun getFootNoteBgIcon(): Int {
        return if (getTheme().isDark) R.mipmap.ic_bible_foot_note_bg_light else  R.mipmap.ic_bible_foot_note_bg
    }

    fun getTextColor(): Int {
        return if (getTheme().isDark) R.color.bible_dark_theme_text_color else R.color.bible_light_theme_text_color
    }

    val musicIcon: Int
        get() = if (getTheme().isDark) R.mipmap.ic_bible_music_light else R.mipmap.ic_bible_music

    val musicPauseIcon: Int
        get() = if (getTheme().isDark) R.mipmap.ic_bible_music_apuse_light else R.mipmap.ic_bible_music_apuse

    fun getNoteBgIcon(): Int {
        return if (getTheme().isDark) R.mipmap.ic_bible_note_bg_light else R.mipmap.ic_bible_note_bg
    }

    val fontSettingIcon: Int
        get() = if (getTheme().isDark) R.mipmap.ic_bible_font_setting_light else R.mipmap.ic_bible_font_setting

    fun getSpacing(): Double {
        if (spacing == 0.0) {
            val new = AppPrefs.getStringPref("bible_spacing_size", "1.5")
            spacing = new.toDouble()
        }
        return spacing
    }

    val bgColor: Int
        get() = if(getTheme().isDark) R.color.white else R.color.black_0E0E0E

    /**
     * Ignores the theme field and returns whatever setTheme last stored. first throws
     * NoSuchElementException if the stored name matches no theme.
     */
    fun getTheme(): ThemeType {
        val prefTheme = AppPrefs.getStringPref("bible_setting_theme", ThemeType.WHITE.themeName)
        return themes.first { it.themeName == prefTheme }
    }

    // Helper methods

    val fontSizeIndex: Int get() = fontSizes.indexOf(getFontSize())

    val footNoteIndex: Int get() = footNoteOptions.indexOf(isFootNoteEnabled())

    fun findHighlightByValue(value: Int): HighlightColor? {
        return HighlightColor.values().find { it.highlightValue == value }
    }

    /**
     * Defaults to GREEN (value 1) when nothing is stored. first throws if the stored int matches
     * no colour.
     */
    val savedHighlight: HighlightColor get() {
        val savedValue = AppPrefs.getIntPref("bible_highlight", 1)
        return HighlightColor.values().first { it.highlightValue == savedValue }
    }

    val publicNoteIndex: Int get() = publicNoteOptions.indexOf(isPublicNoteEnabled())

    val redIndex: Int get() = redOptions.indexOf(isRedEnabled())

    val spacingIndex: Int get() = spacingOptions.indexOf(getSpacing())

    fun getThemeIndex(): Int = themes.indexOf(getTheme())

    // Helper methods to check if values are enabled
    fun isRedEnabled(): Boolean = AppPrefs.getBooleanPref("bible_setting_red", true)

    fun isFootNoteEnabled(): Boolean = AppPrefs.getBooleanPref("bible_setting_foot_note", true)

    fun isPublicNoteEnabled(): Boolean = AppPrefs.getBooleanPref("bible_setting_public_note", true)

}
