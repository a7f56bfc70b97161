/*
 * Defines a migration that turns favorites stored under FAVORITES, which are matched by prompt
 * text, into a FavoriteIds record of prompt ids. It then clears the old favorites and prompt-cache
 * keys.
 */
package com.cyridex.lib_migrations

import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_prompts.model.FavoriteIds
import com.cyridex.lib_prompts.model.Favorites
import com.cyridex.lib_prompts.model.FavoritesObfuscated
import com.cyridex.lib_prompts.model.PromptsTree
import com.cyridex.lib_storage.storage.StorageKey
import config.ConfigManager
import json.JsonParser
import prompts.DefaultPromptsProvider
import storage.KeyValueStorage

object Migrations {
    val MIGRATION_11_12 = migration@{ keyValueStorage: KeyValueStorage,
                                      configManager: ConfigManager,
                                      defaultPromptsProvider: DefaultPromptsProvider,
                                      jsonParser: JsonParser,
        ->
        val data = keyValueStorage.getString(StorageKey.FAVORITES).takeIf { it.isNotEmpty() }
        // An empty stored string means there is nothing to migrate, so no keys are written.
        if (data != null) {
            val favorites =
                jsonParser.fromJson(FavoritesObfuscated::class.java, data)?.let {
                    Favorites(it.a, it.b)
                }
                    ?: return@migration

            val tree =
                (configManager.getString(ConfigKey.PROMPTS).takeIf { it.isNotEmpty() } ?: defaultPromptsProvider.get())
                    ?.let { jsonParser.fromJson(PromptsTree::class.java, it) }

            // With no tree, ids ends up empty, but the uuid is still migrated.
            val allPrompts = tree?.categories?.flatMap { it.prompts } ?: emptyList()

            val texts = favorites.prompts.map { it.text }
            val ids =
                allPrompts
                    .filter { it.text in texts }
                    .map { it.id }

            val newData =
                FavoriteIds(
                    id = favorites.uuid,
                    promptIds = ids,
                )

            keyValueStorage.putString(StorageKey.FAVORITE_IDS, jsonParser.toJson(newData))
            // Runs after the new record is written, and because the key is now empty, a second run
            // does nothing.
            keyValueStorage.putString(StorageKey.FAVORITES, "")
            keyValueStorage.putString(StorageKey.PROMPT_TREE, "")
            keyValueStorage.putString(StorageKey.NEW_PROMPTS, "")
        }
    }
}
