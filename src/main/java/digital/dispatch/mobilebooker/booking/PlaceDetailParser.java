package digital.dispatch.mobilebooker.booking;

import com.evvolix.mylibrary.common.InvalidAddressException;
import com.evvolix.mylibrary.geocoding.GeocodingItem;

import digital.dispatch.mbsqldatabasev2.MBAddress;

import io.reactivex.functions.Function;

/**
 * Turns a place's details into an address as GeocodingParser does; a named place that is not
 * the street address itself (a business, a station) keeps its name as the landmark.
 */
public class PlaceDetailParser implements Function<GeocodingItem, MBAddress> {

    @Override
    public MBAddress apply(GeocodingItem detail) throws InvalidAddressException {
        // A detail with no street or position throws InvalidAddressException here, before any
        // landmark is set.
        MBAddress address = new GeocodingParser().apply(detail);
        String name = detail.getName();
        // A name the formatted address starts with, e.g. "12 Main St" in "12 Main St, Town", is
        // the street address itself and is not kept. A null formatted address keeps no landmark.
        if (name != null && !name.isEmpty() && detail.getFormattedAddress() != null
                && !detail.getFormattedAddress().startsWith(name))
            address.setLandmark(name);
        return address;
    }
}
