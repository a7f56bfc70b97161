// Stand-in for DataTransport's SQLiteEventStore (not served), shrunk t4.r_2; a_2 is its Function, applied to
// a cursor or database.
package t4;

public final class r_2 {
    public interface a_2<T, U> {
        U apply(T value);
    }
}
