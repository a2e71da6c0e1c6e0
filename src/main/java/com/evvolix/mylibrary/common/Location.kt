package com.evvolix.mylibrary.common

/**
 * Longitude and latitude pair; either value may be null, and both default to null.
 */
data class Location(
    val lng: Double? = null,
    val lat: Double? = null
)
