/*
 * Stand-in for a missing part of the map SDK: the options of a sign-in.
 */
package com.google.android.m4b.maps.y;

public final class f {
    public static final f a = new f();
}
