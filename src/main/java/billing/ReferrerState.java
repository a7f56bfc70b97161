/*
 * Mutable string holder plus an empty nested marker class.
 */
package billing;

public final class ReferrerState {
    public String value;

    public static final class EmptyMarker {
    }
}
