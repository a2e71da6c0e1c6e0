/*
 * Unchecked exception that can be thrown with or without a message.
 */
package com.evvolix.mylibrary.common

class InvalidAddressException : RuntimeException {
    constructor() : super()
    constructor(message: String) : super(message)
}
