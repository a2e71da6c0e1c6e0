/*
 * Stand-in for a missing part of the map SDK: the binder interface of a map's polygon.
 */
package com.google.android.m4b.maps.model.internal;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.m4b.maps.remote.RemoteProxy;
import com.google.android.m4b.maps.remote.RemoteStub;

public interface IPolygonDelegate extends IInterface {
    String DESCRIPTOR = "com.google.android.m4b.maps.model.internal.IPolygonDelegate";

    abstract class Stub extends RemoteStub implements IPolygonDelegate {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local delegate when the binder is in this process, else a proxy for it.
         */
        public static IPolygonDelegate asInterface(IBinder binder) {
            if (binder == null)
                return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IPolygonDelegate ? (IPolygonDelegate) local : new Proxy(binder);
        }
    }

    final class Proxy extends RemoteProxy implements IPolygonDelegate {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
