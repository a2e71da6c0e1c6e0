/*
 * Stand-in for a missing part of the map SDK: the binder interface of a map's polyline.
 */
package com.google.android.m4b.maps.model.internal;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.m4b.maps.remote.RemoteProxy;
import com.google.android.m4b.maps.remote.RemoteStub;

public interface IPolylineDelegate extends IInterface {
    String DESCRIPTOR = "com.google.android.m4b.maps.model.internal.IPolylineDelegate";

    abstract class Stub extends RemoteStub implements IPolylineDelegate {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local delegate when the binder is in this process, else a proxy for it.
         */
        public static IPolylineDelegate asInterface(IBinder binder) {
            if (binder == null)
                return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IPolylineDelegate ? (IPolylineDelegate) local : new Proxy(binder);
        }
    }

    final class Proxy extends RemoteProxy implements IPolylineDelegate {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
