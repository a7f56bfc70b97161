/*
 * Answers whether the MARKED_CATEGORY_SHOWN key is present in key-value storage, which is the key
 * MarkedCategoryShownSetter writes, and returns the answer boxed to fit the nullable-flag
 * callback.
 */
package app.favorites.storage;

import com.cyridex.lib_storage.storage.StorageKey;

import app.prompts.callbacks.NullableFlagProvider;
import storage.KeyValueStorage;

import kotlin.jvm.internal.Intrinsics;

public final class MarkedCategoryShownGetter implements NullableFlagProvider {

    public final KeyValueStorage storage;

    public MarkedCategoryShownGetter(KeyValueStorage keyValueStorage) {
        Intrinsics.checkNotNullParameter(keyValueStorage, "keyValueStorage");
        this.storage = keyValueStorage;
    }

    @Override // app.prompts.callbacks.NullableFlagProvider
    public final Boolean invoke() {
        return this.storage.contains(StorageKey.MARKED_CATEGORY_SHOWN);
    }
}
