/*
 * Supplies the built-in prompts as raw text and leaves parsing to callers.
 */
package prompts

interface DefaultPromptsProvider {

    /** The bundled prompts tree as JSON, or null when it can't be read. */
    fun get(): String?
}
