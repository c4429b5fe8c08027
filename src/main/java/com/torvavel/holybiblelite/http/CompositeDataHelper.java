/*
 * Gives callers one object for the app's local storage by forwarding each call unchanged to either
 * the shared-preference helper or the database helper passed to the constructor. The delegate's
 * result is returned as is, with no caching, merging or translation, so a caller can use key-value
 * settings, user and login state, plans, reading progress, and database records such as marks,
 * prayer clock-ins, collections and sync queues without knowing which store serves it. Methods
 * marked synchronized share this instance's monitor and so run one at a time. Unmarked methods
 * take no lock and can overlap with them.
 */
package com.torvavel.holybiblelite.http;

import com.torvavel.holybiblelite.data.SyncEntity;
import com.torvavel.holybiblelite.data.SyncResultData;
import com.torvavel.holybiblelite.http.helper.HttpHelper;
import com.torvavel.holybiblelite.model.PlanEntity;
import com.torvavel.holybiblelite.model.bean.book.AmenClockEntity;
import com.torvavel.holybiblelite.model.bean.book.AmenEntity;
import com.torvavel.holybiblelite.model.bean.book.BibleHistoryEntity;
import com.torvavel.holybiblelite.model.bean.book.BookHistoryEntity;
import com.torvavel.holybiblelite.model.bean.book.DevotionEntity;
import com.torvavel.holybiblelite.model.bean.book.MarksEntity;
import com.torvavel.holybiblelite.model.bean.book.SectionsLabelEntity;
import com.torvavel.holybiblelite.model.bean.user.UserEntity;
import com.torvavel.holybiblelite.model.db.DbHelper;
import com.torvavel.holybiblelite.model.sp.SharedPreferenceHelper;

import java.util.HashMap;
import java.util.List;

/**
 * Which store answers a call follows the interface it comes from: SharedPreferenceHelper methods
 * go to sharedPreferenceHelper and DbHelper methods go to dbHelper. The single exception in
 * naming, the invitation and user-info methods near the end, still goes to the preference helper.
 */
public class CompositeDataHelper implements HttpHelper, SharedPreferenceHelper, DbHelper {

    /**
     * Receives every preference call. It is assigned once in the constructor and never reassigned,
     * so all reads and writes through this instance reach the same preference store.
     */
    private final SharedPreferenceHelper sharedPreferenceHelper;
    /**
     * Receives every database call. Like the preference field it is final, so the delegate cannot
     * be swapped after construction.
     */
    private final DbHelper dbHelper;

    /**
     * Neither helper is checked. If either one is null, construction still succeeds, but each
     * method that forwards to that helper throws NullPointerException on its first call.
     */
    public CompositeDataHelper(HttpHelper httpHelper, SharedPreferenceHelper mSharedPreferenceHelper, DbHelper dbHelper) {
        this.sharedPreferenceHelper = mSharedPreferenceHelper;
        this.dbHelper = dbHelper;
    }

    @Override
    @Deprecated
    public void amenCount() {
        sharedPreferenceHelper.amenCount();
    }

    @Override
    @Deprecated
    public int getAmenCount() {
        return sharedPreferenceHelper.getAmenCount();
    }

    @Override
    public void setLong(String key, long values) {
        sharedPreferenceHelper.setLong(key, values);
    }

    /**
     * defValues is passed straight through, so the delegate decides what a missing key yields.
     * This class adds no default of its own.
     */
    @Override
    public long getLong(String key, long defValues) {
        return sharedPreferenceHelper.getLong(key, defValues);
    }

    @Override
    public void setInt(String key, int values) {
        sharedPreferenceHelper.setInt(key, values);
    }

    @Override
    public int getInt(String key, int defValues) {
        return sharedPreferenceHelper.getInt(key, defValues);
    }

