/*
 * Stand-in for a missing part of the map SDK: named thread pools.
 */
package com.google.android.m4b.maps.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ThreadPools {
    private ThreadPools() {
    }

    public static ScheduledExecutorService newScheduledExecutor(final String name) {
        return Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
    }
}
