package com.torvavel.holybiblelite.utils.glide;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Entry point returning the app's {@link GlideRequests} for a context.
 */
public final class GlideHelper {

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        // The cast only succeeds when the returned manager is a GlideRequests; otherwise it throws
        // ClassCastException.
        return (GlideRequests) com.bumptech.glide.c.t(context);
    }
}
