/*
 * Presents a single data object that answers database and preference requests by passing each one
 * to one of two delegates given at construction. Methods declared by DbHelper go to mDbHelper and
 * those declared by SharedPreferenceHelper go to mSharedPreferenceHelper. The class adds no logic
 * of its own beyond reordering arguments in one place. Most forwarding methods, from
 * insertVerseData through getInvitationUrl, are synchronized on this instance and so run one at a
 * time. The Bible history and collection methods, and everything from setReadingProgress to the
 * end, take no lock.
 */
package com.torvavel.holybiblelite.http;

import com.torvavel.holybiblelite.data.SyncEntity;
import com.torvavel.holybiblelite.data.SyncResultData;
import com.torvavel.holybiblelite.http.helper.IHttpHelper;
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
 * Implements all three helper interfaces so that one injected instance can be used wherever any of
 * them is expected; calls pick a delegate by interface, not at run time.
 */
public class DataClient implements IHttpHelper, SharedPreferenceHelper, DbHelper {

    /**
     * Receives every user, login, reminder, plan, reading-progress, history-record and generic
     * key-value call; it is assigned only in the constructor.
     */
    private SharedPreferenceHelper mSharedPreferenceHelper;
    /**
     * Receives the Bible history, collection, verse, devotion, home, pray, bookmark, note,
     * highlight, label and sync calls; it is assigned only in the constructor.
     */
    private DbHelper mDbHelper;

    /**
     * Neither delegate is null-checked here, so a null argument only fails with a
     * NullPointerException on the first call routed to that delegate.
     */
    public DataClient(IHttpHelper httpHelper,
                      SharedPreferenceHelper sharedPreferenceHelper,
                      DbHelper dbHelper) {
        this.mSharedPreferenceHelper = sharedPreferenceHelper;
        this.mDbHelper = dbHelper;
    }

/*Bible 最后历史记录*/

    @Override
    public long insertBibleHistoryData(String bookName, String chapter, String verse, String time) {
        // Not synchronized: this method and the rest of the group through
        // queryVerseDataCollections can run on several threads at once and alongside the locked
        // methods below.
        return mDbHelper.insertBibleHistoryData(bookName, chapter, verse, time);
    }

    @Override
    public long deleteBibleHistory() {
        return mDbHelper.deleteBibleHistory();
    }

    /**
     * size is passed on without bounds checks, so how zero or negative values behave is decided by
     * DbHelper.
     */
    @Override
    public List<BibleHistoryEntity> queryBibleHistory(int size) {
        return mDbHelper.queryBibleHistory(size);
    }

/*Collection 数据*/

    @Override
    public long insertCollectionData(String uid, int position, int type) {
        // DbHelper takes the morning/night flag before the position, as removal and lookup use it.
        return mDbHelper.insertCollectionData(uid, type, position);
    }

    /**
     * Removal and the isCollect check are keyed by a uid and a date string, not by the position
     * and type that insertCollectionData takes; both values are handed on unchanged.
     */
    @Override
    public long deleteCollectionData(String uid, String date) {
        return mDbHelper.deleteCollectionData(uid, date);
    }

    @Override
    public boolean isCollect(String uid, String date) {
        return mDbHelper.isCollect(uid, date);
    }

    @Override
    public List<AmenEntity> queryVerseDataCollections(int type) {
        return mDbHelper.queryVerseDataCollections(type);
    }

/*Verse 数据*/

    @Override
    public synchronized long insertVerseData(String uid, String title, String date) {
        // From here through getInvitationUrl every method locks this DataClient for the whole
        // delegate call, including any database I/O, so only one of them runs at a time per
        // instance.
        return mDbHelper.insertVerseData(uid, title, date);
    }

    @Override
    public synchronized List<Integer> queryVerseDataPositions(String uid) {
        return mDbHelper.queryVerseDataPositions(uid);
    }

    /**
     * This overload is chosen by its int argument: a String uid returns Integer positions, while
     * an int position returns AmenEntity rows.
     */
    @Override
    public synchronized List<AmenEntity> queryVerseDataPositions(int position) {
        return mDbHelper.queryVerseDataPositions(position);
    }

/*Devotion 数据*/

    @Override
    public synchronized long insertDevotionData(String uid, String title, String date) {
        return mDbHelper.insertDevotionData(uid, title, date);
    }

    @Override
    public synchronized int queryDevotionDataPositions(String uid) {
        // Unlike the verse lookup by uid, which yields a list, this returns a single int; the int
        // overload below takes a position and returns DevotionEntity rows instead.
        return mDbHelper.queryDevotionDataPositions(uid);
    }

