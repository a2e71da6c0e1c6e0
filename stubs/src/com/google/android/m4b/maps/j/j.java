/*
 * Stand-in for a missing part of the map SDK: a services call that failed, with its status.
 */
package com.google.android.m4b.maps.j;

public class j extends Exception {
    public j(ab status) {
        super(String.valueOf(status));
    }
}
