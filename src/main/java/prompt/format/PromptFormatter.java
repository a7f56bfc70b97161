/*
 * Fills numbered placeholders in a prompt's text with positional string arguments, using one
 * shared, stateless instance.
 */
package prompt.format;

import com.cyridex.lib_prompts.model.Prompt;

import formatter.PromptTextFormatter;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;


import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class PromptFormatter implements PromptTextFormatter {
    public static final PromptFormatter INSTANCE = new PromptFormatter();

    // The prompt text comes first; each following argument replaces "{placeholderN}", counting from 1.
    @Override // formatter.PromptTextFormatter
    public final String format(Prompt prompt, String... args) {
        String formatted;
        Intrinsics.checkNotNullParameter(args, "args");
        // Text and arguments are joined into one list, so the iterator's first element is the
        // template and the remaining elements are the replacements, in order.
        Collection textElements = CollectionsKt.listOf(prompt.getText());
        ArrayList parts = new ArrayList(textElements.size() + args.length);
        parts.addAll(textElements);
        CollectionsKt.addAll(parts, args);
        Iterator it = parts.iterator();
        if (it.hasNext()) {
            String current = (String) it.next();
            int placeholderNumber = 1;
            while (it.hasNext()) {
                int nextNumber = placeholderNumber + 1;
                // placeholderNumber can only turn negative through int overflow, and that case
                // throws.
                if (placeholderNumber >= 0) {
                    // Each step replaces every occurrence, matching case exactly. For example, "Hi
                    // {placeholder1}, {placeholder2}" with "Ann" and "Bo" becomes "Hi Ann, Bo". An
                    // extra argument matches nothing. A placeholder with no argument stays in the
                    // text. Because replacements run in sequence, an argument that itself contains
                    // a later placeholder is replaced as well.
                    current = StringsKt.replace(current, "{placeholder" + placeholderNumber + "}", (String) it.next(), false);
                    placeholderNumber = nextNumber;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
            formatted = current;
        } else {
            formatted = null;
        }
        if (formatted == null) {
            return prompt.getText();
        }
        return formatted;
    }
}
