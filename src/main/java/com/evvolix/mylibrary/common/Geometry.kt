/*
 * Groups a location, its viewport and bounds boxes and a location type; Gson maps location_type
 * onto locationType.
 */
package com.evvolix.mylibrary.common

import com.google.gson.annotations.SerializedName

data class Geometry(
    val viewport: Bounds? = null,
    val bounds: Bounds? = null,
    val location: Location? = null,
    @SerializedName("location_type") val locationType: String? = null
)
