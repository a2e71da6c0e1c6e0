/*
 * Stand-in for a missing part of the map SDK: checks that a call runs on the thread it belongs to (a); this plain one lets every thread through.
 */
package com.google.android.m4b.maps.ai;

public final class n {
    public void a() {
    }
}
