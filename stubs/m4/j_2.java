// Stand-in for DataTransport's built TransportContext (AutoValue_TransportContext, not served), shrunk m4.j_2.
package m4;

public final class j_2 extends s_2 {
}
