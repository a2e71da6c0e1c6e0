/*
 * Stand-in for a missing part of the map SDK: a label placed on the map: the feature it names (v), its category (q), its box (p), its rank (t: its text size in pixels, bigger first), the zoom it shows from (r) and hides at (s, 0 never), whether it was needed (w), its key (u) and size (o). A renderer is not rebuilt here: a label draws nothing, so it is always ready (a) and has no other place to try (b).
 */
package com.google.android.m4b.maps.bk;

import com.google.android.m4b.maps.camera3.Camera;
import com.google.android.m4b.maps.geometry.FrameState;
import com.google.android.m4b.maps.geometry.LabelAnchor;
import com.google.android.m4b.maps.geometry.Matrix;
import com.google.android.m4b.maps.geometry.Polygon;
import com.google.android.m4b.maps.label.LabelCategory;
import com.google.android.m4b.maps.model.Feature;
import com.google.android.m4b.maps.model.TextFormat;
import com.google.android.m4b.maps.model.TextRun;
import com.google.android.m4b.maps.polyline.RenderContext;

public class Label {
    private final Feature feature;
    private final LabelCategory category;
    private final boolean needed;
    private final Polygon box;
    private final int rank;
    private final float minZoom;
    private final float hideZoom;
    private boolean remote;
    private int fade;

    protected Label(Feature feature, LabelCategory category, boolean needed, Polygon box, int rank, float minZoom, float hideZoom) {
        this.feature = feature;
        this.category = category;
        this.needed = needed;
        this.box = box;
        this.rank = rank;
        this.minZoom = minZoom;
        this.hideZoom = hideZoom;
    }

    /**
     * The box of a text centred on a point: 0.6 of the size for each character, one size high.
     */
    static Polygon box(Matrix center, TextRun text, float size, float padding) {
        int chars = 0;
        for (int i = 0; text != null && i < text.b(); i++)
            chars += text.a(i).c() ? text.a(i).i().length() : 0;
        int halfWidth = (int) ((chars * 0.6f * size + padding) / 2), halfHeight = (int) ((size + padding) / 2);
        return new Polygon(new Matrix[]{new Matrix(center.getX() - halfWidth, center.getY() - halfHeight),
                new Matrix(center.getX() + halfWidth, center.getY() - halfHeight),
                new Matrix(center.getX() + halfWidth, center.getY() + halfHeight),
                new Matrix(center.getX() - halfWidth, center.getY() + halfHeight)});
    }

    /**
     * An area label's text size in world units: its format's size, or the normal one, kept between
     * the smallest and largest.
     */
    public static float a(TextFormat format, float smallest, float normal, float largest, float pixelSize) {
        float size = format != null && format.e() ? format.i().f() : normal;
        return Math.max(smallest, Math.min(largest, size)) * pixelSize;
    }

    public Feature v() {
        return feature;
    }

    public LabelCategory q() {
        return category;
    }

    public LabelAnchor p() {
        return box;
    }

    public int t() {
        return rank;
    }

    public float r() {
        return minZoom;
    }

    public float s() {
        return hideZoom;
    }

    public boolean w() {
        return needed;
    }

    public String u() {
        return String.valueOf(feature.a()) + "/" + getClass().getSimpleName();
    }

    public float o() {
        return (float) box.getBounds().getWidth() * box.getBounds().getHeight();
    }

    public boolean a(Camera camera, RenderContext rc) {
        return true;
    }

    public boolean b(Camera camera, RenderContext rc) {
        return false;
    }

    public boolean a(FrameState frame) {
        return frame.b(box.getBounds());
    }

    public void a(int amount) {
        fade = Math.max(0, Math.min(255, fade + amount));
    }

    public void b(boolean remote) {
        this.remote = remote;
    }

    public void c(RenderContext rc) {
    }
}
