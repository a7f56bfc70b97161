/*
 * Loads the user's favorite prompts by parsing the favorite ID list stored as JSON and matching it
 * against every prompt in the prompts tree. If parsing gives null or there is no tree, the result
 * is an empty list, and the result follows the tree's order rather than the stored ID order.
 */
package com.cyridex.feature_main_screen.domain.impl

import app.prompts.callbacks.PromptsTreeResultProvider
import app.prompts.callbacks.LoadFavoritesUseCase
import com.cyridex.lib_prompts.model.FavoriteIds
import com.cyridex.lib_prompts.model.Prompt
import com.cyridex.lib_storage.storage.StorageKey
import json.JsonParser
import storage.KeyValueStorage

internal class LoadFavoritesUseCaseImpl(
    private val keyValueStorage: KeyValueStorage,
    private val getPromptsUseCase: PromptsTreeResultProvider,
    private val jsonParser: JsonParser,
) : LoadFavoritesUseCase {

    override suspend fun map(): List<Prompt> {
        val favoriteIdsString = keyValueStorage.getString(StorageKey.FAVORITE_IDS)
        val favoriteIds = jsonParser.fromJson(FavoriteIds::class.java, favoriteIdsString)
            ?: return emptyList()
        val promptsTree = getPromptsUseCase()?.promptsTree
        // Flattens the categories into one list. For example, categories A{p1,p2} and B{p2,p3}
        // give [p1,p2,p2,p3].
        val allPrompts = promptsTree?.let { tree ->
            tree.categories.fold(mutableListOf<Prompt>()) { acc, curr ->
                acc.addAll(curr.prompts)
                acc
            }
        }

        return allPrompts
            ?.filter { it.id in favoriteIds.promptIds }
            ?.distinctBy { it.id }
            ?: emptyList()
    }
}
