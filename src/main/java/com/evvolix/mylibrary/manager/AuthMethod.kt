package com.evvolix.mylibrary.manager

/**
 * How requests to the map web service are authorized: an API key, or a client id whose requests
 * are signed with its crypto key.
 */
sealed class AuthMethod {
    class ApiKey(val key: String) : AuthMethod()
    /**
     * Requests go through ClientIdAuthInterceptor; channel may be left null.
     */
    class ClientId(val clientId: String, val cryptoKey: String, val channel: String? = null) : AuthMethod()
}