    @Override
    public synchronized List<DevotionEntity> queryDevotionDataPositions(int position) {
        return mDbHelper.queryDevotionDataPositions(position);
    }

/*phone 获取最新推荐的内容*/
    @Override
    public synchronized long insertHomeData(String uid, String date) {
        return mDbHelper.insertHomeData(uid, date);
    }

    @Override
    public synchronized List<Integer> queryHomeDataPositions(String date) {
        // The lookup is by date alone, even though insertHomeData records both uid and date.
        return mDbHelper.queryHomeDataPositions(date);
    }

/*pray 数据*/

    @Override
    public synchronized long prayPunchClock(String uid, int status) {
        return mDbHelper.prayPunchClock(uid, status);
    }

    @Override
    public synchronized int getPrayCount(String date, String uid) {
        // getPrayCount and getPrayDay take (date, uid), but getPrayDayCount takes (uid, date);
        // because both are Strings, swapping them at a call site still compiles.
        return mDbHelper.getPrayCount(date, uid);
    }

    @Override
    public synchronized List<AmenClockEntity> getPrayDay(String date, String uid) {
        return mDbHelper.getPrayDay(date, uid);
    }

    @Override
    public synchronized int getPrayDayCount(String uid, String date){
        return mDbHelper.getPrayDayCount(uid, date);
    }

    @Override
    public synchronized int getPrayDayCount(){
        // The no-argument counts pass no uid or date, so whatever scope they cover is set by
        // DbHelper.
        return mDbHelper.getPrayDayCount();
    }

    @Override
    public synchronized int getPrayCount() {
        return mDbHelper.getPrayCount();
    }

    @Override
    public synchronized boolean getPrayStatusForDate(String date, String uid) {
        // Two overloads with different results: (date, uid) answers with a boolean, while (uid)
        // alone returns an AmenClockEntity.
        return mDbHelper.getPrayStatusForDate(date, uid);
    }

    @Override
    public synchronized AmenClockEntity getPrayStatusForDate(String uid) {
        return mDbHelper.getPrayStatusForDate(uid);
    }

    @Override
    public synchronized int getContinuousClockDay(String uid) {
        return mDbHelper.getContinuousClockDay(uid);
    }

    @Override
    public synchronized long updateContinuousClockDay(String uid){
        return mDbHelper.updateContinuousClockDay(uid);
    }

/*Bible 收藏：书签、笔记、高亮数据*/

/*书签*/
    @Override
    public synchronized int updateBookmarksData(MarksEntity entity) {
        return mDbHelper.updateBookmarksData(entity);
    }

    @Override
    public synchronized List<MarksEntity> getBookmarksData(int start, int end, String uid) {
        // An int range with a uid picks this overload; a single int startTime picks the next one.
        // Notes and highlights use the same pair.
        return mDbHelper.getBookmarksData(start, end, uid);
    }

    @Override
    public synchronized List<MarksEntity> getBookmarksData(int startTime) {
        return mDbHelper.getBookmarksData(startTime);
    }

    @Override
    public synchronized int deleteBookmarksForId(String uid) {
        return mDbHelper.deleteBookmarksForId(uid);
    }

/*笔记*/
    @Override
    public synchronized int updateNotesData(MarksEntity entity) {
        return mDbHelper.updateNotesData(entity);
    }

    @Override
    public synchronized int updateNotesForId(int id, String notes) {
        // Notes are updated by int id but deleted by String uid, so the two calls identify a
        // record by different keys.
        return mDbHelper.updateNotesForId(id, notes);
    }

    @Override
    public synchronized int deleteNotesForId(String uid) {
        return mDbHelper.deleteNotesForId(uid);
    }

    @Override
    public synchronized List<MarksEntity> getNotesData(int start, int end, String uid) {
        return mDbHelper.getNotesData(start, end, uid);
    }

    @Override
    public synchronized List<MarksEntity> getNotesData(int startTime) {
        return mDbHelper.getNotesData(startTime);
    }

/*highLights 高亮*/

    @Override
    public synchronized int insertHighLights(MarksEntity entity) {
        return mDbHelper.insertHighLights(entity);
    }

    @Override
    public synchronized int updateHighLightsForId(int id, int color) {
        // As with notes, color updates take an int id while deletion takes a String uid.
        return mDbHelper.updateHighLightsForId(id, color);
    }

    /*
     * 根据 id 删除数据
     */
    @Override
    public synchronized int deleteHighLightsForId(String uid) {
        return mDbHelper.deleteHighLightsForId(uid);
    }

    /*
     * 根据时间段获取查询highLightsData数据
     */
    @Override
    public synchronized List<MarksEntity> getHighLightsData(int start, int end, String uid) {
        return mDbHelper.getHighLightsData(start, end, uid);
    }

