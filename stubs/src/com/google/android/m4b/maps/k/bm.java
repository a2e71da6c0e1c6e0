/*
 * Stand-in for a missing part of the map SDK: run once the services package has been updated.
 */
package com.google.android.m4b.maps.k;

public abstract class bm {
    public abstract void a();
}
