/*
 * Stand-in for a missing part of the map SDK: a held onResume call.
 */
package com.google.android.m4b.maps.lifecycle;

final class ResumeAction extends LifecycleAction {
    ResumeAction(LifecycleHelper<?> helper) {
        super(helper);
    }

    @Override
    int getState() {
        return 5;
    }

    @Override
    void run() {
        helper.delegate.onResume();
    }
}
