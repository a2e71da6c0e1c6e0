/*
 * Connects one sign-in client and reports the outcome to a cb callback. connect releases any
 * earlier client with c(), builds a fresh one from clientBuilder with this object as both
 * listeners, and starts it with i(). a(Bundle) then calls client.a(this). The z.k result that
 * arrives in a(z.k) is posted to handler, so handleSignInResult runs on that thread. Each path
 * through handleSignInResult ends with client.c(), and a(int) and disconnect call it too.
 */
package com.google.android.m4b.maps.k;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * Class which coordinates to/from interaction when signing in the user.
 */
public final class SignInCoordinator extends com.google.android.m4b.maps.z.c
    implements com.google.android.m4b.maps.j.s,
        com.google.android.m4b.maps.j.t {

  private static com.google.android.m4b.maps.j.b<? extends com.google.android.m4b.maps.y.e,
      com.google.android.m4b.maps.y.f> DEFAULT_BUILDER = com.google.android.m4b.maps.y.a.a;

  private final Context context;

  /**
   * True only when the two-argument constructor is used. In that case connect rebuilds scopes and
   * options from stored account data on every call.
   */
  private final boolean fromSettings;
  private final Handler handler;

  private final com.google.android.m4b.maps.j.b<? extends com.google.android.m4b.maps.y.e,
      com.google.android.m4b.maps.y.f> clientBuilder;

  private com.google.android.m4b.maps.y.e client;
  private com.google.android.m4b.maps.m.o options;
  private Set<com.google.android.m4b.maps.j.z> scopes;

  private cb callbacks;

  public SignInCoordinator(Context context, Handler handler) {
    this.context = context;
    this.handler = handler;
    this.clientBuilder = DEFAULT_BUILDER;
    this.fromSettings = true;
  }

  public SignInCoordinator(Context context,
      Handler handler,
      com.google.android.m4b.maps.m.o options,
      com.google.android.m4b.maps.j.b<? extends com.google.android.m4b.maps.y.e,
          com.google.android.m4b.maps.y.f> clientBuilder) {
    this.context = context;
    this.handler = handler;
    this.options = options;
    this.scopes = options.c();
    this.clientBuilder = clientBuilder;
    this.fromSettings = false;
  }

  public void connect(cb callbacks) {
    if (client != null) {
      client.c();
    }
    if (fromSettings) {
      com.google.android.m4b.maps.e.d accountData =
          com.google.android.m4b.maps.f.d.a(context).b();
      // When f.d.a(context).b() returns null, the scope set is empty, and options is built with no
      // scopes.
      scopes = accountData == null
          ? new HashSet<com.google.android.m4b.maps.j.z>()
          : new HashSet<com.google.android.m4b.maps.j.z>(accountData.a());
      options = new com.google.android.m4b.maps.m.o(null, scopes, null, 0, null, null, null,
          com.google.android.m4b.maps.y.f.a);
    }
    this.client = clientBuilder.a(context, handler.getLooper(), options, options.h(), this, this);
    this.callbacks = callbacks;
    client.i();
  }

  public com.google.android.m4b.maps.y.e getClient() {
    return client;
  }

  /**
   * Requires an earlier connect call, because client is null until then.
   */
  public void disconnect() {
    client.c();
  }

  @Override
  public void a(Bundle connectionHint) {
    client.a(this);
  }

  @Override
  public void a(int cause) {
    client.c();
  }

  @Override
  public void a(com.google.android.m4b.maps.i.a connectionResult) {
    callbacks.b(connectionResult);
  }

  @Override
  public void a(com.google.android.m4b.maps.z.k resultProto) {
    handler.post(new ResultPostRunnable(this, resultProto));
  }

  /*
   * This method must be run on the callbacks handler thread.
   */
  void handleSignInResult(com.google.android.m4b.maps.z.k result) {
    com.google.android.m4b.maps.i.a connectionResult = result.a();
    // Success needs both checks to pass: the outer result's b() and the b() of the result inside
    // ax. Only then does callbacks.a receive resolveAccountResponse.a() together with the scopes
    // this connection was built with.
    if (connectionResult.b()) {
      com.google.android.m4b.maps.m.ax resolveAccountResponse = result.b();
      com.google.android.m4b.maps.i.a resolveResult = resolveAccountResponse.b();
      if (resolveResult.b()) {
        callbacks.a(resolveAccountResponse.a(), scopes);
      } else {
        // A failure at the inner check is logged with a stack trace and reported to callbacks.b
        // with the inner result, not the outer one.
        String connectionResultString = String.valueOf(resolveResult);
        Log.wtf("SignInCoordinator",
                new StringBuilder(connectionResultString.length() + 48)
                    .append("Sign-in succeeded with resolve account failure: ")
                    .append(connectionResultString)
                    .toString(),
                new Exception());
        callbacks.b(resolveResult);
        client.c();
        return;
      }
    } else {
      callbacks.b(connectionResult);
    }
    client.c();
  }
}
