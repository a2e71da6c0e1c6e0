package com.evvolix.mylibrary.manager

import com.evvolix.mylibrary.distance.DistanceMatrixService
import com.evvolix.mylibrary.geocoding.GeocodingService
import com.evvolix.mylibrary.place.PlaceService

/**
 * Entry point of the map web-service client: the settings every service uses unless it is
 * configured on its own (authorization, log level, language, the service's base URL), and the
 * services themselves.
 */
object MapsApiManager {
    /** Where the web service answers; every request path is appended to it. */
    @JvmStatic
    var baseUrl: String = "https://maps.googleapis.com/maps/api/"

    /**
     * Null until initialize, so requests carry no authorization unless a service was configured.
     */
    internal var authMethod: AuthMethod? = null
    internal var logLevel: LogLevel = LogLevel.None
    /**
     * Null sends no language parameter; only configureLanguage sets it.
     */
    internal var language: String? = null

    @JvmField
    val geocodingService = GeocodingService()

    @JvmField
    val placeService = PlaceService()

    @JvmField
    val distanceService = DistanceMatrixService()

    /**
     * Sets the defaults that services fall back on; a service's own configure takes precedence.
     */
    fun initialize(authMethod: AuthMethod, logLevel: LogLevel) {
        this.authMethod = authMethod
        this.logLevel = logLevel
    }

    /** Results come in this language (a two-letter code). */
    fun configureLanguage(language: String) {
        this.language = language
    }
}
