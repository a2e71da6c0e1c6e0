/*
 * Stand-in for a missing part of the map SDK: the key of an indoor feature a tile refers to.
 */
package com.google.android.m4b.maps.ak;

public final class a {
    private final String id;

    public a(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a && ((a) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
