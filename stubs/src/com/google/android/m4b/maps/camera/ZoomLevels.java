/*
 * Stand-in for a missing part of the map SDK: the zoom levels a tile set has (0 to 21 unless given), its scale, and the level for a zoom.
 */
package com.google.android.m4b.maps.camera;

public final class ZoomLevels {
    private final int min;
    private final int max;
    private final float scale;

    public ZoomLevels(int min, int max, float scale) {
        this.min = min;
        this.max = max;
        this.scale = scale;
    }

    public boolean hasLevel(int zoom) {
        return zoom >= min && zoom <= max;
    }

    public int indexOf(int zoom) {
        return hasLevel(zoom) ? zoom : -1;
    }

    /**
     * The last level.
     */
    public int b() {
        return max;
    }

    public float getScale() {
        return scale;
    }

    /**
     * The level that draws a zoom: its whole part, within the levels.
     */
    public int zoomFor(float zoom) {
        return Math.max(min, Math.min(max, (int) zoom));
    }

    /**
     * The next finer level, or -1.
     */
    public int levelFor(int zoom) {
        return hasLevel(zoom + 1) ? zoom + 1 : -1;
    }
}
