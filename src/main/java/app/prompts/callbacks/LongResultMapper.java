/*
 * Callback taking a primitive long and returning kotlin.Unit, so no value.
 */
package app.prompts.callbacks;

public interface LongResultMapper {
    kotlin.Unit map(long value);
}
