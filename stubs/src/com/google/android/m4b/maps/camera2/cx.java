/*
 * Stand-in for a missing part of the map SDK: the markers of a map.
 */
package com.google.android.m4b.maps.camera2;

import java.util.List;

public final class cx {
    private cx() {
    }

    /** Makes the holder of each marker an app adds (a(model)) and lists the markers (d). */
    public interface a {
        List<cv> d();

        cw a(cv model);
    }
}
