/*
 * A prompt with its favourite and popular flags, as list rows hold it.
 */
package app.main.model

import com.cyridex.lib_prompts.model.Prompt

data class PromptItem(
    @JvmField val prompt: Prompt,
    @JvmField val isFavourite: Boolean,
    @JvmField val isPopular: Boolean,
)
