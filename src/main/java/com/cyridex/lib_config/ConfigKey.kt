/*
 * Each remote config key carries its name, its default value and a user-property flag; defaultMap
 * gathers the defaults by name.
 */
package com.cyridex.lib_config

/**
 * Remote config keys with the defaults served until a fetch activates other values.
 */
enum class ConfigKey(val key: String, val defaultValue: Any, val trackAsUserProperty: Boolean = false) {
    PROMPTS("prompts", ""),
    PROMPTS_LOCALIZED("prompts_localized", ""),
    PAID_AVAILABLE_TOKENS("paid_available_tokens", 1000L, trackAsUserProperty = true),
    FREE_AVAILABLE_TOKENS("free_available_tokens", 500L, trackAsUserProperty = true),
    MESSAGE_HISTORY_MAX_TOKENS("message_history_max_tokens", 4000L),
    FREE_REQUEST_LIMIT("free_request_limit", 3L, trackAsUserProperty = true),
    IncludeMessageHistory("include_message_history", true),
    RATE_DIALOG_PLACEMENTS("rate_dialog_placements", "onboarding,chat_enter");

    companion object {
        /**
         * Built from every constant, e.g. "free_request_limit" maps to 3L; a repeated key string
         * would keep only the last default.
         */
        val defaultMap: Map<String, Any> = values().associate { it.key to it.defaultValue }
    }
}
