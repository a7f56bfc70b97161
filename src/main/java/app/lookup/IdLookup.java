package app.lookup;

/**
 * A contract for counting the tokens of a text.
 */
public interface IdLookup {
    int countTokens(String text);
}
