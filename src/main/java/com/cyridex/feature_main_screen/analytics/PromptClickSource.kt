/*
 * Tags which screen a prompt click came from; each constant carries the lowercase screenName
 * string that goes with it.
 */
package com.cyridex.feature_main_screen.analytics

enum class PromptClickSource(@JvmField val screenName: String) {
    PROMPTS("prompts"),
    SEARCH("search"),
    FAVORITES("favorites")
}
