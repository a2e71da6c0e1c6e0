/*
 * Gson fills one autocomplete prediction: its description text and place_id as placeId.
 */
package com.evvolix.mylibrary.place

import com.evvolix.mylibrary.common.GenericItem
import com.google.gson.annotations.SerializedName

data class PredictionsItem(
    val description: String? = null,
    @SerializedName("place_id") val placeId: String? = null
) : GenericItem
