/*
 * Stand-in for a missing part of the map SDK: a texture coordinate batch (the j kind of h), and the maker of batches (b).
 */
package com.google.android.m4b.maps.bj;

public class j extends h {
    public j(int vertices) {
        super(vertices);
    }

    public j(int vertices, boolean direct) {
        super(vertices);
    }

    /**
     * A batch with room for the vertices; kind 1 is coloured vertices.
     */
    public static h b(int vertices, int kind) {
        return new h(vertices);
    }
}
