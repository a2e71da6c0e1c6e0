/*
 * Stand-in for a missing part of the map SDK: a tile's indoor data: the building it is for (b).
 */
package com.google.android.m4b.maps.ax;

public final class q {
    private final com.google.android.m4b.maps.ak.d building;

    public q(com.google.android.m4b.maps.ak.d building) {
        this.building = building;
    }

    public com.google.android.m4b.maps.ak.d b() {
        return building;
    }
}
