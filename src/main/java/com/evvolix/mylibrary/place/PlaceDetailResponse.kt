package com.evvolix.mylibrary.place

import com.evvolix.mylibrary.geocoding.GeocodingItem
import com.google.gson.annotations.SerializedName

/** A place's details have the shape of a geocoding result. */
data class PlaceDetailResponse(
    val status: String? = null,
    val result: GeocodingItem? = null,
    @SerializedName("error_message") val errorMessage: String? = null
)
