// Stand-in for GMS measurement's event interceptor (not served), shrunk f5.i_2.
package f5;

public interface i_2 {
}
