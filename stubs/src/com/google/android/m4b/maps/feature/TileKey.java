/*
 * Stand-in for a missing part of the map SDK: the key of a feature (a building) across tiles.
 */
package com.google.android.m4b.maps.feature;

public final class TileKey {
    private final String id;

    public TileKey(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TileKey && ((TileKey) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
