package com.evvolix.mylibrary.distance

import com.google.gson.annotations.SerializedName

/** Route distances: one row per origin, one element per destination. */
data class DistanceMatrixResponse(
    val status: String? = null,
    val rows: List<Row>? = null,
    @SerializedName("error_message") val errorMessage: String? = null
) {
    data class Row(val elements: List<Element>? = null)
    /**
     * status belongs to each element; firstDistanceMeters reads distance only when it is "OK".
     */
    data class Element(val status: String? = null, val distance: Value? = null, val duration: Value? = null)
    /**
     * value is 0 when the JSON has no value field.
     */
    data class Value(val value: Long = 0, val text: String? = null)

    /** The route distance of the first origin to the first destination in metres, or null. */
    fun firstDistanceMeters(): Long? = rows?.firstOrNull()?.elements?.firstOrNull()
        ?.takeIf { it.status == "OK" }?.distance?.value
}
