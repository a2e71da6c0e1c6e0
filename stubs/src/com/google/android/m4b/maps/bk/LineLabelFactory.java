/*
 * Stand-in for a missing part of the map SDK: makes labels that run along a line (a road's name between two points of it, when it fits) or sit at a labelled point; x tells the first kind.
 */
package com.google.android.m4b.maps.bk;

import android.graphics.Bitmap;

import com.google.android.m4b.maps.camera.TileBudget;
import com.google.android.m4b.maps.camera3.Camera;
import com.google.android.m4b.maps.geometry.Matrix;
import com.google.android.m4b.maps.geometry.Polygon;
import com.google.android.m4b.maps.geometry.Vec3;
import com.google.android.m4b.maps.label.LabelCategory;
import com.google.android.m4b.maps.label.LabelConfig;
import com.google.android.m4b.maps.model.Feature;
import com.google.android.m4b.maps.model.LabelFeature;
import com.google.android.m4b.maps.model.LineFeature;
import com.google.android.m4b.maps.polyline.LruCache;

public final class LineLabelFactory extends Label {
    private final boolean alongLine;

    private LineLabelFactory(Feature feature, LabelCategory category, boolean needed, Polygon box, float size, float minZoom,
            float hideZoom, boolean alongLine) {
        super(feature, category, needed, box, Math.round(size), minZoom, hideZoom);
        this.alongLine = alongLine;
    }

    public boolean x() {
        return alongLine;
    }

    /**
     * The name of the line between the two points, or null when it does not fit there.
     */
    public static Label a(LineFeature feature, int name, LabelCategory category, Vec3 start, Vec3 end, boolean needed,
            LabelConfig config, Camera camera, LruCache<Bitmap> bitmaps) {
        float size = config.a * camera.h();
        Matrix middle = new Matrix((start.getX() + end.getX()) / 2, (start.getY() + end.getY()) / 2);
        Polygon box = box(middle, feature.a(name), size, 0);
        if (box.getBounds().getWidth() > start.distanceTo(end))
            return null;
        return new LineLabelFactory(feature, category, needed, box, config.a, 0, 0, true);
    }

    public static Label a(LabelFeature feature, LabelCategory category, boolean needed, Camera camera, LruCache<Bitmap> bitmaps,
            TileBudget budget, LabelConfig config) {
        float pixels = feature.e() != null && feature.e().e() ? feature.e().i().f() : config.l;
        Matrix at = new Matrix();
        at.a(feature.o()[0].b());
        return new LineLabelFactory(feature, category, needed, box(at, feature.p(), pixels * camera.h(), 0), pixels,
                feature.m(), Math.max(0, feature.n()), false);
    }
}
