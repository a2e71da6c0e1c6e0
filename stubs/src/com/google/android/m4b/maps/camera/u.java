/*
 * Stand-in for a missing part of the map SDK: an overlay layer of a kind.
 */
package com.google.android.m4b.maps.camera;

public final class u extends y {
    final z kind;

    public u(z kind) {
        this.kind = kind;
    }
}
