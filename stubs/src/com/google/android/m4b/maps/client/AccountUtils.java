/*
 * Stand-in for a missing part of the map SDK: the account an accessor gives, or none.
 */
package com.google.android.m4b.maps.client;

import android.accounts.Account;

final class AccountUtils {
    private AccountUtils() {
    }

    static Account getAccount(IAccountAccessor accessor) {
        return accessor == null ? null : accessor.getAccount();
    }
}
