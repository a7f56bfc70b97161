/*
 * Fragment extensions that pass result listener setup and removal for the fragment itself on to
 * FragmentNavigation.
 */
package app.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import navigation.FragmentNavigation

fun Fragment.setNavigationResultListener(listener: (String, Bundle) -> Unit) =
    FragmentNavigation.setResultListener(this, listener)

fun Fragment.clearNavigationResultListener() = FragmentNavigation.clearResultListener(this)
