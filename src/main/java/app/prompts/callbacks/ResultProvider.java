package app.prompts.callbacks;

/**
 * No-argument supplier of a kotlin.Unit value.
 */
public interface ResultProvider {
    kotlin.Unit invoke();
}
