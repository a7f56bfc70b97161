/*
 * Chooses a tokenizer for the model once, at construction, and uses it for every later count.
 */
package app.lookup

import com.knuddels.jtokkit.Encodings
import com.knuddels.jtokkit.api.Encoding

/**
 * Counts the tokens of a text as the named completion model splits them; for a model no served
 * tokenizer knows, it counts the words.
 */
class TokenCounter(model: String) : IdLookup {

    private val encoding: Encoding? =
        Encodings.newLazyEncodingRegistry().getEncodingForModel(model).orElse(null)

    /**
     * Without one, " a  b\nc" splits on whitespace runs into "", "a", "b", "c"; the empty piece is
     * dropped, giving 3.
     */
    override fun countTokens(text: String): Int =
        encoding?.countTokens(text) ?: text.split(Regex("\\s+")).count { it.isNotEmpty() }
}
