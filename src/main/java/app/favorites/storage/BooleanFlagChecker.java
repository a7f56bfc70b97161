package app.favorites.storage;

import app.prompts.callbacks.FlagProvider;
import storage.KeyValueStorage;

import kotlin.jvm.internal.Intrinsics;

/**
 * The flag is true once the main screen tooltip has been shown.
 */
public final class BooleanFlagChecker implements FlagProvider {

    public final KeyValueStorage storage;

    public BooleanFlagChecker(KeyValueStorage keyValueStorage) {
        Intrinsics.checkNotNullParameter(keyValueStorage, "keyValueStorage");
        this.storage = keyValueStorage;
    }

    @Override // app.prompts.callbacks.FlagProvider
    public final boolean invoke() {
        return this.storage.isMainTooltipShown();
    }
}
