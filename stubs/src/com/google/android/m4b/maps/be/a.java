/*
 * Stand-in for a missing part of the map SDK: a map style: which kinds of tile entries it draws (a: all).
 */
package com.google.android.m4b.maps.be;

public final class a {
    public static final a a = new a();

    public boolean a(int kind) {
        return true;
    }
}
