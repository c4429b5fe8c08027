/*
 * Declares the operations the app runs against the legacy store, with no state of its own;
 * DbHelperImpl supplies them through MyDbDao. The methods cover verse marks read per chapter or
 * per page and updated or deleted by id, and day lists of devotion, verse and home positions keyed
 * by a date string. They also cover prayer clock-ins, counts and streaks, reading history,
 * collections, and the sync of marks and counts. Several names are overloaded with different
 * return types, so the argument type alone picks the behaviour.
 */
package com.torvavel.holybiblelite.model.db;

import com.torvavel.holybiblelite.data.SyncEntity;
import com.torvavel.holybiblelite.data.SyncResultData;
import com.torvavel.holybiblelite.model.bean.book.AmenClockEntity;
import com.torvavel.holybiblelite.model.bean.book.AmenEntity;
import com.torvavel.holybiblelite.model.bean.book.BibleHistoryEntity;
import com.torvavel.holybiblelite.model.bean.book.DevotionEntity;
import com.torvavel.holybiblelite.model.bean.book.MarksEntity;
import com.torvavel.holybiblelite.model.bean.book.SectionsLabelEntity;

import java.util.HashMap;
import java.util.List;

/**
 * The legacy SQLite store: marks (bookmarks, notes, highlights), the prayer log, reading history,
 * collected verses and the sync state of each. Implemented by DbHelperImpl.
 */
public interface DbHelper {

    HashMap<Integer, SectionsLabelEntity> getBibleContentLabelData(int bookId, int chapterId, String bookName);

    /**
     * Overloaded by argument type: a String here returns one int, while the int overload further
     * down returns a page of DevotionEntity. Passing 3 instead of "3" therefore selects the other
     * method.
     */
    int queryDevotionDataPositions(String millis);

    long insertDevotionData(String date, String year_and_month_and_day, String listPositions);

    long insertVerseData(String date, String year_and_month_and_day, String listPositions);

    /**
     * Same trap as queryDevotionDataPositions: a String returns Integer positions, while an int
     * returns AmenEntity items.
     */
    List<Integer> queryVerseDataPositions(String millis);

    long prayPunchClock(String date, int amenType);

    int getPrayCount(String startTime, String endTime);

    int getPrayCount();

    AmenClockEntity getPrayStatusForDate(String typeDay);

    List<AmenClockEntity> getPrayDay(String startTime, String endTime);

    /**
     * With one String the overload returns an AmenClockEntity; adding the type String returns only
     * a boolean.
     */
    boolean getPrayStatusForDate(String typeDay, String type);

    int getContinuousClockDay(String now_date_time);

    long updateContinuousClockDay(String now_date_time);

    int getPrayDayCount(String startTime, String endTime);

    int getPrayDayCount();

    /**
     * The delete methods take the id as a String, while updateNotesForId and updateHighLightsForId
     * take an int.
     */
    int deleteNotesForId(String id);

    int deleteHighLightsForId(String id);

    int deleteBookmarksForId(String id);

    List<MarksEntity> getNotesData(int bookId, int chapterId, String book_name);

    List<MarksEntity> getHighLightsData(int bookId, int chapterId, String book_name);

    List<MarksEntity> getBookmarksData(int bookId, int chapterId, String book_name);

    List<MarksEntity> getNotesData(int pos);

    List<MarksEntity> getHighLightsData(int pos);

    List<MarksEntity> getBookmarksData(int pos);

    long insertHomeData(String date, String year_and_month_and_day);

    int updateNotesForId(int notes_id, String content);

    /**
     * Unlike insertDevotionData and insertVerseData, the day and positions arrive here as int, not
     * String.
     */
    long insertCollectionData(String date, int year_and_month_and_day, int listPositions);

    boolean isCollect(String millis, String is_morning);

    long deleteCollectionData(String time, String is_morning);

    int updateNotesData(MarksEntity markEntuty);

    int insertHighLights(MarksEntity mDarksEntuty);

    int updateHighLightsForId(int highlights_id, int colorDis);

    int updateBookmarksData(MarksEntity markEntity);

    List<Integer> queryHomeDataPositions(String millis);

    long insertBibleHistoryData(String book_id, String book_name, String chapter_id, String section_id);

    List<BibleHistoryEntity> queryBibleHistory(int pos);

    long deleteBibleHistory();

    List<AmenEntity> queryVerseDataCollections(int page);

    List<DevotionEntity> queryDevotionDataPositions(int page);

    List<AmenEntity> queryVerseDataPositions(int pos);

    int getUnSyncPrayCount();

    int getUnSyncPrayDayCount();

    /**
     * Each getUnSync list is read as SyncEntity, while the matching sync...State call takes
     * SyncResultData, so the two sides use different types.
     */
    List<SyncEntity> getUnSyncHighLight();

    List<SyncEntity> getUnSyncMarkList();

    List<SyncEntity> getUnSyncNoteList();

    void syncHighLight(List<SyncEntity> syncEntity);

    void syncMark(List<SyncEntity> syncEntity);

    void syncNote(List<SyncEntity> syncEntity);

    void syncHighLightState(List<SyncResultData> mSuccessServerIdList);

    void syncMarkState(List<SyncResultData> mSuccessServerIdList);

    void syncCount();

    void syncNoteState(List<SyncResultData> mSuccessServerIdList);
}
