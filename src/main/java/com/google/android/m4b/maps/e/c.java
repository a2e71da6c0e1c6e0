/*
 * Rebuilds an account from a parcel laid out as a.writeToParcel writes it: each field is read by
 * its id until the end position is reached, and the values go to the package-private constructor.
 * Because fields are matched by id, their order does not matter and any of them may be missing.
 */
package com.google.android.m4b.maps.e;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.m4b.maps.j.z;

import java.util.ArrayList;

public final class c implements Parcelable.Creator<a> {
  @Override
  public final a[] newArray(int size) {
    return new a[size];
  }

  @Override
  public final a createFromParcel(Parcel in) {
    // end marks where this object's data stops, and the loop below reads only up to it.
    int end = com.google.android.m4b.maps.n.a.a(in);
    int versionCode = 0;
    String id = null;
    String tokenId = null;
    String email = null;
    String displayName = null;
    Uri profilePictureUri = null;
    String serverAuthCode = null;
    // Fields absent from the parcel keep these defaults, so a missing id 8 leaves expirationTime
    // at 0.
    long expirationTime = 0;
    String obfuscatedIdentifier = null;
    ArrayList<z> grantedScopes = null;
    String givenName = null;
    String familyName = null;

    while (in.dataPosition() < end) {
      int header = in.readInt();
      // The low 16 bits of the header hold the field id, so header 0x00040008 selects id 8.
      switch (0xFFFF & header) {
        case 1:
          versionCode = com.google.android.m4b.maps.n.a.e(in, header);
          break;
        case 2:
          id = com.google.android.m4b.maps.n.a.k(in, header);
          break;
        case 3:
          tokenId = com.google.android.m4b.maps.n.a.k(in, header);
          break;
        case 4:
          email = com.google.android.m4b.maps.n.a.k(in, header);
          break;
        case 5:
          displayName = com.google.android.m4b.maps.n.a.k(in, header);
          break;
        case 6:
          profilePictureUri = com.google.android.m4b.maps.n.a.a(in, header, Uri.CREATOR);
          break;
        case 7:
          serverAuthCode = com.google.android.m4b.maps.n.a.k(in, header);
          break;
        case 8:
          expirationTime = com.google.android.m4b.maps.n.a.g(in, header);
          break;
        case 9:
          obfuscatedIdentifier = com.google.android.m4b.maps.n.a.k(in, header);
          break;
        case 10:
          grantedScopes = com.google.android.m4b.maps.n.a.c(in, header, z.CREATOR);
          break;
        case 11:
          givenName = com.google.android.m4b.maps.n.a.k(in, header);
          break;
        case 12:
          familyName = com.google.android.m4b.maps.n.a.k(in, header);
          break;
        default:
          // Unknown ids go to n.a.b with their header, so the read does not fail on them.
          com.google.android.m4b.maps.n.a.b(in, header);
      }
    }

    // A field that read past end makes the position differ, and n.b is thrown instead of returning
    // a partly read account.
    if (in.dataPosition() != end) {
      throw new com.google.android.m4b.maps.n.b(
          new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), in);
    }

    return new a(versionCode, id, tokenId, email, displayName, profilePictureUri,
        serverAuthCode, expirationTime, obfuscatedIdentifier, grantedScopes, givenName, familyName);
  }
}
