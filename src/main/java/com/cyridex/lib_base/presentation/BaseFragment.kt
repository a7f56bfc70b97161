/*
 * Connects a fragment's view to a BaseViewModel. When the view is created, it collects the model's
 * state and one-off action streams on the view lifecycle, passes them to overridable hooks, and
 * then tells the model the view is ready. Back presses reach the model only if the subclass
 * enables the callback. Each resume restyles the system bars with a styler chosen by API level.
 */
package com.cyridex.lib_base.presentation

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import systembar.ApiLevel30SystemBarStyler
import systembar.LegacySystemBarStyler
import kotlinx.coroutines.launch

abstract class BaseFragment<VS : BaseViewModel.ViewState, A : BaseViewModel.Action> constructor(
    @LayoutRes layoutId: Int,
) : Fragment(layoutId) {

    /**
     * The out-projection lets a model of a narrower state or action subtype fit, and its emissions
     * are still read as VS and A.
     */
    abstract val viewModel: BaseViewModel<out VS, out A>

    open val showsBottomBar: Boolean = false

    /**
     * Starts disabled and is registered with this fragment as lifecycle owner, so the dispatcher
     * removes it when the fragment is destroyed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            viewModel.onBackPressed()
        }
    }

    /**
     * Read once, in onCreate, so later changes to this value do not toggle the callback.
     */
    open fun isBackCallbackEnabled(): Boolean {
        return false
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            backPressedCallback,
        )
        backPressedCallback.isEnabled = isBackCallbackEnabled()
    }

    override fun onResume() {
        super.onResume()
        val window = requireActivity().window
        // Ensures the window's decor view is created before styling.
        requireActivity().window.decorView
        (if (Build.VERSION.SDK_INT >= 30) ApiLevel30SystemBarStyler(window) else LegacySystemBarStyler(window))
            .applyStyle()
    }

    /**
     * Collectors run in the view lifecycle scope and stop with the view, so a recreated view
     * starts fresh ones that receive the current state at once.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onBeforeObserve()
        initView()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state -> onState(state) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actionFlow.collect { action -> onAction(action) }
        }
        // Runs after both collectors are launched, so the model can react by sending state and
        // actions.
        viewModel.onViewReady()
    }

    open fun initView() = Unit

    /**
     * Called before collecting viewModel data.
     */
    open fun onBeforeObserve() = Unit

    open fun onAction(action: A) = Unit

    open fun onState(state: VS) = Unit

    /**
     * Uses requireContext, so calling this while the fragment is detached throws.
     */
    fun showToast(@StringRes resId: Int) {
        Toast.makeText(
            requireContext(),
            resId,
            Toast.LENGTH_LONG,
        ).show()
    }
}
