// Stand-in for GMS base's connection callbacks holder type (not served), shrunk e5.e0_2.
package e5;

public interface e0_2 {
}
