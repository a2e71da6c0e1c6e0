/*
 * Stand-in for a missing part of the map SDK: the account a services client acts for, read from another process.
 */
package com.google.android.m4b.maps.client;

import android.accounts.Account;
import android.os.IInterface;

public interface IAccountAccessor extends IInterface {
    Account getAccount();
}
