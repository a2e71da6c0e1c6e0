/*
 * Stand-in for a missing part of the map SDK: makes a map view readable to accessibility services: it is reset when the view changes (reset) and hears hover events (dispatchHoverEvent).
 */
package com.google.android.m4b.maps.camera2;

import android.support.v4.view.AccessibilityDelegateCompat;
import android.view.MotionEvent;
import android.view.View;

public final class MapAccessibilityHelper extends AccessibilityDelegateCompat {
    private final View view;
    private int resets;

    public MapAccessibilityHelper(View view, Object gestures) {
        this.view = view;
    }

    public void reset() {
        resets++;
    }

    /** A hover is not taken here: the map's features are not read out. */
    public boolean dispatchHoverEvent(MotionEvent event) {
        return false;
    }
}
