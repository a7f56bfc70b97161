/*
 * No-argument void callback, a distinct type from VoidAction despite the same shape.
 */
package app.prompts.callbacks;

public interface VoidTask {
    void invoke();
}
