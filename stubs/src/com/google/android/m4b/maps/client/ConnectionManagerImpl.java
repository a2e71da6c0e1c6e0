/*
 * Stand-in for a missing part of the map SDK: binds to a service by its action and package, through the context.
 */
package com.google.android.m4b.maps.client;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

final class ConnectionManagerImpl extends ConnectionManager {
    private final Context context;

    ConnectionManagerImpl(Context context) {
        this.context = context;
    }

    @Override
    protected boolean tryBind(ServiceKey serviceKey, ServiceConnection connection, String tag) {
        Intent intent = new Intent(serviceKey.action).setPackage(serviceKey.packageName);
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void doUnbind(ServiceKey serviceKey, ServiceConnection connection, String tag) {
        context.unbindService(connection);
    }
}