    /**
     * This is synchronized like getReferrerUid further down, so a write and a read of the referrer
     * through this instance never run at the same time.
     */
    @Override
    public synchronized void setReferrerUid(String referrerUid) {
        sharedPreferenceHelper.setReferrerUid(referrerUid);
    }
    @Override
    public void setBoolean(String key, boolean values) {
        sharedPreferenceHelper.setBoolean(key, values);
    }

    /**
     * isBoolean is the getter paired with setBoolean. Like the other plain key-value accessors, it
     * takes no lock.
     */
    @Override
    public boolean isBoolean(String key, boolean defValues) {
        return sharedPreferenceHelper.isBoolean(key, defValues);
    }

    @Override
    public void loginDevice() {
         sharedPreferenceHelper.loginDevice();
    }



    @Override
    public void openNotification(boolean isOpen) {
        sharedPreferenceHelper.openNotification(isOpen);
    }

    @Override
    public boolean isOpenNotification() {
        return sharedPreferenceHelper.isOpenNotification();
    }

    @Override
    public void recordLoginDate(String date) {
        sharedPreferenceHelper.recordLoginDate(date);
    }

    @Override
    public boolean isLoginDateRecord(String date) {
        return sharedPreferenceHelper.isLoginDateRecord(date);
    }

    @Override
    public void setString(String key, String value) {
        sharedPreferenceHelper.setString(key, value);
    }

    @Override
    public String getString(String key, String defValue) {
        return sharedPreferenceHelper.getString(key, defValue);
    }

    @Override
    public void pauseBgMusic(String key, boolean value) {
        sharedPreferenceHelper.pauseBgMusic(key, value);
    }

    @Override
    public boolean isBgMusicPause(String key) {
        return sharedPreferenceHelper.isBgMusicPause(key);
    }

    @Override
    public void guideShow() {
        sharedPreferenceHelper.guideShow();
    }

    @Override
    public boolean isGuideShow() {
        return sharedPreferenceHelper.isGuideShow();
    }

    /**
     * updateMyPlan, getMyPlan and deleteMyPlan all go to the preference store, not the database,
     * so plans live with the settings.
     */
    @Override
    public void updateMyPlan(PlanEntity entity) {
        sharedPreferenceHelper.updateMyPlan(entity);
    }

    @Override
    public List<PlanEntity> getMyPlan() {
        // The delegate's list reference is returned directly; no copy is made here.
        return sharedPreferenceHelper.getMyPlan();
    }

    @Override
    public void deleteMyPlan(PlanEntity entity) {
        sharedPreferenceHelper.deleteMyPlan(entity);
    }

    @Override
    public void setReadingProgress(String bookName, int progress) {
        sharedPreferenceHelper.setReadingProgress(bookName, progress);
    }

    @Override
    public HashMap<String, Integer> getReadingProgress() {
        // The delegate's map is returned directly. Progress set through setReadingProgress comes
        // back keyed by the same bookName string that was passed in.
        return sharedPreferenceHelper.getReadingProgress();
    }



    @Override
    public void recordBookHistory(BookHistoryEntity entity) {
        sharedPreferenceHelper.recordBookHistory(entity);
    }

    @Override
    public BookHistoryEntity getBookHistory() {
        return sharedPreferenceHelper.getBookHistory();
    }

    @Override
    public void updateBibleTextSize(int textSize) {
        sharedPreferenceHelper.updateBibleTextSize(textSize);
    }

    @Override
    public int getBibleTextSize() {
        return sharedPreferenceHelper.getBibleTextSize();
    }

    @Override
    public void updateBibleTextColor(int textColor) {
        sharedPreferenceHelper.updateBibleTextColor(textColor);
    }

    @Override
    public int getBibleTextColor() {
        return sharedPreferenceHelper.getBibleTextColor();
    }

    @Override
    public boolean isNotificationGuideShow() {
        return sharedPreferenceHelper.isNotificationGuideShow();
    }

    @Override
    public void showNotificationGuide() {
        sharedPreferenceHelper.showNotificationGuide();
    }



