// Stand-in for GMS measurement's flag loader (not served), shrunk q5.s4_2: a() loads.
package q5;

public interface s4_2 {
    Object a();
}
