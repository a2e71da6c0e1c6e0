/*
 * Stand-in for a missing part of the map SDK: the map's styles, and with them the zoom levels of its tile sets (a().a(place, kind)), the same everywhere: 0 to 21.
 */
package com.google.android.m4b.maps.style;

import com.google.android.m4b.maps.camera.ZoomLevels;
import com.google.android.m4b.maps.geometry.Matrix;
import com.google.android.m4b.maps.model.TileInfo;

public final class StyleCache {
    private static final ZoomLevels ALL = new ZoomLevels(0, 21, 1);

    public Tables a() {
        return (place, info) -> ALL;
    }

    public interface Tables {
        ZoomLevels a(Matrix place, TileInfo info);
    }
}
