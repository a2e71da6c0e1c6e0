/*
 * Stand-in for a missing part of the map SDK: hands a tap to the pannable overlays under it (a(x, y, camera, overlays): the topmost that takes it), after a reset (a(true)).
 */
package com.google.android.m4b.maps.camera;

import java.util.ArrayList;

public final class m {
    private boolean reset;

    public void a(boolean reset) {
        this.reset = reset;
    }

    public boolean a(float x, float y, com.google.android.m4b.maps.bh.a camera, ArrayList<d> overlays) {
        com.google.android.m4b.maps.bp.e point = camera.d(x, y);
        for (d overlay : overlays)
            if (overlay.a(x, y, point, camera))
                return true;
        return false;
    }
}
