/*
 * Address part with its type tags; Gson maps short_name and long_name onto the camel-case fields.
 */
package com.evvolix.mylibrary.common

import com.google.gson.annotations.SerializedName

data class AddressComponent(
    val types: List<String>? = null,
    @SerializedName("short_name") val shortName: String? = null,
    @SerializedName("long_name") val longName: String? = null
)
