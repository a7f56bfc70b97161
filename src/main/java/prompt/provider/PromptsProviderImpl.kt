/*
 * Reads the bundled prompts JSON from the app's assets into a string.
 */
package prompt.provider

import android.content.Context
import prompts.DefaultPromptsProvider

class PromptsProviderImpl(private val context: Context) : DefaultPromptsProvider {

    override fun get(): String? =
        try {
            context.assets.open(PROMPTS_FILE).bufferedReader().use { it.readText() }
        } catch (e: java.io.IOException) {
            // An unreadable or missing asset gives null instead of an exception.
            null
        }

    private companion object {
        const val PROMPTS_FILE = "prompts.json"
    }
}