    /**
     * This is the first of the database-backed methods. Most of them are synchronized, so this
     * read cannot run while another synchronized call on the same instance, such as
     * insertHighLights, is in progress.
     */
    @Override
    public synchronized HashMap<Integer, SectionsLabelEntity> getBibleContentLabelData(int bookId, int chapterId, String bookName) {
        return dbHelper.getBibleContentLabelData(bookId, chapterId, bookName);
    }

    /**
     * The String overload returns an int. The int overload further down returns a list of
     * DevotionEntity, so the argument type alone picks which query runs.
     */
    @Override
    public synchronized int queryDevotionDataPositions(String date) {
        return dbHelper.queryDevotionDataPositions(date);
    }

    @Override
    public synchronized long insertDevotionData(String title, String address, String id) {
        return dbHelper.insertDevotionData(title, address, id);
    }

    @Override
    public synchronized long insertVerseData(String id, String verse, String content) {
        return dbHelper.insertVerseData(id, verse, content);
    }

    @Override
    public synchronized List<Integer> queryVerseDataPositions(String date) {
        return dbHelper.queryVerseDataPositions(date);
    }

    @Override
    public synchronized long prayPunchClock(String date, int count) {
        return dbHelper.prayPunchClock(date, count);
    }

    /**
     * There are two overloads. This one takes a date and a year-month pair, while the no-argument
     * version below forwards to the delegate's parameterless count. Both are synchronized.
     */
    @Override
    public synchronized int getPrayCount(String date, String yearAndMonth) {
        return dbHelper.getPrayCount(date, yearAndMonth);
    }

    @Override
    public synchronized int getPrayCount() {
        return dbHelper.getPrayCount();
    }

    /**
     * This overload returns an AmenClockEntity for one date. The two-argument overload below
     * returns a boolean instead.
     */
    @Override
    public synchronized AmenClockEntity getPrayStatusForDate(String date) {
        return dbHelper.getPrayStatusForDate(date);
    }

    @Override
    public synchronized List<AmenClockEntity> getPrayDay(String date, String preMonth) {
        return dbHelper.getPrayDay(date, preMonth);
    }

    @Override
    public synchronized boolean getPrayStatusForDate(String date, String yearAndMonth) {
        return dbHelper.getPrayStatusForDate(date, yearAndMonth);
    }

    /**
     * getContinuousClockDay and updateContinuousClockDay share the instance lock, so a read cannot
     * interleave with an update made through this object.
     */
    @Override
    public synchronized int getContinuousClockDay(String date) {
        return dbHelper.getContinuousClockDay(date);
    }

    @Override
    public synchronized long updateContinuousClockDay(String date) {
        return dbHelper.updateContinuousClockDay(date);
    }

    @Override
    public synchronized int getPrayDayCount(String date, String yearAndMonth) {
        return dbHelper.getPrayDayCount(date, yearAndMonth);
    }

    @Override
    public synchronized int getPrayDayCount() {
        return dbHelper.getPrayDayCount();
    }

    @Override
    public synchronized int deleteNotesForId(String id) {
        return dbHelper.deleteNotesForId(id);
    }

    @Override
    public synchronized int deleteHighLightsForId(String id) {
        return dbHelper.deleteHighLightsForId(id);
    }

    @Override
    public synchronized int deleteBookmarksForId(String id) {
        return dbHelper.deleteBookmarksForId(id);
    }

    /**
     * These three overloads take a bookId, chapterId and bookName. The single-int versions below
     * take a page number instead and forward to different delegate queries.
     */
    @Override
    public synchronized List<MarksEntity> getNotesData(int bookId, int chapterId, String bookName) {
        return dbHelper.getNotesData(bookId, chapterId, bookName);
    }

    @Override
    public synchronized List<MarksEntity> getHighLightsData(int bookId, int chapterId, String bookName) {
        return dbHelper.getHighLightsData(bookId, chapterId, bookName);
    }

    @Override
    public synchronized List<MarksEntity> getBookmarksData(int bookId, int chapterId, String bookName) {
        return dbHelper.getBookmarksData(bookId, chapterId, bookName);
    }

