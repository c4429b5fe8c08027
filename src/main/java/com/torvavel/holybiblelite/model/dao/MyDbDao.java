/*
 * Persists a Bible reader's per-verse bookmarks, highlights and notes, its reading history, daily
 * prayer check-ins with a streak counter, saved prayers, and remembered list positions for the
 * devotion, verse and home screens, all in SQLite tables reached through one MyOpenHelper. The
 * three mark tables share a state column: edits write 1, soft deletes write -1, and display reads
 * skip -1. The getUnSync list readers for marks return every row for upload, and the sync*State
 * methods then either remove confirmed -1 rows or stamp server_id with state 2. Records from the
 * server enter through syncMark, syncHighLight and syncNote, are keyed by server_id and are stored
 * with state 2. Prayer totals add a figure held by UserManager to local rows whose state is not 2,
 * until syncDateLogCount marks them all.
 */
package com.torvavel.holybiblelite.model.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.torvavel.holybiblelite.data.SyncEntity;
import com.torvavel.holybiblelite.data.SyncResultData;
import com.torvavel.holybiblelite.model.bean.book.AmenClockEntity;
import com.torvavel.holybiblelite.model.bean.book.AmenEntity;
import com.torvavel.holybiblelite.model.bean.book.BibleHistoryEntity;
import com.torvavel.holybiblelite.model.bean.book.DevotionEntity;
import com.torvavel.holybiblelite.model.bean.book.MarksEntity;
import com.torvavel.holybiblelite.model.bean.book.SectionsLabelEntity;
import com.torvavel.holybiblelite.model.db.DbHelper;
import com.torvavel.holybiblelite.utils.AndroidUtils;
import com.torvavel.holybiblelite.utils.DateUtils;
import com.torvavel.holybiblelite.utils.UserManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no state besides the helper. Each method that opens a cursor closes it in a finally block,
 * and most methods catch and print exceptions and return a default such as 0, -1, null or an empty
 * list instead of throwing.
 */
public class MyDbDao implements DbHelper {

    /**
     * Source of every SQLiteDatabase used here; no database handle is kept in a field, and each
     * method asks for one when it runs.
     */
    private final MyOpenHelper helper;

    public MyDbDao(Context context) {
        // Only the helper is fetched here; no table is touched until a method runs.
        helper = MyOpenHelper.getInstance(context);
    }

    /**
     * 根据章节号和书的id号获取数据
     */
    public HashMap<Integer, SectionsLabelEntity> getBibleContentLabelData(int bookId, int chapterId, String bookName) {
        // Map from a verse's start_section_id to the combined label for that verse, so one entry
        // can carry a bookmark, a note and a highlight at once.
        HashMap<Integer, SectionsLabelEntity> mSectionsLabel_Map = new HashMap<>();
        // Each of the three readers runs its own query, skips rows whose n_state is -1, and
        // returns an empty list rather than null when there are no rows or an error occurs, so the
        // loops below simply see empty lists.
        List<MarksEntity> mNootsList = getNotesData(bookId, chapterId, bookName);
        List<MarksEntity> mBookMarksList = getBookmarksData(bookId, chapterId, bookName);
        List<MarksEntity> mHighLightsList = getHighLightsData(bookId, chapterId, bookName);
        // Bookmarks go first because this loop always creates a fresh label and puts it, which
        // would drop note or highlight data if it ran later; two bookmarks with the same start
        // verse leave only the last one.
        if (mBookMarksList != null) {
            for (int i = 0; i < mBookMarksList.size(); i++) {
                MarksEntity marksEntity = mBookMarksList.get(i);
                int start_section_id = marksEntity.getStart_section_id();
                //使用真实的段号来作为键
                SectionsLabelEntity labelEntity = new SectionsLabelEntity();
                // Only the bookmark fields are set here; the note and highlight fields are filled
                // in when the later loops merge into this same entry.
                labelEntity.setMarks(true);
                labelEntity.setMarksId(marksEntity.getId());
                labelEntity.setMarksSection(marksEntity.getSection_id());
                labelEntity.setMarksStartSection(start_section_id);
                //整个数据
                mSectionsLabel_Map.put(start_section_id, labelEntity);
            }
        }
        // Notes merge into an existing entry when the start verse already has a bookmark,
        // otherwise they get a new entry; both branches set the same five note fields.
        if (mNootsList != null) {
            for (int i = 0; i < mNootsList.size(); i++) {
                MarksEntity marksEntity = mNootsList.get(i);
                int start_section_id = marksEntity.getStart_section_id();
                //使用真实的段号来作为键
                SectionsLabelEntity labelEntity = mSectionsLabel_Map.get(start_section_id);
                // Example: a bookmark and a note both starting at verse 3 end in one entry with
                // marks and notes set, while a note at verse 7 with no bookmark creates entry 7
                // holding only note data.
                if (labelEntity == null) {
                    labelEntity = new SectionsLabelEntity();
                    labelEntity.setNotes(true);
                    labelEntity.setNotesId(marksEntity.getId());
                    labelEntity.setNoteSection(marksEntity.getSection_id());
                    labelEntity.setNoteStartSection(marksEntity.getStart_section_id());
                    labelEntity.setNoteStr(marksEntity.getNotes());
                    //整个数据
                    mSectionsLabel_Map.put(start_section_id, labelEntity);
                } else {
                    labelEntity.setNotes(true);
                    labelEntity.setNotesId(marksEntity.getId());
                    labelEntity.setNoteSection(marksEntity.getSection_id());
                    labelEntity.setNoteStartSection(marksEntity.getStart_section_id());
                    labelEntity.setNoteStr(marksEntity.getNotes());
                }
            }
        }
        // Highlights merge the same way, on top of the bookmark and note data already in the map.
        if (mHighLightsList != null) {
            for (int i = 0; i < mHighLightsList.size(); i++) {
                MarksEntity marksEntity = mHighLightsList.get(i);
                int start_section_id = marksEntity.getStart_section_id();
                // Parsed from n_section_id by getHighLightsData; it may hold several verses even
                // though the map key is only the first one.
                List<Integer> mTempColourSectionList = marksEntity.getSection_id();
                //以标记number作为键  可能一个number下面有多个颜色
                for (int i1 = 0; i1 < mTempColourSectionList.size(); i1++) {
                    SectionsLabelEntity labelEntity = mSectionsLabel_Map.get(start_section_id);
                    if (labelEntity == null) {
                        labelEntity = new SectionsLabelEntity();
                        labelEntity.setHasColor(true);
                        labelEntity.setColorId(marksEntity.getId());
                        labelEntity.setColorType(marksEntity.getColorType());
                        labelEntity.setColorSection(mTempColourSectionList);
                        labelEntity.setColorStartSection(marksEntity.getStart_section_id());
                        //整个数据
                        mSectionsLabel_Map.put(start_section_id, labelEntity);
                    } else {
                        labelEntity.setHasColor(true);
                        labelEntity.setColorId(marksEntity.getId());
                        labelEntity.setColorType(marksEntity.getColorType());
                        labelEntity.setColorSection(mTempColourSectionList);
                        labelEntity.setColorStartSection(marksEntity.getStart_section_id());
                    }
                }
            }
        }
        //以start_section作为key
        return mSectionsLabel_Map;
    }

    /**
     * 根据标记id删除对应的Bookmarks（标记为-1）
     */
    public int deleteBookmarksForId(String id) {
        // Soft delete: the row stays with n_state -1, so reads for display skip it while sync
        // reads still carry it. syncMarkState removes it for good once the server confirms.
        // Returns the number of rows changed, which is 0 for an unknown id or after an error.
        int update = 0;
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put("n_state", -1);
            // The where clause has no state filter, so repeating the delete on a row already at -1
            // still reports one changed row.
            update = sqliteDatabase.update("db_bookmarks", values, "n_id = ? ", new String[]{id + ""});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return update;
    }

