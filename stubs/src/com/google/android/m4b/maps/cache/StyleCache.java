/*
 * Stand-in for a missing part of the map SDK: the styles of the map, and with them the zoom levels of its tile sets, which are the same everywhere: 0 to 21 at scale 1.
 */
package com.google.android.m4b.maps.cache;

import com.google.android.m4b.maps.camera.ZoomLevels;
import com.google.android.m4b.maps.scale.ScaleTableProvider;

public final class StyleCache {
    private static final ZoomLevels ALL = new ZoomLevels(0, 21, 1);

    public ScaleTableProvider getTables() {
        return (place, info) -> ALL;
    }
}
