/* Stand-in for Firebase Dynamic Links, with no server: a "short" link is the long dynamic link built from
   its parameters (domain prefix, link, apn, amv), and an opening Intent whose URI carries a link
   parameter yields that link. */
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    private FirebaseDynamicLinks() {
    }

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        String link = data == null || data.isOpaque() ? null : data.getQueryParameter("link");
        return Tasks.forResult(link == null ? null : new PendingDynamicLinkData(Uri.parse(link)));
    }
}
