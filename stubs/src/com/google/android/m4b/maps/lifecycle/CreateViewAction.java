/*
 * Stand-in for a missing part of the map SDK: a held onCreateView call.
 */
package com.google.android.m4b.maps.lifecycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

final class CreateViewAction extends LifecycleAction {
    private final FrameLayout frame;
    private final LayoutInflater inflater;
    private final ViewGroup container;
    private final Bundle savedInstanceState;

    CreateViewAction(LifecycleHelper<?> helper, FrameLayout frame, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super(helper);
        this.frame = frame;
        this.inflater = inflater;
        this.container = container;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    int getState() {
        return 2;
    }

    @Override
    void run() {
        frame.removeAllViews();
        frame.addView(helper.delegate.onCreateView(inflater, container, savedInstanceState));
    }
}
