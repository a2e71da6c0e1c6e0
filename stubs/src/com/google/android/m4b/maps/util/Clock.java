/*
 * Stand-in for a missing part of the map SDK: the clock the parameters manager is made with.
 */
package com.google.android.m4b.maps.util;

public final class Clock {
    public static final Clock DEFAULT = new Clock();
}