    @Override
    public synchronized List<MarksEntity> getNotesData(int page) {
        return dbHelper.getNotesData(page);
    }

    @Override
    public synchronized List<MarksEntity> getHighLightsData(int page) {
        return dbHelper.getHighLightsData(page);
    }

    @Override
    public synchronized List<MarksEntity> getBookmarksData(int page) {
        return dbHelper.getBookmarksData(page);
    }

    @Override
    public synchronized long insertHomeData(String bookName, String mContent) {
        return dbHelper.insertHomeData(bookName, mContent);
    }

    @Override
    public synchronized int updateNotesForId(int id, String note) {
        return dbHelper.updateNotesForId(id, note);
    }

    /**
     * insertCollectionData, isCollect and deleteCollectionData are not synchronized. They take no
     * lock here and can run while a synchronized database call is in progress; any ordering
     * between them rests on the database helper.
     */
    @Override
    public long insertCollectionData(String bookName, int verseId, int collectionType) {
        return dbHelper.insertCollectionData(bookName, verseId, collectionType);
    }

    @Override
    public boolean isCollect(String bookName, String title) {
        // The arguments keep their order, with bookName first and title second, matching
        // deleteCollectionData.
        return dbHelper.isCollect( bookName, title);
    }

    @Override
    public long deleteCollectionData(String bookName, String title) {
        return dbHelper.deleteCollectionData(bookName, title);
    }

    @Override
    public synchronized int updateNotesData(MarksEntity bean) {
        return dbHelper.updateNotesData(bean);
    }

    @Override
    public synchronized int insertHighLights(MarksEntity bean) {
        return dbHelper.insertHighLights(bean);
    }

    @Override
    public synchronized int updateHighLightsForId(int id, int color) {
        return dbHelper.updateHighLightsForId(id, color);
    }

    @Override
    public synchronized int updateBookmarksData(MarksEntity bean) {
        return dbHelper.updateBookmarksData(bean);
    }

    @Override
    public synchronized List<Integer> queryHomeDataPositions(String date) {
        return dbHelper.queryHomeDataPositions(date);
    }

    /**
     * The Bible history methods are not synchronized either, so an insert and a deleteBibleHistory
     * call from different threads are not serialized by this class.
     */
    @Override
    public long insertBibleHistoryData(String date, String versionName, String bookName, String content) {
        return dbHelper.insertBibleHistoryData(date,versionName,bookName,content);
    }

    @Override
    public List<BibleHistoryEntity> queryBibleHistory(int position) {
        return dbHelper.queryBibleHistory(position);
    }

    @Override
    public long deleteBibleHistory() {
        return dbHelper.deleteBibleHistory();
    }

    @Override
    public List<AmenEntity> queryVerseDataCollections(int type) {
        return dbHelper.queryVerseDataCollections(type);
    }

    /**
     * This is the list-returning counterpart of the String overload above. The int value is handed
     * over untouched.
     */
    @Override
    public synchronized List<DevotionEntity> queryDevotionDataPositions(int type) {
        return dbHelper.queryDevotionDataPositions(type);
    }

    @Override
    public synchronized List<AmenEntity> queryVerseDataPositions(int type) {
        return dbHelper.queryVerseDataPositions(type);
    }

    /**
     * The invitation URL, user info, login status and referrer go to the preference store, and
     * their accessors are synchronized, so paired reads and writes through this instance do not
     * overlap.
     */
    @Override
    public synchronized String getInvitationUrl() {
        return sharedPreferenceHelper.getInvitationUrl();
    }

    @Override
    public synchronized void setInvitationUrl(String url) {
        sharedPreferenceHelper.setInvitationUrl(url);
    }

    @Override
    public synchronized void clearUserInfo() {
        sharedPreferenceHelper.clearUserInfo();
    }

    /**
     * The unsynced counts come from the database and take no lock, so a count can be read while a
     * synchronized prayer clock-in is being written.
     */
    @Override
    public int getUnSyncPrayCount() {
        return dbHelper.getUnSyncPrayCount();
    }

