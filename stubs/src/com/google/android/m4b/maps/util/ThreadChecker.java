/*
 * Stand-in for a missing part of the map SDK: checks that a call runs on, or off, the main thread.
 */
package com.google.android.m4b.maps.util;

import android.os.Looper;

public final class ThreadChecker {
    public static final ThreadChecker INSTANCE = new ThreadChecker();

    /** Checks that the call runs on the main thread. */
    public void check() {
        checkUiThread();
    }

    public void checkUiThread() {
        if (Looper.myLooper() != Looper.getMainLooper())
            throw new IllegalStateException("Not on the main thread");
    }

    public void checkNotUiThread() {
        if (Looper.myLooper() == Looper.getMainLooper())
            throw new IllegalStateException("On the main thread");
    }
}
