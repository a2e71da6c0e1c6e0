/*
 * Stand-in for a missing part of the map SDK: the settings a sign-in client is made with: the scopes asked for and the sign-in options.
 */
package com.google.android.m4b.maps.m;

import android.accounts.Account;
import android.view.View;

import com.google.android.m4b.maps.j.z;

import java.util.Map;
import java.util.Set;

public final class o {
    private final Set<z> scopes;
    private final com.google.android.m4b.maps.y.f signInOptions;

    public o(Account account, Set<z> scopes, Map<?, ?> optionalApis, int gravity, View view, String packageName,
            String className, com.google.android.m4b.maps.y.f signInOptions) {
        this.scopes = scopes;
        this.signInOptions = signInOptions;
    }

    public Set<z> c() {
        return scopes;
    }

    public com.google.android.m4b.maps.y.f h() {
        return signInOptions;
    }
}
