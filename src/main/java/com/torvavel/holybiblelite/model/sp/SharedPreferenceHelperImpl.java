/*
 * Implements the helper interface over one SharedPreferences file that is opened once in the
 * constructor. Scalar settings map to fixed keys and are written with apply(), so each write
 * returns before it reaches disk. Composite data takes two routes. Plan lists, book history and
 * reading progress are turned into JSON with Gson, while the user object and generic beans go
 * through Java serialization and Base64 in the private getBean/putBean pair. Read-modify-write
 * methods such as amenCount, updateMyPlan and setReadingProgress load the current value through
 * their own getter, change it, and then store the whole value again.
 */
package com.torvavel.holybiblelite.model.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.torvavel.holybiblelite.application.BibleApp;
import com.torvavel.holybiblelite.model.PlanEntity;
import com.torvavel.holybiblelite.model.bean.book.BookHistoryEntity;
import com.torvavel.holybiblelite.model.bean.user.UserEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SharedPreferenceHelperImpl implements SharedPreferenceHelper {

    /**
     * Every method reads and writes this one file, so keys passed to the generic setters share one
     * namespace with the fixed keys used below.
     */
    private final SharedPreferences mSharedPreferences;

    @Inject
    public SharedPreferenceHelperImpl() {
        // BibleApp.instance must already be set when the helper is built, because the file is
        // opened through it here.
        mSharedPreferences = BibleApp.instance.getSharedPreferences("dradatia_sharepreference", Context.MODE_MULTI_PROCESS);
    }

    /**
     * 读取对象
     */
    private Object getBean(String key) {
        // Returns null when the key is absent, holds an empty string, or holds text that cannot be
        // decoded or deserialized; such failures are only printed.
        Object ret = null;
        try {
            String obj_base64 = mSharedPreferences.getString(key, "");
            // A missing key reads as the empty default, which ends the lookup before any decoding.
            if (obj_base64.equals("")) {
                return null;
            }
            // Reverses putBean: the Base64 text becomes bytes again, and ObjectInputStream
            // rebuilds the object graph from them.
            byte[] base64Bytes = Base64.decode(obj_base64.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            ret = ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 保存对象
     */
    private void putBean(String key, Object obj) {
        if (obj instanceof Serializable) {// obj必须实现Serializable接口，否则会出问题
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(baos);
                oos.writeObject(obj);
                // Base64 turns the serialized bytes into text, because SharedPreferences stores
                // strings and primitives but not byte arrays.
                String objectbase64 = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
                mSharedPreferences.edit().putString(key, objectbase64).apply();
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else {
            throw new IllegalArgumentException("the obj must implement Serializble");
        }

    }

    @Override
    public void amenCount() {
        // The count starts at 0, so the first call stores 1 and each later call adds one to the
        // stored value.
        int amenCount = getAmenCount();
        mSharedPreferences.edit().putInt("amen_count", amenCount + 1).apply();
    }

    @Override
    public int getAmenCount() {
        return mSharedPreferences.getInt("amen_count", 0);
    }

    @Override
    public boolean isGuideShow() {
        return mSharedPreferences.getBoolean("guide_show", false);
    }

    @Override
    public void guideShow() {
        // A one-way flag: nothing in this class sets it back to false.
        mSharedPreferences.edit().putBoolean("guide_show", true).apply();
    }

    @Override
    public boolean isOpenNotification() {
        // Defaults to true, so notifications count as on until openNotification(false) is stored.
        return mSharedPreferences.getBoolean("app_notification", true);
    }

    @Override
    public void openNotification(boolean isOpen) {
        mSharedPreferences.edit().putBoolean("app_notification", isOpen).apply();
    }

    @Override
    public String getInvitationUrl() {
        return mSharedPreferences.getString("invitation_url", "");
    }

    @Override
    public void setInvitationUrl(String url) {
        mSharedPreferences.edit().putString("invitation_url", url).apply();
    }

    @Override
    public String getReferrerUid() {
        return mSharedPreferences.getString("referrer_uid", "");
    }

    @Override
    public void setReferrerUid(String uid) {
        mSharedPreferences.edit().putString("referrer_uid", uid).apply();
    }

    @Override
    public void setOpenReminderStatus(boolean open) {
        mSharedPreferences.edit().putBoolean("pen_reminder", open).apply();
    }

    @Override
    public boolean getOpenReminderStatus() {
        return mSharedPreferences.getBoolean("pen_reminder", false);
    }

    @Override
    public boolean isBoolean(String key, boolean defaultValue) {
        return mSharedPreferences.getBoolean(key, defaultValue);
    }

    @Override
    public void setBoolean(String key, boolean value) {
        mSharedPreferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public boolean isLoginDateRecord(String longDateStr) {
        // Any date string that was never recorded reads as false.
        return mSharedPreferences.getBoolean(longDateStr, false);
    }

    @Override
    public void recordLoginDate(String longDateStr) {
        mSharedPreferences.edit().putBoolean(longDateStr, true).apply();
    }

    @Override
    public UserEntity getUserInfo() {
        // Null when no user is stored or the stored data cannot be read back; the cast assumes
        // that only a UserEntity is saved under this key.
        return (UserEntity) getBean("user_data");
    }

    @Override
    public void setUserInfo(UserEntity userInfo) {
        putBean("user_data", userInfo);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return mSharedPreferences.getInt(key, defaultValue);
    }

    @Override
    public void setInt(String key, int value) {
        mSharedPreferences.edit().putInt(key, value).apply();
    }

    @Override
    public void setString(String key, String value) {
        mSharedPreferences.edit().putString(key, value).apply();
    }

    @Override
    public String getString(String key, String defaultValue) {
        return mSharedPreferences.getString(key, defaultValue);
    }

    @Override
    public List<PlanEntity> getMyPlan() {
        // An absent list reads as "[]", so callers get an empty list rather than null.
        String planListStr = mSharedPreferences.getString("my_plan", "[]");
        // The anonymous TypeToken subclass keeps the List<PlanEntity> element type, so Gson builds
        // PlanEntity objects instead of generic maps.
        Type type = new TypeToken<List<PlanEntity>>() {
        }.getType();
        return new Gson().fromJson(planListStr, type);
    }

    @Override
    public void updateMyPlan(PlanEntity plan) {
        // The list from getMyPlan is changed in place and then written back whole.
        List<PlanEntity> planEntityList = getMyPlan();
        int index = -1;
        // Plans are matched by name only, and the first match is taken.
        for (int i = 0; i < planEntityList.size(); i++) {
            if (planEntityList.get(i).getName().equals(plan.getName())){
                index = i;
                break;
            }
        }
        if (index >= 0) {
            planEntityList.remove(index);
        }
        // The given plan always goes to the front. For example, stored [A, B, C] updated with B
        // gives [B, A, C], and a new D gives [D, A, B, C].
        planEntityList.add(0, plan);
        String planStr = new Gson().toJson(planEntityList);
        mSharedPreferences.edit().putString("my_plan", planStr).apply();
    }

    @Override
    public void deleteMyPlan(PlanEntity plan) {
        List<PlanEntity> planEntityList = getMyPlan();
        int index = -1;
        for (int i = 0; i < planEntityList.size(); i++) {
            if (planEntityList.get(i).getName().equals(plan.getName())){
                index = i;
                break;
            }
        }
        // Nothing is written when no stored plan has that name.
        if (index >= 0) {
            planEntityList.remove(index);
            String planStr = new Gson().toJson(planEntityList);
            mSharedPreferences.edit().putString("my_plan", planStr).apply();
        }
    }

    @Override
    public int getBibleTextSize() {
        // Reads 0 until a size has been stored.
        return mSharedPreferences.getInt("bible_text_size", 0);
    }

    @Override
    public void updateBibleTextSize(int size) {
        mSharedPreferences.edit().putInt("bible_text_size", size).apply();
    }

    @Override
    public int getBibleTextColor() {
        // Reads 0 until a colour has been stored.
        return mSharedPreferences.getInt("bible_text_color", 0);
    }

    @Override
    public void updateBibleTextColor(int color) {
        mSharedPreferences.edit().putInt("bible_text_color", color).apply();
    }

    @Override
    public String getChannelStr() {
        // Reads "google" unless a value was stored under "channel", for example through setString.
        return mSharedPreferences.getString("channel", "google");
    }

    @Override
    public void setLoginStatus(boolean status) {
        mSharedPreferences.edit().putBoolean("login_status", status).apply();
    }

    @Override
    public boolean getLoginStatus() {
        return mSharedPreferences.getBoolean("login_status", false);
    }

    @Override
    public void clearUserInfo() {
        // Only the stored user object is removed; the login_status flag and every other key keep
        // their values.
        remove("user_data");
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return mSharedPreferences.getLong(key, defaultValue);
    }

    @Override
    public void setLong(String key, long value) {
        mSharedPreferences.edit().putLong(key, value).apply();
    }

    /**
     * Both counters are in milliseconds, and integer division drops the remainder. For example,
     * 150000 + 30000 = 180000 ms gives 3, while 119999 ms gives 1.
     */
    @Override
    public long getAppUseTime() {
        // 同步机制，加上未同步的时间，换算成分钟
        return (mSharedPreferences.getLong("app_use_time", 0) + mSharedPreferences.getLong("app_use_time_unsync", 0)) / 60000;
    }

    @Override
    public boolean isBgMusicPause(String key) {
        // The caller's key is prefixed, so each key gets its own flag. The default of true means
        // music counts as paused until false is stored.
        return mSharedPreferences.getBoolean("pauseBgMusic_" + key, true);
    }

    @Override
    public void pauseBgMusic(String key, boolean isPause) {
        mSharedPreferences.edit().putBoolean("pauseBgMusic_" + key, isPause).apply();
    }

    @Override
    public void recordBookHistory(BookHistoryEntity recordBean) {
        // Only one history entry is kept, and each call overwrites the previous one.
        mSharedPreferences.edit().putString("book_history", new Gson().toJson(recordBean)).apply();
    }

    @Override
    public BookHistoryEntity getBookHistory() {
        String bookHistoryStr = mSharedPreferences.getString("book_history", "");
        // Returns null when no history has been recorded.
        if (!TextUtils.isEmpty(bookHistoryStr)){
            return new Gson().fromJson(bookHistoryStr, BookHistoryEntity.class);
        }
        return null;
    }

    @Override
    public void setReadingProgress(String bookName, int progress) {
        HashMap<String, Integer> progressHashMap = getReadingProgress();
        if (progressHashMap == null){
            progressHashMap = new HashMap<>();
        }
        // Progress only grows. With 5 stored, a call with 3 or 5 is ignored and a call with 7
        // stores 7. A book seen for the first time is stored whatever its value.
        Integer originProgress = progressHashMap.get(bookName);
        if (originProgress != null && progress <= originProgress){
            return;
        }
        progressHashMap.put(bookName, progress);
        String str = new Gson().toJson(progressHashMap);
        mSharedPreferences.edit().putString("reading_progress", str).apply();
    }

    @Override
    public HashMap<String, Integer> getReadingProgress() {
        // The null default together with TextUtils.isEmpty turns both an absent key and an empty
        // string into an empty map.
        String str = mSharedPreferences.getString("reading_progress", null);
        if (TextUtils.isEmpty(str)) {
            return new HashMap<>();
        }
        // Parsed into the raw HashMap class, Gson reads JSON numbers as Double, so each value is
        // converted back. intValue() drops any fraction, so 12.0 becomes 12.
        HashMap<String, Double> map = new Gson().fromJson(str, HashMap.class);
        HashMap<String, Integer> map1 = new HashMap<>();
        for (Map.Entry<String, Double> entry : map.entrySet()){
            int value = entry.getValue().intValue();
            map1.put(entry.getKey(), value);
        }
        return map1;
    }



    @Override
    public void loginDevice() {
        // Stores the current wall-clock time in milliseconds; getLoginTime reads 0 until this has
        // run.
        mSharedPreferences.edit().putLong("login_date", System.currentTimeMillis()).apply();
    }

    @Override
    public long getLoginTime() {
        return mSharedPreferences.getLong("login_date", 0);
    }

    /**
     * 移除
     *
     * @param key
     */
    public void remove(String key) {
        // Deletes the key outright, so later reads return each getter's default; clearUserInfo
        // uses it to drop the user object.
        mSharedPreferences.edit().remove(key).apply();
    }

    @Override
    public <T> T getBean(String key, T defaultRet) {
        Object ret = getBean(key);
        // The cast is unchecked, so a stored object of another type shows up as a
        // ClassCastException only where the caller uses the result. Absent or unreadable data
        // gives defaultRet.
        return ret == null ? defaultRet : (T) ret;
    }

    @Override
    public void setBean(String key, Object obj) {
        // Throws IllegalArgumentException for an object that is not Serializable.
        putBean(key, obj);
    }

    @Override
    public boolean isNotificationGuideShow() {
        // Reads false until showNotificationGuide has run once; nothing here resets it.
        return  mSharedPreferences.getBoolean("showNotificationGuide", false);
    }

    @Override
    public void showNotificationGuide() {
        mSharedPreferences.edit().putBoolean("showNotificationGuide", true).apply();
    }
}
