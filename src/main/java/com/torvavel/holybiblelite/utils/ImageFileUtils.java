package com.torvavel.holybiblelite.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.torvavel.holybiblelite.R;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves pictures to the gallery (Pictures/<app name>) and finds the file behind a gallery Uri.
 */
public class ImageFileUtils {

    private static Context appContext;

    /**
     * Keeps the application context for the lookups that take no context.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Writes the bitmap as a PNG named fileName and returns its content Uri, or null when the
     * gallery refuses the entry. Write failures are printed and the Uri is still returned.
     */
    public static Uri saveBitmap(Context context, Bitmap bitmap, String fileName) {
        String folder = context.getString(R.string.app_name);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + folder);
        } else {
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder);
            dir.mkdirs();
            values.put(MediaStore.Images.Media.DATA, new File(dir, fileName).getAbsolutePath());
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return uri;
    }

    /**
     * The file path of a file Uri or of a gallery entry; null when the gallery does not know it.
     */
    public static String getFilePathFromUri(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        try (Cursor cursor = appContext.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
        }
        return path;
    }
}
