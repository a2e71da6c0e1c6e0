package com.google.android.m4b.maps.e;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.m4b.maps.j.z;
import com.google.android.m4b.maps.client.au;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds an account's identity, tokens and granted scopes. It can be read
 * from JSON and written to a parcel.
 */
public final class a extends com.google.android.m4b.maps.n.d implements Parcelable {
  public static final Parcelable.Creator<a> CREATOR = new c();

  /** Scopes granted to the account. */
  List<z> b;

  /** Time source used when no expiration time is given. */
  private static com.google.android.m4b.maps.p.c c_3 = com.google.android.m4b.maps.p.d.c();

  /** Orders scopes by their string value. */
  private static Comparator<z> n = new b();

  /** Expiration time, in seconds. */
  private long j;

  /** Version code. */
  final int a;

  /** Account id. */
  private String d_3;

  /** Server auth code. */
  private String i;

  /** E-mail address. */
  private String f;

  /** Obfuscated identifier. */
  private String k;

  /** Family name. */
  private String m;

  /** Display name. */
  private String g;

  /** Given name. */
  private String l;

  /** Photo URL. */
  private Uri h;

  /** Token id. */
  private String e;

  /**
   * Creates an instance from the stored json representation.
   *
   * @param jsonString is the json representation of the account.
   * @return the constructed account or null if the string is null or empty.
   */
  public static a a(String jsonString) {
    // Null and "" both give null instead of a parse error.
    if (TextUtils.isEmpty(jsonString)) {
      return null;
    }
   
    JSONObject jsonObj;
    Uri photoUrl = null;
    a account;

    try {
      jsonObj = new JSONObject(jsonString);
      String photoUrlStr = jsonObj.optString("photoUrl", null);
      /** Only parse photoUrl when it is present. */
      if (!TextUtils.isEmpty(photoUrlStr)) {
        photoUrl = Uri.parse(photoUrlStr);
      }

      String expirationTimeStr = jsonObj.getString("expirationTime");
      // Long.parseLong throws on text that is not a number, so expirationTime is never null at
      // this point.
      Long expirationTime = Long.parseLong(expirationTimeStr);

      // A set drops duplicate scopes before they are copied into the list.
      Set<z> jsonScopes = new HashSet<z>();
      JSONArray json = jsonObj.getJSONArray("grantedScopes");
      for (int i = 0, l = json.length();i < l;i++) {
        jsonScopes.add(new z(json.getString(i)));
      }

      // Unlike the other optional fields, a missing id becomes "" rather than null.
      String id = jsonObj.optString("id");
      String tokenId = jsonObj.optString("tokenId", null);
      String email = jsonObj.optString("email", null);
      String displayName = jsonObj.optString("displayName", null);
      String givenName = jsonObj.optString("givenName", null);
      String familyName = jsonObj.optString("familyName", null);
      Long expiration = expirationTime;
      String obfUserId = jsonObj.getString("obfuscatedIdentifier");

      if (expiration == null) {
        // Converts milliseconds from the time source to seconds, e.g. 1500000 ms becomes 1500 s.
        expiration = c_3.a() / 1000L;
      }

      // The version code is always 3 for accounts read from JSON.
      account = new a(3, id, tokenId, email, displayName,
          photoUrl, null /* serverAuthCode */, expiration,
          au.a(obfUserId), new ArrayList<z>(au.a(jsonScopes)), givenName, familyName);

      // serverAuthCode is set after construction instead of through the constructor argument.
      account.i = jsonObj.optString("serverAuthCode", null);

      return account;
    } catch (Throwable cause) {
      // Throws the original exception, checked or not, without wrapping it, so callers see the
      // JSONException itself.
      throw rethrowUnchecked(cause);
    }
  }

