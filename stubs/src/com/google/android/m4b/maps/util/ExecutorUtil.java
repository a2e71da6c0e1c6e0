/*
 * Stand-in for a missing part of the map SDK: the executor of the main thread.
 */
package com.google.android.m4b.maps.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ExecutorUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ExecutorUtil() {
    }

    public static Executor getExecutor() {
        return MAIN::post;
    }
}
