/*
 * Appends a prompt id to the favourites record stored as JSON under FAVORITE_IDS, reading,
 * rebuilding and rewriting the whole record on each call.
 */
package app.favorites.storage

import com.cyridex.lib_prompts.model.FavoriteIds
import com.cyridex.lib_storage.storage.StorageKey
import json.JsonParser
import app.prompts.callbacks.LongResultMapper
import storage.KeyValueStorage
import java.util.UUID

class FavoriteIdsAdder(
    private val keyValueStorage: KeyValueStorage,
    private val jsonParser: JsonParser,
) : LongResultMapper {

    override fun map(promptId: Long) {
        val favoriteIdsModelJson = keyValueStorage.getString(StorageKey.FAVORITE_IDS)

        // If nothing parses, a new record with a random UUID and just this id is created; ids are
        // not deduplicated, so adding one twice stores it twice.
        val favoriteIdsModel = jsonParser.fromJson(FavoriteIds::class.java, favoriteIdsModelJson)
            ?.let { savedState ->
                savedState.copy(
                    promptIds = savedState.promptIds.toMutableList().apply { add(promptId) },
                )
            } ?: FavoriteIds(
            id = UUID.randomUUID(),
            promptIds = listOf(promptId),
        )

        keyValueStorage.putString(
            StorageKey.FAVORITE_IDS,
            jsonParser.toJson(favoriteIdsModel),
        )
    }
}
