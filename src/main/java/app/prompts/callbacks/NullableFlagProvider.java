/*
 * No-argument callback returning a boxed Boolean, which, unlike a primitive, may be null.
 */
package app.prompts.callbacks;

public interface NullableFlagProvider {
    Boolean invoke();
}
