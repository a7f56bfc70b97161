// Stand-in for a library's reusable scratch buffer (library internal, not public): an instance to share.
package store;

public final class Buffer {
}
