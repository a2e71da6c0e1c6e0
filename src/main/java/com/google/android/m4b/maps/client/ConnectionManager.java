/*
 * Keeps one process-wide connection manager, created lazily from the application context. Unbind
 * requests given as an action and a package are wrapped in a service key and handed to the
 * subclass's unbind hook.
 */
package com.google.android.m4b.maps.client;

import android.content.Context;
import android.content.ServiceConnection;

public abstract class ConnectionManager
{
  private static ConnectionManager instance;
  private static final Object lock = new Object();
  
  public static ConnectionManager getInstance(Context context)
  {
    // The null check and the creation both run under the lock, so concurrent first calls get the
    // same instance.
    synchronized (lock)
    {
      if (instance == null) {
        instance = new ConnectionManagerImpl(context.getApplicationContext());
      }
      return instance;
    }
  }
  
  protected abstract void doUnbind(ServiceKey serviceKey, ServiceConnection connection, String tag);
  
  public final void unbindService(String action, String packageName, ServiceConnection connection, String tag)
  {
    doUnbind(new ServiceKey(action, packageName), connection, tag);
  }
  
  protected abstract boolean tryBind(ServiceKey serviceKey, ServiceConnection connection, String tag);
}
