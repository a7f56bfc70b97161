/*
 * AppScreen builds MainActivity through Robolectric and exposes the controller and the currently
 * shown fragment of its NavHostFragment, so tests can navigate, click views and wait. Every screen
 * change is followed by idle, which drains the main looper and runs pending fragment transactions
 * until a condition holds. current and view look up the primary navigation fragment on each
 * access, so they follow navigation.
 */
package com.openchat.gpt3ai

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Launches the app's launcher activity and drives its navigation host, as a user would. */
class AppScreen {
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

    val navController get() = navHost.navController

    /**
     * Throws NullPointerException whenever the host has no primary navigation fragment.
     */
    val current: Fragment get() = navHost.childFragmentManager.primaryNavigationFragment!!

    init {
        idle()
    }

    fun navigate(id: Int, args: Bundle? = null) {
        navController.navigate(id, args)
        idle()
    }

    /** Runs the main looper until [done] holds, for work that hops between threads. */
    fun idle(done: () -> Boolean = { true }) {
        // Ten seconds of wall time; if done never holds, idle returns quietly at the deadline and
        // the caller's own assertion reports the failure. The default condition is already true,
        // so one pass is made.
        val deadline = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            // Commits the activity's fragment transactions that draining the looper may leave
            // queued.
            activity.supportFragmentManager.executePendingTransactions()
        } while (!done() && System.currentTimeMillis() < deadline)
    }

    /**
     * requireView throws if the current fragment has no view yet.
     */
    fun <T : android.view.View> view(id: Int): T = current.requireView().findViewById(id)
}
