/*
 * Stand-in for a missing part of the map SDK: an account accessor behind another process's binder.
 */
package com.google.android.m4b.maps.client;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.m4b.maps.remote.ParcelHelper;
import com.google.android.m4b.maps.remote.RemoteProxy;

final class AccountAccessorProxy extends RemoteProxy implements IAccountAccessor {
    AccountAccessorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.IAccountAccessor");
    }

    @Override
    public Account getAccount() {
        Parcel reply = transactAndReadException(2, newParcel());
        Account account = ParcelHelper.readParcelable(reply, Account.CREATOR);
        reply.recycle();
        return account;
    }
}
