package com.google.android.m4b.maps.k;

import android.os.DeadObjectException;
import android.os.RemoteException;

/**
 * Pending result of a call made against an API client.
 *
 * @param <R> The result type of this pending result
 * @param <A> The client type that this call requires
 */
public abstract class ApiCallPendingResult<R extends com.google.android.m4b.maps.j.x,
    A extends com.google.android.m4b.maps.j.c>
    extends o<R> implements k<R> {

  private final com.google.android.m4b.maps.j.d<A> client;
  private final com.google.android.m4b.maps.j.a<?> api;

  protected ApiCallPendingResult(com.google.android.m4b.maps.j.a<?> api,
      com.google.android.m4b.maps.j.q googleApiClient) {
    // The client must not be null; the checked value is handed to the base constructor.
    super(com.google.android.m4b.maps.m.au.a(googleApiClient, "GoogleApiClient must not be null"));
    // Unchecked cast; the API must really produce clients of type A.
    this.client = (com.google.android.m4b.maps.j.d<A>) api.b();
    this.api = api;
  }

  public com.google.android.m4b.maps.j.d<A> getClient() {
    return client;
  }

  public com.google.android.m4b.maps.j.a<?> getApi() {
    return api;
  }

  /**
   * Initiates the api call
   */
  public final void execute(A client) throws DeadObjectException {
    try {
      // Remote failures are turned into a failed result; a dead object is also rethrown.
      doExecute(client);
    } catch (DeadObjectException e) {
      handleRemoteException(e);
      // Rethrown after the failure result is set, so the caller can treat the binder as gone while
      // the waiters already have a result.
      throw e;
    } catch (RemoteException e) {
      handleRemoteException(e);
    }
  }

  /**
   * Sets this result to a failure state.
   */
  public final void setFailedResult(com.google.android.m4b.maps.j.ab status) {
    // Rejects a success status, so this method cannot be used to complete a result as successful.
    com.google.android.m4b.maps.m.au.b(!status.c(), "Failed result must not be success");
    a(a(status));
  }

  private void handleRemoteException(RemoteException e) {
    // Status code 8 is the same one CONNECTION_LOST uses, here carrying the exception's message.
    setFailedResult(new com.google.android.m4b.maps.j.ab(8, e.getLocalizedMessage(), null));
  }

  /**
   * Performs the call against the given client.
   */
  protected abstract void doExecute(A client) throws RemoteException;
}
