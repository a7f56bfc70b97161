package app.prompts.callbacks;

/**
 * Same shape as LongResultMapper but a separate type, so the two are not interchangeable.
 */
public interface LongResultSource {
    f9.e_2 map(long value);
}
