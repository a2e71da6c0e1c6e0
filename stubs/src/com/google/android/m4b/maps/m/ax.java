/*
 * Stand-in for a missing part of the map SDK: the account a sign-in resolved, and how resolving it ended.
 */
package com.google.android.m4b.maps.m;

import com.google.android.m4b.maps.client.IAccountAccessor;

public final class ax {
    private final IAccountAccessor account;
    private final com.google.android.m4b.maps.i.a result;

    public ax(IAccountAccessor account, com.google.android.m4b.maps.i.a result) {
        this.account = account;
        this.result = result;
    }

    public IAccountAccessor a() {
        return account;
    }

    public com.google.android.m4b.maps.i.a b() {
        return result;
    }
}
