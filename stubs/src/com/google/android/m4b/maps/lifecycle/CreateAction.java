/*
 * Stand-in for a missing part of the map SDK: a held onCreate call.
 */
package com.google.android.m4b.maps.lifecycle;

import android.os.Bundle;

final class CreateAction extends LifecycleAction {
    private final Bundle savedInstanceState;

    CreateAction(LifecycleHelper<?> helper, Bundle savedInstanceState) {
        super(helper);
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    int getState() {
        return 1;
    }

    @Override
    void run() {
        helper.delegate.onCreate(helper.savedState != null ? helper.savedState : savedInstanceState);
    }
}
