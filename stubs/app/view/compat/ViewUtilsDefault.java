// Stand-in for androidx.transition's ViewUtils implementation below API 29 (package-private there): the
// in-tree ViewUtilsApi29 chain.
package app.view.compat;

public class ViewUtilsDefault extends ViewUtilsApi29 {
}
