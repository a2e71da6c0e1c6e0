/*
 * Stand-in for a missing part of the map SDK: the builder of sign-in clients. Sign-in is a service that is not rebuilt here: its client fails to connect, and the sign-in ends with that failure.
 */
package com.google.android.m4b.maps.y;

import android.content.Context;
import android.os.Looper;

import com.google.android.m4b.maps.j.b;
import com.google.android.m4b.maps.j.s;
import com.google.android.m4b.maps.j.t;

public final class a {
    /** The service is not available here. */
    private static final int API_UNAVAILABLE = 16;

    public static final b<e, f> a = new b<e, f>() {
        @Override
        public e a(Context context, Looper looper, com.google.android.m4b.maps.m.o settings, f options, s callbacks, final t failedListener) {
            return new e() {
                @Override
                public void i() {
                    failedListener.a(new com.google.android.m4b.maps.i.a(API_UNAVAILABLE, null));
                }

                @Override
                public void a(com.google.android.m4b.maps.z.c signInCallbacks) {
                }

                @Override
                public void c() {
                }
            };
        }
    };

    private a() {
    }
}
