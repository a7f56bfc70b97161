package storage;

import com.cyridex.lib_storage.storage.StorageKey;

/**
 * Storage addressed by StorageKey that holds long and string values.
 */
public interface KeyValueStorage {
    boolean contains(StorageKey storageKey);

    long getLong2(StorageKey storageKey);

    String getString2(StorageKey storageKey);

    boolean isEmpty();

    void putLong2(StorageKey storageKey, long j);

    void putString2(StorageKey storageKey, String str);

    void remove(StorageKey storageKey);
}
