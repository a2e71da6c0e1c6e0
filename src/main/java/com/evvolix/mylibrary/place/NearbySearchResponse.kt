/*
 * Gson maps a nearby-search JSON answer into status, NearbySearchItem results and error_message,
 * each null when absent.
 */
package com.evvolix.mylibrary.place

import com.evvolix.mylibrary.common.GenericRes
import com.google.gson.annotations.SerializedName

data class NearbySearchResponse(
    override val status: String? = null,
    override val results: List<NearbySearchItem>? = null,
    @SerializedName("error_message") override val errorMessage: String? = null
) : GenericRes<NearbySearchItem>
