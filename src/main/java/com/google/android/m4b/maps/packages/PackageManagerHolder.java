package com.google.android.m4b.maps.packages;

import android.content.Context;

/**
 * Holder class for a {@link PackageManagerWrapper}.
 */
public final class PackageManagerHolder {

    /** The instance of {@link PackageManagerHolder}. */
    private static PackageManagerHolder INSTANCE = new PackageManagerHolder();

    /** The instance of {@link PackageManagerWrapper}. */
    private PackageManagerWrapper wrapper = null;

    /**
     * Initializes the instance of {@link PackageManagerWrapper}.
     *
     * If the application context of {@code context} is {@code null}, this method uses the
     * {@code context} in order to create the wrapper.
     *
     * @param context Instance of a {@link Context}.
     * @return The created instance of {@link PackageManagerWrapper}.
     */
    private synchronized PackageManagerWrapper createWrapper(Context context) {
        // Only the first context passed in is ever used; every later call gets the same wrapper,
        // whatever context it supplies.
        if (wrapper == null) {
            // The application context is preferred, which keeps the shared wrapper from holding a
            // short-lived context such as an activity.
            Context applicationContext = context.getApplicationContext();
            if (applicationContext == null) {
                applicationContext = context;
            }
            wrapper = new PackageManagerWrapper(applicationContext);
        }
        return wrapper;
    }

    /**
     * Returns the instance of {@link PackageManagerWrapper}.
     *
     * If the instance of a {@link PackageManagerWrapper} hasn't been instantiated yet this method
     * uses the {@code context} in order to create a new instance.
     *
     * @param context Instance of the application's {@link Context}.
     * @return The wrapper instance.
     */
    public static PackageManagerWrapper getWrapper(Context context) {
        // The holder method is synchronized, so threads calling here at the same time still share
        // one wrapper.
        return INSTANCE.createWrapper(context);
    }
}
