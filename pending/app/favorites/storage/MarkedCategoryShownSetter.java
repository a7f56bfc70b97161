package app.favorites.storage;

import com.cyridex.lib_storage.storage.StorageKey;

import app.prompts.callbacks.ResultProvider;
import storage.KeyValueStorage;
import f9.e_2;

import p9.f_2;

/**
 * Writes the same key that MarkedCategoryShownGetter tests for presence, so both must keep using
 * one StorageKey.
 */
public final class MarkedCategoryShownSetter implements ResultProvider {

    public final KeyValueStorage storage;

    public MarkedCategoryShownSetter(KeyValueStorage keyValueStorage) {
        f_2.f(keyValueStorage, "keyValueStorage");
        this.storage = keyValueStorage;
    }

    @Override // app.prompts.callbacks.ResultProvider
    public final e_2 invoke() {
        this.storage.put(StorageKey.MARKED_CATEGORY_SHOWN);
        return e_2.a;
    }
}
