/*
 * Stand-in for a missing part of the map SDK: where a camera is: the world point it looks at, its zoom, tilt, bearing and elevation; a state that stays put.
 */
package com.google.android.m4b.maps.viewpoint;

import com.google.android.m4b.maps.geometry.Matrix;
import com.google.android.m4b.maps.geometry.Projection;
import com.google.android.m4b.maps.geometry.e;

public final class CameraState implements CameraMotion {
    private final Matrix center;
    private final float zoom;
    private final float tilt;
    private final float bearing;
    private final float elevation;

    public CameraState(e center, float zoom, float tilt, float bearing, float elevation) {
        this.center = center instanceof Matrix ? (Matrix) center : new Matrix(center.a(), center.b());
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
        this.elevation = elevation;
    }

    public Matrix getCenter() {
        return center;
    }

    public float getZoom() {
        return zoom;
    }

    public float getTilt() {
        return tilt;
    }

    public float getBearing() {
        return bearing;
    }

    public float getElevation() {
        return elevation;
    }

    public e b() {
        return center;
    }

    public float a() {
        return zoom;
    }

    public float c() {
        return tilt;
    }

    public float d() {
        return bearing;
    }

    public float e() {
        return elevation;
    }

    @Override
    public CameraState getState() {
        return this;
    }

    /**
     * This state, its x and bearing moved by whole turns to lie nearest the other's, so that a move
     * from the other goes the short way round.
     */
    public CameraState relativeTo(CameraState other) {
        int x = other.center.getX() + Projection.wrapX(center.getX() - other.center.getX());
        float turn = bearing - other.bearing;
        turn -= 360 * Math.round(turn / 360);
        return new CameraState(new Matrix(x, center.getY()), zoom, tilt, other.bearing + turn, elevation);
    }

    /**
     * The state a fraction of the way from one to the other, each part in proportion. The end
     * fraction is not needed by this plain interpolation.
     */
    public static CameraState interpolate(CameraState from, CameraState to, float fraction, float endFraction) {
        int x = from.center.getX() + (int) ((to.center.getX() - (long) from.center.getX()) * fraction);
        int y = from.center.getY() + (int) ((to.center.getY() - (long) from.center.getY()) * fraction);
        return new CameraState(new Matrix(x, y), from.zoom + (to.zoom - from.zoom) * fraction,
                from.tilt + (to.tilt - from.tilt) * fraction, from.bearing + (to.bearing - from.bearing) * fraction,
                from.elevation + (to.elevation - from.elevation) * fraction);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CameraState))
            return false;
        CameraState s = (CameraState) o;
        return center.equals(s.center) && zoom == s.zoom && tilt == s.tilt && bearing == s.bearing
                && elevation == s.elevation;
    }

    @Override
    public int hashCode() {
        return center.hashCode() * 31 + Float.floatToIntBits(zoom);
    }

    @Override
    public String toString() {
        return "CameraState{center=" + center + ", zoom=" + zoom + ", tilt=" + tilt + ", bearing=" + bearing + "}";
    }
}
