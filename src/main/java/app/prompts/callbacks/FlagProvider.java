/*
 * No-argument callback that returns a primitive boolean flag.
 */
package app.prompts.callbacks;

public interface FlagProvider {
    boolean invoke();
}
