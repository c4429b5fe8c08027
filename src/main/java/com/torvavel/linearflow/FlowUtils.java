/*
 * Stores a device id and a token in the private "flow_configs" preferences and provides MD5 hex
 * hashing. getOrCreateUuid reads the stored id. When the id is missing or empty, it generates a
 * random UUID and saves it through saveUuid, so later calls return the same value. md5 passes its
 * input to md5WithSalt with an empty salt, and empty input gives an empty result.
 */
package com.torvavel.linearflow;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public class FlowUtils {

    public static void saveUuid(Context context, String uuid) {
        context.getSharedPreferences("flow_configs",
                Context.MODE_PRIVATE).edit().putString("flow_uuid", uuid).apply();
    }

    public static void saveFcmToken(Context context, String token) {
        context.getSharedPreferences("flow_configs",
                Context.MODE_PRIVATE).edit().putString("flow_fcm_token", token).apply();
    }

    public static String getOrCreateUuid(Context context) {
        SharedPreferences preferences =  context.getSharedPreferences("flow_configs",
                Context.MODE_PRIVATE);
        String uuid = preferences.getString("flow_uuid", "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            // apply() writes to disk asynchronously, but the in-memory preferences change at once,
            // so the next call already sees this id.
            saveUuid(context, uuid);
        }

        return uuid;
    }

    public static String md5(@NonNull String origin) {
        return !TextUtils.isEmpty(origin) ? md5WithSalt(origin, "") : "";
    }

    public static String md5WithSalt(@NonNull String origin, String salt) {
        if (TextUtils.isEmpty(origin))
            return "";
        try {
            MessageDigest m = MessageDigest.getInstance("MD5");
            byte[] hash = m.digest((origin + salt).getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b: hash) {
                // b & 0xFF turns the signed byte into 0..255, so -1 becomes 255 and then "ff".
                // Values below 16 give a single digit (10 gives "a"), so a leading 0 keeps every
                // byte at two characters and the whole result at 32.
                String hex = Integer.toHexString(b & 0xFF);
                if (hex.length() == 1) {
                    sb.append("0").append(hex);
                } else {
                    sb.append(hex);
                }
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // When MD5 is unavailable, the stack trace is printed and the method returns an empty
            // string, which is the same result as for empty input.
            e.printStackTrace();
        }
        return "";
    }
}
