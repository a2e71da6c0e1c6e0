/*
 * Stand-in for a missing part of the map SDK: the binder interface of a map's marker.
 */
package com.google.android.m4b.maps.model.internal;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.m4b.maps.remote.RemoteProxy;
import com.google.android.m4b.maps.remote.RemoteStub;

public interface IMarkerDelegate extends IInterface {
    String DESCRIPTOR = "com.google.android.m4b.maps.model.internal.IMarkerDelegate";

    abstract class Stub extends RemoteStub implements IMarkerDelegate {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local delegate when the binder is in this process, else a proxy for it.
         */
        public static IMarkerDelegate asInterface(IBinder binder) {
            if (binder == null)
                return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IMarkerDelegate ? (IMarkerDelegate) local : new Proxy(binder);
        }
    }

    final class Proxy extends RemoteProxy implements IMarkerDelegate {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
