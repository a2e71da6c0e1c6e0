/*
 * Base for clients of a bound service that carry an account and scopes taken from client settings.
 * The public constructor supplies the shared connection manager and settings factory, and wraps
 * the public callback interfaces in adapters. It then hands everything, with the client name from
 * the settings, to the base client. Account and scopes are read once at construction and returned
 * unchanged afterwards, and no API features are reported.
 */
package com.google.android.m4b.maps.client;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.m4b.maps.api.Client;
import com.google.android.m4b.maps.api.ConnectionCallbacks;
import com.google.android.m4b.maps.api.OnConnectionFailedListener;
import com.google.android.m4b.maps.api.Scope;
import com.google.android.m4b.maps.common.ClientSettingsFactory;
import com.google.android.m4b.maps.common.Feature;

import java.util.Set;

public abstract class ServiceClient<T extends IInterface>
  extends BaseClient<T>
  implements Client, ClientCallbacks
{
  private final ClientSettings clientSettings;
  private final Account account;
  private final Set<Scope> scopes;
  
  protected ServiceClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener)
  {
    // Takes the process-wide instance from ConnectionManager.getInstance, so clients built from
    // any context share one connection manager.
    this(context, looper, ConnectionManager.getInstance(context), ClientSettingsFactory.getInstance(), serviceId, clientSettings, ConnectionAdapters.checkNotNull(connectionCallbacks), ConnectionAdapters.checkNotNull(connectionFailedListener));
  }
  
  private ServiceClient(Context context, Looper looper, ConnectionManager connectionManager, ClientSettingsFactory settingsFactory, int serviceId, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener)
  {
    // A null listener is passed on as null rather than as an adapter wrapping null.
    super(context, looper, connectionManager, settingsFactory, serviceId, connectionCallbacks == null ? null : new ConnectionCallbacksAdapter(connectionCallbacks), connectionFailedListener == null ? null : new ConnectionFailedListenerAdapter(connectionFailedListener), clientSettings.getClientName());
    this.clientSettings = clientSettings;
    account = clientSettings.getAccount();
    Set<Scope> settingsScopes = clientSettings.getScopes();
    for (Scope scope : settingsScopes)
    {
      if (!settingsScopes.contains(scope)) {
        throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
      }
    }
    scopes = settingsScopes;
  }
  
  @Override
  public final Account getAccount()
  {
    return account;
  }
  
  @Override
  public final Feature[] getApiFeatures()
  {
    // Returns a new empty array on each call, so no API features are declared.
    return new Feature[0];
  }
  
  @Override
  protected final Set<Scope> getScopes()
  {
    return scopes;
  }
}
