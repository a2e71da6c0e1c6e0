/*
 * Rebuilds a d from a parcel by reading tagged fields until the end position, then passing all
 * nine values to its constructor. Fields are matched by id, so their order is free and any may be
 * absent.
 */
package com.google.android.m4b.maps.e;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.m4b.maps.j.z;

import java.util.ArrayList;

public final class g implements Parcelable.Creator<d> {
  @Override
  public final d[] newArray(int size) {
    return new d[size];
  }

  @Override
  public final d createFromParcel(Parcel in) {
    // end bounds the loop, so no field is read beyond this object's data.
    int end = com.google.android.m4b.maps.n.a.a(in);
    int versionCode = 0;
    ArrayList<z> requestedGrants = null;
    Account requestedAccount = null;
    // The boolean fields default to false when their ids 4 to 6 are missing.
    boolean validateAuthentication = false;
    boolean forceRefresh = false;
    boolean forceNotice = false;
    String requestingPackage = null;
    String delegatedPackage = null;
    ArrayList<com.google.android.m4b.maps.f.b> delegations = null;

    while (in.dataPosition() < end) {
      int header = in.readInt();
      // Only the low 16 bits of the header pick the field, so header 0x00010005 selects id 5,
      // forceRefresh.
      switch (0xFFFF & header) {
        case 1:
          versionCode = com.google.android.m4b.maps.n.a.e(in, header);
          break;
        case 2:
          requestedGrants = com.google.android.m4b.maps.n.a.c(in, header, z.CREATOR);
          break;
        case 3:
          requestedAccount = com.google.android.m4b.maps.n.a.a(in, header, Account.CREATOR);
          break;
        case 4:
          validateAuthentication = com.google.android.m4b.maps.n.a.c(in, header);
          break;
        case 5:
          forceRefresh = com.google.android.m4b.maps.n.a.c(in, header);
          break;
        case 6:
          forceNotice = com.google.android.m4b.maps.n.a.c(in, header);
          break;
        case 7:
          requestingPackage = com.google.android.m4b.maps.n.a.k(in, header);
          break;
        case 8:
          delegatedPackage = com.google.android.m4b.maps.n.a.k(in, header);
          break;
        case 9:
          // Field 9 is read as a list of f.b items through their CREATOR.
          delegations = com.google.android.m4b.maps.n.a.c(in, header,
              com.google.android.m4b.maps.f.b.CREATOR);
          break;
        default:
          com.google.android.m4b.maps.n.a.b(in, header);
      }
    }

    // The read must stop exactly at end; overrunning it throws n.b.
    if (in.dataPosition() != end) {
      throw new com.google.android.m4b.maps.n.b(
          new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), in);
    }

    return new d(versionCode, requestedGrants, requestedAccount, validateAuthentication,
        forceRefresh, forceNotice, requestingPackage, delegatedPackage, delegations);
  }
}
