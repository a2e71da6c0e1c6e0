/*
 * Stand-in for a missing part of the map SDK: what draws an overlay an app added: told a property changed (a(property)) or that it was removed (a()).
 */
package com.google.android.m4b.maps.camera2;

public interface bi {
    void a(int property);

    void a();
}
