/*
 * Maps one geocoding result to an MBAddress by sorting its address components by type. It then
 * rejects results that lack coordinates or a street name, and writes the coordinates as strings.
 * As an RxJava Function it can be passed to map, and a thrown InvalidAddressException then ends
 * that stream with an error.
 */
package digital.dispatch.mobilebooker.booking;

import com.evvolix.mylibrary.common.AddressComponent;
import com.evvolix.mylibrary.common.InvalidAddressException;
import com.evvolix.mylibrary.common.Location;
import com.evvolix.mylibrary.geocoding.GeocodingItem;

import digital.dispatch.mbsqldatabasev2.MBAddress;

import io.reactivex.functions.Function;

/**
 * Turns a geocoding result into an address: house number, street, district (the locality),
 * country code, postal code and position. A result without a position or a street is no usable
 * address and throws InvalidAddressException.
 */
public class GeocodingParser implements Function<GeocodingItem, MBAddress> {

    @Override
    public MBAddress apply(GeocodingItem item) {
        // A missing geometry leaves location null, and the check after the loop turns that into an
        // InvalidAddressException rather than a NullPointerException.
        Location location = item.getGeometry() == null ? null : item.getGeometry().getLocation();
        MBAddress address = new MBAddress();
        if (item.getAddressComponents() != null) {
            for (AddressComponent component : item.getAddressComponents()) {
                if (component.getTypes() == null)
                    continue;
                // The else-if chain lets a component set at most one field, tested in this order,
                // so a component tagged both street_number and route only sets the house number.
                // When several components share a type, the later one overwrites the earlier.
                // Country takes the short name, while the other fields take the long name.
                if (component.getTypes().contains("street_number"))
                    address.setHouseNumber(component.getLongName());
                else if (component.getTypes().contains("route"))
                    address.setStreetName(component.getLongName());
                else if (component.getTypes().contains("locality"))
                    address.setDistrict(component.getLongName());
                else if (component.getTypes().contains("country"))
                    address.setCountry(component.getShortName());
                else if (component.getTypes().contains("postal_code"))
                    address.setPostal(component.getLongName());
            }
        }
        // An empty street name counts as missing too, so a result that only names a city or postal
        // code is rejected.
        if (location == null || location.getLat() == null || location.getLng() == null
                || address.getStreetName() == null || address.getStreetName().isEmpty())
            throw new InvalidAddressException("no street address: " + item.getFormattedAddress());
        // The coordinates are stored as text through String.valueOf; a latitude of 49.28 becomes
        // "49.28".
        address.setLatitude(String.valueOf(location.getLat()));
        address.setLongitude(String.valueOf(location.getLng()));
        return address;
    }
}
