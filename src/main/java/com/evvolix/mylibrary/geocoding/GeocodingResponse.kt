/*
 * Gson maps a geocoding JSON answer into this: status, the GeocodingItem results and
 * error_message.
 */
package com.evvolix.mylibrary.geocoding

import com.evvolix.mylibrary.common.GenericRes
import com.google.gson.annotations.SerializedName

data class GeocodingResponse(
    override val status: String? = null,
    override val results: List<GeocodingItem>? = null,
    @SerializedName("error_message") override val errorMessage: String? = null
) : GenericRes<GeocodingItem>
