/*
 * Stand-in for a missing part of the map SDK: a task that runs against an API's client and completes a task source.
 */
package com.google.android.m4b.maps.k;

import com.google.android.m4b.maps.aa.g;

public abstract class b {
    protected final g<Void> a_5;

    protected b(int type, g<Void> taskSource) {
        this.a_5 = taskSource;
    }

    public abstract void b(be<?> apiClient);

    public abstract void a(ab responseState, boolean success);
}
