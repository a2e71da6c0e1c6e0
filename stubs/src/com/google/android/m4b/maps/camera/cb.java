/*
 * Stand-in for a missing part of the map SDK: the tile provider of a map view: the base tile set and, for lite maps, the kind shown; where tiles are cached and in which language. The map's tile server is not rebuilt here: it provides no tiles.
 */
package com.google.android.m4b.maps.camera;

import java.io.File;

public final class cb {
    private final com.google.android.m4b.maps.ax.az base;
    private final com.google.android.m4b.maps.ax.az shown;

    private cb(com.google.android.m4b.maps.ax.az base, com.google.android.m4b.maps.ax.az shown) {
        this.base = base;
        this.shown = shown;
    }

    public static cb a(com.google.android.m4b.maps.ax.az base, File cacheDir, String language, com.google.android.m4b.maps.camera2.dt parameters,
            com.google.android.m4b.maps.be.l styles, Object unused) {
        return new cb(base, base);
    }

    public static cb a(com.google.android.m4b.maps.ax.az base, com.google.android.m4b.maps.ax.az shown, File cacheDir, String language,
            com.google.android.m4b.maps.camera2.dt parameters, com.google.android.m4b.maps.be.l styles, Object unused) {
        return new cb(base, shown);
    }
}
