/*
 * Stand-in for a missing part of the map SDK: the zoom levels of a tile set, from min to max: d gives the zoom a label of a level shows from and e the one it hides at, or -1 past the levels.
 */
package com.google.android.m4b.maps.camera;

public final class cz {
    private final int min;
    private final int max;

    public cz(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public float d(int level) {
        return level >= min && level <= max ? level : -1;
    }

    public float e(int level) {
        return level + 1 >= min && level + 1 <= max ? level + 1 : -1;
    }
}
