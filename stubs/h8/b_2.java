// Stand-in for Firebase's inject Provider (not served), shrunk h8.b_2: get() gives the value.
package h8;

public interface b_2 {
    Object get();
}
