/*
 * Holds a fare estimate read from a SOAP reply. After ResponseWrapper's constructor runs, the
 * price, locale, distance, trip duration in minutes, and pickup and dropoff zone numbers are read
 * by name from the same SoapObject through inherited parse helpers. The values are exposed only
 * through getters.
 */
package digital.dispatch.soaplibraryv2.responses;

import digital.dispatch.soaplibraryv2.serialization.SoapObject;
import digital.dispatch.soaplibraryv2.utils.Logger;

public class GetPriceEstimateResponse extends ResponseWrapper {
    private static final String TAG = GetPriceEstimateResponse.class.getSimpleName();

    private int dropoffZone,pickupZone, durationMin;
    private float price, distance;
    private String locale;

    /**
     * Each field is read from its own named property. The verbose log at the end prints toString,
     * so it shows all six final values.
     */
    public GetPriceEstimateResponse(SoapObject soap) {
        super(soap);
        price = parseFloat(soap,"price");
        locale = parseString(soap,"locale");
        distance = parseFloat(soap,"distance");
        durationMin = parseInteger(soap,"durationMin");
        pickupZone = parseInteger(soap,"pickupZone");
        dropoffZone = parseInteger(soap,"dropoffZone");
        Logger.v(TAG, toString());

    }

    public int getDropoffZone() {
        return dropoffZone;
    }

    public int getPickupZone() {
        return pickupZone;
    }

    public int getDurationMin() {
        return durationMin;
    }

    public float getDistance() {
        return distance;
    }

    public String getLocale() {
        return locale;
    }

    public float getPrice() {
        return price;
    }

    @Override
    public String toString() {
        return "GetPriceEstimateResponse{" +
                "price=" + price +
                ", locale='" + locale + '\'' +
                ", distance=" + distance +
                ", durationMin=" + durationMin +
                ", pickupZone=" + pickupZone +
                ", dropoffZone=" + dropoffZone +
                '}';
    }
}
