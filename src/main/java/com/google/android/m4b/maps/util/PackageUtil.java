package com.google.android.m4b.maps.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager.NameNotFoundException;

import com.google.android.m4b.maps.client.ClientFlags;
import com.google.android.m4b.maps.identity.CallerIdentity;
import com.google.android.m4b.maps.packages.PackageManagerHolder;

/**
 * Package utilities.
 */
public final class PackageUtil {
    public static boolean isSystemPackage(Context context, String packageName) {
        try {
            // The GMS package is never reported for an internal caller.
            if ("com.google.android.gms".equals(packageName) && isInternalCaller()) {
                return false;
            }
            ApplicationInfo appInfo = 
                PackageManagerHolder.getWrapper(context).getApplicationInfo2(packageName, 0);
            // The result depends only on this single bit of the application flags; a package that
            // cannot be found counts as not a system package.
            return (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (NameNotFoundException e) {
            return false;
        }
    }
    
    /**
     * Returns whether the client flag is set and the recorded caller uid is this process's uid.
     */
    public static boolean isInternalCaller() {
        // All three conditions must hold, and the uid is read only after hasUid confirms that one
        // is recorded.
        return ClientFlags.internalCallerCheck && CallerIdentity.hasUid()
                && CallerIdentity.getUid() == android.os.Process.myUid();
    }
}
