package com.google.android.m4b.maps.packages;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Binder;

/**
 * Wrapper class for PackageManager calls made through a fixed Context.
 */
public final class PackageManagerWrapper {

    /**
     * All calls go through this single context, so the package manager and the permission checks
     * always belong to whichever context the wrapper was built with.
     */
    private Context context;

    public PackageManagerWrapper(Context context) {
    	this.context = context;
    }

    /**
     * Returns the ApplicationInfo object for a given package.
     *
     * @throws NameNotFoundException if the package couldn't be found.
     */
    public ApplicationInfo getApplicationInfo2(final String packageName,
            final int flags) throws NameNotFoundException {
		return context.getPackageManager().getApplicationInfo(packageName, flags);
    }
    
    /**
     * Returns the PackageInfo object for a given package.
     *
     * @throws NameNotFoundException if the package couldn't be found.
     */
    public PackageInfo getPackageInfo2(final String packageName, final int flags)
            throws NameNotFoundException {
		return context.getPackageManager().getPackageInfo(packageName, flags);
    }
    
    /**
     * See {@link Context#checkCallingOrSelfPermission(String)} for details.
     */
    public int checkCallingPermission(String permission) {
        // This check passes for both the IPC caller and this process itself, so it does not tell
        // the two apart.
        return context.checkCallingOrSelfPermission(permission);
    }

    /**
     * See {@link android.content.pm.PackageManager#checkPermission(String, String)} for details.
     */
    public int checkPackagePermission(String permission, String packageName) {
        return context.getPackageManager().checkPermission(permission, packageName);
    }
    
    /**
     * Gets the label for the given application package.
     *
     * @param packageName the package to fetch the label for
     * @return the label on success
     * @throws NameNotFoundException if the package was not found
     */
    public CharSequence getAppLabel(final String packageName)
            throws NameNotFoundException {
        // The package manager is fetched twice; a missing package throws NameNotFoundException
        // before any label is looked up.
        return context.getPackageManager().getApplicationLabel(
                context.getPackageManager().getApplicationInfo(packageName, 0));
    }
    
    /**
     * Checks whether the caller is this app.
     * 
     * @return True if the caller runs under this app's uid and passes the own-app check.
     */
    public boolean isCallerOwnApp() {
        boolean result = false;
        // The uid is that of the binder transaction currently running; outside a transaction it is
        // this process's own uid.
        int callingUid = Binder.getCallingUid();
        int myUid = android.os.Process.myUid();
        // The own-app check is consulted only for callers under this app's uid.
        if (callingUid == myUid) {
            result = OwnAppChecker.isOwnApp(context);
        }
        return result;
    }
}
