/*
 * Stand-in for a missing part of the map SDK: keeps, in the app's preferences, when the map's parameters were last fetched (a(interval) checks it).
 */
package com.google.android.m4b.maps.bn;

import android.content.SharedPreferences;

public final class q {
    private final SharedPreferences preferences;

    public q(am api, SharedPreferences preferences, Object listener) {
        this.preferences = preferences;
    }

    /** Whether the last fetch is older than the interval; if so, now is kept as the last. */
    public boolean a(long intervalMillis) {
        long now = System.currentTimeMillis(), last = preferences.getLong("last_fetch", 0);
        if (now - last < intervalMillis)
            return false;
        preferences.edit().putLong("last_fetch", now).apply();
        return true;
    }
}
