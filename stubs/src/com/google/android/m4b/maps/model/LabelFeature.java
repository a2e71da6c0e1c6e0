/*
 * Stand-in for a missing part of the map SDK: a label of a tile at a point: its text (p) and second line (q), format (e), anchors (o, each at a world point b), the zoom it appears from (m) and hides at (n, -1 never), and its tile's zoom (b().b()).
 */
package com.google.android.m4b.maps.model;

import com.google.android.m4b.maps.geometry.Vec3;
import com.google.android.m4b.maps.keys.FeatureKey;

public final class LabelFeature extends Feature {
    private final Anchor[] anchors;
    private final TextFormat format;
    private final TextRun text;
    private final TextRun secondLine;
    private final float minZoom;
    private final float hideZoom;
    private final Tile tile;

    public LabelFeature(FeatureKey key, Vec3 point, TextFormat format, TextRun text, TextRun secondLine, float minZoom,
            float hideZoom, int tileZoom) {
        super(key);
        this.anchors = new Anchor[]{new Anchor(point)};
        this.format = format;
        this.text = text;
        this.secondLine = secondLine;
        this.minZoom = minZoom;
        this.hideZoom = hideZoom;
        this.tile = new Tile(tileZoom);
    }

    @Override
    public int g() {
        return 7;
    }

    public Anchor[] o() {
        return anchors;
    }

    public TextFormat e() {
        return format;
    }

    public TextRun p() {
        return text;
    }

    public TextRun q() {
        return secondLine;
    }

    public float m() {
        return minZoom;
    }

    public float n() {
        return hideZoom;
    }

    public Tile b() {
        return tile;
    }

    public static final class Anchor {
        private final Vec3 point;

        Anchor(Vec3 point) {
            this.point = point;
        }

        public Vec3 b() {
            return point;
        }
    }

    public static final class Tile {
        private final int zoom;

        Tile(int zoom) {
            this.zoom = zoom;
        }

        public int b() {
            return zoom;
        }
    }
}
