/*
 * Stand-in for a missing part of the map SDK: a map tile: its zoom, column and row (row 0 at the north), its kind, and an indoor feature it shows, by its south-west corner (key) in world coordinates (see geometry.Projection).
 */
package com.google.android.m4b.maps.model;

import com.google.android.m4b.maps.geometry.Bounds;
import com.google.android.m4b.maps.geometry.Matrix;
import com.google.android.m4b.maps.geometry.Projection;

import java.util.ArrayList;
import java.util.Objects;

public final class TileData {
    private final int zoom;
    private final int x;
    private final int y;
    private final TileInfo info;
    private final IndoorFeature feature;
    public final Key key;

    public TileData(int zoom, int x, int y, TileInfo info) {
        this(zoom, x, y, info, null);
    }

    private TileData(int zoom, int x, int y, TileInfo info, IndoorFeature feature) {
        this.zoom = zoom;
        this.x = x;
        this.y = y;
        this.info = info;
        this.feature = feature;
        int size = Projection.WORLD_SIZE >> zoom;
        this.key = new Key(-Projection.WORLD_SIZE / 2 + x * size, Projection.WORLD_SIZE / 2 - (y + 1) * size);
    }

    /**
     * The tiles of a zoom that cover the box.
     */
    public static ArrayList<TileData> forBounds(Bounds bounds, int zoom, TileInfo info) {
        ArrayList<TileData> tiles = new ArrayList<TileData>();
        int size = Projection.WORLD_SIZE >> zoom, count = 1 << zoom;
        int x0 = Math.floorDiv(bounds.getMin().getX() + Projection.WORLD_SIZE / 2, size);
        int x1 = Math.floorDiv(bounds.getMax().getX() + Projection.WORLD_SIZE / 2, size);
        int y0 = Math.max(0, Math.floorDiv(Projection.WORLD_SIZE / 2 - bounds.getMax().getY(), size));
        int y1 = Math.min(count - 1, Math.floorDiv(Projection.WORLD_SIZE / 2 - bounds.getMin().getY(), size));
        for (int y = y0; y <= y1; y++)
            for (int x = x0; x <= Math.min(x1, x0 + count - 1); x++)
                tiles.add(new TileData(zoom, Math.floorMod(x, count), y, info));
        return tiles;
    }

    public static ArrayList<TileData> gridFor(Bounds bounds, int zoom, TileInfo info) {
        return forBounds(bounds, zoom, info);
    }

    public int getZoom() {
        return zoom;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public TileInfo getInfo() {
        return info;
    }

    public Bounds getBounds() {
        int size = Projection.WORLD_SIZE >> zoom;
        return new Bounds(new Matrix(key.x, key.y), new Matrix(key.x + size - 1, key.y + size - 1));
    }

    public TileData withZoom(int zoom) {
        return new TileData(zoom, x, y, info, feature);
    }

    public TileData withCoords(int zoom, int x, int y) {
        return new TileData(zoom, x, y, info, feature);
    }

    public TileData merge(TileDataBuilder builder) {
        return new TileData(zoom, x, y, info, builder.feature);
    }

    /**
     * The tile's south-west corner in world coordinates.
     */
    public static final class Key {
        public final int x;
        public final int y;

        Key(int x, int y) {
            this.x = x;
            this.y = y;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TileData))
            return false;
        TileData t = (TileData) o;
        return t.zoom == zoom && t.x == x && t.y == y && t.info == info && Objects.equals(t.feature, feature);
    }

    @Override
    public int hashCode() {
        return Objects.hash(zoom, x, y, info, feature);
    }

    @Override
    public String toString() {
        return "Tile{" + zoom + "/" + x + "/" + y + (feature == null ? "" : " " + feature) + "}";
    }
}
