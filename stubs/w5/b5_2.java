// Stand-in for GMS measurement's event listener base (not served), shrunk w5.b5_2.
package w5;

public interface b5_2 {
}
