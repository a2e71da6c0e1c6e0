/*
 * Stand-in for a missing part of the map SDK: hands a helper its delegate once it is made, and runs the calls held for it.
 */
package com.google.android.m4b.maps.lifecycle;

public final class DelegateCallback<T extends LifecycleDelegate> {
    private final LifecycleHelper<T> helper;

    DelegateCallback(LifecycleHelper<T> helper) {
        this.helper = helper;
    }

    public void onDelegateCreated(T delegate) {
        helper.delegate = delegate;
        if (helper.pendingActions != null) {
            for (LifecycleAction action : helper.pendingActions)
                action.run();
            helper.pendingActions.clear();
        }
        helper.savedState = null;
    }
}
