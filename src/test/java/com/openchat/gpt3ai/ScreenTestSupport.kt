package com.openchat.gpt3ai

import android.os.Bundle
import com.cyridex.feature_chat.domain.impl.CheckSubscriptionNeededToChatUseCaseImpl
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import subscription.CheckSubscriptionNeededToChatUseCase
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavGraph
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Launches the app's launcher activity and drives its navigation host, as a user would. */
class AppScreen {
    init {
        // Bound by the chat module, which comes back with its issue ([9/11]).
        loadKoinModules(module { single<CheckSubscriptionNeededToChatUseCase> { CheckSubscriptionNeededToChatUseCaseImpl(get(), get(), get()) } })
    }

    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

    val navController get() = navHost.navController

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
        val deadline = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            activity.supportFragmentManager.executePendingTransactions()
        } while (!done() && System.currentTimeMillis() < deadline)
    }

    fun <T : android.view.View> view(id: Int): T = current.requireView().findViewById(id)

    /** The chat screen comes with its issue: until then a plain fragment stands at its id. */
    fun stubChatDestination() {
        val navigator = navController.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        navController.graph.findNode(R.id.feature_main_screen_navigation_graph).let { it as NavGraph }
            .addDestination(navigator.createDestination().apply { id = R.id.chatFragment; className = Fragment::class.java.name })
    }
}
