/*
 * Mutable, Serializable holder for one user's profile, token, chosen Bible, invitation count and
 * invited friends. Every field starts null or 0 and changes only through its setter, none of which
 * checks the value.
 */
package com.torvavel.holybiblelite.model.bean.user;

import java.io.Serializable;
import java.util.List;

/**
 * The signed-in user of the older screens: stored serialized in prefs ("user_data"), in Firebase
 * under users/<uid>, and passed between activities. Also carries the invitation count and list.
 */
public class UserEntity implements Serializable {
    private String uid;
    private String displayName;
    private String photoUrl;
    private String email;
    private String token;
    private int bibleId;
    /**
     * Kept apart from inviteUserList: nothing here ties this count to the list's size.
     */
    private int inviteNum;
    private List<InviteUserEntity> inviteUserList;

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getBibleId() {
        return bibleId;
    }

    public void setBibleId(int bibleId) {
        this.bibleId = bibleId;
    }

    public int getInviteNum() {
        return inviteNum;
    }

    public void setInviteNum(int inviteNum) {
        this.inviteNum = inviteNum;
    }

    public List<InviteUserEntity> getInviteUserList() {
        return inviteUserList;
    }

    /**
     * Keeps the caller's list itself, so later changes to it, or to the list the getter returns,
     * change this entity.
     */
    public void setInviteUserList(List<InviteUserEntity> inviteUserList) {
        this.inviteUserList = inviteUserList;
    }

    /**
     * Prints only uid, displayName, email and inviteNum; token, photoUrl, bibleId and the invite
     * list are left out of the text.
     */
    @Override
    public String toString() {
        return "UserEntity{uid='" + uid + "', displayName='" + displayName + "', email='" + email
                + "', inviteNum=" + inviteNum + "}";
    }
}
