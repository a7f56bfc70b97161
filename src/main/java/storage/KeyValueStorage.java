/*
 * Storage contract keyed by StorageKey, covering typed long and string values, presence checks and
 * removal, plus one dedicated main-tooltip flag.
 */
package storage;

import com.cyridex.lib_storage.storage.StorageKey;

public interface KeyValueStorage {
    boolean contains(StorageKey storageKey);

    long getLong(StorageKey storageKey);

    String getString(StorageKey storageKey);

    boolean isMainTooltipShown();

    void putLong(StorageKey storageKey, long value);

    void putString(StorageKey storageKey, String value);

    void put(StorageKey storageKey);

    void remove(StorageKey storageKey);
}
