/*
 * Stand-in for a missing part of the map SDK: whether the services package the map runs on is here
 * (0), missing (1) or disabled (3), and the intent that installs or enables it.
 */
package com.google.android.m4b.maps.services;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

public class AvailabilityChecker {
    public static final String SERVICES_PACKAGE = "com.google.android.gms";

    public int getAvailability(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(SERVICES_PACKAGE, 0);
            return info.enabled ? 0 : 3;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }

    public Intent getResolutionIntent(Context context, int availability, String tracking) {
        switch (availability) {
            case 1:
                return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + SERVICES_PACKAGE));
            case 3:
                return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + SERVICES_PACKAGE));
            default:
                return null;
        }
    }
}
