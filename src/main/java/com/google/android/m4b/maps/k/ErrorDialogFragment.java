/*
 * Holds at most one failed result at a time. postResult stores the result and request code in
 * fields and posts a DialogShowRunnable to the main looper, which reads those fields back.
 * Cancelling the dialog reports a new result with code 13 to the subclass. reset then clears the
 * state, which lets the next postResult through.
 */
package com.google.android.m4b.maps.k;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

/* Resolves a failed connection result, showing a dialog where one applies.
*/
public abstract class ErrorDialogFragment extends bq
    implements DialogInterface.OnCancelListener {

  private Handler handler = new Handler(Looper.getMainLooper());

  protected boolean inProgress;

  protected boolean resultPending;

  com.google.android.m4b.maps.i.a result;

  protected com.google.android.m4b.maps.i.f resolver;

  int requestCode;

  protected abstract void onResolutionFailed(com.google.android.m4b.maps.i.a result, int requestCode);

  protected abstract void onDismissed();

  @Override
  public void onCancel(DialogInterface dialogInterface) {
    onResolutionFailed(new com.google.android.m4b.maps.i.a(13, null), requestCode);
    reset();
  }

  protected final void reset() {
    requestCode = -1;
    resultPending = false;
    result = null;
    onDismissed();
  }

  public final void postResult(com.google.android.m4b.maps.i.a result, int requestCode) {
    // Calls made while a result is still pending are dropped, not queued.
    if (!this.resultPending) {
      this.resultPending = true;
      this.requestCode = requestCode;
      this.result = result;

      handler.post(new DialogShowRunnable(this));
    }
  }
}