    @Override
    public int getUnSyncPrayDayCount() {
        return dbHelper.getUnSyncPrayDayCount();
    }

    @Override
    public synchronized void setOpenReminderStatus(boolean isOpen) {
        sharedPreferenceHelper.setOpenReminderStatus(isOpen);
    }

    @Override
    public synchronized boolean getOpenReminderStatus() {
        return sharedPreferenceHelper.getOpenReminderStatus();
    }

    /**
     * getAppUseTime is synchronized, but getLoginTime just below is not, so only the first one
     * waits for other synchronized calls.
     */
    @Override
    public synchronized long getAppUseTime() {
        return sharedPreferenceHelper.getAppUseTime();
    }

    @Override
    public long getLoginTime() {
        return sharedPreferenceHelper.getLoginTime();
    }

    @Override
    public synchronized void setUserInfo(UserEntity entity) {
        sharedPreferenceHelper.setUserInfo(entity);
    }

    @Override
    public synchronized void setLoginStatus(boolean status) {
        sharedPreferenceHelper.setLoginStatus(status);
    }

    @Override
    public synchronized boolean getLoginStatus() {
        return sharedPreferenceHelper.getLoginStatus();
    }

    @Override
    public synchronized UserEntity getUserInfo() {
        return sharedPreferenceHelper.getUserInfo();
    }

    /**
     * T is fixed by the type of the caller's defaultValue. The value is forwarded with no check or
     * conversion in this class.
     */
    @Override
    public <T> T getBean(String key, T defaultValue) {
        return sharedPreferenceHelper.getBean(key, defaultValue);
    }

    @Override
    public void setBean(String key, Object object) {
        sharedPreferenceHelper.setBean(key, object);
    }

    @Override
    public synchronized String getReferrerUid() {
        return sharedPreferenceHelper.getReferrerUid();
    }

    @Override
    public synchronized String getChannelStr() {
        return sharedPreferenceHelper.getChannelStr();
    }

    /**
     * The unsynced lists and all the sync methods below are unsynchronized. Concurrent callers
     * reach the database helper in whatever order their threads arrive.
     */
    @Override
    public List<SyncEntity> getUnSyncHighLight() {
        return dbHelper.getUnSyncHighLight();
    }

    @Override
    public List<SyncEntity> getUnSyncMarkList() {
        return dbHelper.getUnSyncMarkList();
    }

    @Override
    public List<SyncEntity> getUnSyncNoteList() {
        return dbHelper.getUnSyncNoteList();
    }

    /**
     * The entity list is handed over unchanged. With no return value, the caller sees the outcome
     * only through later reads from the database helper.
     */
    @Override
    public void syncHighLight(List<SyncEntity> syncEntity) {
        dbHelper.syncHighLight(syncEntity);
    }

    @Override
    public void syncMark(List<SyncEntity> syncEntity) {
        dbHelper.syncMark(syncEntity);
    }

    @Override
    public void syncNote(List<SyncEntity> syncEntity) {
        dbHelper.syncNote(syncEntity);
    }

    /**
     * The three State methods forward SyncResultData lists, while syncHighLight, syncMark and
     * syncNote forward SyncEntity lists. The two groups take different argument types.
     */
    @Override
    public void syncHighLightState(List<SyncResultData> result) {
        dbHelper.syncHighLightState(result);
    }

    @Override
    public void syncMarkState(List<SyncResultData> result) {
        dbHelper.syncMarkState(result);
    }

    /**
     * This method takes no arguments and returns nothing. Whatever it updates happens entirely
     * inside the database helper.
     */
    @Override
    public void syncCount() {
        dbHelper.syncCount();
    }

    /**
     * This one is the note counterpart of syncHighLightState and syncMarkState. It forwards the
     * result list unchanged and takes no lock.
     */
    @Override
    public void syncNoteState(List<SyncResultData> result) {
        dbHelper.syncNoteState(result);
    }

}
