/*
 * Stand-in for a missing part of the map SDK: resolves a failed connection result: which ones a
 * person can fix, the dialog that offers the fix, and a wait for the services package's update.
 */
package com.google.android.m4b.maps.i;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.google.android.m4b.maps.client.AvailabilityMessages;
import com.google.android.m4b.maps.client.DialogRedirect;
import com.google.android.m4b.maps.k.Fragment2;
import com.google.android.m4b.maps.k.bm;
import com.google.android.m4b.maps.services.AvailabilityChecker;
import com.google.android.m4b.maps.services.ClientSettingsFactory;

public class f {
    /** The services package is being updated. */
    private static final int SERVICE_UPDATING = 18;

    /**
     * Missing and turned-off services can be fixed by a person.
     */
    public boolean a(int errorCode) {
        return ClientSettingsFactory.getInstance().getResolutionIntent(null, errorCode, null) != null;
    }

    /**
     * Shows the dialog that offers the fix; its button starts it from the fragment.
     */
    public boolean a(Activity activity, Fragment2 fragment, int errorCode, int requestCode,
            DialogInterface.OnCancelListener cancelListener) {
        Intent intent = ClientSettingsFactory.getInstance().getResolutionIntent(activity, errorCode, "d");
        if (intent == null)
            return false;
        new AlertDialog.Builder(activity)
                .setMessage(AvailabilityMessages.getMessage(activity, errorCode))
                .setPositiveButton(AvailabilityMessages.getButtonText(activity, errorCode),
                        DialogRedirect.createForFragment(fragment, intent, requestCode))
                .setOnCancelListener(cancelListener)
                .show();
        return true;
    }

    /**
     * Shows that the services package is being updated.
     */
    public Dialog a(Activity activity, DialogInterface.OnCancelListener cancelListener) {
        return new AlertDialog.Builder(activity)
                .setMessage(AvailabilityMessages.getMessage(activity, SERVICE_UPDATING))
                .setOnCancelListener(cancelListener)
                .show();
    }

    /**
     * Runs the action once the services package is installed again, then stops listening.
     */
    public BroadcastReceiver a(Context context, final bm whenUpdated) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Uri data = intent.getData();
                if (data != null && AvailabilityChecker.SERVICES_PACKAGE.equals(data.getSchemeSpecificPart())) {
                    whenUpdated.a();
                    context.unregisterReceiver(this);
                }
            }
        };
        context.registerReceiver(receiver, filter);
        return receiver;
    }
}
