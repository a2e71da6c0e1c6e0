/*
 * Stand-in for a missing part of the map SDK: a held onPause call.
 */
package com.google.android.m4b.maps.lifecycle;

final class PauseAction extends LifecycleAction {
    PauseAction(LifecycleHelper<?> helper) {
        super(helper);
    }

    @Override
    int getState() {
        return 5;
    }

    @Override
    void run() {
        helper.delegate.onPause();
    }
}
