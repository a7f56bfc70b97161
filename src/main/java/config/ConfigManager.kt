/*
 * Reads remote config by ConfigKey. fetch and isEnabled default to fetchAndActivate and
 * getIncludeMessageHistory, so implementations need only those two.
 */
package config

import com.cyridex.lib_config.ConfigKey

interface ConfigManager {

    suspend fun fetchAndActivate(): Boolean

    suspend fun fetch(): Boolean = fetchAndActivate()

    fun getString(key: ConfigKey): String

    fun getLong(key: ConfigKey): Long

    fun getIncludeMessageHistory(): Boolean

    fun isEnabled(): Boolean = getIncludeMessageHistory()
}
