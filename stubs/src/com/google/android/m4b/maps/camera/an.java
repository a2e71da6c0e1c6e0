/*
 * Stand-in for a missing part of the map SDK: the texture view the map is drawn on, as a GL view: keep its GL context when paused (i), its colour formats (a(chooser)), its renderer (a(renderer)), the render mode (b: 0 when asked), pause (m), resume (t), asking for a frame (q) and a frame drawn (r). A renderer is not rebuilt here: no GL thread runs and nothing is drawn.
 */
package com.google.android.m4b.maps.camera;

import android.content.Context;

public class an extends android.view.TextureView {
    private boolean preserveContext;
    private al chooser;
    private bt renderer;
    private int renderMode;
    private boolean paused;
    private int requestedFrames;

    public an(Context context) {
        super(context);
    }

    public final void i(boolean preserve) {
        preserveContext = preserve;
    }

    public final void a(al chooser) {
        this.chooser = chooser;
    }

    public final void a(bt renderer) {
        this.renderer = renderer;
    }

    public final void b(int mode) {
        renderMode = mode;
    }

    public void m() {
        paused = true;
    }

    public void t() {
        paused = false;
    }

    public void q() {
        requestedFrames++;
    }

    public void r() {
    }
}
