/*
 * Stand-in for a missing part of the map SDK: a held onStart call.
 */
package com.google.android.m4b.maps.lifecycle;

final class StartAction extends LifecycleAction {
    StartAction(LifecycleHelper<?> helper) {
        super(helper);
    }

    @Override
    int getState() {
        return 5;
    }

    @Override
    void run() {
        helper.delegate.onStart();
    }
}
