/*
 * Stand-in for a missing part of the map SDK: the camera as the tile layers see it: its zoom (m), tilt (l), bearing (k), a version that changes when it moves (a), whether it is moving (e), and the screen point of a world point (a) and back (d), on a view centred on its target.
 */
package com.google.android.m4b.maps.bh;

import com.google.android.m4b.maps.bp.e;

public final class a {
    private final e target;
    private final float zoom;
    private final float tilt;
    private final float bearing;
    private final long version;
    private final boolean moving;

    public a(e target, float zoom, float tilt, float bearing, long version, boolean moving) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
        this.version = version;
        this.moving = moving;
    }

    public float m() {
        return zoom;
    }

    public float l() {
        return tilt;
    }

    public float k() {
        return bearing;
    }

    public long a() {
        return version;
    }

    public boolean e() {
        return moving;
    }

    private float scale() {
        return (float) ((1 << 30) / (256 * Math.pow(2, zoom)));
    }

    /** The pixel offset of a world point from the target, into out[0] and out[1]. */
    public void a(e point, float[] out) {
        out[0] = (point.x - target.x) / scale();
        out[1] = (target.y - point.y) / scale();
    }

    public e d(int px, int py) {
        return new e(target.x + Math.round(px * scale()), target.y - Math.round(py * scale()));
    }
}
