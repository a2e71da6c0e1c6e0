/*
 * Stand-in for the GCM client library's GCMBaseIntentService: it turns the intents the receiver
 * passes on into the callbacks (registered, message, deleted messages, error).
 */
package com.google.android.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class GCMBaseIntentService extends IntentService {

    /**
     * The sender ids are ignored.
     */
    protected GCMBaseIntentService(String... senderIds) {
        super("GCMIntentService");
    }

    @Override
    protected final void onHandleIntent(Intent intent) {
        Context context = getApplicationContext();
        String action = intent.getAction();
        if (GCMRegistrar.ACTION_REGISTRATION.equals(action)) {
            String error = intent.getStringExtra("error");
            String id = intent.getStringExtra(GCMRegistrar.EXTRA_REGISTRATION_ID);
            if (error != null) {
                // A SERVICE_NOT_AVAILABLE error for which onRecoverableError returns true is
                // simply dropped here, whereas the GCM library retries the registration later with
                // backoff.
                if (!"SERVICE_NOT_AVAILABLE".equals(error) || !onRecoverableError(context, error))
                    onError(context, error);
            } else if (intent.getStringExtra("unregistered") != null) {
                GCMRegistrar.setRegistrationId(context, "");
                onUnregistered(context, intent.getStringExtra("unregistered"));
            } else if (id != null) {
                GCMRegistrar.setRegistrationId(context, id);
                onRegistered(context, id);
            }
        } else if (GCMRegistrar.ACTION_RECEIVE.equals(action)) {
            if ("deleted_messages".equals(intent.getStringExtra("message_type"))) {
                String total = intent.getStringExtra("total_deleted");
                onDeletedMessages(context, total == null ? 0 : Integer.parseInt(total));
            } else {
                onMessage(context, intent);
            }
        }
    }

    protected abstract void onRegistered(Context context, String registrationId);

    protected abstract void onUnregistered(Context context, String registrationId);

    protected abstract void onMessage(Context context, Intent intent);

    protected void onDeletedMessages(Context context, int total) {
    }

    protected abstract void onError(Context context, String errorId);

    protected boolean onRecoverableError(Context context, String errorId) {
        return true;
    }
}
