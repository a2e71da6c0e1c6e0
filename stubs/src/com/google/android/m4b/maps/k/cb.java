/*
 * Stand-in for a missing part of the map SDK: told how a sign-in ended.
 */
package com.google.android.m4b.maps.k;

import com.google.android.m4b.maps.client.IAccountAccessor;
import com.google.android.m4b.maps.j.z;

import java.util.Set;

public interface cb {
    void a(IAccountAccessor account, Set<z> scopes);

    void b(com.google.android.m4b.maps.i.a result);
}
