/*
 * Stand-in for a missing part of the map SDK: starts a resolution from a fragment.
 */
package com.google.android.m4b.maps.client;

import android.content.Intent;

import com.google.android.m4b.maps.k.Fragment2;

final class FragmentDialogRedirect extends DialogRedirect {
    private final Intent intent;
    private final Fragment2 fragment;
    private final int requestCode;

    FragmentDialogRedirect(Intent intent, Fragment2 fragment, int requestCode) {
        this.intent = intent;
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    protected void startResolution() {
        if (intent != null)
            fragment.a(intent, requestCode);
    }
}
