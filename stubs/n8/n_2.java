// Stand-in for Firebase Messaging's Rpc (not served), under its shrunk name n8.n_2.
package n8;

public final class n_2 {
}
