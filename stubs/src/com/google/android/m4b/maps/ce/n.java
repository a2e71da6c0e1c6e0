/*
 * Stand-in for a missing part of the map SDK: the converter ce.n of its protobuf files.
 */
package com.google.android.m4b.maps.ce;

/** Turns a stored number into its j.b.d constant, or null for an unknown one. */
public final class n implements com.google.android.m4b.maps.bw.ah<Integer, j.b.d> {
    @Override
    public j.b.d a(Integer value) {
        return j.b.d.a(value);
    }
}
