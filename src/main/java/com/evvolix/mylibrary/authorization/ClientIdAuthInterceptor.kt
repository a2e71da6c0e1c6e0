/*
 * OkHttp interceptor that adds a client id, an optional channel and a signature to each request's
 * URL, then sends the rebuilt request down the chain. UrlSigner makes the signature from the
 * crypto key, over the URL after the other parameters are added.
 */
package com.evvolix.mylibrary.authorization

import android.util.Log

import com.evvolix.mylibrary.manager.AuthMethod

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class ClientIdAuthInterceptor(private val clientId: String, private val cryptoKey: String, private val channel: String?) : Interceptor {
    private val tag: String
        get() = ClientIdAuthInterceptor::class.java.simpleName

    constructor(method: AuthMethod.ClientId) : this(
        clientId = method.clientId,
        cryptoKey = method.cryptoKey,
        channel = method.channel
    )

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var urlString = chain.request().url().toString() // Get request URL.

        Log.v(tag, "Original url: $urlString")
        Log.v(tag, "Append client id and channel: $clientId, $channel")
        // The channel parameter is added only when a channel was given.
        urlString += "&client=${clientId}"
        if (channel != null) {
            urlString += "&channel=$channel"
        }

        // Signing comes last so the signature covers client and channel; if it throws, the warning
        // is logged and the request goes out unsigned.
        try {
            val signer = UrlSigner(cryptoKey)
            urlString += signer.signUrl(urlString)
        } catch (e: Exception) {
            Log.w(tag, e)
        }

        val request = chain.request().newBuilder().url(urlString).build()
        Log.v(tag, "Signed url: ${request.url()}")

        val response = chain.proceed(request)

        return response
    }

}
