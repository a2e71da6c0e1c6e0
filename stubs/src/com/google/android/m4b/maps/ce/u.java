/*
 * Stand-in for a missing part of the map SDK: the converter ce.u of its protobuf files.
 */
package com.google.android.m4b.maps.ce;

/** Turns a stored number into its s.f.b constant, or null for an unknown one. */
public final class u implements com.google.android.m4b.maps.bw.ah<Integer, s.f.b> {
    @Override
    public s.f.b a(Integer value) {
        return s.f.b.a(value);
    }
}
