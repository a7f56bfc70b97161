/*
 * Puts the MARKED_CATEGORY_SHOWN key into key-value storage, the key MarkedCategoryShownGetter
 * checks for, and returns Kotlin's Unit because the ResultProvider callback it implements must
 * return a value.
 */
package app.favorites.storage;

import com.cyridex.lib_storage.storage.StorageKey;

import app.prompts.callbacks.ResultProvider;
import storage.KeyValueStorage;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class MarkedCategoryShownSetter implements ResultProvider {

    public final KeyValueStorage storage;

    public MarkedCategoryShownSetter(KeyValueStorage keyValueStorage) {
        Intrinsics.checkNotNullParameter(keyValueStorage, "keyValueStorage");
        this.storage = keyValueStorage;
    }

    @Override // app.prompts.callbacks.ResultProvider
    public final Unit invoke() {
        this.storage.put(StorageKey.MARKED_CATEGORY_SHOWN);
        return Unit.INSTANCE;
    }
}
