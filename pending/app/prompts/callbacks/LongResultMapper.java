package app.prompts.callbacks;

/**
 * Takes a primitive long, so callers pass values without boxing.
 */
public interface LongResultMapper {
    f9.e_2 map(long value);
}
