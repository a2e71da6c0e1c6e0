/*
 * Stand-in for a missing part of the map SDK: the camera of a map view of a given size: its state, and the world's scale and axes on the screen (x to the right, y up, turned by the bearing; y stretched by the tilt).
 */
package com.google.android.m4b.maps.camera3;

import com.google.android.m4b.maps.geometry.Bounds;
import com.google.android.m4b.maps.geometry.Matrix;
import com.google.android.m4b.maps.geometry.Projection;
import com.google.android.m4b.maps.geometry.Vec3;
import com.google.android.m4b.maps.geometry.Viewport;
import com.google.android.m4b.maps.viewpoint.CameraState;

public class Camera {
    public static final CameraState DEFAULT_STATE = new CameraState(new Matrix(0, 0), 2, 0, 0, 0);

    /** The length of an axis, in world units. */
    private static final int AXIS = 1 << 16;

    private final int width;
    private final int height;
    private CameraState state = DEFAULT_STATE;

    public Camera(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setState(CameraState state) {
        this.state = state;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Matrix getCenter() {
        return state.getCenter();
    }

    public float getZoom() {
        return state.getZoom();
    }

    public float getTilt() {
        return state.getTilt();
    }

    public float getBearing() {
        return state.getBearing();
    }

    /**
     * World units to a pixel, with 256-pixel tiles.
     */
    public float getScale() {
        return (float) (Projection.WORLD_SIZE / (256 * Math.pow(2, state.getZoom())));
    }

    public float getPixelScale() {
        return getScale();
    }

    /**
     * World units to a pixel.
     */
    public float getPixelSize() {
        return getScale();
    }

    /**
     * The part of the world the view shows, as if it were not turned or tilted.
     */
    public Region getVisibleRegion() {
        int halfWidth = (int) (width / 2f * getScale()), halfHeight = (int) (height / 2f * getScale());
        Matrix c = getCenter();
        return new Region(new Bounds(new Matrix(c.getX() - halfWidth, c.getY() - halfHeight),
                new Matrix(c.getX() + halfWidth, c.getY() + halfHeight)));
    }

    /**
     * What the view shows: its box of the world, and the zoom level that draws it.
     */
    public Viewport getViewport() {
        return new Viewport(getVisibleRegion().getBounds(), (int) getZoom());
    }

    public Matrix getMatrix() {
        return getCenter();
    }

    /**
     * The point the zoom-level tables are looked up for.
     */
    public Matrix getProjectedMatrix() {
        return getCenter();
    }

    public double getLatitude() {
        return Projection.yToLat(getCenter().getY());
    }

    public double getExactZoom() {
        return state.getZoom();
    }

    public int getSize() {
        return Math.max(width, height);
    }

    /**
     * How far a world point is from the camera's centre, in world units.
     */
    public float getDistance(Matrix point, boolean wrap) {
        int dx = wrap ? Projection.wrapX(point.getX() - getCenter().getX()) : point.getX() - getCenter().getX();
        return (float) Math.hypot(dx, point.getY() - getCenter().getY());
    }

    /**
     * How many pixels a world length at that distance spans; this flat camera shows every length
     * at its scale.
     */
    public float scaledLength(int length, float distance) {
        return length / getScale();
    }

    /**
     * The zoom at which a pixel spans the given world units.
     */
    public float zoomForDistance(float unitsPerPixel, int size) {
        return (float) (Math.log(Projection.WORLD_SIZE / 256.0 / unitsPerPixel) / Math.log(2));
    }

    /** World units to a pixel. */
    public float h() {
        return getScale();
    }

    /** The view's width in world units. */
    public float g() {
        return width * getScale();
    }

    /** The view's height in world units. */
    public float f() {
        return height * getScale();
    }

    public float n() {
        return getZoom();
    }

    public float m() {
        return getZoom();
    }

    public Matrix b() {
        return getProjectedMatrix();
    }

    /** The screen's pixels to a layout pixel; this camera has one each. */
    public float s() {
        return 1;
    }

    public static final class Region {
        private final Bounds bounds;

        Region(Bounds bounds) {
            this.bounds = bounds;
        }

        public Bounds getOutline() {
            return bounds;
        }

        public Bounds getBounds() {
            return bounds;
        }
    }

    public Vec3 getXAxis() {
        double b = Math.toRadians(state.getBearing());
        return new Vec3((int) (Math.cos(b) * AXIS), (int) (-Math.sin(b) * AXIS), 0);
    }

    public Vec3 getYAxis() {
        double b = Math.toRadians(state.getBearing());
        return new Vec3((int) (Math.sin(b) * AXIS), (int) (Math.cos(b) * AXIS), 0);
    }

    /**
     * The world point under a pixel of the view.
     */
    public Matrix getPointAt(float x, float y) {
        float dx = (x - width / 2f) * getScale();
        float dy = (height / 2f - y) * getScale() / (float) Math.cos(Math.toRadians(getTilt()));
        Matrix xAxis = getXAxis().toPoint2();
        Matrix yAxis = getYAxis().toPoint2();
        Matrix.scaleInto(xAxis, dx, xAxis);
        Matrix.scaleInto(yAxis, dy, yAxis);
        return getCenter().plus(xAxis).plus(yAxis);
    }
}
