/*
 * Plain holder for one invited friend's id, name, photo and sign-in time. The four-argument
 * constructor fills all of them at once, while the empty one leaves the strings null and loginTime
 * 0 for setters to fill.
 */
package com.torvavel.holybiblelite.model.bean.user;

import java.io.Serializable;

/**
 * A friend who signed in through an invitation, kept in the inviter's UserEntity. The no-arg
 * constructor lets Firebase and Gson build it.
 */
public class InviteUserEntity implements Serializable {
    private String uid;
    private String displayName;
    private String photoUrl;
    /**
     * A long with no unit set by this class; the constructor and setter store it as given.
     */
    private long loginTime;

    public InviteUserEntity() {
    }

    public InviteUserEntity(String uid, String displayName, String photoUrl, long loginTime) {
        this.uid = uid;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.loginTime = loginTime;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }
}
