// Stand-in for a GMS basement service callback type (not public), shrunk k5.b_2.
package k5;

public interface b_2 {
}
