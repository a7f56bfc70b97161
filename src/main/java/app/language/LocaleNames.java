/*
 * Holds two static lookup tables from a Locale to that language's display name, with names stored
 * as Unicode escapes. languageNames has five entries. extendedLanguageNames has eighteen, and all
 * five of languageNames' keys appear among them. BotLanguageProvider picks a fallback name only
 * for a locale found in both maps.
 */
package app.language;

import java.util.Locale;
import java.util.Map;

import kotlin.Pair;

public final class LocaleNames {
    /**
     * Keys are language-only locales (no country or variant), and a lookup must match with
     * Locale.equals. A regional device locale therefore finds no entry here. mapOf keeps insertion
     * order, and with a duplicate key the later pair would win.
     */
    public static final Map<Locale, String> languageNames = kotlin.collections.MapsKt.mapOf(new Pair[] {
        new Pair<>(
            Locale.ENGLISH,
            "English"
        ),
        new Pair<>(
            Locale.FRENCH,
            "Fran\u00e7ais"
        ),
        new Pair<>(
            Locale.GERMAN,
            "Deutsch"
        ),
        new Pair<>(
            new Locale("es"),
            "Espa\u00f1ol"
        ),
        new Pair<>(
            new Locale("nl"),
            "Nederlands"
        )
    });

    /**
     * This map mixes language-only keys with Locale.TRADITIONAL_CHINESE and
     * Locale.SIMPLIFIED_CHINESE, which also carry a country (zh_TW, zh_CN). Removing an entry that
     * languageNames also has would stop that language from ever being picked as a fallback.
     */
    public static final Map<Locale, String> extendedLanguageNames = kotlin.collections.MapsKt.mapOf(new Pair[] {
        new Pair<>(
            Locale.ENGLISH,
            "English"
        ),
        new Pair<>(
            Locale.TRADITIONAL_CHINESE,
            "\u6b63\u9ad4\u5b57"
        ),
        new Pair<>(
            Locale.SIMPLIFIED_CHINESE,
            "\u7b80\u5316\u5b57"
        ),
        new Pair<>(
            Locale.JAPANESE,
            "\u65e5\u672c\u8a9e"
        ),
        new Pair<>(
            new Locale("es"),
            "Espa\u00f1ol"
        ),
        new Pair<>(
            Locale.FRENCH,
            "Fran\u00e7ais"
        ),
        new Pair<>(
            Locale.GERMAN,
            "Deutsch"
        ),
        new Pair<>(
            new Locale("pt"),
            "Portugu\u00eas"
        ),
        new Pair<>(
            Locale.ITALIAN,
            "Italiano"
        ),
        new Pair<>(
            Locale.KOREAN,
            "\ud55c\uad6d\uc778"
        ),
        new Pair<>(
            new Locale("tr"),
            "T\u00fcrk\u00e7e"
        ),
        new Pair<>(
            new Locale("nl"),
            "Nederlands"
        ),
        new Pair<>(
            new Locale("he"),
            "\u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea"
        ),
        new Pair<>(
            new Locale("hi"),
            "\u0939\u093f\u0902\u0926\u0940"
        ),
        new Pair<>(
            new Locale("ru"),
            "\u0420\u0443\u0441\u0441\u043a\u0438\u0439"
        ),
        new Pair<>(
            new Locale("th"),
            "\u0e20\u0e32\u0e29\u0e32\u0e44\u0e17\u0e22"
        ),
        new Pair<>(
            new Locale("vi"),
            "Ti\u1ebfng Vi\u1ec7t"
        ),
        new Pair<>(
            new Locale("ar"),
            "\u0627\u0644\u0639\u0631\u0628\u064a\u0629"
        )
    });
}
