/*
 * Stand-in for a missing part of the map SDK: what a services client is told of itself.
 */
package com.google.android.m4b.maps.client;

import android.accounts.Account;

public interface ClientCallbacks {
    Account getAccount();
}
