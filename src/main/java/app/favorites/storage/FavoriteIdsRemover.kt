/*
 * Removes a prompt id from the favourites record stored as JSON under FAVORITE_IDS by reading it,
 * copying it without that id and writing it back.
 */
package app.favorites.storage

import com.cyridex.lib_prompts.model.FavoriteIds
import com.cyridex.lib_storage.storage.StorageKey
import json.JsonParser
import app.prompts.callbacks.LongResultSource
import storage.KeyValueStorage

class FavoriteIdsRemover(
    private val keyValueStorage: KeyValueStorage,
    private val jsonParser: JsonParser,
) : LongResultSource {

    override fun map(promptId: Long) {
        val favoriteIdsModelJson = keyValueStorage.getString(StorageKey.FAVORITE_IDS)

        // Only the first matching id is dropped, and an absent id leaves the list unchanged; if
        // nothing parses, null is what gets passed to toJson.
        val favoriteIdsModel = jsonParser.fromJson(FavoriteIds::class.java, favoriteIdsModelJson)
            ?.let { savedState ->
                savedState.copy(
                    promptIds = savedState.promptIds.toMutableList().apply { remove(promptId) },
                )
            }

        keyValueStorage.putString(
            StorageKey.FAVORITE_IDS,
            jsonParser.toJson(favoriteIdsModel),
        )
    }
}
