// Stand-in for GMS base's ConnectionCallbacks (not served), shrunk e5.c.
package e5;

public interface c {
}
