/*
 * Stand-in for a missing part of the map SDK: what a frame is drawn with: the GL (a). A renderer is not rebuilt here.
 */
package com.google.android.m4b.maps.polyline;

import javax.microedition.khronos.opengles.GL10;

public class g {
    public final GL10 a;

    public g(GL10 gl) {
        this.a = gl;
    }
}
