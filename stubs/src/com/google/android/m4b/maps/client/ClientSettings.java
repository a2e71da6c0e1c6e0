/*
 * Stand-in for a missing part of the map SDK: the account, scopes and name a services client is made with.
 */
package com.google.android.m4b.maps.client;

import android.accounts.Account;

import com.google.android.m4b.maps.api.Scope;

import java.util.Set;

public final class ClientSettings {
    private final Account account;
    private final Set<Scope> scopes;
    private final String clientName;

    public ClientSettings(Account account, Set<Scope> scopes, String clientName) {
        this.account = account;
        this.scopes = scopes;
        this.clientName = clientName;
    }

    public Account getAccount() {
        return account;
    }

    public Set<Scope> getScopes() {
        return scopes;
    }

    public String getClientName() {
        return clientName;
    }
}