    /*
     * 获取从指定时间开始查询highLightsData数据
     */
    @Override
    public synchronized List<MarksEntity> getHighLightsData(int startTime) {
        return mDbHelper.getHighLightsData(startTime);
    }

    /**
     * The result maps an Integer key to the label entity for the given book, chapter and book name.
     */
    @Override
    public synchronized HashMap<Integer, SectionsLabelEntity> getBibleContentLabelData(int bookId, int chapterId, String bookName) {
        return mDbHelper.getBibleContentLabelData(bookId, chapterId, bookName );
    }

    @Override
    public synchronized void setUserInfo(UserEntity entity) {
        // User, login, reminder, referrer and invitation preferences also hold the instance lock,
        // so they wait behind any locked database call running on the same instance.
        mSharedPreferenceHelper.setUserInfo(entity);
    }

    @Override
    public synchronized UserEntity getUserInfo() {
        return mSharedPreferenceHelper.getUserInfo();
    }

    @Override
    public synchronized void setLoginStatus(boolean isLogin) {
        mSharedPreferenceHelper.setLoginStatus(isLogin);
    }

    @Override
    public synchronized boolean getLoginStatus() {
        return mSharedPreferenceHelper.getLoginStatus();
    }

    @Override
    public synchronized void clearUserInfo() {
        mSharedPreferenceHelper.clearUserInfo();
    }

    @Override
    public synchronized long getAppUseTime() {
        return mSharedPreferenceHelper.getAppUseTime();
    }

    @Override
    public synchronized String getChannelStr() {
        return mSharedPreferenceHelper.getChannelStr();
    }

    @Override
    public synchronized void setOpenReminderStatus(boolean isOpen) {
        mSharedPreferenceHelper.setOpenReminderStatus(isOpen);
    }

    @Override
    public synchronized boolean getOpenReminderStatus() {
        return mSharedPreferenceHelper.getOpenReminderStatus();
    }

    @Override
    public synchronized void setReferrerUid(String id) {
        mSharedPreferenceHelper.setReferrerUid(id);
    }

    @Override
    public synchronized String getReferrerUid() {
        return mSharedPreferenceHelper.getReferrerUid();
    }

    @Override
    public synchronized void setInvitationUrl(String url) {
        mSharedPreferenceHelper.setInvitationUrl(url);
    }

    @Override
    public synchronized String getInvitationUrl() {
        return mSharedPreferenceHelper.getInvitationUrl();
    }

    @Override
    public void setReadingProgress(String bookName, int position) {
        // From here to the end no method is synchronized, so these preference, plan, sync and
        // key-value calls never wait for the locked methods above.
        mSharedPreferenceHelper.setReadingProgress(bookName, position);
    }

    @Override
    public HashMap<String, Integer> getReadingProgress() {
        return mSharedPreferenceHelper.getReadingProgress();
    }

    @Override
    public void updateMyPlan(PlanEntity entity) {
        // Update and delete both take a whole PlanEntity; how an existing plan is matched is left
        // to the preference helper.
        mSharedPreferenceHelper.updateMyPlan(entity);
    }

    @Override
    public List<PlanEntity> getMyPlan() {
        return mSharedPreferenceHelper.getMyPlan();
    }

    @Override
    public void deleteMyPlan(PlanEntity entity) {
        mSharedPreferenceHelper.deleteMyPlan(entity);
    }

    @Override
    public void loginDevice() {
        mSharedPreferenceHelper.loginDevice();
    }

    @Override
    public long getLoginTime() {
        return mSharedPreferenceHelper.getLoginTime();
    }

    @Override
    public boolean isLoginDateRecord(String date) {
        // The date string is passed through unchanged, so isLoginDateRecord only finds a date
        // stored by recordLoginDate if callers use the same format.
        return mSharedPreferenceHelper.isLoginDateRecord(date);
    }

    @Override
    public void recordLoginDate(String date) {
        mSharedPreferenceHelper.recordLoginDate(date);
    }

    @Override
    public void recordBookHistory(BookHistoryEntity entity) {
        mSharedPreferenceHelper.recordBookHistory(entity);
    }

    @Override
    public BookHistoryEntity getBookHistory() {
        return mSharedPreferenceHelper.getBookHistory();
    }

    @Override
    public void guideShow() {
        mSharedPreferenceHelper.guideShow();
    }

    @Override
    public boolean isGuideShow() {
        return mSharedPreferenceHelper.isGuideShow();
    }

    @Override
    public void updateBibleTextSize(int size) {
        mSharedPreferenceHelper.updateBibleTextSize(size);
    }

