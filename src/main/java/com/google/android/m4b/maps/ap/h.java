/*
 * Performs one-time static setup, guarded by flag b under the class lock. It loads a raw resource
 * into ay.o, then passes context values, a fixed list of seven az entries, caches and settings to
 * ck.a. It reads private shared preferences with the StrictMode thread policy saved and restored.
 * Finally it creates a bn.q tracker, registers it with the reader callbacks, and starts it with
 * settings.b().
 */
package com.google.android.m4b.maps.ap;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;
import android.util.Log;

import com.google.android.m4b.maps.R;
import com.google.android.m4b.maps.ax.az;
import com.google.android.m4b.maps.camera.ck;
import com.google.android.m4b.maps.camera2.dt;

import java.io.IOException;

public class h {

  private static final String a = h.class.getSimpleName();

  private static boolean b;

  public static synchronized void a(com.google.android.m4b.maps.bn.ap mapsLiteContext,
      com.google.android.m4b.maps.bn.d mapsLiteResources,
      com.google.android.m4b.maps.be.l mapsLiteResourceCache,
      com.google.android.m4b.maps.be.k styleLoader) {

    if (b) {
      return;
    }
    // b is set before any step runs, so a call that throws part way is not retried by later calls.
    b = true;
    com.google.android.m4b.maps.bn.am mapsApiContext = mapsLiteResources.a();
    com.google.android.m4b.maps.al.q freaderCallbacks = mapsApiContext.a();
    Context context = mapsLiteContext.c();
    dt settings = mapsLiteResources.d();

    try {
      com.google.android.m4b.maps.ay.o.a(mapsLiteContext.f(R.raw.maps_dav_k2));
    } catch (IOException ex) {
      if (com.google.android.m4b.maps.ai.g.a(a, Log.ERROR)) {
        Log.e(a, "Could not load encryption key", ex);
      }
    }

    az[] tileInfos =
        new az[] {az.a_4, az.b_3, az.d,
            az.f, az.e_3, az.l, az.k_3 };

    ck.a(
        context, mapsLiteContext.e(), mapsLiteContext.g(), mapsLiteContext.h(), mapsLiteContext
            .i(), tileInfos, freaderCallbacks, settings, mapsLiteResourceCache, styleLoader,
        mapsLiteResources.b());

    StrictMode.ThreadPolicy savedPolicy = com.google.android.m4b.maps.ai.k.a.c();
    SharedPreferences prefs;
    try {
      prefs = context.getSharedPreferences("MapviewInitializerPreferences", Context.MODE_PRIVATE);
    } finally {
      // The saved policy is restored in finally, so it returns even if getSharedPreferences
      // throws.
      com.google.android.m4b.maps.ai.k.a(savedPolicy);
    }
    i listener = new i();
    com.google.android.m4b.maps.bn.q tracker =
        new com.google.android.m4b.maps.bn.q(mapsApiContext, prefs, listener);
    freaderCallbacks.a(tracker);
    tracker.a(settings.b());
  }
}
