package com.evvolix.mylibrary.manager

/**
 * How much of each request the services log: nothing, or the request line and response code.
 */
enum class LogLevel {
    /**
     * None logs nothing; Basic logs each request's URL and response code.
     */
    None, Basic
}
