/*
 * One suspending call that yields a list of prompts.
 */
package app.prompts.callbacks

import com.cyridex.lib_prompts.model.Prompt

interface LoadFavoritesUseCase {
    suspend fun map(): List<Prompt>
}
