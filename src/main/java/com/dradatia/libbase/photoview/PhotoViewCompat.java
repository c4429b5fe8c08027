package com.dradatia.libbase.photoview;

import android.view.View;

class PhotoViewCompat {

    /**
     * Runs the runnable on the view's next animation frame.
     */
    static void post(View view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }
}
