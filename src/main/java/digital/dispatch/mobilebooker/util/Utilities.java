/*
 * Collects small static helpers: the default map view, the cached push registration id, blank and
 * numeric string checks, a direct phone call, and RxJava helpers. safeSubscribe and safeDispose
 * work as a pair on a CompositeDisposable. safeSubscribe returns a live container and may replace
 * the one passed in, so callers must keep the returned reference. After safeDispose the container
 * stays disposed until the next safeSubscribe swaps in a new one.
 */
package digital.dispatch.mobilebooker.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gcm.GCMRegistrar;
import com.google.android.m4b.maps.model.LatLng;

import digital.dispatch.mobilebooker.MobileBookerApp;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Provides assorted utilities.
 */
public class Utilities
{
  // Default map center and zoom level
  public static LatLng defaultMapZoomLocation = new LatLng(47.63578414916992, -101.25732421875);
  public static float defaultMapZoomLevel = 3;

  // Gets the cached GCM registration id for this application
  public static String getGCMId()
  {
    String id = null;
    // Returns null only when there is no app context. Otherwise an unregistered id comes back as
    // an empty string.
    if (MobileBookerApp.getContext() == null)
    {
      id = null;
    }
    else
    {
      id = GCMRegistrar.getRegistrationId(MobileBookerApp.getContext());
      if (id == null) id = "";
    }

    return id;
  }

  // Checks if a string is null or blank
  public static boolean checkStringIsEmpty(String value)
  {
    if (value == null)
    {
      return true;
    }
    return value.trim().isEmpty();
  }

  public static void makePhoneCall(Context context)
  {
    Uri uri = Uri.fromParts("tel", "15550100000", null);
    Intent callIntent = new Intent(Intent.ACTION_CALL, uri);
    callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(callIntent);
  }

  public static boolean isNumeric(String str)
  {
    boolean isNumber;
    try
    {
      // The comma is read as a decimal point, so "3,5" parses as 3.5, and "1,000" becomes "1.000",
      // which parses as 1.0 and counts as numeric.
      Double.parseDouble(str.replace(",", "."));
      isNumber = true;
    }
    catch (NumberFormatException nfe)
    {
      isNumber = false;
    }
    return isNumber;
  }

  public static CompositeDisposable safeSubscribe(@Nullable CompositeDisposable disposable, @NonNull Disposable runner)
  {
    // Adding to a disposed CompositeDisposable would dispose runner at once, which is why the
    // container is renewed first.
    CompositeDisposable subscriber = renewCompositeDisposable(disposable);
    subscriber.add(runner);
    return subscriber;
  }

  private static CompositeDisposable renewCompositeDisposable(@Nullable CompositeDisposable disposable)
  {
    return disposable == null || disposable.isDisposed()
            ? new CompositeDisposable()
            : disposable;
  }

  public static void safeDispose(@Nullable CompositeDisposable disposable)
  {
    if (disposable != null)
      disposable.dispose();
  }

  public static <T> Observable<T> applyIoSchedulers(Observable<T> upstream)
  {
    // Subscription and disposal both run on the io pool, and only the emissions are handed to the
    // main thread.
    return upstream
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
  }

  public static <T> Single<T> applyIoSchedulers(Single<T> upstream)
  {
    return upstream
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
  }
}
