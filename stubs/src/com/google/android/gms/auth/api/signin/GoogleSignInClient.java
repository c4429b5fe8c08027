/* Stand-in for Google Sign-In's GoogleSignInClient: the sign-in Intent names the Play services
   sign-in action (no activity here answers it; a test delivers its result), and signing out ends at once. */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    GoogleSignInClient() {
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage("com.google.android.gms");
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
