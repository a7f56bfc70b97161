/*
 * Plain mutable holder for one string value, with no behavior.
 */
package billing;

public final class ReferrerData {
    public String value;
}
