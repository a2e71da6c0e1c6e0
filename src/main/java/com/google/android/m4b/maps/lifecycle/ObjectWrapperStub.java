/*
 * Registers each stub as the local implementation of the IObjectWrapper descriptor. asInterface
 * turns a binder into an IObjectWrapper: null stays null, a binder with a local match is returned
 * as that object, and any other binder is wrapped in ObjectWrapperProxy.
 */
package com.google.android.m4b.maps.lifecycle;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.m4b.maps.remote.RemoteStub;

public class ObjectWrapperStub extends RemoteStub implements IObjectWrapper {
    public ObjectWrapperStub() {
        attachInterface(this, "com.google.android.gms.dynamic.IObjectWrapper");
    }

    public static IObjectWrapper asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        if (localInterface instanceof IObjectWrapper) {
            return (IObjectWrapper) localInterface;
        }
        return new ObjectWrapperProxy(binder);
    }
}
