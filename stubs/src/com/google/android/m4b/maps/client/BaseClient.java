/*
 * Stand-in for a missing part of the map SDK: the base of a services client: what it is made with.
 */
package com.google.android.m4b.maps.client;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.m4b.maps.api.Scope;
import com.google.android.m4b.maps.common.ClientSettingsFactory;
import com.google.android.m4b.maps.j.s;
import com.google.android.m4b.maps.j.t;

import java.util.Set;

public abstract class BaseClient<T extends IInterface> {
    private final Context context;
    private final Looper looper;
    private final ConnectionManager connectionManager;
    private final ClientSettingsFactory settingsFactory;
    private final int serviceId;
    private final s connectionCallbacks;
    private final t connectionFailedListener;
    private final String clientName;

    protected BaseClient(Context context, Looper looper, ConnectionManager connectionManager, ClientSettingsFactory settingsFactory,
            int serviceId, s connectionCallbacks, t connectionFailedListener, String clientName) {
        this.context = context;
        this.looper = looper;
        this.connectionManager = connectionManager;
        this.settingsFactory = settingsFactory;
        this.serviceId = serviceId;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
        this.clientName = clientName;
    }

    protected abstract Set<Scope> getScopes();
}
