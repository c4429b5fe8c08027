/*
 * Builds an intent that picks one picture from the external image collection, limited to image
 * MIME types, for the caller to launch.
 */
package com.torvavel.holybiblelite.utils;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * Intents that pick a picture from the gallery.
 */
public class GalleryIntents {

    public static Intent createIntent(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        return intent;
    }
}
