/*
 * Offers two ways to give a window a light system-bar appearance: the API 30 insets controller, or
 * a deprecated flag OR-ed into the decor view.
 */
package systembar

import android.view.View
import android.view.Window
import android.view.WindowInsetsController

/** Gives the status and navigation bars dark icons for the light screens. */
sealed class SystemBarStyler(protected val window: Window) {
    abstract fun applyStyle()
}

class ApiLevel30SystemBarStyler(window: Window) : SystemBarStyler(window) {
    override fun applyStyle() {
        val light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or
            WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        // The same value and mask set both flags and keep the other appearance bits; a null
        // controller skips the call.
        window.insetsController?.setSystemBarsAppearance(light, light)
    }
}

class LegacySystemBarStyler(window: Window) : SystemBarStyler(window) {
    @Suppress("DEPRECATION")
    override fun applyStyle() {
        // The OR keeps the flags that are already set and adds only the light status bar flag.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
