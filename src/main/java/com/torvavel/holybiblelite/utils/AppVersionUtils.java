/*
 * Reads this app's versionCode and versionName from PackageManager, using the application context
 * held in BibleApp.instance, which must already be set.
 */
package com.torvavel.holybiblelite.utils;

import android.content.pm.PackageInfo;

import com.torvavel.holybiblelite.application.BibleApp;

/**
 * 应用版本信息工具类
 */
public class AppVersionUtils {


    /**
     * 获取当前版本的versionCode
     */
    public static int getVersionCode() {
        int versionCode;
        try {
            // Flags 0 requests the basic PackageInfo, which is enough for the version fields.
            PackageInfo packageInfo = BibleApp.instance.getApplicationContext().getPackageManager()
                    .getPackageInfo(BibleApp.instance.getApplicationContext().getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            // Any failure is printed and turned into 0, so callers cannot tell 0 apart from a
            // lookup error.
            versionCode = 0;
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取当前版本的versionName
     */
    public static String getVersionName() {
        String versionName;
        try {
            PackageInfo packageInfo = BibleApp.instance.getApplicationContext().getPackageManager().
                    getPackageInfo(BibleApp.instance.getApplicationContext().getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            // On failure the name falls back to an empty string rather than null.
            versionName = "";
            e.printStackTrace();
        }
        return versionName;
    }


}
