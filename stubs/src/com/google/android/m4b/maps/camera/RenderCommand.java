/*
 * Stand-in for a missing part of the map SDK: one drawing pass of a frame.
 */
package com.google.android.m4b.maps.camera;

public final class RenderCommand {
    private final int pass;

    public RenderCommand(int pass) {
        this.pass = pass;
    }

    public int getPass() {
        return pass;
    }
}
