/*
 * Round-trips values through the app's KeyValueStorage taken from Koin. Before any write, absent
 * keys give defaults: zero for a long and false for contains and the tooltip flag. put with only a
 * key sets a presence flag, read through contains or isMainTooltipShown, and remove brings a
 * string back to its default.
 */
package storage

import com.cyridex.lib_storage.storage.StorageKey
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeyValueStorageTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun storedValuesComeBackAndAbsentKeysGiveDefaults() {
        val storage = GlobalContext.get().get<KeyValueStorage>()

        assertEquals("", storage.getString(StorageKey.PROMPT_TREE))
        assertEquals(0L, storage.getLong(StorageKey.SUCCESS_REQUESTS))
        assertFalse(storage.contains(StorageKey.RATE_DIALOG_SHOWN))
        assertFalse(storage.isMainTooltipShown())

        storage.putString(StorageKey.PROMPT_TREE, "tree")
        storage.putLong(StorageKey.SUCCESS_REQUESTS, 7L)
        storage.put(StorageKey.RATE_DIALOG_SHOWN)
        storage.put(StorageKey.MAIN_TOOLTIP_SHOWN)

        assertEquals("tree", storage.getString(StorageKey.PROMPT_TREE))
        assertEquals(7L, storage.getLong(StorageKey.SUCCESS_REQUESTS))
        assertTrue(storage.contains(StorageKey.RATE_DIALOG_SHOWN))
        // Setting RATE_DIALOG_SHOWN leaves OLD_RATE_DIALOG_SHOWN unset, so the two flags are
        // stored apart.
        assertFalse(storage.contains(StorageKey.OLD_RATE_DIALOG_SHOWN))
        // Turns true after put(MAIN_TOOLTIP_SHOWN), so this check reads that flag.
        assertTrue(storage.isMainTooltipShown())

        storage.remove(StorageKey.PROMPT_TREE)
        assertEquals("", storage.getString(StorageKey.PROMPT_TREE))
    }
}
