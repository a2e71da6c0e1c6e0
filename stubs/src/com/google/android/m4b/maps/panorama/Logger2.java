/*
 * Stand-in for a missing part of the map SDK: the street view log (log, warn, logError).
 */
package com.google.android.m4b.maps.panorama;

import android.util.Log;

final class Logger2 {
    private static final String TAG = "Panorama";

    private Logger2() {
    }

    static void log(String message) {
        Log.d(TAG, message);
    }

    static void warn(String message) {
        Log.w(TAG, message);
    }

    static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
