/*
 * Stand-in for a missing part of the map SDK: a held onInflate call.
 */
package com.google.android.m4b.maps.lifecycle;

import android.app.Activity;
import android.os.Bundle;

/**
 * Holds an onInflate call; run expects the helper's delegate to be set already.
 */
final class InflateAction extends LifecycleAction {
    private final Activity activity;
    private final Bundle attributes;
    private final Bundle savedInstanceState;

    InflateAction(LifecycleHelper<?> helper, Activity activity, Bundle attributes, Bundle savedInstanceState) {
        super(helper);
        this.activity = activity;
        this.attributes = attributes;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    int getState() {
        return 0;
    }

    @Override
    void run() {
        helper.delegate.onInflate(activity, attributes, savedInstanceState);
    }
}
