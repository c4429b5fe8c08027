/* Stand-in for Firebase Auth's FirebaseUser: the user FirebaseAuth builds from the Google account. */
package com.google.firebase.auth;

import android.net.Uri;

public class FirebaseUser {

    private final String uid;
    private final String email;

    FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    /** The part of the e-mail address before the '@'. */
    public String getDisplayName() {
        return email.substring(0, Math.max(email.indexOf('@'), 0));
    }

    public Uri getPhotoUrl() {
        return null;
    }
}