  /**
   * Constructs an account object.
   *
   * @param id the account id, or null.
   * @param tokenId the token id, or null.
   * @param email the account email, or null.
   * @param displayName display name for the account, or null.
   * @param photoUri uri for the user's profile picture, or null.
   * @param serverAuthCode the server auth code, or null.
   * @param expirationTime time in seconds when the authentication expires.
   * @param obfuscatedIdentifier the obfuscated identifier of the account.
   * @param grantedScopes a list of scopes corresponding to the authorized
   *        token(s).
   * @param givenName the given name, or null.
   * @param familyName the family name, or null.
   */
  a(int version, String id, String tokenId, String email,
      String displayName, Uri photoUri, String serverAuthCode, long expirationTime,
      String obfuscatedIdentifier, List<z> grantedScopes,
      String givenName, String familyName) {
    this.a = version;
    this.d_3 = id;
    this.e = tokenId;
    this.f = email;
    this.g = displayName;
    this.h = photoUri;
    this.i = serverAuthCode;
    this.j = expirationTime;
    this.k = obfuscatedIdentifier;
    this.b = grantedScopes;
    this.l = givenName;
    this.m = familyName;
  }
  
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Writes a header and remembers where it starts; the closing call at the end fills in the
    // length.
    int start = com.google.android.m4b.maps.n.c.a(dest);
    // Field ids 1 to 12 must match the cases in c.createFromParcel.
    com.google.android.m4b.maps.n.c.a(dest, 1, a);
    com.google.android.m4b.maps.n.c.a(dest, 2, d_3, false);
    com.google.android.m4b.maps.n.c.a(dest, 3, e, false);
    com.google.android.m4b.maps.n.c.a(dest, 4, f, false);
    com.google.android.m4b.maps.n.c.a(dest, 5, g, false);
    com.google.android.m4b.maps.n.c.a(dest, 6, h, flags, false);
    com.google.android.m4b.maps.n.c.a(dest, 7, i, false);
    com.google.android.m4b.maps.n.c.a(dest, 8, j);
    com.google.android.m4b.maps.n.c.a(dest, 9, k, false);
    com.google.android.m4b.maps.n.c.a(dest, 10, b, false);
    com.google.android.m4b.maps.n.c.a(dest, 11, l, false);
    com.google.android.m4b.maps.n.c.a(dest, 12, m, false);
    com.google.android.m4b.maps.n.c.a(dest, start);
  }

  @Override
  public final int hashCode() {
    // Hashes the JSON form, so it agrees with equals.
    return a().toString().hashCode();
  }

  @Override
  public final boolean equals(Object obj) {
    // Two accounts are equal when their JSON strings match; the scope list is sorted first, so
    // scope order makes no difference.
    return obj instanceof a ? ((a) obj)
        .a().toString().equals(a().toString()) : false;
  }

  private JSONObject a() {
    JSONObject jsonObj = new JSONObject();
    try {
      if (d_3 != null) {
        jsonObj.put("id", d_3);
      }
      if (e != null) {
        jsonObj.put("tokenId", e);
      }
      if (f != null) {
        jsonObj.put("email", f);
      }
      if (g != null) {
        jsonObj.put("displayName", g);
      }
      if (l != null) {
        jsonObj.put("givenName", l);
      }
      if (m != null) {
        jsonObj.put("familyName", m);
      }
      if (h != null) {
        jsonObj.put("photoUrl", h.toString());
      }
      if (i != null) {
        jsonObj.put("serverAuthCode", i);
      }
      // Always written, even when 0.
      jsonObj.put("expirationTime", j);
      jsonObj.put("obfuscatedIdentifier", k);

      JSONArray scopes = new JSONArray();
      // Sorts the field b in place, so calling equals or hashCode reorders the stored scopes.
      Collections.sort(b, n);
      for (z scope : b) {
        scopes.put(scope.a());
      }
      jsonObj.put("grantedScopes", scopes);
    } catch (JSONException e) {
      throw new RuntimeException(e);
    }
    return jsonObj;
  }

  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
    throw (T) t;
  }
}
