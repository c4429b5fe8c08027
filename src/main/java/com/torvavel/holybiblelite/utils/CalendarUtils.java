/*
 * Adds reminder events to the system calendar provider and finds or deletes them by title.
 * addEvent gets a calendar id from findOrCreateCalendarId, which reads the calendars table and,
 * only if it is empty, inserts a local calendar as a sync adapter and reads the table again.
 * addEvent then inserts the event and a reminder row tied to the new event's id.
 * deleteEventsByTitle and hasEventWithTitle walk every event row and match any title that contains
 * the given text. Callers must already hold calendar read and write permission, because the
 * provider enforces it.
 */
package com.torvavel.holybiblelite.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.application.BibleApp;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 日历工具类
 */
public class CalendarUtils {

    /**
     * This is read once, when the class is loaded, so BibleApp.instance must be set before
     * CalendarUtils is first touched.
     */
    private static final String appName = BibleApp.instance.getString(R.string.app_name);

    /**
     * 使用应用软件名称
     */
    private static final String calendarName = appName;
    /**
     * The display name is the app name with a fixed suffix appended, while NAME stays the bare app
     * name.
     */
    private static final String calendarDisplayName = appName + "账户";

    // 插入账户
    private static long insertCalendar(Context context) {
        // The new calendar takes the device's default time zone id at the moment of insertion.
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        // 日历名称
        value.put(CalendarContract.Calendars.NAME, calendarName);
        // 账户名称，可以没有真实存在
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, "admin");
        // 账户类型
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, "com.android.calendar");
        // 日历显示名称
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, calendarDisplayName);
        // 是否可见
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        // 日历的颜色，颜色的值为“0xAARRGGBB”，可参考Color类
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        // 访问级别
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        // 是否同步
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        // 时区
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        // 拥有者账户
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, "admin");
        // 组织者是否可以回复
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        // 以同步适配器身份插入
        Uri calendarUri = CalendarContract.Calendars.CONTENT_URI;
        // Calendars can only be inserted by a sync adapter, so CALLER_IS_SYNCADAPTER and the
        // account name and type go in the URI, and they match the values in the row.
        Uri insertCalendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, "admin")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, "com.android.calendar")
                .build();
        Uri result = context.getContentResolver().insert(insertCalendarUri, value);
        // The provider returns the new row's URI; parseId takes its trailing id, and -1 marks a
        // failed insert.
        return result == null ? -1 : ContentUris.parseId(result);
    }

    /**
     * Returns silently on a null context, when no calendar can be found or made, or when the event
     * insert fails. In those cases no reminder is written.
     */
    public static void addEvent(Context context, String title, String description, long beginMillis, int remindDays) {
        if (context == null) {
            return;
        }
        //为该账户插入一个event
        int calId = findOrCreateCalendarId(context);
        // findOrCreateCalendarId returns -1 when the table stays empty or the insert fails.
        if (calId < 0) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(beginMillis);
        Date beginDate = calendar.getTime();
        long beginTime = beginDate.getTime();
        // The end is fixed at 1,800,000 ms after the start. The Calendar round-trip leaves the
        // values unchanged, so beginTime equals beginMillis and endTime equals beginMillis +
        // 1,800,000.
        calendar.setTimeInMillis(beginMillis + 30 * 60 * 1000);//结束时间为开始后30分钟
        Date endDate = calendar.getTime();
        long endTime = endDate.getTime();

        ContentValues values = new ContentValues();
        //插入事件的开始时间
        values.put(CalendarContract.Events.DTSTART, beginTime);
        //插入事件的结束时间
        values.put(CalendarContract.Events.DTEND, endTime);
        //事件标题
        values.put(CalendarContract.Events.TITLE, title);
        //事件描述
        values.put(CalendarContract.Events.DESCRIPTION, description);
        //插入前面查询到或新建的账户id
        values.put(CalendarContract.Events.CALENDAR_ID, calId);
        // HAS_ALARM set to 1 goes with the reminder row inserted below.
        values.put(CalendarContract.Events.HAS_ALARM, 1); //设置有闹钟提醒
        //这个是时区，必须有，
        values.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai");
        //插入事件，返回uri
        Uri insert = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
        // Without the event URI there is no event id to attach a reminder to.
        if (insert == null) {
            return;
        }
        // MINUTES is remindDays converted to minutes, so remindDays 1 becomes 1440 and 0 means an
        // alert at the start time. The product is int arithmetic.
        ContentValues reminders = new ContentValues();
        //将事件id与提醒时间关联
        reminders.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(insert));
        //设置提前提醒时间
        reminders.put(CalendarContract.Reminders.MINUTES, remindDays * 24 * 60);
        //提醒方式
        reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        //插入提醒
        context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminders);
    }

    /**
     * Prefers an existing calendar. Only when none exists is one inserted, and its id is then read
     * back by a second query rather than taken from the insert result.
     */
    private static int findOrCreateCalendarId(Context context) {
        int id = queryCalendarId(context);
        if (id >= 0) {
            return id;
        }
        if (insertCalendar(context) < 0) {
            return -1;
        }
        return queryCalendarId(context);
    }

    /**
     * Queries all calendars with no filter or sort and returns the _ID of the first row the
     * provider returns, which need not be the one insertCalendar created. Returns -1 for a null
     * cursor or an empty table.
     */
    private static int queryCalendarId(Context context) {
        ContentResolver resolver = context.getContentResolver();
        // 日历表的Uri
        Uri uri = Uri.parse("content://com.android.calendar/calendars");
        // 日历表中的query
        Cursor cursor = resolver.query(uri, null, null, null, null);
        try {
            if (cursor == null) {
                return -1;
            }
            // 判断日历表中是否有账户记录
            if (cursor.getCount() > 0) {
                // The cursor is closed in the finally block on every path, including the early
                // returns.
                cursor.moveToFirst();
                // 得到详细信息
                return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
            } else {
                return -1;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Deletes each event whose title contains title as a substring, so "Prayer" also removes
     * "Morning Prayer". Nothing is deleted when title is null or empty.
     */
    public static void deleteEventsByTitle(Context context, String title) {
        if (context == null) {
            return;
        }
        ContentResolver resolver = context.getContentResolver();
        // 日历表的Uri
        Uri uri = Uri.parse("content://com.android.calendar/events");
        // 日历表中的query
        Cursor cursor = resolver.query(uri, null, null, null, null);
        try {
            if (cursor == null) {
                return;
            }
            // 判断日历表中是否有记录
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    String t = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.TITLE));
                    // Matching is case-sensitive containment, and rows with an empty title never
                    // match.
                    if (!TextUtils.isEmpty(t) && !TextUtils.isEmpty(title) && t.contains(title)) {
                        int id = cursor.getInt(cursor.getColumnIndex(CalendarContract.Events._ID));
                        Uri deleteUri = ContentUris.withAppendedId(Uri.parse("content://com.android.calendar/events"), id);
                        int rows = context.getContentResolver().delete(deleteUri, null, null);
                        // Each delete targets one event id. If a delete returns -1, the scan stops
                        // and later matches are left in place.
                        if (rows == -1) {
                            //事件删除失败
                            return;
                        }
                    }
                    // The cursor moves forward after every row, matched or not; the deletes do not
                    // change the rows this cursor already holds.
                    cursor.moveToNext();
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Uses the same full scan and substring test as deleteEventsByTitle and returns true at the
     * first match. A null context, a null cursor, an empty or null title, or no match gives false.
     */
    public static boolean hasEventWithTitle(Context context, String title) {
        if (context == null) {
            return false;
        }
        ContentResolver resolver = context.getContentResolver();
        // 日历表的Uri
        Uri uri = Uri.parse("content://com.android.calendar/events");
        // 日历表中的query
        Cursor cursor = resolver.query(uri, null, null, null, null);
        try {
            if (cursor == null) {
                return false;
            }
            // 判断日历表中是否有记录
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    String t = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.TITLE));
                    if (!TextUtils.isEmpty(t) && !TextUtils.isEmpty(title) && t.contains(title)) {
                        return true;
                    }
                    cursor.moveToNext();
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }


}
