// Stand-in for a GMS measurement internal Supplier (not served): supplies a value.
package supply;

public interface ValueSupplier {
    Object get();
}
