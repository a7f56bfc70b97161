// Stand-in for a library's internal string-to-long parser: hands on to kotlin's toLongOrNull.
package text;

import kotlin.text.StringsKt;

public final class StringParsing {
    public static Long parseLongOrNull(int radix, String value) {
        return StringsKt.toLongOrNull(value, radix);
    }
}
