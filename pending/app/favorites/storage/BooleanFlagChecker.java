package app.favorites.storage;

import app.prompts.callbacks.FlagProvider;
import storage.KeyValueStorage;

import p9.f_2;

/**
 * The flag is true only while the storage holds nothing at all, whichever keys are involved.
 */
public final class BooleanFlagChecker implements FlagProvider {

    public final KeyValueStorage storage;

    public BooleanFlagChecker(KeyValueStorage keyValueStorage) {
        f_2.f(keyValueStorage, "keyValueStorage");
        this.storage = keyValueStorage;
    }

    @Override // app.prompts.callbacks.FlagProvider
    public final boolean invoke() {
        return this.storage.isEmpty();
    }
}
