// Stand-in for a library's reusable value holder (library internal, not public): an instance to share.
package store;

public final class Holder {
}
