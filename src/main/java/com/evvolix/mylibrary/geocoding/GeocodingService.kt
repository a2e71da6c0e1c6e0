/*
 * Builds the two geocoding queries on BaseService.get, both against geocode/json; optional
 * arguments passed as null are left out of the query.
 */
package com.evvolix.mylibrary.geocoding

import com.evvolix.mylibrary.common.BaseService
import com.evvolix.mylibrary.common.Bounds
import io.reactivex.Observable

/** Geocoding: the places at a position, or the places an address names. */
class GeocodingService : BaseService() {

    /**
     * The position goes as latlng in Kotlin's Double text, e.g. 49.28 and -123.12 become
     * "49.28,-123.12".
     */
    fun queryByLocation(lat: Double, lng: Double, resultType: String?, locationType: String?): Observable<GeocodingResponse> =
        get("geocode/json", mapOf("latlng" to "$lat,$lng", "result_type" to resultType, "location_type" to locationType),
            GeocodingResponse::class.java)

    /**
     * Bounds are sent as "swLat,swLng|neLat,neLng", e.g. southwest 1.0,2.0 and northeast 3.0,4.0
     * become "1.0,2.0|3.0,4.0".
     */
    fun queryByAddressName(name: String, bounds: Bounds?, region: String?, components: String?): Observable<GeocodingResponse> =
        get("geocode/json", mapOf("address" to name,
            "bounds" to bounds?.let { "${it.southwest?.lat},${it.southwest?.lng}|${it.northeast?.lat},${it.northeast?.lng}" },
            "region" to region, "components" to components), GeocodingResponse::class.java)
}
