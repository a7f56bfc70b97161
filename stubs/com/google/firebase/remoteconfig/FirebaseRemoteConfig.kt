// Stand-in for Firebase Remote Config (not served): there is no config server, so it serves the
// defaults the app sets, and fetchAndActivate completes with nothing new activated.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {

    private val values = HashMap<String, Any>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        values.putAll(defaults)
        return Tasks.forResult(null)
    }

    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getValue(key: String) = FirebaseRemoteConfigValue(values[key]?.toString() ?: "")

    fun getLong(key: String): Long = getValue(key).asString().toLongOrNull() ?: 0L

    /**
     * Only "true", in any case, reads true here, while Remote Config also accepts 1, t, yes, y and
     * on.
     */
    fun getBoolean(key: String): Boolean = getValue(key).asString().toBoolean()

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}

class FirebaseRemoteConfigValue(private val value: String) {
    fun asString() = value
}

class FirebaseRemoteConfigSettings {
    class Builder {
        fun build() = FirebaseRemoteConfigSettings()
    }
}
