/*
 * Stand-in for a missing part of the map SDK: makes labels that sit at the middle of a line or of an area's outline.
 */
package com.google.android.m4b.maps.bk;

import com.google.android.m4b.maps.camera.TileBudget;
import com.google.android.m4b.maps.camera3.Camera;
import com.google.android.m4b.maps.geometry.Polyline;
import com.google.android.m4b.maps.label.LabelCategory;
import com.google.android.m4b.maps.model.LineFeature;
import com.google.android.m4b.maps.model.MultiPolygonFeature;
import com.google.android.m4b.maps.model.TextRun;

public final class PointLabelFactory {
    private PointLabelFactory() {
    }

    /**
     * A line's name at the middle of the path, the size in world units.
     */
    public static Label a(LineFeature feature, LabelCategory category, TextRun name, Polyline path, int padding, boolean needed,
            float size, float pointSize, float lineSize, Camera camera, TileBudget budget, boolean icons) {
        return new Label(feature, category, needed, Label.box(path.pointAlong(0.5f), name, size, padding * camera.h()),
                Math.round(size / camera.h()), 0, 0);
    }

    /**
     * An area's name at the middle of its outline's box, no smaller than the given size in world
     * units.
     */
    public static Label a(MultiPolygonFeature feature, LabelCategory category, TextRun name, Polyline outline, boolean needed,
            float minSize, float areaSize, float pointSize, Camera camera, TileBudget budget, boolean icons) {
        float size = Math.max(minSize, areaSize * camera.h());
        return new Label(feature, category, needed, Label.box(outline.getBounds().getCenter(), name, size, 0),
                Math.round(size / camera.h()), 0, 0);
    }
}
