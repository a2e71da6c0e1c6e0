/*
 * Runs the shared HTTP path of the map services. A subclass calls get with a path, its query
 * parameters and a result class, and gets back an Observable that does nothing until subscribed.
 * On subscription the callable builds the URL from the global base URL. It picks the service's own
 * authorization and log level, or MapsApiManager's when they are unset, builds a client with the
 * matching interceptor, runs the call on the subscribing thread and parses the body with Gson.
 * configure and resetToGlobalSetting change only this instance's overrides, and those are read at
 * each subscription, not when get is called.
 */
package com.evvolix.mylibrary.common

import android.util.Log
import com.evvolix.mylibrary.authorization.ApiKeyAuthInterceptor
import com.evvolix.mylibrary.authorization.ClientIdAuthInterceptor
import com.evvolix.mylibrary.manager.AuthMethod
import com.evvolix.mylibrary.manager.LogLevel
import com.evvolix.mylibrary.manager.MapsApiManager
import com.google.gson.Gson
import io.reactivex.Observable
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * What the services share: a GET of a JSON path under MapsApiManager.baseUrl, authorized as the
 * service's or the global AuthMethod says, parsed with Gson. The request runs when the returned
 * Observable is subscribed to.
 */
abstract class BaseService : ApiService {
    /**
     * Per-service overrides: null means the global value in MapsApiManager applies;
     * resetToGlobalSetting sets both back to null.
     */
    private var authMethod: AuthMethod? = null
    private var logLevel: LogLevel? = null
    private val gson = Gson()

    override fun configure(authMethod: AuthMethod?, logLevel: LogLevel?) {
        this.authMethod = authMethod
        this.logLevel = logLevel
    }

    override fun resetToGlobalSetting() {
        authMethod = null
        logLevel = null
    }

    protected fun <T> get(path: String, params: Map<String, String?>, type: Class<T>): Observable<T> =
        Observable.fromCallable {
            // When base URL and path do not form a valid URL, parse returns null; the IOException
            // then reaches the subscriber through onError.
            val builder = HttpUrl.parse(MapsApiManager.baseUrl + path)?.newBuilder()
                ?: throw IOException("bad url: ${MapsApiManager.baseUrl}$path")
            // Null values are dropped, so an optional argument left null adds no parameter; e.g.
            // mode = null sends only origins and destinations.
            for ((name, value) in params) if (value != null) builder.addQueryParameter(name, value)
            // The global language, when set, is appended to every request after the caller's
            // parameters.
            MapsApiManager.language?.let { builder.addQueryParameter("language", it) }
            val url = builder.build()
            val level = logLevel ?: MapsApiManager.logLevel
            // use closes the response on every path, including the throws below.
            client().newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (level != LogLevel.None) Log.i(javaClass.simpleName, "GET $url: ${response.code()}")
                // Logging comes first so failed calls are logged too; any non-2xx code, e.g. 404,
                // becomes an IOException.
                if (!response.isSuccessful) throw IOException("HTTP ${response.code()}")
                gson.fromJson(response.body()!!.charStream(), type)
            }
        }

    private fun client(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Read at each request, so a configure or reset between subscriptions takes effect; with
        // no method set anywhere, the request goes out without an interceptor.
        when (val auth = authMethod ?: MapsApiManager.authMethod) {
            is AuthMethod.ApiKey -> builder.addInterceptor(ApiKeyAuthInterceptor(auth))
            is AuthMethod.ClientId -> builder.addInterceptor(ClientIdAuthInterceptor(auth))
            null -> {}
        }
        return builder.build()
    }
}
