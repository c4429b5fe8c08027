/*
 * Holds a signed-in user's profile, filled by Gson from JSON keys such as "id", "name" and
 * "picture". It is Serializable, so it can be passed or stored whole. Two getters add fallbacks:
 * the display name falls back to a fixed label, and the photo URL prefers a local photo path.
 */
package com.torvavel.holybiblelite.data;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BibleUserData implements Serializable {

    /**
     * Login type codes, 1 for device and 2 for Google; no field of this class records which one
     * applies.
     */
    public final static int LOGIN_TYPE_DEVICE=1;
    public final static int LOGIN_TYPE_GOOGLE=2;

    @SerializedName("id")
    private long bibleId;

    @SerializedName("name")
    private String displayName;
    @SerializedName("uid")
    private String uid;

    private String token;

    @SerializedName("email")
    private String email;
    @SerializedName("picture")
    private String photoUrl;
    private String photoPath;

    @SerializedName("level")
    private int level;

    public long getBibleId() {
        return bibleId;
    }

    public String getDisplayName() {
        // TextUtils.isEmpty treats both null and "" as empty, so either one gives the fixed
        // fallback name.
        if(TextUtils.isEmpty(displayName)){
            return "DradaTia User";
        }
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public int getLevel() {
        return level;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getPhotoUrl() {
        // A non-empty local photoPath wins over the remote URL, so setting a path overrides the
        // server picture until the path is set back to null or "".
        if(!TextUtils.isEmpty(photoPath)){
            return photoPath;
        }
        return photoUrl;
    }

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }

    public void setBibleId(long bibleId) {
        this.bibleId = bibleId;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
