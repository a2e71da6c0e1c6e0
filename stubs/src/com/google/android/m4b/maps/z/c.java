/*
 * Stand-in for a missing part of the map SDK: told how a sign-in ended.
 */
package com.google.android.m4b.maps.z;

public abstract class c {
    public abstract void a(k result);
}
