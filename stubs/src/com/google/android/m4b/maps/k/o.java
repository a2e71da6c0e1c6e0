/*
 * Stand-in for a missing part of the map SDK: a result that a services call delivers later; the callback hears when it is set.
 */
package com.google.android.m4b.maps.k;

import android.os.Looper;

import com.google.android.m4b.maps.j.ab;
import com.google.android.m4b.maps.j.q;
import com.google.android.m4b.maps.j.x;

public abstract class o<R extends x> {
    private R result;
    private ch callback;

    protected o(Looper looper) {
    }

    protected o(q client) {
    }

    /**
     * The result that stands for a failure with this status.
     */
    protected abstract R a(ab status);

    public final void a(R result) {
        this.result = result;
        if (callback != null)
            callback.a(this);
    }

    public final void a(ch callback) {
        this.callback = callback;
    }

    public final boolean e() {
        return result != null;
    }

    /**
     * Fails with the status unless a result is already set.
     */
    public final void c(ab status) {
        if (!e())
            a(a(status));
    }
}
