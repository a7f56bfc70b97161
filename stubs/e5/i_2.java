// Stand-in for GMS base's OnConnectionFailedListener (not served), shrunk e5.i_2.
package e5;

public interface i_2 {
}
