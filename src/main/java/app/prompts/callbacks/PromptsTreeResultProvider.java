/*
 * No-argument supplier of a PromptsTreeResult.
 */
package app.prompts.callbacks;

public interface PromptsTreeResultProvider {
    PromptsTreeResult invoke();
}
