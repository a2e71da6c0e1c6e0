/*
 * Rectangle given by its southwest and northeast corners; either corner may be null.
 */
package com.evvolix.mylibrary.common

data class Bounds(
    val southwest: Location? = null,
    val northeast: Location? = null
)
