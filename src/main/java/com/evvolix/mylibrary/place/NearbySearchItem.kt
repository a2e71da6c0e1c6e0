/*
 * Gson fills one nearby-search result from JSON; place_id maps to placeId, and missing fields stay
 * null.
 */
package com.evvolix.mylibrary.place

import com.evvolix.mylibrary.common.GenericItem
import com.evvolix.mylibrary.common.Geometry
import com.google.gson.annotations.SerializedName

data class NearbySearchItem(
    val name: String? = null,
    val vicinity: String? = null,
    @SerializedName("place_id") val placeId: String? = null,
    val geometry: Geometry? = null
) : GenericItem
