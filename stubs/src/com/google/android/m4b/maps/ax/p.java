/*
 * Stand-in for a missing part of the map SDK: a building level: above (f > 0) or below (f < 0) the ground.
 */
package com.google.android.m4b.maps.ax;

public final class p {
    private final int floor;

    public p(int floor) {
        this.floor = floor;
    }

    public int f() {
        return floor;
    }
}
