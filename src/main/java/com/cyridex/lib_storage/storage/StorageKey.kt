/*
 * Pairs each of the seventeen storage names with a key string; all the strings differ from one
 * another.
 */
package com.cyridex.lib_storage.storage

internal enum class StorageKey(@JvmField val key: String) {

    SESSION("KEY_SESSION"),
    CHAT_SESSION("KEY_CHAT_SESSION"),
    OLD_RATE_DIALOG_SHOWN("KEY_RATE_DIALOG_SHOWN"),
    RATE_DIALOG_SHOWN("KEY_RATE_DIALOG_SHOWN_v1.3"),
    RATE_DIALOG_TIME("KEY_RATE_DIALOG_TIME"),
    /**
     * The key string is KEY_ONBOARDING_SHOWN, not the constant's own name.
     */
    ONBOARDING_AND_INITIAL_SUBSCRIPTION_SHOWN("KEY_ONBOARDING_SHOWN"),
    SUCCESS_REQUESTS("KEY_SUCCESS_REQUESTS"),
    DEVICE_ID("KEY_DEVICE_ID"),
    /**
     * This string and BOT_LANGUAGE's lack the KEY_ prefix that the other strings carry.
     */
    MAIN_TOOLTIP_SHOWN("MAIN_TOOLTIP_SHOWN"),
    FAVORITES("KEY_FAVORITES"),
    PROMPT_TREE("KEY_PROMPT_TREE"),
    NEW_PROMPTS("KEY_NEW_PROMPTS"),
    FAVORITE_IDS("KEY_FAVORITE_IDS"),
    ALL_PROMPT_IDS("KEY_ALL_PROMPT_IDS"),
    /**
     * The string uses PROMPTS, plural, unlike the constant name.
     */
    NEW_PROMPT_IDS("KEY_NEW_PROMPTS_IDS"),
    MARKED_CATEGORY_SHOWN("KEY_MARKED_CATEGORY_SHOWN"),
    BOT_LANGUAGE("BOT_LANGUAGE")

}
