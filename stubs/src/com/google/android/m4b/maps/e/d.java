/*
 * Stand-in for a missing part of the map SDK: a sign-in request: the scopes asked for, the account, and who asks.
 */
package com.google.android.m4b.maps.e;

import android.accounts.Account;

import com.google.android.m4b.maps.j.z;

import java.util.ArrayList;
import java.util.List;

public final class d {
    public static final g CREATOR = new g();

    private final int versionCode;
    private final ArrayList<z> scopes;
    private final Account account;
    private final boolean validateAuthentication;
    private final boolean forceRefresh;
    private final boolean forceNotice;
    private final String requestingPackage;
    private final String delegatedPackage;
    private final ArrayList<com.google.android.m4b.maps.f.b> delegations;

    d(int versionCode, ArrayList<z> scopes, Account account, boolean validateAuthentication, boolean forceRefresh,
            boolean forceNotice, String requestingPackage, String delegatedPackage,
            ArrayList<com.google.android.m4b.maps.f.b> delegations) {
        this.versionCode = versionCode;
        this.scopes = scopes;
        this.account = account;
        this.validateAuthentication = validateAuthentication;
        this.forceRefresh = forceRefresh;
        this.forceNotice = forceNotice;
        this.requestingPackage = requestingPackage;
        this.delegatedPackage = delegatedPackage;
        this.delegations = delegations;
    }

    public List<z> a() {
        return scopes;
    }
}