    @Override
    public void updateBibleTextColor(int color) {
        mSharedPreferenceHelper.updateBibleTextColor(color);
    }

    @Override
    public int getBibleTextSize() {
        return mSharedPreferenceHelper.getBibleTextSize();
    }

    @Override
    public int getBibleTextColor() {
        return mSharedPreferenceHelper.getBibleTextColor();
    }

    @Override
    public void openNotification(boolean status) {
        mSharedPreferenceHelper.openNotification(status);
    }

    @Override
    public boolean isOpenNotification() {
        return mSharedPreferenceHelper.isOpenNotification();
    }

    @Override
    public void amenCount() {
        mSharedPreferenceHelper.amenCount();
    }

    @Override
    public int getAmenCount() {
        return mSharedPreferenceHelper.getAmenCount();
    }

    @Override
    public void showNotificationGuide() {
        mSharedPreferenceHelper.showNotificationGuide();
    }

    @Override
    public boolean isNotificationGuideShow() {
        return mSharedPreferenceHelper.isNotificationGuideShow();
    }

    @Override
    public void pauseBgMusic(String cid, boolean isPause) {
        mSharedPreferenceHelper.pauseBgMusic(cid, isPause);
    }

    @Override
    public boolean isBgMusicPause(String cid) {
        return mSharedPreferenceHelper.isBgMusicPause(cid);
    }

/*同步*/
    @Override
    public int getUnSyncPrayCount() {
        // The sync calls reach DbHelper without the instance lock, so they can overlap with the
        // synchronized bookmark, note and highlight writes above.
        return mDbHelper.getUnSyncPrayCount();
    }

    @Override
    public int getUnSyncPrayDayCount() {
        return mDbHelper.getUnSyncPrayDayCount();
    }

    @Override
    public List<SyncEntity> getUnSyncHighLight() {
        return mDbHelper.getUnSyncHighLight();
    }

    @Override
    public List<SyncEntity> getUnSyncMarkList() {
        return mDbHelper.getUnSyncMarkList();
    }

    @Override
    public List<SyncEntity> getUnSyncNoteList() {
        return mDbHelper.getUnSyncNoteList();
    }

    @Override
    public void syncHighLight(List<SyncEntity> syncEntity) {
        mDbHelper.syncHighLight(syncEntity);
    }

    @Override
    public void syncMark(List<SyncEntity> syncEntity) {
        mDbHelper.syncMark(syncEntity);
    }

    @Override
    public void syncNote(List<SyncEntity> syncEntity) {
        mDbHelper.syncNote(syncEntity);
    }

    @Override
    public void syncHighLightState(List<SyncResultData> result) {
        // The state updates take SyncResultData lists, not the SyncEntity lists used by
        // syncHighLight, syncMark and syncNote; each is handed to DbHelper unchanged.
        mDbHelper.syncHighLightState(result);
    }

    @Override
    public void syncMarkState(List<SyncResultData> result) {
        mDbHelper.syncMarkState(result);
    }

    @Override
    public void syncCount() {
        mDbHelper.syncCount();
    }

    @Override
    public void syncNoteState(List<SyncResultData> result) {
        mDbHelper.syncNoteState(result);
    }

/*键值*/
    @Override
    public String getString(String key, String defaultValue) {
        // The default is forwarded along with the key, so what a missing key yields is decided by
        // the preference helper.
        return mSharedPreferenceHelper.getString(key, defaultValue);
    }

    @Override
    public void setString(String key, String value) {
        mSharedPreferenceHelper.setString(key, value);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return mSharedPreferenceHelper.getInt(key, defaultValue);
    }

    @Override
    public void setInt(String key, int value) {
        mSharedPreferenceHelper.setInt(key, value);
    }

    @Override
    public boolean isBoolean(String key, boolean defaultValue) {
        // The boolean getter is named isBoolean rather than getBoolean, but it takes a key and a
        // default like the other getters.
        return mSharedPreferenceHelper.isBoolean(key, defaultValue);
    }

    @Override
    public void setBoolean(String key, boolean value) {
        mSharedPreferenceHelper.setBoolean(key, value);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return mSharedPreferenceHelper.getLong(key, defaultValue);
    }

    @Override
    public void setLong(String key, long value) {
        mSharedPreferenceHelper.setLong(key, value);
    }

    @Override
    public void setBean(String key, Object obj) {
        mSharedPreferenceHelper.setBean(key, obj);
    }

    /**
     * T is inferred from defaultRet, so the static type of the default fixes the result type at
     * compile time; setBean accepts any Object.
     */
    @Override
    public <T> T getBean(String key, T defaultRet) {
        return mSharedPreferenceHelper.getBean(key, defaultRet);
    }
}
