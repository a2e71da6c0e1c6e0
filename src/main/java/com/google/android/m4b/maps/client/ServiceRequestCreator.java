/*
 * Rebuilds a ServiceRequest from a parcel written by ServiceRequest.writeToParcel. It reads the
 * object header to find the end position, then loops over field headers, dispatching on the field
 * id in the low 16 bits and skipping unknown ids. Finally it passes all collected values to the
 * package-private constructor.
 */
package com.google.android.m4b.maps.client;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.m4b.maps.safeparcel.ParseException;
import com.google.android.m4b.maps.safeparcel.SafeParcelReader;

public final class ServiceRequestCreator
  implements Parcelable.Creator
{
  @Override
  public final Object[] newArray(int size)
  {
    return new ServiceRequest[size];
  }
  
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    // Fields absent from the parcel keep these defaults, 0 for ints and null otherwise. A parcel
    // with no id 10 field, for example, yields a request with null features.
    int clientVersion = 0;
    com.google.android.m4b.maps.common.Feature[] features = null;
    int end = SafeParcelReader.readObjectHeader(parcel);
    Account account = null;
    Bundle extras = null;
    com.google.android.m4b.maps.api.Scope[] scopes = null;
    IBinder accountAccessor = null;
    String callingPackage = null;
    int serviceId = 0;
    int versionCode = 0;
    // Field ids match those written by ServiceRequest.writeToParcel.
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // For example, a header whose low 16 bits are 8 is read as the account, while id 9 or any
      // other unlisted id goes to the default branch and is skipped.
      switch (0xFFFF & header)
      {
      case 1: 
        versionCode = SafeParcelReader.readInt(parcel, header);
        break;
      case 2: 
        serviceId = SafeParcelReader.readInt(parcel, header);
        break;
      case 3: 
        clientVersion = SafeParcelReader.readInt(parcel, header);
        break;
      case 4: 
        callingPackage = SafeParcelReader.readString(parcel, header);
        break;
      case 5: 
        accountAccessor = SafeParcelReader.readIBinder(parcel, header);
        break;
      case 6: 
        scopes = SafeParcelReader.readTypedArray(parcel, header, com.google.android.m4b.maps.api.Scope.CREATOR);
        break;
      case 7: 
        extras = SafeParcelReader.readBundle(parcel, header);
        break;
      case 8: 
        account = SafeParcelReader.readParcelable(parcel, header, Account.CREATOR);
        break;
      case 10: 
        features = SafeParcelReader.readTypedArray(parcel, header, com.google.android.m4b.maps.common.Feature.CREATOR);
        break;
      default: 
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      }
    }
    // Stopping anywhere other than exactly at end means a field read ran past the object's
    // declared size, and the parcel is rejected.
    if (parcel.dataPosition() != end) {
      throw new ParseException("Overread allowed size end=" + end, parcel);
    }
    return new ServiceRequest(versionCode, serviceId, clientVersion, callingPackage, accountAccessor, scopes, extras, account, features);
  }
}
