/*
 * Builds the three place queries on BaseService.get; each returns an Observable that sends its
 * request only when subscribed.
 */
package com.evvolix.mylibrary.place

import com.evvolix.mylibrary.common.BaseService
import io.reactivex.Observable

/** Place search: nearby places ranked by distance, typed-address predictions, a place's details. */
class PlaceService : BaseService() {

    /**
     * rankby is fixed to distance; keyword and type are dropped from the query when null.
     */
    fun nearbySearchByDistance(lat: Double, lng: Double, keyword: String?, type: String?): Observable<NearbySearchResponse> =
        get("place/nearbysearch/json", mapOf("location" to "$lat,$lng", "rankby" to "distance", "keyword" to keyword, "type" to type),
            NearbySearchResponse::class.java)

    /**
     * radius is sent as its decimal text, e.g. 500 becomes "500"; input and location are sent on
     * every call.
     */
    fun autoComplete(input: String, lat: Double, lng: Double, radius: Int, types: String?): Observable<AutoCompleteResponse> =
        get("place/autocomplete/json", mapOf("input" to input, "location" to "$lat,$lng", "radius" to radius.toString(), "types" to types),
            AutoCompleteResponse::class.java)

    /**
     * The id goes in the placeid parameter, and the answer parses as PlaceDetailResponse.
     */
    fun getDetail(placeId: String): Observable<PlaceDetailResponse> =
        get("place/details/json", mapOf("placeid" to placeId), PlaceDetailResponse::class.java)
}
