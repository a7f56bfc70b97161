/*
 * Shows a search screen with a navigation-linked toolbar, a text input whose changes go to
 * SearchTextWatcher, and a list of prompt results. View state fills the list and toggles the
 * empty-result view. One-off actions from the view model open settings, chat or subscription, or
 * show an error toast. For subscription, a result listener is registered before navigating, and
 * RESULT_OK sends a chat action for the same prompt back through the view model.
 */
package com.cyridex.feature_main_screen.presentation

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.main.ui.NavigateToChat
import app.main.ui.OpenSubscriptionArgs
import app.main.ui.PromptSpacingDecoration
import app.main.ui.PromptsAdapter
import app.main.ui.ToolbarActionHandler
import app.navigation.clearNavigationResultListener
import app.navigation.setNavigationResultListener
import app.main.ui.MultiTypeDelegate
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_main_screen.databinding.FragmentSearchBinding
import com.cyridex.feature_main_screen.presentation.SearchViewModel.SearchAction
import com.cyridex.feature_main_screen.presentation.SearchViewModel.SearchViewState
import com.cyridex.lib_base.presentation.BaseFragment
import com.cyridex.lib_base.presentation.BaseViewModel
import com.openchat.gpt3ai.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchFragment : BaseFragment<BaseViewModel.ViewState, BaseViewModel.Action>(R.layout.fragment_search) {

    /**
     * Resolved through Koin for this fragment.
     */
    override val viewModel by viewModel<SearchViewModel>()
    private val binding by viewBinding<FragmentSearchBinding>()

    override fun onBeforeObserve() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentContainer, MultiTypeDelegate(2))
        with(binding.toolbar) {
            setOnMenuItemClickListener(ToolbarActionHandler(1, this@SearchFragment))
            setupWithNavController(findNavController())
            // Assigned after setupWithNavController, so this drawable replaces the icon that call
            // sets for the current destination.
            navigationIcon = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_arrow_left)
        }

        with(binding.promptsRecyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            // The first callback handles a prompt click, the second a tap on its favourite
            // control.
            adapter = PromptsAdapter(
                { viewModel.onPromptClicked(it) },
                { viewModel.onFavouriteClicked(it) },
            )
            addItemDecoration(PromptSpacingDecoration(1))
        }

        with(binding.inputEditText) {
            addTextChangedListener(SearchTextWatcher(this@SearchFragment))
            hint = getString(R.string.search_hint)
        }
    }

    override fun onState(state: BaseViewModel.ViewState) {
        // Only SearchViewState is expected here; any other state type throws ClassCastException.
        state as SearchViewState
        (binding.promptsRecyclerView.adapter as PromptsAdapter).submitList(state.visibleResults)
        // The empty view is driven by its own flag, not by whether visibleResults is empty.
        binding.emptyResultView.isVisible = state.isNothingToShow
    }

    override fun onAction(action: BaseViewModel.Action) {
        action as SearchAction
        when (action) {
            is SearchAction.Idle -> {
                try {
                    // navigate throws IllegalArgumentException when the current destination cannot
                    // reach this id; that case is printed and the screen stays put.
                    findNavController().navigate(R.id.navigateToSettings, Bundle(), null)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
            is SearchAction.NavigateToChatAction -> {
                findNavController().navigate(NavigateToChat(action.prompt, null))
            }
            is SearchAction.NavigateToSubscriptionAction -> {
                // Captured now because the listener runs later, after the subscription screen
                // returns.
                val placement = action.placement
                val prompt = action.prompt
                // Registered before navigating so the subscription screen's result is not missed.
                setNavigationResultListener { key, result ->
                    val success = result.get(key) == Activity.RESULT_OK
                    if (success) {
                        viewModel.sendAction(SearchAction.NavigateToChatAction(prompt))
                    }
                    // Cleared after the first result, success or not, so each subscription trip is
                    // handled once.
                    clearNavigationResultListener()
                }
                findNavController().navigate(OpenSubscriptionArgs(placement))
            }

            is SearchAction.NoAction -> showToast(R.string.common_error)
        }
    }

    override fun onDestroyView() {
        // The fragment outlives its view, so detaching the adapter here, while the binding is
        // still reachable, lets the old list and its adapter be released.
        binding.promptsRecyclerView.adapter = null
        super.onDestroyView()
    }
}
