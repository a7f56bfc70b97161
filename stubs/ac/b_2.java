// Stand-in for androidx.transition's ViewUtilsBase (package-private), shrunk ac.b_2: the empty base class.
package ac;

/**
 * No members here; androidx.transition's ViewUtilsBase has transition alpha, matrix and bounds
 * methods.
 */
public class b_2 {
}
