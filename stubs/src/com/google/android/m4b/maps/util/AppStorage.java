/*
 * Stand-in for a missing part of the map SDK: the app's storage for the map's data.
 */
package com.google.android.m4b.maps.util;

import android.content.Context;

public final class AppStorage {
    private final Context context;

    public AppStorage(Context context) {
        this.context = context;
    }
}
