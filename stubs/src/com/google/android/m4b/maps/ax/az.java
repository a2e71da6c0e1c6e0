/*
 * Stand-in for a missing part of the map SDK: the kinds of tile sets.
 */
package com.google.android.m4b.maps.ax;

public final class az {
    public static final az a_4 = new az("base");
    public static final az b_3 = new az("satellite");
    public static final az d = new az("terrain");
    public static final az e_3 = new az("traffic");
    public static final az f = new az("labels");
    public static final az k_3 = new az("indoor");
    public static final az l = new az("transit");
    public static final az p = new az("lite");
    public static final az q = new az("lite-night");

    private final String name;

    private az(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
