package app.favorites.storage;

import com.cyridex.lib_storage.storage.StorageKey;

import app.prompts.callbacks.NullableFlagProvider;
import storage.KeyValueStorage;

import p9.f_2;

/**
 * Answers through a nullable Boolean interface, but the result is only whether the marked-category
 * key exists.
 */
public final class MarkedCategoryShownGetter implements NullableFlagProvider {

    public final KeyValueStorage storage;

    public MarkedCategoryShownGetter(KeyValueStorage keyValueStorage) {
        f_2.f(keyValueStorage, "keyValueStorage");
        this.storage = keyValueStorage;
    }

    @Override // app.prompts.callbacks.NullableFlagProvider
    public final Boolean invoke() {
        return this.storage.contains(StorageKey.MARKED_CATEGORY_SHOWN);
    }
}
