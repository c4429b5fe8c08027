/*
 * Passes the given view and runnable on to PhotoViewCompat.post.
 */
package com.dradatia.libbase.photoview;

import android.view.View;

class PhotoViewHelper {

    public static void runWhenLaidOut(final View v, final Runnable runnable) {
        PhotoViewCompat.post(v, runnable);
    }
}
