// Stand-in for androidx.transition's ViewUtils implementation from API 29 (package-private there).
package app.view.compat;

public class ViewUtilsQ extends ViewUtilsDefault {
}
