/*
 * Models one user entry in a church list, mapped by Gson from check-in, mood, amen, duration,
 * friend, blessing and badge fields. It is typed for a multi-item adapter through getItemType.
 * Most accessors return stored values, but two add logic: getTimeBless reformats the stored
 * blessing time into a local calendar date, and isBlessed also requires a logged-in session. A
 * static JSON string holds a three-user sample array in the same key format.
 */
package com.torvavel.holybiblelite.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.torvavel.holybiblelite.data.badge.BadgeData;
import com.torvavel.holybiblelite.utils.UserManager;
import com.torvavel.holybiblelite.view.church.UserAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class ChurchUserData implements Serializable, MultiItemEntity {

    @SerializedName("user_id")
    private long mUserId;
    @SerializedName("dt_checkin")
    private String mDtCheckin;
    @SerializedName("rank_checkin")
    private int mRankCheckin;
    @SerializedName("name")
    private String mName;
    @SerializedName("picture")
    private String mPicture;
    @SerializedName("mood")
    private int mMood;
    @SerializedName("total_amen")
    private int mTotalAmen;
    @SerializedName("total_duration")
    private long mTotalDuration;
    /**
     * The JSON key "is_friend" feeds this field, so isFollow and setFollow read and write the
     * friend flag.
     */
    @SerializedName("is_friend")
    private boolean mIsFollow;
    @SerializedName("is_blessed")
    private boolean mIsBlessed;
    @SerializedName("time_bless")
    private String mTimeBless;
    @SerializedName("time_str")
    private String mTimeStr;
    @SerializedName("bless_str")
    private String mBlessStr;
    @SerializedName("badge")
    private List<BadgeData> mBadgeList;

    /**
     * Three entries use the serialized key names but have no time_bless, badge or bless_str keys.
     * dt_checkin holds a zero timestamp with a Z suffix.
     */
    public static String mDefaultUserJson = "[\n" +
            "            {\n" +
            "                \"user_id\": 421433863170,\n" +
            "                \"dt_checkin\": \"0001-01-01T00:00:00Z\",\n" +
            "                \"rank_checkin\": 0,\n" +
            "                \"name\": \"John Sample\",\n" +
            "                \"picture\": \"https://images.example/avatar1.png\",\n" +
            "                \"mood\": 4,\n" +
            "                \"total_amen\": 0,\n" +
            "                \"total_duration\": 0,\n" +
            "                \"is_friend\": false,\n" +
            "                \"is_blessed\": false,\n" +
            "                \"time_str\": \"\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": 421501555970,\n" +
            "                \"dt_checkin\": \"0001-01-01T00:00:00Z\",\n" +
            "                \"rank_checkin\": 0,\n" +
            "                \"name\": \"Mary Sample\",\n" +
            "                \"picture\": \"https://images.example/avatar2.png\",\n" +
            "                \"mood\": 5,\n" +
            "                \"total_amen\": 0,\n" +
            "                \"total_duration\": 0,\n" +
            "                \"is_friend\": true,\n" +
            "                \"is_blessed\": false,\n" +
            "                \"time_str\": \"\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"user_id\": 422242647554,\n" +
            "                \"dt_checkin\": \"0001-01-01T00:00:00Z\",\n" +
            "                \"rank_checkin\": 0,\n" +
            "                \"name\": \"Alex Sample\",\n" +
            "                \"picture\": \"https://images.example/avatar3.png\",\n" +
            "                \"mood\": 1,\n" +
            "                \"total_amen\": 0,\n" +
            "                \"total_duration\": 0,\n" +
            "                \"is_friend\": false,\n" +
            "                \"is_blessed\": false,\n" +
            "                \"time_str\": \"\"\n" +
            "            }\n" +
            "        ]";


    /**
     * Takes a timestamp shaped like yyyy-MM-ddTHH:mm:ss+hh:mm and returns its date as dd/MM/yyyy
     * in the device time zone. Whatever follows the plus sign is dropped, and the clock time is
     * always read as Asia/Shanghai. Any input that fails to parse yields "".
     */
    public static String getTimeZoneTimeBless(String timeBless) {
        try {
            String dateStr = "";
            String timeStr = "";
            String[] splitStrs = timeBless.split("\\+");
            // Exactly one '+' is required. A value ending in Z, or one with a negative offset such
            // as -05:00, splits into a single part and leaves both strings empty. Parsing " " then
            // throws ParseException, and the method returns "".
            if (splitStrs.length == 2) {
                // Splitting on T separates the date from the time. Fractional seconds left in
                // timeStr are ignored, because DateFormat.parse stops where the HH:mm:ss match
                // ends.
                String[] strs = splitStrs[0].split("T");
                if (strs.length == 2) {
                    dateStr = strs[0];
                    timeStr = strs[1];
                }
            }
            // 假设字符串表示的是中国标准时间（北京时间）
            DateFormat beijingFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Pinning the parser's zone fixes what the wall-clock time means, so the resulting
            // Date is the same instant whatever the device's zone is.
            beijingFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
            Date beijingDate = beijingFormat.parse(dateStr + " " + timeStr);

            // 将 Date 对象转换为本地时间
            DateFormat localFormat = new SimpleDateFormat("dd/MM/yyyy");
            // Formatting in the default zone can shift the day: 02:00 in Asia/Shanghai (UTC+8) is
            // 18:00 UTC on the previous day, so a device set to UTC shows the previous date.
            localFormat.setTimeZone(TimeZone.getDefault());
            String localDateTime = localFormat.format(beijingDate);

            // Writes the input and result to standard output on every successful call.
            System.out.println("北京时间: " + timeBless + "对应的本地时间为:" + localDateTime);

            return localDateTime;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public List<BadgeData> getBadgeList() {
        return mBadgeList;
    }

    public String getBlessStr() {
        return mBlessStr;
    }

    public String getDtCheckin() {
        return mDtCheckin;
    }

    public int getMood() {
        return mMood;
    }

    public String getName() {
        return mName;
    }

    public String getPicture() {
        return mPicture;
    }

    public int getRankCheckin() {
        return mRankCheckin;
    }

    public String getTimeBless() {
        // Converts on every call rather than caching the result; no getter returns the raw
        // mTimeBless string.
        return getTimeZoneTimeBless(mTimeBless);
    }

    public String getTimeStr() {
        return mTimeStr;
    }

    public int getTotalAmen() {
        return mTotalAmen;
    }

    public long getTotalDuration() {
        return mTotalDuration;
    }

    public long getUserId() {
        return mUserId;
    }

    public boolean isBlessed() {
        // A stored true still reads false while UserManager reports no login. setBlessed writes
        // only the raw flag.
        return mIsBlessed && UserManager.getInstance().isLoggedIn();
    }

    public boolean isFollow() {
        return mIsFollow;
    }

    public void setBadgeList(List<BadgeData> badgeList) {
        mBadgeList = badgeList;
    }

    public void setBlessStr(String blessStr) {
        mBlessStr = blessStr;
    }

    public void setBlessed(boolean blessed) {
        mIsBlessed = blessed;
    }

    public void setDtCheckin(String dtCheckin) {
        mDtCheckin = dtCheckin;
    }

    public void setFollow(boolean follow) {
        mIsFollow = follow;
    }

    public void setMood(int mood) {
        mMood = mood;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPicture(String picture) {
        mPicture = picture;
    }

    public void setRankCheckin(int rankCheckin) {
        mRankCheckin = rankCheckin;
    }

    public void setTimeBless(String timeBless) {
        mTimeBless = timeBless;
    }

    public void setTimeStr(String timeStr) {
        mTimeStr = timeStr;
    }

    public void setTotalAmen(int totalAmen) {
        mTotalAmen = totalAmen;
    }

    public void setTotalDuration(long totalDuration) {
        mTotalDuration = totalDuration;
    }

    public void setUserId(long userId) {
        mUserId = userId;
    }

    @Override
    public int getItemType() {
        // Every instance reports the adapter's content type, so the adapter treats each
        // ChurchUserData as a content item.
        return UserAdapter.Companion.getTYPE_CONTENT();
    }
}
