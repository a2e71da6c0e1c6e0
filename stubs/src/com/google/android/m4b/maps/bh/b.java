/*
 * Stand-in for a missing part of the map SDK: where a camera is: its target in world units, zoom, tilt and bearing.
 */
package com.google.android.m4b.maps.bh;

import com.google.android.m4b.maps.bp.e;

public final class b {
    final e target;
    final float zoom;
    final float tilt;
    final float bearing;

    public b(e target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof b))
            return false;
        b x = (b) o;
        return x.target.equals(target) && x.zoom == zoom && x.tilt == tilt && x.bearing == bearing;
    }

    @Override
    public int hashCode() {
        return target.hashCode() * 31 + Float.floatToIntBits(zoom);
    }
}
