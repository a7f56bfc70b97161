/*
 * Not a suspend function, so callers need no coroutine.
 */
package chatdomain

import com.cyridex.lib_prompts.model.Prompt

interface DrawerItemsUseCase {
    /** The prompts the chat's drawer offers. */
    operator fun invoke(): List<Prompt>
}
