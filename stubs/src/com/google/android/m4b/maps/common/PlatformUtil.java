/*
 * Stand-in for a missing part of the map SDK: the platform's package details and descriptions of the device and the app.
 */
package com.google.android.m4b.maps.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public final class PlatformUtil {
    public static final PlatformUtil INSTANCE = new PlatformUtil();

    public static PackageInfo getPackageInfo(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String describe(String device) {
        return device + " Android " + Build.VERSION.RELEASE;
    }

    public static String describeContext(Context context) {
        return context.getPackageName();
    }
}
