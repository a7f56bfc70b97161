/*
 * Saves the chosen language string under StorageKey.BOT_LANGUAGE, the key BotLanguageProvider
 * reads. An empty string there makes the provider fall back to the device locale.
 */
package app.language;

import com.cyridex.lib_storage.storage.StorageKey;

import botlanguage.LanguageSetter;
import kotlin.jvm.internal.Intrinsics;
import storage.KeyValueStorage;

public final class BotLanguageSaver implements LanguageSetter {
    public final KeyValueStorage keyValueStorage;

    public BotLanguageSaver(KeyValueStorage keyValueStorage) {
        Intrinsics.checkNotNullParameter(keyValueStorage, "keyValueStorage");

        this.keyValueStorage = keyValueStorage;
    }

    @Override
    public final void setLanguage(final String id) {
        keyValueStorage.putString(StorageKey.BOT_LANGUAGE, id);
    }
}
