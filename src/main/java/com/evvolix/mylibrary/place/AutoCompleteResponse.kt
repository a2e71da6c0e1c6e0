package com.evvolix.mylibrary.place

import com.evvolix.mylibrary.common.GenericRes
import com.google.gson.annotations.SerializedName

/** The service names its list "predictions". */
data class AutoCompleteResponse(
    override val status: String? = null,
    @SerializedName("predictions") override val results: List<PredictionsItem>? = null,
    @SerializedName("error_message") override val errorMessage: String? = null
) : GenericRes<PredictionsItem>
