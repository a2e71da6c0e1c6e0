/*
 * Lets a service take an auth method and log level, both optional, or return to global settings.
 */
package com.evvolix.mylibrary.common

import com.evvolix.mylibrary.manager.AuthMethod
import com.evvolix.mylibrary.manager.LogLevel

interface ApiService {
    fun configure(authMethod: AuthMethod? = null, logLevel: LogLevel? = null)
    fun resetToGlobalSetting()
}
