// Stand-in for DataTransport's dagger Factory (not served), shrunk p4.b_2: get() builds the value.
package p4;

public interface b_2 {
    Object get();
}
