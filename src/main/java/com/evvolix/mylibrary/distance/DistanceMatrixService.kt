package com.evvolix.mylibrary.distance

import com.evvolix.mylibrary.common.BaseService
import io.reactivex.Observable

/** Route distance and time between places ("lat,lng" or an address), by a travel mode. */
class DistanceMatrixService : BaseService() {

    /**
     * A null mode is left out of the query. Origin and destination each name one place.
     */
    fun queryDistance(origin: String, destination: String, mode: String?): Observable<DistanceMatrixResponse> =
        get("distancematrix/json", mapOf("origins" to origin, "destinations" to destination, "mode" to mode),
            DistanceMatrixResponse::class.java)
}
