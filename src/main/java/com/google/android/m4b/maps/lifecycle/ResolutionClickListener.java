package com.google.android.m4b.maps.lifecycle;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

/**
 * The activity is started from the given context, which may not be an activity; the intent's flags
 * are left as they are.
 */
final class ResolutionClickListener implements View.OnClickListener {
    /**
     * The context used to start the activity for the intent.
     */
    private Context context;
    /**
     * The intent to start when clicked.
     */
    private Intent intent;

    /**
     * Creates a new instance.
     *
     * @param context the context used to start the activity for the intent.
     * @param intent the intent.
     */
    ResolutionClickListener(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void onClick(View v) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("DeferredLifecycleHelper", "Failed to start resolution intent", e);
        }
    }
}
