/*
 * Forwards host lifecycle calls to a delegate that a subclass builds through createDelegate, and
 * buffers those calls until that delegate exists. Calls routed through queueAction run at once
 * when the delegate is set. Otherwise they are appended to pendingActions, any saved-instance
 * bundle is merged into savedState, and createDelegate is called again with the shared
 * DelegateCallback. Teardown calls made before the delegate exists trim the queue from its tail
 * instead of being queued, and onLowMemory is dropped. While no delegate exists, onCreateView
 * returns a frame showing an availability message, plus a button that launches the checker's
 * resolution intent when one is offered.
 */
package com.google.android.m4b.maps.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.m4b.maps.client.AvailabilityMessages;
import com.google.android.m4b.maps.services.AvailabilityChecker;
import com.google.android.m4b.maps.services.ClientSettingsFactory;

import java.util.LinkedList;

/**
 * Queues lifecycle calls until the delegate has been created.
 */
public abstract class LifecycleHelper<T extends LifecycleDelegate> {

    /**
     * No method in this class assigns it, so it stays null until set from outside; every branch
     * below tests it to choose between calling the delegate now and queueing or trimming.
     */
    T delegate;
    /**
     * Collects the bundles passed while no delegate exists: the first is cloned and later ones are
     * merged into it with putAll, so a later key overwrites an earlier one.
     */
    Bundle savedState;
    /**
     * Created lazily on the first queued action, so it stays null until something has been queued.
     */
    LinkedList<LifecycleAction> pendingActions;
    private final DelegateCallback<T> lifecycleCallback = new DelegateCallback<T>(this);

    public final T getDelegate() {
        return delegate;
    }

    /**
     * Pops actions off the tail while their state is at least limit and stops at the first lower
     * one. For queued states 0, 2, 5 and limit 4, only the 5 is removed, but a 5 queued before the
     * 2 would stay.
     */
    private final void removePendingActions(int limit) {
        while (!pendingActions.isEmpty() && pendingActions.getLast().getState() >= limit) {
            pendingActions.removeLast();
        }

    }

    /**
     * Every call that takes the queueing branch triggers createDelegate again, so a subclass may
     * be asked several times before the delegate appears.
     */
    private final void queueAction(Bundle savedInstanceState, LifecycleAction action) {
        if (delegate != null) {
            action.run();
        } else {
            if (pendingActions == null) {
                pendingActions = new LinkedList<LifecycleAction>();
            }

            pendingActions.add(action);
            if (savedInstanceState != null) {
                if (savedState == null) {
                    // Cloning keeps later putAll merges from altering the caller's bundle.
                    savedState = (Bundle) savedInstanceState.clone();
                } else {
                    savedState.putAll(savedInstanceState);
                }
            }
            createDelegate(lifecycleCallback);
        }

    }

    public final void onInflate(final Activity activity, final Bundle attributeSet, final Bundle savedInstanceState) {
        queueAction(savedInstanceState, new InflateAction(this, activity, attributeSet, savedInstanceState));
    }

    public final void onCreate(final Bundle savedInstanceState) {
        queueAction(savedInstanceState, new CreateAction(this, savedInstanceState));
    }

    @SuppressWarnings("deprecation")
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The caller always gets this same container, and it is also handed to the queued
        // CreateViewAction.
        final FrameLayout frameLayout = new FrameLayout(inflater.getContext());
        queueAction(savedInstanceState, new CreateViewAction(this, frameLayout, inflater, container, savedInstanceState));
        // Checked again after queueing: if the delegate is present, the action has already run and
        // no availability message is added.
        if (delegate == null) {
            AvailabilityChecker connectionStatus = ClientSettingsFactory.getInstance();
            final Context context = frameLayout.getContext();
            int isGooglePlayServicesAvailable = connectionStatus.getAvailability(context);
            final String mapsApiText = AvailabilityMessages.getMessage(context, isGooglePlayServicesAvailable);
            String updateText = AvailabilityMessages.getButtonText(context, isGooglePlayServicesAvailable);
            final LinearLayout linearLayout = new LinearLayout(frameLayout.getContext());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            // -2 is WRAP_CONTENT for both width and height.
            linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            frameLayout.addView(linearLayout);
            final TextView textView = new TextView(frameLayout.getContext());
            textView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            textView.setText(mapsApiText);
            linearLayout.addView(textView);
            // The button, with id button1, is added only when the checker supplies an intent; when
            // the intent is null, only the message text is shown.
            final Intent intent = connectionStatus.getResolutionIntent(context, isGooglePlayServicesAvailable, null);
            if (intent != null) {
                final Button button = new Button(context);
                button.setId(android.R.id.button1);
                button.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
                button.setText(updateText);
                linearLayout.addView(button);
                button.setOnClickListener(new ResolutionClickListener(context, intent));
            }
        }
        return frameLayout;
    }

    protected abstract void createDelegate(DelegateCallback<T> lifecycleCallback);

    /**
     * Builds the same availability message and optional resolution button as onCreateView, but
     * into a frame the caller supplies, and reads or changes no helper state.
     */
    public  static void createErrorView(final FrameLayout frameLayout) {

            AvailabilityChecker connectionStatus = ClientSettingsFactory.getInstance();
            final Context context = frameLayout.getContext();
            int i = connectionStatus.getAvailability(context);
            final String mapsApiText = AvailabilityMessages.getMessage(context, i);
            String updateText = AvailabilityMessages.getButtonText(context, i);
            final LinearLayout linearLayout = new LinearLayout(frameLayout.getContext());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            frameLayout.addView(linearLayout);
            final TextView textView = new TextView(frameLayout.getContext());
            textView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            textView.setText(mapsApiText);
            linearLayout.addView(textView);
            final Intent intent = connectionStatus.getResolutionIntent(context, i, null);
            if (intent != null) {
                final Button button = new Button(context);
                button.setId(android.R.id.button1);
                button.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
                button.setText(updateText);
                linearLayout.addView(button);
                button.setOnClickListener(new ResolutionClickListener(context, intent));
            }
        
    }

    /**
     * Resume and pause always go through queueAction, which runs them at once when the delegate is
     * set.
     */
    public final void onResume() {
        queueAction(null, new ResumeAction(this));
    }

    public final void onPause() {
        queueAction(null, new PauseAction(this));
    }

    public final void onStop() {
        if (delegate != null) {
            delegate.onStop();
        } else {
            // With no delegate, each teardown call undoes queued work: stop removes actions of
            // state 5 and above, destroy 4 and destroy-view 1.
            removePendingActions(5);
        }
    }

    public final void onDestroy() {
        if (delegate != null) {
            delegate.onDestroy();
        } else {
            removePendingActions(4);
        }
    }

    /**
     * Unlike resume and pause, start calls the delegate directly when it exists and is wrapped in
     * a StartAction only for queueing.
     */
    public final void onStart() {
        if (delegate != null) {
            delegate.onStart();
        } else {
            queueAction(null, new StartAction(this));
        }
    }

    public final void onDestroyView() {
        if (delegate != null) {
            delegate.onDestroyView();
        } else {
            removePendingActions(1);
        }
    }

    /**
     * Without a delegate, the bundles collected while queueing are copied into outState, so state
     * given before the delegate existed is not lost.
     */
    public final void saveInstanceState(Bundle outState) {
        if (delegate != null) {
            delegate.onSaveInstanceState(outState);
        } else if (savedState != null) {
            outState.putAll(savedState);
        }

    }

    /**
     * Low-memory signals are neither run nor queued when no delegate exists.
     */
    public final void onLowMemory() {
        if (delegate != null) {
            delegate.onLowMemory();
        }
    }
}
