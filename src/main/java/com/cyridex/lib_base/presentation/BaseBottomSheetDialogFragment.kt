/*
 * Base for bottom sheets tied to one view model. It inflates a fixed layout and lets the subclass
 * set up its views. It then forwards every state and action the view model emits to onState and
 * onAction, until the view's lifecycle scope ends.
 */
package com.cyridex.lib_base.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

abstract class BaseBottomSheetDialogFragment(@LayoutRes private val layoutId: Int) : BottomSheetDialogFragment() {

    abstract val rootViewModel: BaseViewModel<*, *>

    abstract fun setupViews()

    /**
     * The default ignores states; subclasses override it to render them.
     */
    open fun onState(state: BaseViewModel.ViewState) = Unit

    open fun onAction(action: BaseViewModel.Action) = Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views are set up first, so the first state delivered can already touch them.
        setupViews()
        // Same order as BaseFragment: both collectors subscribe before onViewReady runs.
        viewLifecycleOwner.lifecycleScope.launch {
            rootViewModel.viewState.collect { state -> onState(state) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            rootViewModel.actionFlow.collect { action -> onAction(action) }
        }
        rootViewModel.onViewReady()
    }
}
