/*
 * Formats an address record into display strings, placing house and unit numbers according to the
 * country. simpleAddressFrom uses the street name, or the landmark if there is no street name, and
 * adds the house number first and then the unit number. Each goes before or after the name
 * depending on streetNameFirst. fullAddressFrom appends the district to that result. isFullAddress
 * also requires both coordinates.
 */
package digital.dispatch.mobilebooker.util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import digital.dispatch.mbsqldatabasev2.MBAddress;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public final class LocationUtils
{
  /**
   * streetNameFirst matches these codes ignoring case. For these countries the numbers follow the
   * name, and for all others they go in front.
   */
  @NonNull
  public static final String[] streetNameFirstCountries = new String[] { "AU", "CZ", "DK", "FI", "DE", "IT", "MX", "NL", "NO", "RO", "RU", "ES", "SE" };

  @NonNull
  public static final Map<String, String> countries = new HashMap<>();
  /**
   * Both UK and GB map to the same display name.
   */
  static
  {
    countries.put("CA", "Canada");
    countries.put("US", "USA");
    countries.put("FI", "Finland");
    countries.put("UK", "United Kingdom");
    countries.put("GB", "United Kingdom");
  }

  @Nullable
  public static String fullAddressFrom(@NonNull MBAddress address)
  {
    String cityName = address.getDistrict();

    // Get the simplified address string (without city)
    @Nullable
    final String simpleAddress = simpleAddressFrom(address);

    // Null when neither a street name nor a landmark is usable. The district is appended only when
    // it is non-null, so "12 Main St" with "Springfield" gives "12 Main St, Springfield".
    String result = TextUtils.isEmpty(simpleAddress) ? null
            : cityName == null ? simpleAddress
            : simpleAddress + ", " + cityName;

    return result;
  }

  @Nullable
  public static String simpleAddressFrom(@NonNull MBAddress address)
  {
    String unitNumber = address.getUnit();
    String houseNumber = address.getHouseNumber();
    String streetName = address.getStreetName();

    // Figure out first part of the address for display by prioritizing street name, then landmark
    boolean streetNumberFirst = !streetNameFirst(address.getCountry());

    @Nullable
    String result = null;
    if (!TextUtils.isEmpty(streetName))
    {
      // The house number is attached before the unit, so in number-first countries the unit ends
      // up outermost. Unit 4, house 12 and street Main give "4-12 Main"; street-first countries
      // give "Main 12/4".
      String withHouseNumber = attachHouseNumber(streetNumberFirst, streetName, houseNumber);
      result = attachUnitNumber(streetNumberFirst, withHouseNumber, unitNumber);
    }
    else
    {
      String landmark = address.getLandmark();
      if (landmark != null)
      {
        String withHouseNumber = attachHouseNumber(streetNumberFirst, landmark, houseNumber);
        result = attachUnitNumber(streetNumberFirst, withHouseNumber, unitNumber);
      }
      else Timber.w("Not a displayable address");
    }

    return result;
  }

  @NonNull
  private static String attachUnitNumber(boolean streetNumberFirst, @NonNull String mainComponent, @Nullable String unitNumber)
  {
    String result = mainComponent;

    if (!TextUtils.isEmpty(unitNumber))
    {
      if (streetNumberFirst) result = unitNumber + "-" + result;
      else result += "/" + unitNumber;
    }

    return result;
  }

  @NonNull
  private static String attachHouseNumber(boolean streetNumberFirst, @NonNull String mainComponent, @Nullable String houseNumber)
  {
    String result = mainComponent;

    if (!TextUtils.isEmpty(houseNumber))
    {
      if (streetNumberFirst) result = houseNumber + " " + result;
      else result += " " + houseNumber;
    }

    return result;
  }

  /**
   * The minimum of full address information required is (1) lat/long, (2) a displayable address.  An address
   * with only lat/long is not a usable full address.
   * @param address in question
   * @return true if <code>address</code> is also fully specified
   */
  public static boolean isFullAddress(MBAddress address)
  {
    // Short-circuits, so fullAddressFrom runs only when both coordinates are non-null.
    return address.getLatitude() != null && address.getLongitude() != null && !TextUtils.isEmpty(fullAddressFrom(address));
  }

  public static boolean streetNameFirst(@Nullable String countryCode)
  {
    boolean result = false;

    // A null country code gives number-first formatting.
    if (countryCode != null)
    {
      for (String strFirstCountry : streetNameFirstCountries)
        if (countryCode.equalsIgnoreCase(strFirstCountry))
        {
          result = true;
          break;
        }
    }

    return result;
  }
}
