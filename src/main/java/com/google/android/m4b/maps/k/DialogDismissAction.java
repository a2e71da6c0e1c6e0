/*
 * Callback that resets the owning ErrorDialogFragment's pending state and then dismisses the given
 * dialog, if it is still showing, when its a() runs.
 */
package com.google.android.m4b.maps.k;

import android.app.Dialog;

final class DialogDismissAction extends bm {
  private DialogShowRunnable parent;
  private Dialog dialog;

  DialogDismissAction(DialogShowRunnable parent, Dialog dialog) {
    this.parent = parent;
    this.dialog = dialog;
  }

  @Override
  public void a() {
    parent.owner.reset();
    if (this.dialog.isShowing()) {
      this.dialog.dismiss();
    }
  }
}
