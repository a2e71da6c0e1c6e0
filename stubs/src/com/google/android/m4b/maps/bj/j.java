/*
 * Stand-in for a missing part of the map SDK: makes vertex batches.
 */
package com.google.android.m4b.maps.bj;

public final class j {
    private j() {
    }

    /**
     * A batch with room for the vertices; kind 1 is coloured vertices.
     */
    public static h b(int vertices, int kind) {
        return new h(vertices);
    }
}
