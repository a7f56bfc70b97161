/*
 * Single-method callback taking no arguments and returning a primitive boolean.
 */
package app.prompts.callbacks;

public interface BooleanAction {
    boolean invoke();
}
