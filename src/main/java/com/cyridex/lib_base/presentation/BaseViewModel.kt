/*
 * Holds a screen's state in a StateFlow seeded from getInitialState and sends one-off actions
 * through a SharedFlow, both of which the fragment collects. State is changed only through
 * reduceState, which retries a reducer until a compare-and-set succeeds.
 */
package com.cyridex.lib_base.presentation

import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel<VS : BaseViewModel.ViewState, A : BaseViewModel.Action> : ViewModel() {

    abstract fun getInitialState(): VS

    /**
     * With no replay and no buffer, an action emitted while nobody collects is dropped rather than
     * queued.
     */
    private val mutableActionFlow = MutableSharedFlow<A>()
    val actionFlow: SharedFlow<A> = mutableActionFlow.asSharedFlow()

    /**
     * Lazy so the abstract getInitialState() runs after subclass properties are initialised, not
     * during the base constructor.
     */
    private val mutableViewStateFlow: MutableStateFlow<VS> by lazy {
        MutableStateFlow(getInitialState())
    }
    val viewState: StateFlow<VS> by lazy {
        mutableViewStateFlow.asStateFlow()
    }

    open fun onViewReady() = Unit

    @CallSuper
    open fun onBackPressed() = Unit

    fun sendAction(action: A) {
        // Launched so callers need not suspend, because emit waits until every subscriber has
        // received the action.
        viewModelScope.launch {
            mutableActionFlow.emit(action)
        }
    }

    // for updating internal `state of viewModel`
    fun reduceState(reducer: (VS) -> VS) {
        // The reducer can run several times if another thread updates the state in between, so it
        // must have no side effects. A result equal to the old state emits nothing, because
        // StateFlow skips equal values.
        var oldValue: VS
        do {
            oldValue = mutableViewStateFlow.value
            val newValue = reducer(oldValue)
        } while (!mutableViewStateFlow.compareAndSet(oldValue, newValue))
    }

    /**
     * Marker interfaces that only bound the generic parameters.
     */
    interface ViewState

    interface Action
}
