/*
 * Builds the drawer's prompt list by parsing the localized prompts tree, read as JSON from remote
 * config, and flattening its categories.
 */
package chatusecases

import chatdomain.DrawerItemsUseCase
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_prompts.model.Prompt
import com.cyridex.lib_prompts.model.PromptsTree
import com.google.gson.Gson
import configadapter.ConfigAdapter

internal class DrawerItemsUseCaseImpl(
    private val configAdapter: ConfigAdapter,
) : DrawerItemsUseCase {

    // The localized prompts from remote config; none while that text does not parse.
    override fun invoke(): List<Prompt> {
        val json = configAdapter.configManager.getString(ConfigKey.PROMPTS_LOCALIZED)
        val tree = runCatching { Gson().fromJson(json, PromptsTree::class.java) }.getOrNull()
        // A prompt listed under several categories appears once, since distinct compares with
        // equals and keeps the first occurrence's order. A tree without categories also gives an
        // empty list.
        return tree?.categories?.flatMap { it.prompts }?.distinct() ?: emptyList()
    }
}
