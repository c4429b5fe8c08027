/*
 * Opens bible.db through one process-wide helper, created lazily with double-checked locking. On
 * first open SQLiteOpenHelper runs onCreate, which builds ten tables in one pass: three mark
 * tables sharing a column list, a daily log, reading history, collections, two day-list tables
 * sharing columns, home data and a streak table. Later opens reuse the file as it is, since the
 * version stays 1.
 */
package com.torvavel.holybiblelite.model.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The one helper of the legacy database "bible.db" that MyDbDao reads and writes. Marks and day
 * logs start with n_state 1 (changed locally) and server_id 0 until a sync sets them.
 */
public class MyOpenHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "bible.db";
    private static final int DB_VERSION = 1;

    /**
     * Volatile, so a thread that sees the field non-null also sees a fully built helper. Without
     * it, the unlocked first check could read a half-built object.
     */
    private static volatile MyOpenHelper instance;

    public static MyOpenHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (MyOpenHelper.class) {
                if (instance == null) {
                    // Stores the application context, so the single helper never keeps an Activity
                    // alive. Contexts passed on later calls are ignored.
                    instance = new MyOpenHelper(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private MyOpenHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Shared columns of db_bookmarks, db_notes and db_highlights. The two section columns
        // differ in type: n_section_id is TEXT, while n_start_section_id is INTEGER.
        String marks = "n_id INTEGER PRIMARY KEY AUTOINCREMENT, n_bible_type TEXT, n_book_id INTEGER, "
                + "n_book_name TEXT, n_chapter_id INTEGER, n_section_id TEXT, n_start_section_id INTEGER, "
                + "n_state INTEGER DEFAULT 1, server_id INTEGER DEFAULT 0, n_create_time TEXT, n_update_time TEXT";
        db.execSQL("CREATE TABLE db_bookmarks (" + marks + ")");
        db.execSQL("CREATE TABLE db_notes (" + marks + ", n_notes TEXT)");
        db.execSQL("CREATE TABLE db_highlights (" + marks + ", color_type INTEGER)");
        db.execSQL("CREATE TABLE db_date_log (n_id INTEGER PRIMARY KEY AUTOINCREMENT, n_date INTEGER, "
                + "n_morning INTEGER, n_night INTEGER, n_devotion INTEGER, n_bible INTEGER, "
                + "n_state INTEGER DEFAULT 1, n_create_time TEXT, n_update_time TEXT)");
        db.execSQL("CREATE TABLE db_bible_history (n_id INTEGER PRIMARY KEY AUTOINCREMENT, n_book_id INTEGER, "
                + "n_book_name TEXT, n_chapter_id INTEGER, n_section_id INTEGER, n_create_time TEXT, n_update_time TEXT)");
        db.execSQL("CREATE TABLE db_collection (n_id INTEGER PRIMARY KEY AUTOINCREMENT, n_pos INTEGER, "
                + "n_is_morning INTEGER, n_date_str INTEGER, n_create_time TEXT, n_update_time TEXT)");
        String dayList = "n_id INTEGER PRIMARY KEY AUTOINCREMENT, n_pos INTEGER, n_list_positions TEXT, "
                + "n_date INTEGER, n_create_time TEXT, n_update_time TEXT";
        db.execSQL("CREATE TABLE db_devotion (" + dayList + ")");
        db.execSQL("CREATE TABLE db_verse (" + dayList + ")");
        db.execSQL("CREATE TABLE db_homedata (n_id INTEGER PRIMARY KEY AUTOINCREMENT, n_date INTEGER, "
                + "n_list_positions TEXT, n_create_time TEXT, n_update_time TEXT)");
        db.execSQL("CREATE TABLE db_continuous_clock (n_id INTEGER PRIMARY KEY AUTOINCREMENT, n_clock_date TEXT, "
                + "n_cont_day INTEGER, n_create_time TEXT, n_update_time TEXT)");
    }

    /**
     * SQLiteOpenHelper calls this only when DB_VERSION exceeds the version stored in an existing
     * file, and onCreate does not run again then. Existing databases therefore keep the tables
     * onCreate first made.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
