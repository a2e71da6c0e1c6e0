/*
 * Stand-in for a missing part of the map SDK: the key of a building's indoor map.
 */
package com.google.android.m4b.maps.ak;

public final class d {
    private final String id;

    public d(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d && ((d) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
