/*
 * Stand-in for a missing part of the map SDK: the context of the map SDK in an app: the app's context (c) and resources (d), the screen density (e), a raw resource (f), the app's package (g), the cache directory (h) and the language (i).
 */
package com.google.android.m4b.maps.bn;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;
import java.io.InputStream;
import java.util.Locale;

public final class ap {
    private final Context context;

    public ap(Context context) {
        this.context = context;
    }

    public Context c() {
        return context;
    }

    public Resources d() {
        return context.getResources();
    }

    public float e() {
        return context.getResources().getDisplayMetrics().density;
    }

    public InputStream f(int rawId) {
        return context.getResources().openRawResource(rawId);
    }

    public String g() {
        return context.getPackageName();
    }

    public File h() {
        return context.getCacheDir();
    }

    public String i() {
        return Locale.getDefault().toLanguageTag();
    }
}
