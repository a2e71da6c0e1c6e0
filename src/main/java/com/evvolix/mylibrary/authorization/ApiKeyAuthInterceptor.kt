/*
 * OkHttp interceptor that puts an API key into each request's URL, rebuilds the request with it
 * and passes it down the chain, logging the URL before and after.
 */
package com.evvolix.mylibrary.authorization

import android.util.Log

import com.evvolix.mylibrary.manager.AuthMethod

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class ApiKeyAuthInterceptor(private val apiKey: String) : Interceptor {
    private val tag: String
        get() = ApiKeyAuthInterceptor::class.java.simpleName

    constructor(method: AuthMethod.ApiKey) : this(apiKey = method.key)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var urlString = chain.request().url().toString() // Get request URL.

        Log.v(tag, "Original url: $urlString")
        Log.v(tag, "Authenticate with api key")

        // The key is joined with '&', so .../json?address=x becomes .../json?address=x&key=K.
        urlString = "$urlString&key=$apiKey"
        val request = chain.request().newBuilder().url(urlString).build()
        Log.v(tag, "New url: ${request.url()}")

        val response = chain.proceed(request)

        return response
    }
}
