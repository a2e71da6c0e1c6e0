/*
 * Decides, on the main looper, how an ErrorDialogFragment handles its posted result. The branches
 * are tried in order, and nothing happens unless owner.inProgress is set.
 */
package com.google.android.m4b.maps.k;

import android.app.Dialog;

final class DialogShowRunnable implements Runnable {

  final ErrorDialogFragment owner;

  DialogShowRunnable(ErrorDialogFragment owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    if (owner.inProgress) {
      if (owner.result.a()) {
        owner.d.a(com.google.android.m4b.maps.j.p.a(
            owner.c(), owner.result.d(), owner.requestCode, false), 1);
      } else if (owner.resolver.a(owner.result.c())) {
        owner.resolver.a(owner.c(), owner.d, owner.result.c(), 2,
            owner);
      } else if (owner.result.c() == 18) {
        Dialog dialog = owner.resolver.a(owner.c(), owner);
        owner.resolver.a(
            owner.c().getApplicationContext(),
            new DialogDismissAction(this, dialog));
      } else {
        owner.onResolutionFailed(owner.result, owner.requestCode);
      }
    }
  }
}
