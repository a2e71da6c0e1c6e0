/*
 * Stand-in for a missing part of the map SDK: a data update as the app's callback is handed it: the data it came from, the update and the settings.
 */
package com.google.android.m4b.maps.camera2;

public final class bn {
    final br source;
    final bo update;
    final en settings;

    public bn(br source, bo update, en settings) {
        this.source = source;
        this.update = update;
        this.settings = settings;
    }
}
