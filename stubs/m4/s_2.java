// Stand-in for DataTransport's TransportContext (not served), shrunk m4.s_2: where a batch of events goes.
package m4;

public abstract class s_2 {
}
