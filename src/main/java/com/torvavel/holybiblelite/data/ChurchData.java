/*
 * Describes one church as returned by the server: name, address, coordinates, distance, check-in
 * and follow counts, an IM group id and flags, all filled by Gson through the serialized names.
 * Identity rests on the server id alone. equals and hashCode both use mId, so two objects with
 * different follow state or distance still match in sets and maps. Several getters turn raw
 * numbers into display text: a truncated distance with a "km" suffix, or counts shortened to
 * thousands with a "k" suffix.
 */
package com.torvavel.holybiblelite.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Objects;

public class ChurchData implements Serializable {

    @SerializedName("church_name")
    private String mChurchName;
    @SerializedName("church_addr")
    private String mChurchAddr;
    @SerializedName("icon")
    private String mIcon;
    @SerializedName("distance")
    private double mDistance;
    @SerializedName("distance_text")
    private String mDistanceText;
    @SerializedName("lat")
    private double mLat;
    @SerializedName("lon")
    private double mLon;
    @SerializedName("osm_id")
    private long mOsmId;
    @SerializedName("id")
    private int mId;
    @SerializedName("num_totalCheckin")
    private int mNumTotalCheckin;
    @SerializedName("num_todayCheckin")
    private int mNumTodayCheckin;
    @SerializedName("im_group_id")
    private String mIMGroupId;
    @SerializedName("is_new")
    private boolean isNew;
    @SerializedName("is_hot")
    private boolean isHot;
    @SerializedName("rankOfCheckIn")
    private int mRankOfCheckIn;
    @SerializedName("userName")
    private String userName;
    @SerializedName("followed")
    private boolean mFollowed;
    @SerializedName("num_followed")
    private int mNumFollowed;

    /**
     * Only mId is compared. Because getClass is used rather than instanceof, a subclass instance
     * never equals a plain ChurchData.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChurchData that = (ChurchData) o;
        return mId == that.mId;
    }

    public String getChurchAddr() {
        return mChurchAddr;
    }

    public String getChurchName() {
        return mChurchName;
    }

    public double getDistance() {
        return mDistance;
    }

    public String getDistanceText() {
        return mDistanceText;
    }

    public String getDistanceStr() {
        // DecimalFormat uses the default locale, so the decimal separator may be a comma. The
        // pattern keeps at least one integer digit and exactly one fraction digit.
        DecimalFormat df = new DecimalFormat("#0.0");
        // DOWN truncates instead of rounding: 1.96 gives "1.9km" and 0.05 gives "0.0km", so the
        // shown figure is never larger than mDistance.
        df.setRoundingMode(RoundingMode.DOWN);
        return df.format(mDistance) + "km";
    }

    public String getIMGroupId() {
        return mIMGroupId;
    }

    public String getIcon() {
        return mIcon;
    }

    public int getId() {
        return mId;
    }

    public double getLat() {
        return mLat;
    }

    public double getLon() {
        return mLon;
    }

    public int getNumFollowed() {
        return mNumFollowed;
    }

    public String getNumFollowedStr() {
        // Below 1000 the exact count is shown; 999 gives "999".
        if (mNumFollowed < 1000) {
            return String.valueOf(mNumFollowed);
        } else {
            // The k is a literal suffix in the pattern. With the default HALF_EVEN rounding to two
            // decimals, 1234 becomes 1.234 and then "1.23k", and 1500 becomes "1.50k".
            DecimalFormat df = new DecimalFormat("#0.00k");
            // Multiplying by 1.0f forces float division; integer division would drop the fraction
            // and turn 1234 into "1.00k".
            return df.format(mNumFollowed * 1.0f / 1000);
        }
    }

    public int getNumTodayCheckin() {
        return mNumTodayCheckin;
    }

    public int getNumTotalCheckin() {
        return mNumTotalCheckin;
    }

    public String getNumTotalCheckinStr() {
        // Same threshold and formatting as getNumFollowedStr, applied to the total check-in count.
        if (mNumTotalCheckin < 1000) {
            return String.valueOf(mNumTotalCheckin);
        } else {
            DecimalFormat df = new DecimalFormat("#0.00k");
            return df.format(mNumTotalCheckin * 1.0f / 1000);
        }
    }

    public long getOsmId() {
        return mOsmId;
    }

    public int getRankOfCheckIn() {
        return mRankOfCheckIn;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public int hashCode() {

        // Hashes only mId, which keeps it consistent with equals.
        return Objects.hash(mId);
    }

    public boolean isFollowed() {
        return mFollowed;
    }

    public boolean isHot() {
        return isHot;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setChurchAddr(String churchAddr) {
        mChurchAddr = churchAddr;
    }

    public void setChurchName(String churchName) {
        mChurchName = churchName;
    }

    public void setDistance(double distance) {
        mDistance = distance;
    }

    /**
     * The int overload widens to double, so whole-number distances need no cast.
     */
    public void setDistance(int distance) {
        mDistance = distance;
    }

    public void setDistanceText(String distanceText) {
        mDistanceText = distanceText;
    }

    public void setFollowed(boolean followed) {
        mFollowed = followed;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    public void setIMGroupId(String IMGroupId) {
        mIMGroupId = IMGroupId;
    }

    public void setIcon(String icon) {
        mIcon = icon;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setLat(double lat) {
        mLat = lat;
    }

    public void setLon(double lon) {
        mLon = lon;
    }

    public void setNew(boolean anew) {
        isNew = anew;
    }

    public void setNumFollowed(int numFollowed) {
        mNumFollowed = numFollowed;
    }

    public void setNumTodayCheckin(int numTodayCheckin) {
        mNumTodayCheckin = numTodayCheckin;
    }

    public void setNumTotalCheckin(int numTotalCheckin) {
        mNumTotalCheckin = numTotalCheckin;
    }

    public void setOsmId(long osmId) {
        mOsmId = osmId;
    }

    public void setRankOfCheckIn(int rankOfCheckIn) {
        mRankOfCheckIn = rankOfCheckIn;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
