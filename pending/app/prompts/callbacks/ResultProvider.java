package app.prompts.callbacks;

/**
 * No-argument supplier of an f9.e_2 value.
 */
public interface ResultProvider {
    f9.e_2 invoke();
}
