/*
 * Callback that receives a primitive long and returns only kotlin.Unit.
 */
package app.prompts.callbacks;

public interface LongResultSource {
    kotlin.Unit map(long value);
}
