/*
 * Reads values from Firebase Remote Config, with ConfigKey defaults installed at construction. A
 * caller runs fetchAndActivate to pull and apply server values. Each getter returns the active
 * value, logs it under one tag, and may send it to analytics as an Amplitude user property.
 */
package com.cyridex.lib_config

import manager.AnalyticsManager
import com.cyridex.lib_analytics.trackers.AnalyticTrackerType.AMPLITUDE
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import config.ConfigManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await
import logging.AppLogger
import analytics2.UserProperty

internal class ConfigManagerImpl(
    private val analyticsManager: AnalyticsManager
) : ConfigManager {

    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    /**
     * Settings stay at the library's defaults. Neither returned task is awaited, so construction
     * does not wait for settings or defaults to be applied.
     */
    init {
        val configSettings = remoteConfigSettings { }
        remoteConfig.apply {
            setConfigSettingsAsync(configSettings)
            setDefaultsAsync(ConfigKey.defaultMap)
        }
    }

    override suspend fun fetchAndActivate(): Boolean {
        // Any fetch failure returns false, the same as a fetch that activates nothing new; a
        // cancellation goes on to the caller.
        return try {
            remoteConfig.fetchAndActivate()
                .await()
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (ignored: Exception) {
            false
        }
    }

    override fun getString(key: ConfigKey): String {
        val result = remoteConfig[key.key].asString()
        AppLogger.instance.tag(TAG).log("${key.key}: $result")
        // Only keys flagged trackAsUserProperty are reported, as a property named after the key
        // and sent to the Amplitude tracker alone.
        if (key.trackAsUserProperty) analyticsManager.setUserProperty(UserProperty(key.key, result, arrayOf(AMPLITUDE)))
        return result
    }

    override fun getLong(key: ConfigKey): Long {
        val result = remoteConfig.getLong(key.key)
        AppLogger.instance.tag(TAG).log("${key.key}: $result")
        // The number is sent as text, so 30 is reported as "30".
        if (key.trackAsUserProperty) analyticsManager.setUserProperty(
            UserProperty(key.key, result.toString(), arrayOf(AMPLITUDE))
        )
        return result
    }

    override fun getIncludeMessageHistory(): Boolean {
        val result = remoteConfig.getBoolean(ConfigKey.IncludeMessageHistory.key)
        AppLogger.instance.tag(TAG).log("${ConfigKey.IncludeMessageHistory.key}: $result")
        // Unlike the other getters, this one always reports its value, whatever the key's
        // trackAsUserProperty flag says.
        analyticsManager.setUserProperty(
            UserProperty(
                ConfigKey.IncludeMessageHistory.key, result.toString(), arrayOf(AMPLITUDE)
            )
        )
        return result
    }

    private companion object {

        const val TAG = "ChatRemoteConfig"
    }

}
