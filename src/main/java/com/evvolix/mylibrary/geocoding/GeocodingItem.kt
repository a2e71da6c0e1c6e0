package com.evvolix.mylibrary.geocoding

import com.evvolix.mylibrary.common.AddressComponent
import com.evvolix.mylibrary.common.GenericItem
import com.evvolix.mylibrary.common.Geometry
import com.google.gson.annotations.SerializedName

/** One place found by geocoding, or the result of a place's details. */
data class GeocodingItem(
    @SerializedName("address_components") val addressComponents: List<AddressComponent>? = null,
    @SerializedName("formatted_address") val formattedAddress: String? = null,
    val geometry: Geometry? = null,
    @SerializedName("place_id") val placeId: String? = null,
    val name: String? = null,
    val types: List<String>? = null
) : GenericItem
