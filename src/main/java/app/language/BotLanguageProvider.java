/*
 * Returns the bot language stored under StorageKey.BOT_LANGUAGE. If nothing is stored, it falls
 * back to a name taken from the device's preferred locale. BotLanguageSaver writes the same key.
 */
package app.language;

import android.os.LocaleList;

import com.cyridex.lib_storage.storage.StorageKey;

import java.util.Locale;
import java.util.Map;

import botlanguage.GetSelectedBotLanguageUseCase;
import kotlin.jvm.internal.Intrinsics;
import storage.KeyValueStorage;

public final class BotLanguageProvider implements GetSelectedBotLanguageUseCase {
    public final KeyValueStorage keyValueStorage;

    public BotLanguageProvider(KeyValueStorage keyValueStorage) {
        Intrinsics.checkNotNullParameter(keyValueStorage, "keyValueStorage");

        this.keyValueStorage = keyValueStorage;
    }

    @Override
    public String invoke() {
        // The stored value is treated as non-null, and an empty string means no language was
        // chosen yet.
        String id = keyValueStorage.getString(StorageKey.BOT_LANGUAGE);
        boolean isEmpty = id.length() == 0;

        if (isEmpty) {
            // Only the first locale of the adjusted default list is considered.
            Locale defaultLocale = LocaleList.getAdjustedDefault().get(0);
            Map<Locale, String> languageNames = LocaleNames.languageNames;
            Map<Locale, String> extendedLanguageNames = LocaleNames.extendedLanguageNames;

            // The lookup uses Locale.equals, so only a language-only locale matches. Device "de"
            // yields "Deutsch", but "de-DE" or "ja" (absent from languageNames) falls back to
            // English.
            if (languageNames.containsKey(defaultLocale) && extendedLanguageNames.containsKey(defaultLocale)) {
                // The result is a display name such as "English", not a locale code. getValue
                // cannot throw here because both containsKey checks passed.
                id = kotlin.collections.MapsKt.getValue(languageNames, defaultLocale);
            } else {
                id = kotlin.collections.MapsKt.getValue(languageNames, Locale.ENGLISH);
            }
        }

        return id;
    }
}