    /**
     * 删除全部的Bible---history
     */
    public long deleteBibleHistory() {
        // Unlike the mark tables, history rows carry no sync state, so this is a hard delete of
        // every row. The int count is widened to the long return, and 0 also covers an error that
        // was printed.
        int update = 0;
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        try {
            update = sqliteDatabase.delete("db_bible_history", null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return update;
    }

    /**
     * 根据日期和晨昏类型删除对应的收藏
     */
    public long deleteCollectionData(String time, String is_morning) {
        // Converts the date the same way insertCollectionData and isCollect do, so the where
        // clause matches the stored n_date_str form.
        String millisString = DateUtils.toMillisString(time);
        int update = 0;
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        try {
            // is_morning must be the same text that insertCollectionData bound with String.valueOf
            // of its int argument; both conditions must match for a row to be removed.
            update = sqliteDatabase.delete("db_collection", "n_date_str=? and n_is_morning =?", new String[]{millisString, is_morning});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return update;
    }

    /**
     * 根据标记id删除对应的HighLights（标记为-1）
     */
    public int deleteHighLightsForId(String id) {
        // Soft delete shared with insertHighLights, which calls it when the same colour is chosen
        // twice. The row stays with n_state -1 until syncHighLightState sees the server confirm it
        // and removes it.
        int update = 0;
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put("n_state", -1);
            update = sqliteDatabase.update("db_highlights", values, "n_id = ? ", new String[]{id + ""});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return update;
    }

    /**
     * 根据标记id删除对应的Notes（标记为-1）
     */
    public int deleteNotesForId(String id) {
        // Soft delete like deleteBookmarksForId; syncNoteState later removes the row once the
        // server confirms.
        int update = 0;
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put("n_state", -1);
            update = sqliteDatabase.update("db_notes", values, "n_id = ? ", new String[]{id + ""});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return update;
    }

    /**
     * 根据章节号和书的id号获取bookmarks数据
     *
     * @param bookId    书id
     * @param chapterId 章节号
     * @param book_name 书名
     */
    public List<MarksEntity> getBookmarksData(int bookId, int chapterId, String book_name) {
        // A writable handle is used for this read, as in most readers here; only the three
        // date-based position lookups ask for a readable one.
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        Cursor c = null;
        List<MarksEntity> mMarksList = new ArrayList<>();
        try {
            // Placeholders are bound in book, state, chapter order. Passing -1 as the state hides
            // soft-deleted bookmarks from the reader as soon as deleteBookmarksForId runs.
            c = sqliteDatabase.rawQuery("select * from db_bookmarks where n_book_id = ? and n_state != ? and n_chapter_id = ? ", new String[]{bookId + "", "-1", chapterId + ""});
            while (c.moveToNext()) {
                MarksEntity mMarksEntity = new MarksEntity();
                // The caller's book name is set first and then replaced by the stored n_book_name
                // below, so the entity ends up with the stored value, even when that column is
                // null.
                mMarksEntity.setBookName(book_name);
                int id = c.getInt(c.getColumnIndex("n_id"));
                String bible_type = c.getString(c.getColumnIndex("n_bible_type"));
                int book_id = c.getInt(c.getColumnIndex("n_book_id"));
                String bookmarks_book_name = c.getString(c.getColumnIndex("n_book_name"));
                int chapter_id = c.getInt(c.getColumnIndex("n_chapter_id"));
                String section_id = c.getString(c.getColumnIndex("n_section_id"));
                int start_section_id = c.getInt(c.getColumnIndex("n_start_section_id"));
                String create_time = c.getString(c.getColumnIndex("n_create_time"));
                String update_time = c.getString(c.getColumnIndex("n_update_time"));
                mMarksEntity.setId(id);
                mMarksEntity.setBible_type(bible_type);
                mMarksEntity.setBook_id(book_id);
                mMarksEntity.setBookName(bookmarks_book_name);
                mMarksEntity.setChapter_id(chapter_id);
                // n_section_id is text written by AndroidUtils.joinIds in updateBookmarksData;
                // parseIds turns it back into the list of covered verses.
                List<Integer> mSection = AndroidUtils.parseIds(section_id);
                mMarksEntity.setSection_id(mSection);

                mMarksEntity.setStart_section_id(start_section_id);
                mMarksEntity.setCreateTime(create_time);
                mMarksEntity.setUpdateTime(update_time);
                mMarksList.add(mMarksEntity);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        // Rows come back in the order SQLite yields them, since the query has no order by clause.
        return mMarksList;
    }

    /**
     * 查询连续天数打卡号操作
     */
    public int getContinuousClockDay(String now_date_time) {
        // Reports the stored streak count only while it is still alive, that is, while the last
        // clock date is under 2 days before now_date_time; otherwise the result stays 0.
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        int continuousDay = 0;
        Cursor c = null;
        try {
            c = sqliteDatabase.rawQuery("select * from db_continuous_clock", null);

            // With an empty table the result is 0. This differs from updateContinuousClockDay,
            // whose first insert starts the count at 1.
            if (c.getCount() > 0) {
                while (c.moveToNext()) {
                    String clock_date = c.getString(c.getColumnIndex("n_clock_date"));
                    int cubClock = c.getInt(c.getColumnIndex("n_cont_day"));
                    long differDay = DateUtils.daysBetween(clock_date, now_date_time);
                    // Example: a count of 5 with yesterday's clock date gives a difference of 1
                    // and returns 5, while a clock date three days back gives 3 and returns 0. A
                    // difference of 0 also keeps the count. If several rows qualify, the last one
                    // read wins.
                    if (differDay < 2) {
                        continuousDay = cubClock;
                    }
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return continuousDay;
    }

    /**
     * 根据章节号和书的id号获取HighLights数据
     *
     * @param bookId    书id
     * @param chapterId 章节号
     * @param book_name 书名
     */
    public List<MarksEntity> getHighLightsData(int bookId, int chapterId, String book_name) {
        // Same filter and argument order as getBookmarksData, plus the color_type column, whose
        // name lacks the n_ prefix the other columns use.
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        Cursor c = null;
        List<MarksEntity> mHighLightsList = new ArrayList<>();
        try {
            // Hides soft-deleted highlights, so a verse toggled off by insertHighLights disappears
            // from the reader at once.
            c = sqliteDatabase.rawQuery("select * from db_highlights where n_book_id = ? and n_state != ? and n_chapter_id = ? ", new String[]{bookId + "", "-1", chapterId + ""});

            while (c.moveToNext()) {
                MarksEntity markEntuty = new MarksEntity();
                markEntuty.setBookName(book_name);
                int id = c.getInt(c.getColumnIndex("n_id"));
                String bible_type = c.getString(c.getColumnIndex("n_bible_type"));
                int book_id1 = c.getInt(c.getColumnIndex("n_book_id"));
                String bookName = c.getString(c.getColumnIndex("n_book_name"));
                int chapter_id1 = c.getInt(c.getColumnIndex("n_chapter_id"));
                String section_id1 = c.getString(c.getColumnIndex("n_section_id"));
                int start_section_id = c.getInt(c.getColumnIndex("n_start_section_id"));
                int color_type = c.getInt(c.getColumnIndex("color_type"));
                String create_time = c.getString(c.getColumnIndex("n_create_time"));
                String update_time = c.getString(c.getColumnIndex("n_update_time"));
                markEntuty.setId(id);
                markEntuty.setBible_type(bible_type);
                markEntuty.setBook_id(book_id1);
                markEntuty.setBookName(bookName);
                markEntuty.setChapter_id(chapter_id1);
                // Section text is parsed back the same way as for bookmarks; insertHighLights
                // writes it with joinIds.
                markEntuty.setSection_id(AndroidUtils.parseIds(section_id1));
                markEntuty.setStart_section_id(start_section_id);
                markEntuty.setColorType(color_type);
                markEntuty.setCreateTime(create_time);
                markEntuty.setUpdateTime(update_time);
                mHighLightsList.add(markEntuty);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return mHighLightsList;
    }

    /**
     * 根据章节号和书的id号获取notes数据
     *
     * @param bookId    书id
     * @param chapterId 章节号
     * @param book_name 书名
     */
    public List<MarksEntity> getNotesData(int bookId, int chapterId, String book_name) {
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        Cursor c = null;
        List<MarksEntity> mNotesList = new ArrayList<>();
        try {
            // Here the state placeholder comes first, and the args array below follows that order,
            // so reordering the where clause means reordering the array too.
            String sql_notes = "select * from db_notes where n_state != ? and n_book_id = ? and n_chapter_id = ? ";
            String[] arg = new String[]{"-1", bookId + "", chapterId + ""};
            c = sqliteDatabase.rawQuery(sql_notes, arg);
            while (c.moveToNext()) {
                MarksEntity mNoteEntuty = new MarksEntity();
                mNoteEntuty.setBookName(book_name);
                String section_id = c.getString(c.getColumnIndex("n_section_id"));
                int id = c.getInt(c.getColumnIndex("n_id"));
                String bible_type = c.getString(c.getColumnIndex("n_bible_type"));
                int book_id1 = c.getInt(c.getColumnIndex("n_book_id"));
                String bookItemName = c.getString(c.getColumnIndex("n_book_name"));
                int chapter_id1 = c.getInt(c.getColumnIndex("n_chapter_id"));
                int start_section_id = c.getInt(c.getColumnIndex("n_start_section_id"));
                // n_notes holds the note text last written by updateNotesData, updateNotesForId or
                // a synced server record.
                String notes = c.getString(c.getColumnIndex("n_notes"));
                String create_time = c.getString(c.getColumnIndex("n_create_time"));
                String update_time = c.getString(c.getColumnIndex("n_update_time"));
                mNoteEntuty.setId(id);
                mNoteEntuty.setBible_type(bible_type);
                mNoteEntuty.setBook_id(book_id1);
                mNoteEntuty.setBookName(bookItemName);
                mNoteEntuty.setChapter_id(chapter_id1);
                mNoteEntuty.setSection_id(AndroidUtils.parseIds(section_id));
                mNoteEntuty.setStart_section_id(start_section_id);
                mNoteEntuty.setNotes(notes);
                mNoteEntuty.setCreateTime(create_time);
                mNoteEntuty.setUpdateTime(update_time);
                mNotesList.add(mNoteEntuty);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return mNotesList;
    }

    /**
     * 祈祷次数：
     * 开始的时间和截止的时间之间晨祷、昏祷、默想、读经的次数之和
     */
    public int getPrayCount(String startTime, String endTime) {
        // Counts check-ins, not days, in the inclusive range. Each of the four flag columns is
        // counted by its own query and the counts are added. Example: a day with morning and bible
        // set plus a day with only night set gives 2 + 1 = 3.
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        Cursor c = null;
        Cursor c2 = null;
        Cursor c3 = null;
        Cursor c4 = null;
        int count = 0;
        try {
            // The bounds are bound as text and compared with n_date by SQLite, so they need the
            // same form that prayPunchClock stores, the toMillisString result.
            c = sqliteDatabase.rawQuery("select * from db_date_log where n_date >= ? and n_date <= ? and n_morning =1", new String[]{startTime, endTime});
            c2 = sqliteDatabase.rawQuery("select * from db_date_log where n_date >= ? and n_date <= ? and n_night =1", new String[]{startTime, endTime});
            c3 = sqliteDatabase.rawQuery("select * from db_date_log where n_date >= ? and n_date <= ? and n_devotion =1", new String[]{startTime, endTime});
            c4 = sqliteDatabase.rawQuery("select * from db_date_log where n_date >= ? and n_date <= ? and n_bible =1", new String[]{startTime, endTime});
            // getCount is read before the cursors are closed. If any query throws, count stays 0
            // and the finally block closes whichever cursors were opened.
            count = c.getCount() + c2.getCount() + c3.getCount() + c4.getCount();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
            if (c2 != null) {
                c2.close();
            }
            if (c3 != null) {
                c3.close();
            }
            if (c4 != null) {
                c4.close();
            }
        }
        return count;
    }

    /**
     * 开始的时间和截止的时间之间的打卡记录
     */
    public List<AmenClockEntity> getPrayDay(String startTime, String endTime) {
        // Returns one entity per logged day in the range, in no set order, with the date and the
        // morning, night and bible flags; n_devotion is not read here, unlike in
        // getPrayStatusForDate(String).
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        List<AmenClockEntity> mDateLogList = new ArrayList<>();
        Cursor c = null;
        try {
            // Both bounds are inclusive and use the same n_date form as getPrayCount.
            c = sqliteDatabase.rawQuery("select * from db_date_log where n_date >= ? and n_date <= ?", new String[]{startTime, endTime});

            while (c.moveToNext()) {
                AmenClockEntity dateLogEntity = new AmenClockEntity();
                String date = c.getString(c.getColumnIndex("n_date"));
                int morning = c.getInt(c.getColumnIndex("n_morning"));
                int night = c.getInt(c.getColumnIndex("n_night"));
                int bible = c.getInt(c.getColumnIndex("n_bible"));
                dateLogEntity.setDate(date);
                dateLogEntity.setMorning(morning);
                dateLogEntity.setNight(night);
                dateLogEntity.setBible(bible);
                mDateLogList.add(dateLogEntity);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return mDateLogList;
    }

    /**
     * 开始的时间和截止的时间之间的打卡天数
     */
    public int getPrayDayCount(String startTime, String endTime) {
        // Counts days rather than check-ins. prayPunchClock adds a row only when none exists for
        // that date and updates it afterwards, so each logged date contributes one row however
        // many flags it has.
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        int count = 0;
        Cursor c = null;
        try {
            c = sqliteDatabase.rawQuery("select * from db_date_log where n_date >= ? and n_date <= ?", new String[]{startTime, endTime});
            count = c.getCount();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return count;
    }

    /**
     * 查询某一天的打卡状态
     *
     * @param typeDay 日期
     * @param type    列名
     */
    public boolean getPrayStatusForDate(String typeDay, String type) {
        // type is a column name chosen by the caller, such as n_morning. typeDay must already be
        // in the stored n_date form, since no conversion happens here.
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        int temp = 0;
        Cursor c = null;
        boolean result = false;
        try {
            c = sqliteDatabase.rawQuery("select * from db_date_log where n_date = ?", new String[]{typeDay});
            while (c.moveToNext()) {
                // If getColumnIndex or getInt fails for the given column, the catch leaves temp at
                // 0; with several rows for the date, the last one read wins.
                temp = c.getInt(c.getColumnIndex(type));
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        // Only the value 1 counts as done; 0, a missing row or any error gives false.
        if (temp == 1) {
            result = true;
        }
        return result;
    }

    /**
     * 查询全部Bookmarks数据用于同步
     */
    public List<SyncEntity> getUnSyncMarkList() {
        // Reads the whole table with no state filter, so soft-deleted (-1), edited (1) and already
        // synced (2) rows all go out, each carrying its n_state and server_id. syncMarkState later
        // uses the n_id sent here to settle each row.
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        Cursor c = null;
        List<SyncEntity> mMarksList = new ArrayList<>();
        try {
            c = sqliteDatabase.rawQuery("select * from db_bookmarks", null);
            while (c.moveToNext()) {
                SyncEntity mMarksEntity = new SyncEntity();
                String section_id = c.getString(c.getColumnIndex("n_section_id"));

                int service_id = c.getInt(c.getColumnIndex("server_id"));
                int state = c.getInt(c.getColumnIndex("n_state"));
                int id = c.getInt(c.getColumnIndex("n_id"));
                String bible_type = c.getString(c.getColumnIndex("n_bible_type"));
                // Ids and verse numbers are read as strings because SyncEntity holds them as text;
                // updateSyncBookmarksData binds the same strings back when a server record
                // arrives.
                String book_id = c.getString(c.getColumnIndex("n_book_id"));
                String bookmarks_book_name = c.getString(c.getColumnIndex("n_book_name"));
                String chapter_id = c.getString(c.getColumnIndex("n_chapter_id"));

                String start_section_id = c.getString(c.getColumnIndex("n_start_section_id"));
                String create_time = c.getString(c.getColumnIndex("n_create_time"));
                String update_time = c.getString(c.getColumnIndex("n_update_time"));
                mMarksEntity.setService_id(service_id);
                mMarksEntity.setN_state(state);
                mMarksEntity.setId(id);
                mMarksEntity.setBible_type(bible_type);
                mMarksEntity.setBook_id(book_id);
                mMarksEntity.setBookName(bookmarks_book_name);
                mMarksEntity.setChapter_id(chapter_id);
                // n_section_id is passed on as the raw stored text, without parseIds.
                mMarksEntity.setSection_id(section_id);
                mMarksEntity.setStart_section_id(start_section_id);
                mMarksEntity.setCreateTime(create_time);
                mMarksEntity.setUpdateTime(update_time);
                mMarksList.add(mMarksEntity);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return mMarksList;
    }

    /**
     * 查询还没有同步到服务端的打卡天数
     */
    public int getUnSyncPrayDayCount() {
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        int count = 0;
        Cursor c = null;

        try {
            // A row counts as unsynced while its n_state is anything other than 2. prayPunchClock
            // sets 1 on each later punch, and syncDateLogCount sets every row to 2.
            c = sqliteDatabase.rawQuery("select * from db_date_log where n_state!=2", null);
            count = c.getCount();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return count;
    }

    /**
     * 查询全部HighLights数据用于同步
     */
    public List<SyncEntity> getUnSyncHighLight() {
        // Same whole-table read as getUnSyncMarkList, with color_type added, so deleted, edited
        // and synced highlights all go out together.
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        List<SyncEntity> mHighLightsList = new ArrayList<>();
        Cursor c = null;
        try {
            c = sqliteDatabase.rawQuery("select * from db_highlights", null);
            while (c.moveToNext()) {
                SyncEntity markEntuty = new SyncEntity();
                String section_id1 = c.getString(c.getColumnIndex("n_section_id"));
                int id = c.getInt(c.getColumnIndex("n_id"));
                int service_id = c.getInt(c.getColumnIndex("server_id"));
                String bible_type = c.getString(c.getColumnIndex("n_bible_type"));
                String book_id1 = c.getString(c.getColumnIndex("n_book_id"));
                String bookName = c.getString(c.getColumnIndex("n_book_name"));
                String chapter_id1 = c.getString(c.getColumnIndex("n_chapter_id"));

                int state = c.getInt(c.getColumnIndex("n_state"));
                int service_id1 = c.getInt(c.getColumnIndex("server_id"));
                String start_section_id = c.getString(c.getColumnIndex("n_start_section_id"));
                // color_type is read as a string because SyncEntity carries it as text, which
                // updateSyncHighLightData binds back unchanged.
                String color_type = c.getString(c.getColumnIndex("color_type"));
                String create_time = c.getString(c.getColumnIndex("n_create_time"));
                String update_time = c.getString(c.getColumnIndex("n_update_time"));
                markEntuty.setId(id);
                markEntuty.setService_id(service_id);
                markEntuty.setBible_type(bible_type);
                markEntuty.setBook_id(book_id1);
                markEntuty.setBookName(bookName);
                markEntuty.setChapter_id(chapter_id1);
                markEntuty.setSection_id(section_id1);
                markEntuty.setN_state(state);
                markEntuty.setService_id(service_id1);
                markEntuty.setStart_section_id(start_section_id);
                markEntuty.setColorType(color_type);
                markEntuty.setCreateTime(create_time);
                markEntuty.setUpdateTime(update_time);
                mHighLightsList.add(markEntuty);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return mHighLightsList;
    }

    /**
     * 查询全部Notes数据用于同步
     */
    public List<SyncEntity> getUnSyncNoteList() {
        // Same whole-table read for notes, with the note text included so the receiver gets the
        // current content of every row.
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        Cursor c = null;
        List<SyncEntity> mNotesList = new ArrayList<>();
        try {

            c = sqliteDatabase.rawQuery("select * from db_notes", null);

            while (c.moveToNext()) {
                SyncEntity mNoteEntuty = new SyncEntity();

                String section_id = c.getString(c.getColumnIndex("n_section_id"));
                int state = c.getInt(c.getColumnIndex("n_state"));
                int service_id = c.getInt(c.getColumnIndex("server_id"));
                int id = c.getInt(c.getColumnIndex("n_id"));
                String bible_type = c.getString(c.getColumnIndex("n_bible_type"));
                String book_id1 = c.getString(c.getColumnIndex("n_book_id"));
                String bookItemName = c.getString(c.getColumnIndex("n_book_name"));
                String chapter_id1 = c.getString(c.getColumnIndex("n_chapter_id"));
                String start_section_id = c.getString(c.getColumnIndex("n_start_section_id"));
                String notes = c.getString(c.getColumnIndex("n_notes"));
                String create_time = c.getString(c.getColumnIndex("n_create_time"));
                String update_time = c.getString(c.getColumnIndex("n_update_time"));
                mNoteEntuty.setN_state(state);
                mNoteEntuty.setService_id(service_id);
                mNoteEntuty.setId(id);
                mNoteEntuty.setBible_type(bible_type);
                mNoteEntuty.setBook_id(book_id1);
                mNoteEntuty.setBookName(bookItemName);
                mNoteEntuty.setChapter_id(chapter_id1);
                mNoteEntuty.setSection_id(section_id);

                mNoteEntuty.setStart_section_id(start_section_id);
                mNoteEntuty.setNotes(notes);
                mNoteEntuty.setCreateTime(create_time);
                mNoteEntuty.setUpdateTime(update_time);
                mNotesList.add(mNoteEntuty);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return mNotesList;
    }

    /**
     * 还没有同步到服务端的祈祷次数
     */
    public int getUnSyncPrayCount() {
        // Same four-query sum as getPrayCount, but filtered on n_state other than 2 instead of a
        // date range, so it counts check-ins on days not yet synced. Example: one unsynced day
        // with morning and devotion and another with bible give 1 + 0 + 1 + 1 = 3.
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        Cursor c = null;
        Cursor c2 = null;
        Cursor c3 = null;
        Cursor c4 = null;
        int count = 0;
        try {
            c = sqliteDatabase.rawQuery("select * from db_date_log where n_morning=1 and n_state!=2", null);
            c2 = sqliteDatabase.rawQuery("select * from db_date_log where n_night=1 and n_state!=2", null);
            c3 = sqliteDatabase.rawQuery("select * from db_date_log where n_devotion=1 and n_state!=2", null);
            c4 = sqliteDatabase.rawQuery("select * from db_date_log where n_bible=1 and n_state!=2", null);
            count = c.getCount() + c2.getCount() + c3.getCount() + c4.getCount();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
            if (c2 != null) {
                c2.close();
            }
            if (c3 != null) {
                c3.close();
            }
            if (c4 != null) {
                c4.close();
            }
        }
        return count;
    }

    /**
     * 插入历史浏览走过的节点
     */
    public long insertBibleHistoryData(String book_id, String book_name, String chapter_id, String section_id) {
        // Appends one row per call with no duplicate check, so revisiting a verse adds another
        // entry, which queryBibleHistory shows as the newest.
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        String sql = "insert into db_bible_history(n_book_id,n_book_name,n_chapter_id,n_section_id,n_create_time,n_update_time) values(?,?,?,?,?,?)";
        // compileStatement and beginTransaction run before the try, so errors from them reach the
        // caller instead of yielding 0; only the binds and the insert run inside it.
        SQLiteStatement stat = sqliteDatabase.compileStatement(sql);
        long ret = 0;
        sqliteDatabase.beginTransaction();
        try {
            stat.bindString(1, book_id);
            stat.bindString(2, book_name);
            stat.bindString(3, chapter_id);
            stat.bindString(4, section_id);
            // Creation and update time are both the current moment in formatDayMonthYear form,
            // each computed separately.
            String creatime = DateUtils.formatDayMonthYear(new Date());
            stat.bindString(5, creatime);
            stat.bindString(6, DateUtils.formatDayMonthYear(new Date()));
            // executeInsert yields the new row id. A null argument makes bindString throw, and the
            // method then returns 0 with nothing inserted.
            ret = stat.executeInsert();
            sqliteDatabase.setTransactionSuccessful();
        } catch (SQLException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                // endTransaction commits only when setTransactionSuccessful ran; after an
                // exception it rolls the insert back. Any error it raises is swallowed.
                sqliteDatabase.endTransaction();
            } catch (Exception ex) {
            }
        }
        return ret;
    }

    /**
     * 插入祈祷的收藏数据，已存在时直接返回1
     */
    public long insertCollectionData(String date, int year_and_month_and_day, int listPositions) {
        //先查找有无，再插入
        boolean result = isCollect(date, String.valueOf(year_and_month_and_day));
        if (result) {
            return 1;
        }
        // Stored in toMillisString form; isCollect and deleteCollectionData
        // convert their input the same way, so the three stay in step.
        String millisString = DateUtils.toMillisString(date);
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        String sql = "insert into db_collection(n_pos,n_is_morning,n_date_str,n_create_time,n_update_time) values(?,?,?,?,?)";
        SQLiteStatement stat = sqliteDatabase.compileStatement(sql);
        long ret = 0;
        sqliteDatabase.beginTransaction();
        try {
            // n_pos takes listPositions and n_is_morning takes year_and_month_and_day;
            // queryVerseDataCollections reads them back under those column names.
            stat.bindString(1, String.valueOf(listPositions));
            stat.bindString(2, String.valueOf(year_and_month_and_day));
            stat.bindString(3, millisString);
            stat.bindString(4, DateUtils.formatDayMonthYear(new Date()));
            stat.bindString(5, DateUtils.formatDayMonthYear(new Date()));
            ret = stat.executeInsert();
            sqliteDatabase.setTransactionSuccessful();
        } catch (SQLException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                sqliteDatabase.endTransaction();
            } catch (Exception ex) {
            }
        }
        return ret;
    }

    /**
     * 默想功能的数据插入
     */
    public long insertDevotionData(String date, String year_and_month_and_day, String listPositions) {
        // Adds a row per call without checking the date. queryDevotionDataPositions(String) reads
        // every row for a date and keeps the last one returned.
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        String millisString = DateUtils.toMillisString(date);
        String sql = "insert into db_devotion(n_pos,n_list_positions,n_date,n_create_time,n_update_time) values(?,?,?,?,?)";
        SQLiteStatement stat = sqliteDatabase.compileStatement(sql);
        long ret = 0;
        sqliteDatabase.beginTransaction();
        try {
            // n_pos receives year_and_month_and_day and n_list_positions receives listPositions;
            // both devotion readers read back only n_list_positions and n_date.
            stat.bindString(1, year_and_month_and_day);
            stat.bindString(2, listPositions);
            stat.bindString(3, millisString);
            stat.bindString(4, DateUtils.formatDayMonthYear(new Date()));
            stat.bindString(5, DateUtils.formatDayMonthYear(new Date()));
            ret = stat.executeInsert();
            sqliteDatabase.setTransactionSuccessful();
        } catch (SQLException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                sqliteDatabase.endTransaction();
            } catch (Exception ex) {
            }
        }
        return ret;
    }

    /**
     * 插入或更新高亮标记；颜色与已有记录相同时删除该标记并返回-1
     */
    public int insertHighLights(MarksEntity mDarksEntuty) {
        // Toggles or sets a highlight for the verse range that starts at the entity's
        // start_section_id. With no row yet, it inserts and returns the new n_id. With a row of
        // the same colour, it soft-deletes the row and returns -1. With a row of another colour,
        // it overwrites sections and colour, sets n_state 1 and returns that n_id.
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        Cursor c = null;
        Cursor cursor = null;
        int cursor_highLightsId = 0;
        try {
            // The lookup has no state filter, so a soft-deleted row still matches. Picking its old
            // colour again keeps it deleted and returns -1, while a new colour revives it with
            // n_state 1.
            c = sqliteDatabase.rawQuery("select * from db_highlights where n_book_id =? and n_chapter_id =? and n_start_section_id =?", new String[]{mDarksEntuty.getBook_id() + "", mDarksEntuty.getChapter_id() + "", mDarksEntuty.getStart_section_id() + ""});
            if (c.getCount() <= 0) {
                //如果没有高亮记录的话，就插入一条数据
                String sql = "insert into db_highlights ( n_bible_type,n_book_id,n_book_name,n_chapter_id,n_section_id,n_start_section_id,color_type,n_create_time,n_update_time ) values(?,?,?,?,?,?,?,?,?)";
                SQLiteStatement stat = sqliteDatabase.compileStatement(sql);
                // The transaction covers only the insert; the update and delete branches run
                // without opening one.
                sqliteDatabase.beginTransaction();
                stat.bindString(1, mDarksEntuty.getBible_type());
                stat.bindString(2, mDarksEntuty.getBook_id() + "");
                stat.bindString(3, mDarksEntuty.getBookName());
                stat.bindString(4, mDarksEntuty.getChapter_id() + "");
                stat.bindString(5, AndroidUtils.joinIds(mDarksEntuty.getSection_id()));
                stat.bindString(6, mDarksEntuty.getStart_section_id() + "");
                // Colour is stored as the text of the int, which is what the equals check below
                // compares against.
                stat.bindString(7, mDarksEntuty.getColorType() + "");
                stat.bindString(8, DateUtils.formatDayMonthYear(new Date()));
                stat.bindString(9, DateUtils.formatDayMonthYear(new Date()));
                stat.executeInsert();
                sqliteDatabase.setTransactionSuccessful();
                // last_insert_rowid belongs to the connection, so it must run right after
                // executeInsert. The from clause yields that same value on every table row, and
                // the first row is enough.
                cursor = sqliteDatabase.rawQuery("select last_insert_rowid() from db_highlights", null);
                if (cursor.moveToFirst()) {
                    cursor_highLightsId = cursor.getInt(0);
                }
            } else {
                String mHighlightsType = "";
                //如果有高亮记录的话，就标记为更新,后存入覆盖标记

                while (c.moveToNext()) {
                    cursor_highLightsId = c.getInt(c.getColumnIndex("n_id"));
                    mHighlightsType = c.getString(c.getColumnIndex("color_type"));
                }
                //如果标记类型和上次是一样才对其进行删除处理
                if (mHighlightsType.equals(mDarksEntuty.getColorType() + "")) {
                    deleteHighLightsForId(cursor_highLightsId + "");
                    //如果删除了  那么之前的数据就是 不存在
                    cursor_highLightsId = -1;
                } else {
                    //如果不同那么就对其进行更新覆盖
                    ContentValues values = new ContentValues();
                    // The section list is replaced too, so changing colour can also change which
                    // verses the highlight covers; n_state 1 marks the row as edited for the next
                    // upload.
                    values.put("n_section_id", AndroidUtils.joinIds(mDarksEntuty.getSection_id()));
                    values.put("color_type", mDarksEntuty.getColorType());
                    values.put("n_state", 1);
                    sqliteDatabase.update("db_highlights", values, "n_id =?", new String[]{cursor_highLightsId + ""});
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                // endTransaction commits the insert only if setTransactionSuccessful ran; the
                // last_insert_rowid cursor and the lookup cursor are closed after it.
                sqliteDatabase.endTransaction();
            } catch (Exception ex) {
            }
            if (cursor != null) {
                cursor.close();
            }
            if (c != null) {
                c.close();
            }
        }
        return cursor_highLightsId;
    }

    /**
     * 插入首页的数据
     */
    public long insertHomeData(String date, String year_and_month_and_day) {
        // Stores the home screen positions for a date. Nothing stops several rows for one date,
        // and queryHomeDataPositions uses only the first row returned.
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        String millisString = DateUtils.toMillisString(date);
        String sql = "insert into db_homedata(n_date,n_list_positions,n_create_time,n_update_time) values(?,?,?,?)";
        SQLiteStatement stat = sqliteDatabase.compileStatement(sql);
        long ret = 0;
        sqliteDatabase.beginTransaction();
        try {
            stat.bindString(1, millisString);
            // year_and_month_and_day goes into n_list_positions, which queryHomeDataPositions
            // splits on a comma and decodes as two integers, so the reader needs two numbers such
            // as 5,20.
            stat.bindString(2, year_and_month_and_day);
            stat.bindString(3, DateUtils.formatDayMonthYear(new Date()));
            stat.bindString(4, DateUtils.formatDayMonthYear(new Date()));
            ret = stat.executeInsert();
            sqliteDatabase.setTransactionSuccessful();
        } catch (SQLException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                sqliteDatabase.endTransaction();
            } catch (Exception ex) {
            }
        }
        return ret;
    }

    /**
     * 插入祈祷的日记的数据
     */
    public long insertVerseData(String date, String year_and_month_and_day, String listPositions) {
        // Same shape as insertDevotionData but into db_verse. listPositions goes into
        // n_list_positions, which both queryVerseDataPositions overloads split on a comma and
        // decode as two integers.
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        String millisString = DateUtils.toMillisString(date);
        String sql = "insert into db_verse(n_pos,n_list_positions,n_date,n_create_time,n_update_time) values(?,?,?,?,?)";
        SQLiteStatement stat = sqliteDatabase.compileStatement(sql);
        long ret = 0;
        sqliteDatabase.beginTransaction();
        try {
            stat.bindString(1, year_and_month_and_day);
            stat.bindString(2, listPositions);
            stat.bindString(3, millisString);
            stat.bindString(4, DateUtils.formatDayMonthYear(new Date()));
            stat.bindString(5, DateUtils.formatDayMonthYear(new Date()));
            ret = stat.executeInsert();
            sqliteDatabase.setTransactionSuccessful();
        } catch (SQLException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                sqliteDatabase.endTransaction();
            } catch (Exception ex) {
            }
        }
        return ret;
    }

    /**
     * 打卡：当天已有记录则更新对应的列，否则插入一条记录
     */
    public long prayPunchClock(String date, int amenType) {
        // amenType picks the flag column: 3 sets n_morning, 4 n_night, 8 n_devotion, 11 n_bible,
        // and any other value falls back to n_morning. The first punch of a date inserts a row
        // with that one flag at 1 and the others at 0. Later punches on the same date set only
        // their own column, so flags accumulate and are never cleared here, and set n_state back to 1
        // so that a day synced before counts as unsynced again. It returns the updated
        // row count on update, the new row id on insert, and 0 on failure.
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        // The date is stored in toMillisString form, so lookups by n_date, such as both
        // getPrayStatusForDate overloads, need that form too.
        String dateStr = DateUtils.toMillisString(date);
        //查询对应的列名
        String morning = "n_morning";
        String night = "n_night";
        String devotion = "n_devotion";
        String bible = "n_bible";
        String columnName = morning;
        String morningValue = "0";
        String nightValue = "0";
        String devotionValue = "0";
        String bibleValue = "0";
        if (amenType == 3) {
            columnName = morning;
            morningValue = "1";
        } else if (amenType == 4) {
            columnName = night;
            nightValue = "1";
        } else if (amenType == 8) {
            columnName = devotion;
            devotionValue = "1";
        } else if (amenType == 11) {
            columnName = bible;
            bibleValue = "1";
        } else {
            //其他类型按晨祷记录
            columnName = morning;
            morningValue = "1";
        }
        long result = 0;
        Cursor cursor = null;
        try {
            // This check is what keeps prayPunchClock to one row per date: an existing row is
            // updated, never duplicated.
            cursor = sqliteDatabase.rawQuery("select * from db_date_log where n_date = ?", new String[]{dateStr});
            int count = cursor.getCount();
            if (count > 0) {
                //更新
                ContentValues values = new ContentValues();
                values.put(columnName, "1");
                values.put("n_state", 1);
                // The chosen flag is set on every row for that date, and the number of rows
                // changed becomes the result.
                result = sqliteDatabase.update("db_date_log", values, "n_date = ?", new String[]{dateStr});
            } else {
                //插入
                String sql = "insert into db_date_log(n_date,n_morning,n_night,n_devotion,n_bible,n_create_time,n_update_time) values(?,?,?,?,?,?,?)";
                SQLiteStatement stat = sqliteDatabase.compileStatement(sql);
                // Only the insert branch opens a transaction, and only after the statement has
                // been compiled.
                sqliteDatabase.beginTransaction();
                stat.bindString(1, dateStr);
                stat.bindString(2, morningValue);
                stat.bindString(3, nightValue);
                stat.bindString(4, devotionValue);
                stat.bindString(5, bibleValue);
                stat.bindString(6, DateUtils.formatDayMonthYear(new Date()));
                stat.bindString(7, DateUtils.formatDayMonthYear(new Date()));
                result = stat.executeInsert();
                sqliteDatabase.setTransactionSuccessful();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                sqliteDatabase.endTransaction();
            } catch (Exception ex) {
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * 查询 圣经浏览历史数据   每页30条，pos从1开始
     */
    public List<BibleHistoryEntity> queryBibleHistory(int pos) {
        // Pages 30 rows at a time, newest first by n_id. Example: pos 1 gives limit 0,30 and pos 3
        // gives limit 60,30. Pos 0 gives a negative offset, which SQLite treats as 0, so it
        // returns the first page again.
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        Cursor cursor = null;
        List<BibleHistoryEntity> mBibleHistoryList = new ArrayList<>();
        try {
            // The offset is built into the SQL text from an int, so no argument binding is needed.
            cursor = sqliteDatabase.rawQuery("select * from db_bible_history order by n_id desc limit " + ((pos - 1) * 30) + ",30", null);
            while (cursor.moveToNext()) {
                BibleHistoryEntity mBibleHistoryEntity = new BibleHistoryEntity();
                String historyBookId = cursor.getString(cursor.getColumnIndex("n_book_id"));
                String historyBookName = cursor.getString(cursor.getColumnIndex("n_book_name"));
                String historyChapterId = cursor.getString(cursor.getColumnIndex("n_chapter_id"));
                String historySectionId = cursor.getString(cursor.getColumnIndex("n_section_id"));
                // Ids are stored as text by insertBibleHistoryData. A value parseInt cannot read
                // throws, and the returned list holds only the rows read before it.
                mBibleHistoryEntity.setBookId(Integer.parseInt(historyBookId));
                mBibleHistoryEntity.setBookName(historyBookName);
                mBibleHistoryEntity.setChapterId(Integer.parseInt(historyChapterId));
                mBibleHistoryEntity.setSectionId(Integer.parseInt(historySectionId));
                mBibleHistoryList.add(mBibleHistoryEntity);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
        return mBibleHistoryList;
    }

    /**
     * Returns the devotion list position saved for a date, or -1 when there is none. The date is
     * converted with toMillisString to match insertDevotionData, and if several rows exist the
     * last one read wins.
     */
    public int queryDevotionDataPositions(String millis) {
        SQLiteDatabase readableDatabase = helper.getReadableDatabase();
        String date = DateUtils.toMillisString(millis);
        int resultPositon = -1;
        //默想的列表的position
        String positions = "-1";
        Cursor cursor = null;
        try {
            cursor = readableDatabase.rawQuery("select * from db_devotion where n_date = ?", new String[]{date});
            while (cursor.moveToNext()) {
                positions = cursor.getString(cursor.getColumnIndex("n_list_positions"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Integer.decode runs outside the try, so a stored value it cannot parse throws to the
        // caller. It also reads a leading 0x as hex and a leading 0 as octal: 10 gives 10, but 010
        // gives 8.
        resultPositon = Integer.decode(positions);
        return resultPositon;
    }

    /**
     * 首页数据的支持
     */
    public List<Integer> queryHomeDataPositions(String millis) {
        // Returns the two home screen positions saved for a date, or an empty list when there is
        // no row or the first row cannot be read.
        SQLiteDatabase readableDatabase = helper.getReadableDatabase();
        String date = DateUtils.toMillisString(millis);
        List<Integer> mTemp_out_scorll_position = new ArrayList<>();
        List<String> positions = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = readableDatabase.rawQuery("select * from db_homedata where n_date = ?", new String[]{date});
            while (cursor.moveToNext()) {
                String string = cursor.getString(cursor.getColumnIndex("n_list_positions"));
                positions.add(string);
            }
            // Only the first row is used; for example, 5,20 gives [5, 20]. A value without a comma
            // adds the first element before split[1] throws, so the caller gets a one-element
            // list.
            if (positions.size() > 0) {
                String s = positions.get(0);
                String[] split = s.split(",");
                mTemp_out_scorll_position.add(Integer.decode(split[0]));
                mTemp_out_scorll_position.add(Integer.decode(split[1]));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return mTemp_out_scorll_position;
    }

    /**
     * 查询收集记录
     */
    public boolean isCollect(String millis, String is_morning) {
        // Uses the same conversion as insertCollectionData and deleteCollectionData, so a date
        // saved through one is found by the others.
        String date = DateUtils.toMillisString(millis);
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        Cursor cursor = null;
        boolean result = false;
        try {
            cursor = sqliteDatabase.rawQuery("select * from db_collection where n_date_str = ? and n_is_morning = ?", new String[]{date, is_morning});
            // Existence only: any count above 0 is true, and an error leaves false.
            int count = cursor.getCount();
            if (count > 0) {
                result = true;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * 查询晨昏时间的 祷告经文的集合
     */
    public List<AmenEntity> queryVerseDataCollections(int page) {
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        Cursor cursor = null;
        List<AmenEntity> mPrayResultList = new ArrayList<>();
        try {
            // Pages 30 saved prayers, newest first, with the offset computed as in
            // queryBibleHistory.
            cursor = sqliteDatabase.rawQuery("select * from db_collection order by n_id desc limit " + ((page - 1) * 30) + ",30", null);
            while (cursor.moveToNext()) {
                List<Integer> mTempPos = new ArrayList<>();
                AmenEntity amenEntity = new AmenEntity();
                String date_str = cursor.getString(cursor.getColumnIndex("n_date_str"));
                String mor_nig = cursor.getString(cursor.getColumnIndex("n_is_morning"));
                String positions = cursor.getString(cursor.getColumnIndex("n_pos"));
                // A null or empty n_pos leaves the position list empty rather than failing;
                // otherwise the list holds the single decoded position.
                if (!TextUtils.isEmpty(positions)) {
                    mTempPos.add(Integer.decode(positions));
                }
                // n_is_morning holds the value bound by insertCollectionData as text; a non-numeric
                // value ends the loop with the rows read so far.
                amenEntity.setMor_nig(Integer.parseInt(mor_nig));
                amenEntity.setPosList(mTempPos);
                amenEntity.setDate(date_str);
                mPrayResultList.add(amenEntity);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return mPrayResultList;
    }

    /**
     * 查询晨昏时间的 祷告经文
     */
    public List<Integer> queryVerseDataPositions(String millis) {
        // Returns the two verse list positions for a date from the first matching row. The list is
        // empty when no row exists, and parsing that fails part way leaves it partly filled, as in
        // queryHomeDataPositions.
        SQLiteDatabase readableDatabase = helper.getReadableDatabase();
        String date = DateUtils.toMillisString(millis);
        List<Integer> mTempList = new ArrayList<>();
        List<String> innerScorllPosMain = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = readableDatabase.rawQuery("select * from db_verse where n_date = ?", new String[]{date});
            while (cursor.moveToNext()) {
                String string = cursor.getString(cursor.getColumnIndex("n_list_positions"));
                innerScorllPosMain.add(string);
            }
            if (innerScorllPosMain.size() > 0) {
                String s = innerScorllPosMain.get(0);
                String[] split = s.split(",");
                mTempList.add(Integer.decode(split[0]));
                mTempList.add(Integer.decode(split[1]));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return mTempList;
    }

    /**
     * 查询晨昏时间的 祷告经文
     */
    public List<AmenEntity> queryVerseDataPositions(int pos) {
        // Pages 30 verse records, newest first. Rows with a null or empty n_list_positions yield
        // an empty position list; others yield the numbers before and after the first comma.
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        Cursor cursor = null;
        List<AmenEntity> mPrayResultList = new ArrayList<>();
        try {
            cursor = sqliteDatabase.rawQuery("select * from db_verse order by n_id desc limit " + ((pos - 1) * 30) + "," + 30, null);
            while (cursor.moveToNext()) {
                AmenEntity amenEntity = new AmenEntity();
                List<Integer> mTempPos = new ArrayList<>();
                String positions = cursor.getString(cursor.getColumnIndex("n_list_positions"));
                String date_str = cursor.getString(cursor.getColumnIndex("n_date"));
                if (positions != null && positions.length() > 0) {
                    String[] split = positions.split(",");
                    mTempPos.add(Integer.decode(split[0]));
                    mTempPos.add(Integer.decode(split[1]));
                }
                amenEntity.setPosList(mTempPos);
                amenEntity.setDate(date_str);
                mPrayResultList.add(amenEntity);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return mPrayResultList;
    }

    /**
     * 分页查询默想记录
     */
    public List<DevotionEntity> queryDevotionDataPositions(int page) {
        // Pages 30 devotion records, newest first, reading n_list_positions as an int rather than
        // decoding text as the date lookup does.
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        Cursor cursor = null;
        List<DevotionEntity> mDevotionList = new ArrayList<>();
        try {
            cursor = sqliteDatabase.rawQuery("select * from db_devotion order by n_id desc limit " + ((page - 1) * 30) + ",30", null);
            while (cursor.moveToNext()) {
                DevotionEntity devotionEntity = new DevotionEntity();
                int listPosition = cursor.getInt(cursor.getColumnIndex("n_list_positions"));
                String date_str = cursor.getString(cursor.getColumnIndex("n_date"));
                devotionEntity.setPos(listPosition);
                devotionEntity.setDate(date_str);
                mDevotionList.add(devotionEntity);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return mDevotionList;
    }

    /**
     * 使用statecode来判断是否删除
     * -1表示删除
     * 1表示更新
     * 2表示已同步
     */
    public List<MarksEntity> getBookmarksData(int pos) {
        // Paged version of the per-chapter reader: all books, 30 per page, newest first, with
        // soft-deleted rows excluded by the literal -1 in the SQL.
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        Cursor c = null;
        List<MarksEntity> mMarksList = new ArrayList<>();
        try {
            c = sqliteDatabase.rawQuery("select * from db_bookmarks where n_state != -1  order by n_id desc limit " + ((pos - 1) * 30) + "," + 30, null);
            while (c.moveToNext()) {
                MarksEntity mMarksEntity = new MarksEntity();
                String section_id = c.getString(c.getColumnIndex("n_section_id"));
                int id = c.getInt(c.getColumnIndex("n_id"));
                String bible_type = c.getString(c.getColumnIndex("n_bible_type"));
                int book_id = c.getInt(c.getColumnIndex("n_book_id"));
                String bookmarks_book_name = c.getString(c.getColumnIndex("n_book_name"));
                int chapter_id = c.getInt(c.getColumnIndex("n_chapter_id"));

                int start_section_id = c.getInt(c.getColumnIndex("n_start_section_id"));
                String create_time = c.getString(c.getColumnIndex("n_create_time"));
                String update_time = c.getString(c.getColumnIndex("n_update_time"));
                mMarksEntity.setId(id);
                mMarksEntity.setBible_type(bible_type);
                mMarksEntity.setBook_id(book_id);
                mMarksEntity.setBookName(bookmarks_book_name);
                mMarksEntity.setChapter_id(chapter_id);
                List<Integer> mSection = AndroidUtils.parseIds(section_id);
                mMarksEntity.setSection_id(mSection);
                mMarksEntity.setStart_section_id(start_section_id);
                mMarksEntity.setCreateTime(create_time);
                mMarksEntity.setUpdateTime(update_time);
                mMarksList.add(mMarksEntity);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return mMarksList;
    }

    /**
     * 祈祷次数：服务端记录的次数加上未同步的次数
     */
    public int getPrayCount() {
        // Adds the total held by UserManager to the local check-ins on rows not yet at state 2.
        // Example: a stored total of 40 plus one unsynced day with morning and bible set gives 42.
        return UserManager.getInstance().getPrayCount() + getUnSyncPrayCount();
    }

    /**
     * 祈祷天数：服务端记录的天数加上未同步的天数
     */
    public int getPrayDayCount() {
        // Same split for days: the day count held by UserManager plus the number of local day rows
        // not yet marked 2. After syncDateLogCount the local part is 0.
        return UserManager.getInstance().getPrayDayCount() + getUnSyncPrayDayCount();
    }

    /**
     * 使用statecode来判断是否删除
     * -1表示删除
     * 1表示更新
     * 2表示已同步
     */
    public List<MarksEntity> getHighLightsData(int pos) {
        // Paged highlight reader with the same paging and state filter as getBookmarksData(int).
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        Cursor c = null;
        List<MarksEntity> mHighLightsList = new ArrayList<>();
        try {
            c = sqliteDatabase.rawQuery("select * from db_highlights where n_state != -1  order by n_id desc limit " + ((pos - 1) * 30) + "," + 30, null);
            while (c.moveToNext()) {
                MarksEntity markEntuty = new MarksEntity();
                String section_id1 = c.getString(c.getColumnIndex("n_section_id"));
                int id = c.getInt(c.getColumnIndex("n_id"));
                String bible_type = c.getString(c.getColumnIndex("n_bible_type"));
                int book_id1 = c.getInt(c.getColumnIndex("n_book_id"));
                String bookName = c.getString(c.getColumnIndex("n_book_name"));
                int chapter_id1 = c.getInt(c.getColumnIndex("n_chapter_id"));

                int start_section_id = c.getInt(c.getColumnIndex("n_start_section_id"));
                int color_type = c.getInt(c.getColumnIndex("color_type"));
                String create_time = c.getString(c.getColumnIndex("n_create_time"));
                String update_time = c.getString(c.getColumnIndex("n_update_time"));
                markEntuty.setId(id);
                markEntuty.setBible_type(bible_type);
                markEntuty.setBook_id(book_id1);
                markEntuty.setBookName(bookName);
                markEntuty.setChapter_id(chapter_id1);
                markEntuty.setSection_id(AndroidUtils.parseIds(section_id1));
                markEntuty.setStart_section_id(start_section_id);
                markEntuty.setColorType(color_type);
                markEntuty.setCreateTime(create_time);
                markEntuty.setUpdateTime(update_time);
                mHighLightsList.add(markEntuty);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return mHighLightsList;
    }

    /**
     * 分页获取未删除的notes数据
     */
    public List<MarksEntity> getNotesData(int pos) {
        // Paged note reader with the same paging and state filter as getBookmarksData(int).
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        Cursor c = null;
        List<MarksEntity> mNotesList = new ArrayList<>();
        try {
            c = sqliteDatabase.rawQuery("select * from db_notes where n_state != -1  order by n_id desc limit " + ((pos - 1) * 30) + "," + 30, null);
            while (c.moveToNext()) {
                MarksEntity mNoteEntuty = new MarksEntity();
                String section_id = c.getString(c.getColumnIndex("n_section_id"));
                int chapter_id1 = c.getInt(c.getColumnIndex("n_chapter_id"));
                int id = c.getInt(c.getColumnIndex("n_id"));
                String bible_type = c.getString(c.getColumnIndex("n_bible_type"));
                int book_id1 = c.getInt(c.getColumnIndex("n_book_id"));
                String bookItemName = c.getString(c.getColumnIndex("n_book_name"));
                int start_section_id = c.getInt(c.getColumnIndex("n_start_section_id"));
                String notes = c.getString(c.getColumnIndex("n_notes"));
                String create_time = c.getString(c.getColumnIndex("n_create_time"));
                String update_time = c.getString(c.getColumnIndex("n_update_time"));
                mNoteEntuty.setId(id);
                mNoteEntuty.setBible_type(bible_type);
                mNoteEntuty.setBook_id(book_id1);
                mNoteEntuty.setBookName(bookItemName);
                mNoteEntuty.setChapter_id(chapter_id1);
                mNoteEntuty.setSection_id(AndroidUtils.parseIds(section_id));
                mNoteEntuty.setStart_section_id(start_section_id);
                mNoteEntuty.setNotes(notes);
                mNoteEntuty.setCreateTime(create_time);
                mNoteEntuty.setUpdateTime(update_time);
                mNotesList.add(mNoteEntuty);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return mNotesList;
    }

    /**
     * 同步操作
     */
    public void syncMarkState(List<SyncResultData> mSuccessServerIdList) {
        // Applies the server's answer to an upload. Only results whose isSuccess is true are
        // touched, so rows whose upload failed keep their local state.
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        Cursor cursor = null;
        try {
            for (int i = 0; i < mSuccessServerIdList.size(); i++) {
                SyncResultData mSyncResultData = mSuccessServerIdList.get(i);
                boolean success = mSyncResultData.isSuccess();
                if (success) {
                    // getNId is the local id the upload carried. The row is looked up again
                    // because the choice between delete and update depends on its current state.
                    int nId = mSyncResultData.getNId();
                    // One cursor variable is reused across results, so the previous cursor is
                    // closed before each new query.
                    if (cursor != null) {
                        cursor.close();
                    }
                    cursor = sqliteDatabase.rawQuery("select * from db_bookmarks where n_id = ?", new String[]{nId + ""});
                    int count = cursor.getCount();
                    if (count > 0) {
                        while (cursor.moveToNext()) {
                            int state_value = cursor.getInt(cursor.getColumnIndex("n_state"));
                            // A row the user deleted is removed for good once the server confirms
                            // it. Any other row takes the server's id and state 2, which later
                            // lets updateSyncBookmarksData find it by server_id.
                            if (state_value == -1) {
                                //根据id移除
                                sqliteDatabase.delete("db_bookmarks", "n_id = ? ", new String[]{nId + ""});
                            } else {
                                ContentValues values = new ContentValues();
                                values.put("server_id", mSyncResultData.getServerId());
                                values.put("n_state", 2);
                                sqliteDatabase.update("db_bookmarks", values, "n_id = ? ", new String[]{mSyncResultData.getNId() + ""});
                            }
                        }
                    }
                }
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Closes the cursor from the last result handled.
            try {
                if (cursor != null) {
                    cursor.close();
                }
                sqliteDatabase.endTransaction();
            } catch (Exception ex) {
            }
        }
    }

    /**
     * 同步操作
     */
    public void syncNoteState(List<SyncResultData> mSuccessServerIdList) {
        // Same rule as syncMarkState, applied to db_notes: a confirmed deleted row is removed,
        // and any other confirmed row gets server_id and n_state 2.
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        Cursor cursor = null;

        try {
            for (int i = 0; i < mSuccessServerIdList.size(); i++) {
                SyncResultData mSyncResultData = mSuccessServerIdList.get(i);
                // Results with isSuccess false are skipped, leaving those notes at their current
                // state.
                boolean success = mSyncResultData.isSuccess();
                if (success) {
                    int nId = mSyncResultData.getNId();
                    if (cursor != null) {
                        cursor.close();
                    }
                    cursor = sqliteDatabase.rawQuery("select * from db_notes where n_id = ?", new String[]{nId + ""});
                    int count = cursor.getCount();
                    if (count > 0) {
                        while (cursor.moveToNext()) {
                            int state_value = cursor.getInt(cursor.getColumnIndex("n_state"));
                            if (state_value == -1) {
                                //根据id移除
                                sqliteDatabase.delete("db_notes", "n_id = ? ", new String[]{mSyncResultData.getNId() + ""});
                            } else {
                                ContentValues values = new ContentValues();
                                values.put("server_id", mSyncResultData.getServerId());
                                values.put("n_state", 2);
                                sqliteDatabase.update("db_notes", values, "n_id = ? ", new String[]{mSyncResultData.getNId() + ""});
                            }
                        }
                    }
                }
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
                sqliteDatabase.endTransaction();
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Marks the day log synced; see syncDateLogCount.
     */
    public void syncCount() {
        syncDateLogCount();
    }

    /**
     * 同步操作
     */
    public int syncDateLogCount() {
        // Marks every day log row as synced in one update, with no date filter; after this
        // getUnSyncPrayDayCount and getUnSyncPrayCount return 0. Returns the number of rows changed,
        // or -1 on error.
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put("n_state", 2);
            // The update runs outside any transaction and its count is returned straight from
            // inside the try; only the error paths reach the -1.
            return sqliteDatabase.update("db_date_log", values, null, null);
        } catch (SQLException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return -1;
    }

    /**
     * 同步操作
     */
    public void syncHighLightState(List<SyncResultData> mSuccessServerIdList) {
        // Same rule as syncMarkState, applied to db_highlights: a confirmed deleted row is
        // removed, and any other confirmed row gets server_id and n_state 2.
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        Cursor cursor = null;
        try {
            for (int i = 0; i < mSuccessServerIdList.size(); i++) {
                SyncResultData mSyncResultData = mSuccessServerIdList.get(i);
                boolean success = mSyncResultData.isSuccess();
                if (success) {

                    // getNId is matched against the local n_id column, the same id that
                    // getUnSyncHighLight put in each entity.
                    int nId = mSyncResultData.getNId();
                    //根据标记id来匹配HighLights表达中的数据
                    if (cursor != null) {
                        cursor.close();
                    }
                    cursor = sqliteDatabase.rawQuery("select * from db_highlights where n_id = ?", new String[]{nId + ""});
                    int count = cursor.getCount();
                    if (count > 0) {
                        while (cursor.moveToNext()) {
                            int state_value = cursor.getInt(cursor.getColumnIndex("n_state"));
                            if (state_value == -1) {
                                //根据id移除
                                sqliteDatabase.delete("db_highlights", "n_id = ? ", new String[]{mSyncResultData.getNId() + ""});
                            } else {
                                ContentValues values = new ContentValues();
                                values.put("server_id", mSyncResultData.getServerId());
                                values.put("n_state", 2);
                                sqliteDatabase.update("db_highlights", values, "n_id = ? ", new String[]{nId + ""});
                            }
                        }
                    }
                }
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
                sqliteDatabase.endTransaction();
            } catch (Exception ex) {
            }
        }
    }

    /**
     * 更新标记
     */
    public int updateBookmarksData(MarksEntity markEntity) {
        // Saves a bookmark for the verse range starting at start_section_id. An existing row for
        // that book, chapter and start verse is overwritten; otherwise a new row is inserted.
        // Either way the local n_id is returned, and 0 means nothing was found or inserted before
        // an error.
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        int result = 0;
        Cursor c = null;
        Cursor queryCursor = null;
        try {
            // There is no state filter here, so a soft-deleted bookmark at the same start verse is
            // reused and revived by the n_state 1 below instead of a second row being added.
            queryCursor = sqliteDatabase.rawQuery("select * from db_bookmarks where n_book_id = ? and n_chapter_id = ? and n_start_section_id = ?", new String[]{markEntity.getBook_id() + "", markEntity.getChapter_id() + "", markEntity.getStart_section_id() + ""});
            int count = queryCursor.getCount();
            if (count > 0) {
                //如果有标记的话，那么就覆盖原来的数据
                while (queryCursor.moveToNext()) {
                    // If several rows share the start verse, the last n_id read is the one updated
                    // and returned.
                    result = queryCursor.getInt(queryCursor.getColumnIndex("n_id"));
                }
                ContentValues values = new ContentValues();
                values.put("n_section_id", AndroidUtils.joinIds(markEntity.getSection_id()));
                values.put("n_state", 1);
                // Only the covered verses and the state change; book name, bible type and times
                // keep their stored values.
                sqliteDatabase.update("db_bookmarks", values, "n_id = ? ", new String[]{result + ""});
            } else {
                //先插入再查询新记录的id
                String sql = "insert into db_bookmarks ( n_bible_type,n_book_id,n_book_name,n_chapter_id,n_section_id,n_start_section_id,n_create_time,n_update_time ) values(?,?,?,?,?,?,?,?)";
                SQLiteStatement stat = sqliteDatabase.compileStatement(sql);
                // As in insertHighLights, only the insert branch opens a transaction, and the new
                // id is read with last_insert_rowid after the insert.
                sqliteDatabase.beginTransaction();
                stat.bindString(1, markEntity.getBible_type());
                stat.bindString(2, markEntity.getBook_id() + "");
                stat.bindString(3, markEntity.getBookName());
                stat.bindString(4, markEntity.getChapter_id() + "");
                // A null bible type or book name makes bindString throw, so nothing is inserted
                // and 0 is returned.
                stat.bindString(5, AndroidUtils.joinIds(markEntity.getSection_id()));
                stat.bindString(6, markEntity.getStart_section_id() + "");

                stat.bindString(7, DateUtils.formatDayMonthYear(new Date()));
                stat.bindString(8, DateUtils.formatDayMonthYear(new Date()));
                stat.executeInsert();
                sqliteDatabase.setTransactionSuccessful();
                c = sqliteDatabase.rawQuery("select last_insert_rowid() from db_bookmarks", null);
                if (c.moveToFirst()) {
                    result = c.getInt(0);
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                sqliteDatabase.endTransaction();
            } catch (Exception ex) {
            }
            if (c != null) {
                c.close();
            }
            if (queryCursor != null) {
                queryCursor.close();
            }
        }
        return result;
    }

    /**
     * 更新连续打卡天数
     */
    public long updateContinuousClockDay(String now_date_time) {
        // Streak rule: the stored count carries over while the gap is under 2 days, and it grows
        // by one only when daysBetween reports exactly 1 day since the last clock date; a longer
        // gap restarts it at 1. For example, a count of 5 recorded on
        // the 10th becomes 6 when clocked on the 11th and stays 5 on a second clock on the 10th.
        // The date is then moved to now_date_time.
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        long ret = 0;
        Cursor c = null;

        try {
            // Every row is read, but the update below writes only the row whose n_id is 1.
            c = sqliteDatabase.rawQuery("select * from db_continuous_clock", null);
            int count = c.getCount();
            int continuousDay = 1;
            if (count > 0) {
                while (c.moveToNext()) {
                    String clock_date = c.getString(c.getColumnIndex("n_clock_date"));
                    int cubClock = c.getInt(c.getColumnIndex("n_cont_day"));
                    long differDay = DateUtils.daysBetween(clock_date, now_date_time);
                    continuousDay = differDay < 2 ? cubClock : 1;
                    if (differDay < 2 && differDay == 1) {
                        continuousDay = cubClock + 1;
                    }
                }
                //更新
                ContentValues values = new ContentValues();
                values.put("n_cont_day", continuousDay);
                values.put("n_clock_date", now_date_time);
                ret = sqliteDatabase.update("db_continuous_clock", values, "n_id = ?", new String[]{"1"});
            } else {
                continuousDay = 1;
                //插入
                String sql = "insert into db_continuous_clock(n_clock_date,n_cont_day,n_create_time,n_update_time) values(?,?,?,?)";
                SQLiteStatement stat = sqliteDatabase.compileStatement(sql);
                sqliteDatabase.beginTransaction();
                stat.bindString(1, now_date_time);
                // The count is bound as text here, while the update path writes it through
                // ContentValues as an int.
                stat.bindString(2, continuousDay + "");
                stat.bindString(3, DateUtils.formatDayMonthYear(new Date()));
                stat.bindString(4, DateUtils.formatDayMonthYear(new Date()));
                ret = stat.executeInsert();
                sqliteDatabase.setTransactionSuccessful();
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                sqliteDatabase.endTransaction();
            } catch (Exception ex) {
            }
            if (c != null) {
                c.close();
            }
        }
        return ret;
    }

    /**
     * 根据标记id 修改HighLights的颜色
     */
    public int updateHighLightsForId(int highlights_id, int colorDis) {
        // Changes only the colour and marks the row edited. It returns the number of rows changed,
        // which is 0 for an unknown id, or -1 after an error. The row's current state is not
        // checked, so a soft-deleted highlight comes back.
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        int result = -1;
        try {
            ContentValues values = new ContentValues();
            values.put("color_type", colorDis);
            values.put("n_state", 1);
            result = sqliteDatabase.update("db_highlights", values, "n_id =?", new String[]{highlights_id + ""});
        } catch (SQLException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * 更新笔记，没有则插入
     */
    public int updateNotesData(MarksEntity markEntuty) {
        // Same upsert as updateBookmarksData, keyed on book, chapter and start verse, that also
        // writes the note text; a soft-deleted note at that verse is revived rather than
        // duplicated.
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        int result = 0;
        Cursor c = null;
        Cursor queryCursor = null;
        try {
            queryCursor = sqliteDatabase.rawQuery("select * from db_notes where n_book_id =? and n_chapter_id =? and n_start_section_id =?", new String[]{markEntuty.getBook_id() + "", markEntuty.getChapter_id() + "", markEntuty.getStart_section_id() + ""});
            int mNoteCursorCount = queryCursor.getCount();
            if (mNoteCursorCount > 0) {
                while (queryCursor.moveToNext()) {
                    result = queryCursor.getInt(queryCursor.getColumnIndex("n_id"));
                }
                //有数据的话，就更新
                ContentValues values = new ContentValues();
                values.put("n_section_id", AndroidUtils.joinIds(markEntuty.getSection_id()));
                // A null note is stored as null on this path, while the insert path below rejects
                // it through bindString and returns 0.
                values.put("n_notes", markEntuty.getNotes());
                values.put("n_state", 1);
                sqliteDatabase.update("db_notes", values, "n_id =?", new String[]{result + ""});
            } else {
                //没有数据的话就插入
                String sql = "insert into db_notes ( n_bible_type,n_book_id,n_book_name,n_chapter_id,n_section_id,n_start_section_id,n_notes,n_create_time,n_update_time ) values(?,?,?,?,?,?,?,?,?)";
                SQLiteStatement stat = sqliteDatabase.compileStatement(sql);
                sqliteDatabase.beginTransaction();
                stat.bindString(1, markEntuty.getBible_type());
                stat.bindString(2, markEntuty.getBook_id() + "");
                stat.bindString(3, markEntuty.getBookName());
                stat.bindString(4, markEntuty.getChapter_id() + "");
                stat.bindString(5, AndroidUtils.joinIds(markEntuty.getSection_id()));
                stat.bindString(6, markEntuty.getStart_section_id() + "");
                stat.bindString(7, markEntuty.getNotes());
                stat.bindString(8, DateUtils.formatDayMonthYear(new Date()));
                stat.bindString(9, DateUtils.formatDayMonthYear(new Date()));
                stat.executeInsert();
                sqliteDatabase.setTransactionSuccessful();
                c = sqliteDatabase.rawQuery("select last_insert_rowid() from db_notes", null);
                if (c.moveToFirst()) {
                    result = c.getInt(0);
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                sqliteDatabase.endTransaction();
            } catch (Exception ex) {
            }
            if (c != null) {
                c.close();
            }
            if (queryCursor != null) {
                queryCursor.close();
            }
        }
        return result;
    }

    /**
     * 根据标记id修改对应的Notes的内容
     */
    public int updateNotesForId(int notes_id, String content) {
        // Replaces the text of one note by local id and sets state 1 so that the next upload
        // carries it; the return values follow updateHighLightsForId.
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        int result = -1;
        try {
            ContentValues values = new ContentValues();
            values.put("n_notes", content);
            values.put("n_state", 1);
            result = sqliteDatabase.update("db_notes", values, "n_id =?", new String[]{notes_id + ""});
        } catch (SQLException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * Applies each record from the server, as updateSyncBookmarksData does for one.
     */
    public void syncMark(List<SyncEntity> syncEntity) {
        for (SyncEntity entity : syncEntity) {
            updateSyncBookmarksData(entity);
        }
    }

    /**
     * Applies each server highlight through updateSyncHighLightData. Every entity is handled on
     * its own, so one that fails is printed and the loop moves on; a null list throws before any
     * work.
     */
    public void syncHighLight(List<SyncEntity> syncEntity) {
        for (SyncEntity entity : syncEntity) {
            updateSyncHighLightData(entity);
        }
    }

    /**
     * Same loop for notes, through updateSyncNotesData.
     */
    public void syncNote(List<SyncEntity> syncEntity) {
        for (SyncEntity entity : syncEntity) {
            updateSyncNotesData(entity);
        }
    }

    /**
     * 按服务端id更新书签，没有则插入
     */
    public int updateSyncBookmarksData(SyncEntity mMarkEntuty) {
        // Merges one server bookmark by server_id. A matching local row has its covered verses
        // replaced and is set to state 2; otherwise the record is inserted with the server's ids,
        // times and state 2. Returns the local n_id, the last one read when several rows share the
        // server id.
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        int result = 0;
        Cursor c = null;
        Cursor cursor = null;
        try {
            cursor = sqliteDatabase.rawQuery("select * from db_bookmarks where server_id = ?", new String[]{mMarkEntuty.getService_id() + ""});
            int count = cursor.getCount();
            if (count > 0) {
                while (cursor.moveToNext()) {
                    result = cursor.getInt(cursor.getColumnIndex("n_id"));
                }
                //有数据的话，就更新
                ContentValues values = new ContentValues();
                values.put("n_section_id", mMarkEntuty.getSection_id());

                values.put("n_state", 2);
                // This update matches on server_id, so every local row with that id changes,
                // whereas the highlight and note versions update only the n_id read last.
                sqliteDatabase.update("db_bookmarks", values, "server_id = ? ", new String[]{mMarkEntuty.getService_id() + ""});
            } else {
                //没有数据的话就插入
                String sql = "insert into db_bookmarks ( n_bible_type,n_book_id,n_book_name,n_chapter_id,n_section_id,n_start_section_id,n_state,server_id,n_create_time,n_update_time ) values(?,?,?,?,?,?,?,?,?,?)";
                SQLiteStatement stat = sqliteDatabase.compileStatement(sql);
                sqliteDatabase.beginTransaction();
                stat.bindString(1, mMarkEntuty.getBible_type());
                stat.bindString(2, mMarkEntuty.getBook_id());
                stat.bindString(3, mMarkEntuty.getBookName());
                stat.bindString(4, mMarkEntuty.getChapter_id());
                stat.bindString(5, mMarkEntuty.getSection_id());
                stat.bindString(6, mMarkEntuty.getStart_section_id());
                // State 2 stores the row as already synced; only a later local edit moves it back
                // to 1.
                stat.bindString(7, 2 + "");
                stat.bindString(8, mMarkEntuty.getService_id() + "");
                // Creation and update times come from the server record rather than the clock,
                // unlike the local insert paths.
                stat.bindString(9, mMarkEntuty.getCreateTime());
                stat.bindString(10, mMarkEntuty.getUpdateTime());
                stat.executeInsert();
                sqliteDatabase.setTransactionSuccessful();
                c = sqliteDatabase.rawQuery("select last_insert_rowid() from db_bookmarks", null);
                if (c.moveToFirst()) {
                    result = c.getInt(0);
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                sqliteDatabase.endTransaction();
            } catch (Exception ex) {
            }
            if (c != null) {
                c.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * 按服务端id更新HighLights数据，没有则插入
     */
    public int updateSyncHighLightData(SyncEntity mMarkEntuty) {
        // Highlight counterpart of updateSyncBookmarksData that also writes color_type; the update
        // is keyed by the n_id read from the lookup.
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        int result = 0;
        Cursor c = null;
        Cursor queryCursor = null;
        try {
            queryCursor = sqliteDatabase.rawQuery("select * from db_highlights where server_id =? ", new String[]{"" + mMarkEntuty.getService_id()});
            int mNoteCursorCount = queryCursor.getCount();
            if (mNoteCursorCount > 0) {
                while (queryCursor.moveToNext()) {
                    result = queryCursor.getInt(queryCursor.getColumnIndex("n_id"));
                }
                //有数据的话，就更新
                ContentValues values = new ContentValues();
                values.put("n_section_id", mMarkEntuty.getSection_id());
                // colorType arrives as text and is stored as given; insertHighLights later
                // compares it as text with the string form of a new colour.
                values.put("color_type", mMarkEntuty.getColorType());
                values.put("n_state", 2);
                sqliteDatabase.update("db_highlights", values, "n_id =?", new String[]{result + ""});
            } else {
                //没有数据的话就插入
                String sql = "insert into db_highlights ( n_bible_type,n_book_id,n_book_name,n_chapter_id,n_section_id,n_start_section_id,color_type,n_state,server_id,n_create_time,n_update_time ) values(?,?,?,?,?,?,?,?,?,?,?)";
                SQLiteStatement stat = sqliteDatabase.compileStatement(sql);
                sqliteDatabase.beginTransaction();
                stat.bindString(1, mMarkEntuty.getBible_type());
                stat.bindString(2, mMarkEntuty.getBook_id());
                stat.bindString(3, mMarkEntuty.getBookName());
                stat.bindString(4, mMarkEntuty.getChapter_id());
                stat.bindString(5, mMarkEntuty.getSection_id());
                stat.bindString(6, mMarkEntuty.getStart_section_id());
                stat.bindString(7, mMarkEntuty.getColorType());
                stat.bindString(8, 2 + "");
                stat.bindString(9, mMarkEntuty.getService_id() + "");
                stat.bindString(10, mMarkEntuty.getCreateTime());
                stat.bindString(11, mMarkEntuty.getUpdateTime());
                stat.executeInsert();
                sqliteDatabase.setTransactionSuccessful();
                c = sqliteDatabase.rawQuery("select last_insert_rowid() from db_highlights", null);
                if (c.moveToFirst()) {
                    result = c.getInt(0);
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                sqliteDatabase.endTransaction();
            } catch (Exception ex) {
            }
            if (c != null) {
                c.close();
            }
            if (queryCursor != null) {
                queryCursor.close();
            }
        }
        return result;
    }

    /**
     * 按服务端id更新笔记，没有则插入
     */
    public int updateSyncNotesData(SyncEntity mMarkEntuty) {
        // Note counterpart of updateSyncBookmarksData that also writes the note text; like the
        // highlight version, it updates by the n_id read last.
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        int result = 0;
        Cursor c = null;
        Cursor queryCursor = null;
        try {

            queryCursor = sqliteDatabase.rawQuery("select * from db_notes where server_id =? ", new String[]{"" + mMarkEntuty.getService_id()});
            int mNoteCursorCount = queryCursor.getCount();
            if (mNoteCursorCount > 0) {
                while (queryCursor.moveToNext()) {
                    result = queryCursor.getInt(queryCursor.getColumnIndex("n_id"));
                }
                //有数据的话，就更新
                ContentValues values = new ContentValues();
                values.put("n_section_id", mMarkEntuty.getSection_id());

                values.put("n_notes", mMarkEntuty.getNotes());
                values.put("n_state", 2);
                sqliteDatabase.update("db_notes", values, "n_id =?", new String[]{result + ""});
            } else {
                //没有数据的话就插入
                String sql = "insert into db_notes ( n_bible_type,n_book_id,n_book_name,n_chapter_id,n_section_id,n_start_section_id,n_notes,n_state,server_id,n_create_time,n_update_time ) values(?,?,?,?,?,?,?,?,?,?,?)";
                SQLiteStatement stat = sqliteDatabase.compileStatement(sql);
                sqliteDatabase.beginTransaction();
                stat.bindString(1, mMarkEntuty.getBible_type());
                stat.bindString(2, mMarkEntuty.getBook_id());
                stat.bindString(3, mMarkEntuty.getBookName());
                stat.bindString(4, mMarkEntuty.getChapter_id());
                stat.bindString(5, mMarkEntuty.getSection_id());
                stat.bindString(6, mMarkEntuty.getStart_section_id());
                stat.bindString(7, mMarkEntuty.getNotes());
                stat.bindString(8, 2 + "");
                stat.bindString(9, mMarkEntuty.getService_id() + "");
                stat.bindString(10, mMarkEntuty.getCreateTime());
                stat.bindString(11, mMarkEntuty.getUpdateTime());
                stat.executeInsert();
                sqliteDatabase.setTransactionSuccessful();
                c = sqliteDatabase.rawQuery("select last_insert_rowid() from db_notes", null);
                if (c.moveToFirst()) {
                    result = c.getInt(0);
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                sqliteDatabase.endTransaction();
            } catch (Exception ex) {
            }
            if (c != null) {
                c.close();
            }
            if (queryCursor != null) {
                queryCursor.close();
            }
        }
        return result;
    }

    /**
     * 查询某一天的打卡记录，没有则返回null
     */
    public AmenClockEntity getPrayStatusForDate(String typeDay) {

        // Returns all four flags for one date, or null when no row exists or the query fails.
        // typeDay is matched as given, so it must already be in the stored n_date form; if several
        // rows match, the last one read replaces the earlier ones.
        SQLiteDatabase sqliteDatabase = helper.getWritableDatabase();
        Cursor c = null;
        AmenClockEntity mAmenClockEntity = null;
        try {
            c = sqliteDatabase.rawQuery("select * from db_date_log where n_date = ?", new String[]{typeDay});

            while (c.moveToNext()) {
                mAmenClockEntity = new AmenClockEntity();
                int morning = c.getInt(c.getColumnIndex("n_morning"));
                int night = c.getInt(c.getColumnIndex("n_night"));
                int devotion = c.getInt(c.getColumnIndex("n_devotion"));
                int bible = c.getInt(c.getColumnIndex("n_bible"));
                mAmenClockEntity.setMorning(morning);
                mAmenClockEntity.setNight(night);
                mAmenClockEntity.setDevotion(devotion);
                mAmenClockEntity.setBible(bible);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return mAmenClockEntity;
    }
}
