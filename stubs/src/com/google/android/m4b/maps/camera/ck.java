/*
 * Stand-in for a missing part of the map SDK: sets up the tile stores of the map for an app (a). The map's tile server is not rebuilt here: the stores are not made and nothing is fetched.
 */
package com.google.android.m4b.maps.camera;

import android.content.Context;

import java.io.File;

public final class ck {
    private ck() {
    }

    public static void a(Context context, float density, String packageName, File cacheDir, String language,
            com.google.android.m4b.maps.ax.az[] tileSets, com.google.android.m4b.maps.al.q callbacks,
            com.google.android.m4b.maps.camera2.dt parameters, com.google.android.m4b.maps.be.l styles,
            com.google.android.m4b.maps.be.k styleLoader, String apiKey) {
    }
}
