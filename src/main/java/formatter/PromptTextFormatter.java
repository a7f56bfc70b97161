/*
 * Turns a prompt and any number of text arguments into one string.
 */
package formatter;

import com.cyridex.lib_prompts.model.Prompt;

public interface PromptTextFormatter {
    String format(Prompt prompt, String... args);
}
