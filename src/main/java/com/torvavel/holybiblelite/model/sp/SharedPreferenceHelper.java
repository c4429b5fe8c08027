/*
 * Declares the key-value storage the app uses for settings, counters, the signed-in user, reading
 * plans, book history and reading progress. Callers see only typed getters and setters. The
 * implementation in this package keeps everything in one SharedPreferences file. It stores plain
 * values directly, plan lists, history and progress as JSON, and the user and generic beans as
 * Base64 Java serialization. The generic getters return the caller's default when the key is
 * absent.
 */
package com.torvavel.holybiblelite.model.sp;

import com.torvavel.holybiblelite.model.PlanEntity;
import com.torvavel.holybiblelite.model.bean.book.BookHistoryEntity;
import com.torvavel.holybiblelite.model.bean.user.UserEntity;

import java.util.HashMap;
import java.util.List;

public interface SharedPreferenceHelper {

    String getString(String key, String defaultValue);

    void setString(String key, String value);

    int getInt(String key, int defaultValue);

    void setInt(String key, int value);

    boolean isBoolean(String key, boolean defaultValue);

    void setBoolean(String key, boolean value);

    /**
     * The date string itself is the key, so each distinct string is a separate flag that stays
     * false until it is recorded.
     */
    boolean isLoginDateRecord(String longDateStr);

    void recordLoginDate(String longDateStr);

    long getLong(String key, long defaultValue);

    void setLong(String key, long value);

    boolean isBgMusicPause(String key);

    void pauseBgMusic(String key, boolean isPause);

    void setOpenReminderStatus(boolean open);

    boolean getOpenReminderStatus();

    void setInvitationUrl(String url);

    String getInvitationUrl();

    void setReferrerUid(String uid);

    String getReferrerUid();

    boolean isOpenNotification();

    void openNotification(boolean isOpen);

    boolean isGuideShow();

    void guideShow();

    int getAmenCount();

    void amenCount();

    UserEntity getUserInfo();

    void setUserInfo(UserEntity userInfo);

    List<PlanEntity> getMyPlan();

    /**
     * Replaces any stored plan with the same name and puts the given plan first in the list.
     */
    void updateMyPlan(PlanEntity plan);

    void deleteMyPlan(PlanEntity plan);

    int getBibleTextSize();

    void updateBibleTextSize(int size);

    int getBibleTextColor();

    void updateBibleTextColor(int color);

    String getChannelStr();

    void setLoginStatus(boolean status);

    boolean getLoginStatus();

    void clearUserInfo();

    long getAppUseTime();

    void recordBookHistory(BookHistoryEntity recordBean);

    BookHistoryEntity getBookHistory();

    void setReadingProgress(String bookName, int progress);

    HashMap<String, Integer> getReadingProgress();

    void loginDevice();

    long getLoginTime();

    /**
     * The object must be Serializable; otherwise the implementation throws
     * IllegalArgumentException.
     */
    void setBean(String key, Object obj);

    <T> T getBean(String key, T defaultRet);

    boolean isNotificationGuideShow();

    void showNotificationGuide();

}
