/*
 * Stand-in for a missing part of the map SDK: a lifecycle call held until the delegate exists; its state orders it (inflate 0, create 1, create view 2, start, resume and pause 5).
 */
package com.google.android.m4b.maps.lifecycle;

abstract class LifecycleAction {
    final LifecycleHelper<?> helper;

    LifecycleAction(LifecycleHelper<?> helper) {
        this.helper = helper;
    }

    abstract int getState();

    abstract void run();
}
