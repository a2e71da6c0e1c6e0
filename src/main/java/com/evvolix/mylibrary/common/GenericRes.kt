package com.evvolix.mylibrary.common

/**
 * Response with status, error message and results, all nullable; out lets responses of subtypes be
 * used as supertypes.
 */
interface GenericRes<out GenericItem> {
    val status: String?
    val results: List<GenericItem>?
    val errorMessage: String?
}
