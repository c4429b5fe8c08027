/*
 * Static store for app state in a SharedPreferenceHelperImpl, keyed by fixed strings. Timestamps
 * are kept as millisecond strings, reading progress and book history as Gson JSON, and switches as
 * booleans. It also picks image resource ids by a random or date-based index. initPrefs must run
 * before any other accessor, since they all dereference prefHelper. Church users come from a
 * built-in JSON string, are parsed once and are then cached in a static list.
 */
package com.torvavel.holybiblelite.base;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.torvavel.holybiblelite.application.BibleApp;
import com.torvavel.holybiblelite.data.ChurchUserData;
import com.torvavel.holybiblelite.model.bean.book.BookHistoryEntity;
import com.torvavel.holybiblelite.model.sp.SharedPreferenceHelperImpl;
import com.torvavel.holybiblelite.repository.VerseRepository;
import com.torvavel.holybiblelite.utils.AndroidUtils;
import com.torvavel.holybiblelite.utils.AppVersionUtils;
import com.torvavel.holybiblelite.utils.DateUtils;
import com.torvavel.holybiblelite.utils.gson.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AppPrefs {
    /**
     * Null until initPrefs assigns it.
     */
    public static SharedPreferenceHelperImpl prefHelper;
    public static boolean firstRunDone;

    //------------------###### Custom Prefs ######------------------

    public static boolean isUnsupported() {
        return false;
    }

    /**
     * Runs the reset once per version change. When the stored code differs from the current one,
     * the reminder dialog flag is cleared and the new code is saved, so later calls do nothing.
     */
    public static void checkVersionReset() {
        int lastVersion = getIntPref("last_version", 0);
        int currentVersion = AppVersionUtils.getVersionCode();
        if (lastVersion != currentVersion) {
            setBooleanPref("reminder_dialog", false);
            setIntPref("last_version", currentVersion);
        }
    }

    public static void setBooleanPref(String key, boolean value) {
        prefHelper.setBoolean(key, value);
    }

    public static void setIntPref(String key, int value) {
        prefHelper.setInt(key, value);
    }

    public static void saveAppActiveTime() {
        prefHelper.setString("app_active_time", String.valueOf(System.currentTimeMillis()));
    }

    public static void savePushDisplayTime() {
        prefHelper.setString("push_display_time", String.valueOf(System.currentTimeMillis()));
    }

    public static void saveLastSplashTime() {
        prefHelper.setString("last_splash_time", String.valueOf(System.currentTimeMillis()));
    }

    public static void saveTodayNewBlessCount(int count) {
        // Stored as today's date, a pipe, then the count, so a reader can tell whether the count
        // belongs to today.
        String value = DateUtils.getTodayDate() + "|" + count;
        prefHelper.setString("today_new_bless_count", value);
    }

    public static void setLongPref(String key, long value) {
        prefHelper.setLong(key, value);
    }

    public static long getAppUseMinutes() {
        // Adds two millisecond counters and uses integer division, so partial minutes are dropped,
        // e.g. 150000 ms gives 2.
        long time = getLongPref("app_use_time") + getLongPref("app_use_time_unsync");
        return time / (1000 * 60);
    }

    public static void saveReadingProgress(String bookId, int chapterNo) {
        HashMap<String, Integer> readingProgress = getReadingProgress();
        if (null == readingProgress) readingProgress = new HashMap<>();

        Integer oldChapter = readingProgress.get(bookId);
        // Progress only moves forward: with chapter 5 stored, saving 3 writes nothing, while
        // saving 7 rewrites the whole JSON map with 7.
        if (oldChapter == null || chapterNo > oldChapter) {
            readingProgress.put(bookId, chapterNo);
            setStringPref("reading_progress", new Gson().toJson(readingProgress));
        }
    }

    public static void setBgMusicPaused(String bookKey, boolean paused) {
        // Each book has its own key; isBgMusicPaused defaults to true, so music counts as paused
        // until this stores false.
        setBooleanPref("pauseBgMusic_" + bookKey, paused);
    }

    public static int getIntPref(String key, int defaultVal) {
        return prefHelper.getInt(key, defaultVal);
    }

    public static void saveBookHistory(BookHistoryEntity bookHistory) {
        prefHelper.setString("book_history1", new Gson().toJson(bookHistory));
    }

    public static long getLongPref(String key) {
        return prefHelper.getLong(key, 0);
    }

    public static long getAppActiveTime() {
        String s = prefHelper.getString("app_active_time", "");
        // A missing or empty value reads as 0; a non-numeric stored string would make
        // Long.parseLong throw.
        return TextUtils.isEmpty(s) ? 0 : Long.parseLong(s);
    }

    /**
     * Returns the later of the two timestamps, treating a missing one as 0; returns 0 when neither
     * was saved.
     */
    public static long getLastActiveOrPushTime() {
        String s = prefHelper.getString("app_active_time", "");
        String s2 = prefHelper.getString("push_display_time", "");
        long t1 = TextUtils.isEmpty(s) ? 0 : Long.parseLong(s);
        long t2 = TextUtils.isEmpty(s2) ? 0 : Long.parseLong(s2);
        return Math.max(t1, t2);
    }

    public static long getPushDisplayTime() {
        String s = prefHelper.getString("push_display_time", "");
        return TextUtils.isEmpty(s) ? 0 : Long.parseLong(s);
    }

    public static int getLastCloseNotifyType() {
        return getIntPref("last_close_notify_type1", 0);
    }

    public static void saveLastCloseNotifyType(int type) {
        setIntPref("last_close_notify_type1", type);
        // Records the close time next to the type so that wasCloseNotifyRecent can measure from
        // it.
        setLongPref("last_close_notify_time1", System.currentTimeMillis());
    }

    /**
     * Whether a notification was closed within the last two days.
     */
    public static boolean wasCloseNotifyRecent() {
        long time = getLongPref("last_close_notify_time1");
        // 0 means no close time has been recorded.
        if (time == 0) return false;
        long now = System.currentTimeMillis();
        // 172800000 ms is 48 hours.
        return now - time < 172800000L;
    }

    public static int getRandomImageRes() {
        // Math.random() * 21 truncates to 0..20; 0 is remapped to 1, so the index is 1..20 and
        // image_1 comes up twice as often as any other.
        int index = (int) (Math.random() * 21);
        if (index == 0 || index > 20) {
            index = 1;
        }
        String mipmapName = "image_" + index;
        return AndroidUtils.getMipmapId(BibleApp.instance, mipmapName);
    }

    public static int getRandomMorningBgRes() {
        // Truncating a value in [1, 9) gives a uniform index of 1..8.
        int index = (int) (Math.random() * 8 + 1);
        String mipmapName = "bg_morning_" + index;
        return AndroidUtils.getMipmapId(BibleApp.instance, mipmapName);
    }

    public static int getRandomNightBgRes() {
        int index = (int) (Math.random() * 8 + 1);
        String mipmapName = "bg_night_" + index;
        return AndroidUtils.getMipmapId(BibleApp.instance, mipmapName);
    }

    public static int getDailyImageRes(String date, int poolType) {
        long time;
        long startTime;

        try {
            VerseRepository repository = VerseRepository.instance;
            // Both dates are parsed with the repository's format. On a parse failure or null, both
            // fall back to now, which makes dayCount 0.
            time = repository.verseDayFormat2().parse(date).getTime();
            startTime = repository.verseDayFormat2().parse("2021-12-10").getTime();
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            time = System.currentTimeMillis();
            startTime = System.currentTimeMillis();
        }
        // Whole days elapsed since the fixed start date; integer division drops the partial day.
        long dayCount = (time - startTime) / (1000 * 60 * 60 * 24);

        int poolRes = 0;
        long index = 1;
        // Pool 3 takes even offsets, pool 4 the next odd one and pool 8 consecutive days; any
        // other pool stays at image_1. For dayCount 5: pool 3 gives 10 % 19 + 1 = 11, pool 4 gives
        // 12, pool 8 gives 6.
        if (poolType == 3) {
            index = (poolRes + dayCount * 2) % 19 + 1;
        } else if (poolType == 4) {
            index = (poolRes + dayCount * 2 + 1) % 19 + 1;
        } else if (poolType == 8) {
            index = dayCount % 19 + 1;
        }
        String mipmapName = "image_" + index;
        return AndroidUtils.getMipmapId(BibleApp.instance, mipmapName);
    }

    /**
     * Writes the same key as setReminderSwitch.
     */
    public static void setNotificationEnabled(boolean notification) {
        setBooleanPref("app_reminder_switch", notification);
    }

    public static boolean isReminderSwitchOn() {
        // Reminders count as on until they are explicitly turned off.
        return getBooleanPref("app_reminder_switch", true);
    }

    public static void setReminderSwitch(boolean reminderSwitch) {
        setBooleanPref("app_reminder_switch", reminderSwitch);
    }

    public static boolean isBgMusicPaused(String bookKey) {
        return getBooleanPref("pauseBgMusic_" + bookKey, true);
    }

    @Nullable
    public static BookHistoryEntity getBookHistory() {
        String bookHistoryJson = prefHelper.getString("book_history1", "");
        if (!TextUtils.isEmpty(bookHistoryJson)) {
            return new Gson().fromJson(bookHistoryJson, BookHistoryEntity.class);
        } else {
            // Null when no history has been saved.
            return null;
        }
    }

    public static HashMap<String, Integer> getReadingProgress() {
        // A missing key (null default) and an empty string both yield an empty map.
        String progress = getStringPref("reading_progress", null);
        if (TextUtils.isEmpty(progress)) {
            return new HashMap<>();
        } else {
            // Gson parses the numbers as Double
            HashMap<String, Double> map = new Gson().fromJson(progress, HashMap.class);
            HashMap<String, Integer> result = new HashMap<>();
            Set<Map.Entry<String, Double>> entries = map.entrySet();
            for (Map.Entry<String, Double> entry : entries) {
                // Converts each Double back to the integer chapter number.
                result.put(entry.getKey(), entry.getValue().intValue());
            }
            return result;
        }
    }

    public static String getStringPref(String key, String defValue) {
        return prefHelper.getString(key, defValue);
    }

    public static void setStringPref(String key, String value) {
        prefHelper.setString(key, value);
    }

    public static boolean getBooleanPref(String key, boolean defValue) {
        return prefHelper.isBoolean(key, defValue);
    }

    //------------------###### Church USER ######------------------
    private static List<ChurchUserData> churchUsers;

    public static List<ChurchUserData> getChurchUsers() {
        // The cache is reused only when non-empty; a null or empty parse result is parsed again on
        // the next call.
        if (null != churchUsers && churchUsers.size() != 0) return churchUsers;

        String userJson = ChurchUserData.mDefaultUserJson;
        churchUsers = GsonUtils.fromJson2(userJson, new TypeToken<List<ChurchUserData>>() {
        }.getType());
        if (null != churchUsers && churchUsers.size() > 3) {
            // Keeps only the first three users; subList returns a view backed by the parsed list.
            churchUsers = churchUsers.subList(0, 3);
        }

        return churchUsers;
    }

    public static void initPrefs() {
        prefHelper = new SharedPreferenceHelperImpl();
    }
}
