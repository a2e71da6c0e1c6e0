/*
 * Stand-in for a missing part of the map SDK: an object wrapper that lives behind another process's
 * binder.
 */
package com.google.android.m4b.maps.lifecycle;

import android.os.IBinder;

import com.google.android.m4b.maps.remote.RemoteProxy;

final class ObjectWrapperProxy extends RemoteProxy implements IObjectWrapper {
    ObjectWrapperProxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
