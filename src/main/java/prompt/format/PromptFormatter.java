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
        String str;
        Intrinsics.checkNotNullParameter(args, "args");
        Collection textElements = CollectionsKt.listOf(prompt.getText());
        // Sized for the text elements plus every argument, so adding them never grows the list.
        ArrayList arrayList = new ArrayList(textElements.size() + args.length);
        arrayList.addAll(textElements);
        CollectionsKt.addAll(arrayList, args);
        Iterator it = arrayList.iterator();
        if (it.hasNext()) {
            String current = (String) it.next();
            int i = 1;
            while (it.hasNext()) {
                int next = i + 1;
                if (i >= 0) {
                    // Each replacement works on the already updated string, so text brought in by
                    // an earlier argument is searched for later placeholders too.
                    current = StringsKt.replace(current, "{placeholder" + i + "}", (String) it.next(), false);
                    i = next;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
            str = current;
        } else {
            str = null;
        }
        // Only happens when the list is empty. The raw prompt text is returned.
        if (str == null) {
            return prompt.getText();
        }
        return str;
    }
}
