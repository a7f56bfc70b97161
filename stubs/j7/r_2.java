// Stand-in for Firebase's ComponentContainer (not served), shrunk j7.r_2: what components are built from.
package j7;

public interface r_2 {
}
