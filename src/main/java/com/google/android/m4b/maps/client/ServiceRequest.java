/*
 * Parcelable request describing a service call: service id, client version, calling package,
 * account or account accessor, scopes, extras and features. writeToParcel writes each field under
 * a numeric id that ServiceRequestCreator reads back. The package-private constructor rebuilds an
 * instance from those values, resolving the account through the accessor binder when the version
 * code is old.
 */
package com.google.android.m4b.maps.client;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.m4b.maps.common.Constants;
import com.google.android.m4b.maps.safeparcel.AbstractSafeParcelable;
import com.google.android.m4b.maps.safeparcel.SafeParcelWriter;

public final class ServiceRequest
  extends AbstractSafeParcelable
{
  public static final Parcelable.Creator<ServiceRequest> CREATOR = new ServiceRequestCreator();
  /**
   * Format version of this request. The public constructor sets 3, and values below 2 change how
   * the account is obtained when the request is rebuilt.
   */
  final int versionCode;
  int clientVersion;
  Bundle extras;
  com.google.android.m4b.maps.api.Scope[] scopes;
  final int serviceId;
  String callingPackage;
  IBinder accountAccessor;
  Account account;
  com.google.android.m4b.maps.common.Feature[] features;
  
  /**
   * Only the service id is supplied here, and the client version comes from Constants. Scopes,
   * extras, account and the other fields stay null until code in this package assigns them.
   */
  public ServiceRequest(int serviceId)
  {
    versionCode = 3;
    clientVersion = Constants.CLIENT_VERSION;
    this.serviceId = serviceId;
  }
  
  ServiceRequest(int versionCode, int serviceId, int clientVersion, String callingPackage, IBinder accountAccessor, com.google.android.m4b.maps.api.Scope[] scopes, Bundle extras, Account account, com.google.android.m4b.maps.common.Feature[] features)
  {
    this.versionCode = versionCode;
    this.serviceId = serviceId;
    this.clientVersion = clientVersion;
    if ("com.google.android.gms".equals(callingPackage)) {
      this.callingPackage = "com.google.android.gms";
    } else {
      this.callingPackage = callingPackage;
    }
    // Before version 2 the account is resolved through the accessor binder instead of being sent directly.
    if (versionCode < 2)
    {
      Account resolvedAccount = null;
      if (accountAccessor != null)
      {
        IInterface localInterface = accountAccessor.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
        // Uses the in-process implementation when the binder is local, and otherwise wraps the
        // remote binder in a proxy.
        IAccountAccessor accessor = ((localInterface != null) && (localInterface instanceof IAccountAccessor)) ? (IAccountAccessor)localInterface : new AccountAccessorProxy(accountAccessor);
        resolvedAccount = AccountUtils.getAccount(accessor);
      }
      this.account = resolvedAccount;
    }
    else
    {
      // From version 2 on, the accessor is kept and is written out again by writeToParcel. For
      // older versions the field stays null once the account has been resolved.
      this.accountAccessor = accountAccessor;
      this.account = account;
    }
    this.scopes = scopes;
    this.extras = extras;
    this.features = features;
  }
  
  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    int start = SafeParcelWriter.beginObject(parcel);
    SafeParcelWriter.writeInt(parcel, 1, versionCode);
    SafeParcelWriter.writeInt(parcel, 2, serviceId);
    SafeParcelWriter.writeInt(parcel, 3, clientVersion);
    SafeParcelWriter.writeString(parcel, 4, callingPackage, false);
    SafeParcelWriter.writeIBinder(parcel, 5, accountAccessor, false);
    SafeParcelWriter.writeTypedArray(parcel, 6, scopes, flags, false);
    SafeParcelWriter.writeBundle(parcel, 7, extras, false);
    SafeParcelWriter.writeParcelable(parcel, 8, account, flags, false);
    // Id 9 is not written; features use id 10, which is the id the reader expects.
    SafeParcelWriter.writeTypedArray(parcel, 10, features, flags, false);
    SafeParcelWriter.finishObject(parcel, start);
  }
}
