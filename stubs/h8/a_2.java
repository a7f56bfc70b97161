// Stand-in for Firebase's Deferred (not served), shrunk h8.a_2; a_3 is its DeferredHandler: b gets the provider
// once it is available.
package h8;

public interface a_2 {
    interface a_3 {
        void b(b_2 provider);
    }
}
