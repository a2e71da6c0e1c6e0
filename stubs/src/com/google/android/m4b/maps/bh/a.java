/*
 * Stand-in for a missing part of the map SDK: the camera as the drawing code sees it: a position (the default a is the world's middle at zoom 2) on a view of a size, its zoom (m), tilt (l), bearing (k), a version that changes when it moves (a), whether it is moving (e), the box it sees (v), and screen points of world points (a) and back (d).
 */
package com.google.android.m4b.maps.bh;

import com.google.android.m4b.maps.bp.e;
import com.google.android.m4b.maps.bp.m;
import com.google.android.m4b.maps.bp.v;

public final class a {
    public static final b a = new b(new e(0, 0), 2, 0, 0);

    private final e target;
    private final float zoom;
    private final float tilt;
    private final float bearing;
    private final long version;
    private final boolean moving;
    private final int width;
    private final int height;

    public a(e target, float zoom, float tilt, float bearing, long version, boolean moving) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
        this.version = version;
        this.moving = moving;
        this.width = 0;
        this.height = 0;
    }

    public a(b position, int width, int height, float density) {
        this(position, width, height, density, null);
    }

    public a(b position, int width, int height, float density, Object unused) {
        this.target = position.target;
        this.zoom = position.zoom;
        this.tilt = position.tilt;
        this.bearing = position.bearing;
        this.version = position.hashCode();
        this.moving = false;
        this.width = width;
        this.height = height;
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

    /** The world point at a pixel offset from the target. */
    public e d(int px, int py) {
        return new e(target.x + Math.round(px * scale()), target.y - Math.round(py * scale()));
    }

    /** The world point under a pixel of the view. */
    public e d(float x, float y) {
        return d(Math.round(x - width / 2f), Math.round(y - height / 2f));
    }

    /** The box of the world the view shows. */
    public v v() {
        return v.a(new m(d(0f, height), d((float) width, 0f)));
    }
}
