/*
 * Marks the main screen tooltip as shown by putting the MAIN_TOOLTIP_SHOWN key into the injected
 * key-value storage each time the task is invoked.
 */
package app.favorites.storage;

import com.cyridex.lib_storage.storage.StorageKey;

import app.prompts.callbacks.VoidTask;
import storage.KeyValueStorage;

import kotlin.jvm.internal.Intrinsics;

public final class MainTooltipShownSetter implements VoidTask {

    public final KeyValueStorage storage;

    public MainTooltipShownSetter(KeyValueStorage keyValueStorage) {
        Intrinsics.checkNotNullParameter(keyValueStorage, "keyValueStorage");
        this.storage = keyValueStorage;
    }

    @Override // app.prompts.callbacks.VoidTask
    public final void invoke() {
        this.storage.put(StorageKey.MAIN_TOOLTIP_SHOWN);
    }
}
