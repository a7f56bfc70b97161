/*
 * Main prompts screen. initView connects the toolbar, the category row, the combined prompt list,
 * the chat input and the tooltip to PromptsViewModel callbacks. onState then pushes each new state
 * into those adapters and views, and onAction turns one-shot actions into navigation or a toast.
 * The four adapter fields are lateinit and assigned in initView, so onState must not run before
 * it.
 */
package com.cyridex.feature_main_screen.presentation

import android.app.Activity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.main.ui.CategoryAdapter
import app.main.ui.HorizontalPromptsAdapter
import app.main.ui.LabelAdapter
import app.main.ui.ListSpacingDecoration
import app.main.ui.MultiTypeDelegate
import app.main.ui.NavigateToChat
import app.main.ui.NavigateToHistory
import app.main.ui.NavigateToSearch
import app.main.ui.OpenSubscriptionArgs
import app.main.ui.PaddingLayoutChangeListener
import app.main.ui.PromptSpacingDecoration
import app.main.ui.PromptsAdapter
import app.main.ui.SpacingDecoration
import app.navigation.clearNavigationResultListener
import app.navigation.setNavigationResultListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_main_screen.databinding.FragmentPromptsBinding
import com.cyridex.feature_main_screen.presentation.PromptsViewModel.PromptsAction
import com.cyridex.feature_main_screen.presentation.PromptsViewModel.PromptsViewState
import com.cyridex.lib_base.presentation.BaseFragment
import com.openchat.gpt3ai.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Categories on top; below them one list joins the popular row and the selected category's
 * prompts, each under its label; the chat input at the bottom.
 */
class PromptsFragment : BaseFragment<PromptsViewState, PromptsAction>(R.layout.fragment_prompts) {

    override val viewModel by viewModel<PromptsViewModel>()
    val binding by viewBinding<FragmentPromptsBinding>()

    /**
     * Label adapters hold zero or one item; showLabel switches them so a section heading appears
     * only when its list has prompts.
     */
    private lateinit var popularLabelAdapter: NavigateToHistory
    private lateinit var horizontalPromptsAdapter: HorizontalPromptsAdapter
    private lateinit var promptsLabelAdapter: NavigateToSearch
    private lateinit var promptsAdapter: PromptsAdapter

    override fun initView() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentContainer, MultiTypeDelegate(0))
        with(binding.toolbar) {
            // The toolbar follows the nav controller for its title and up arrow; the icon is set
            // afterwards so it replaces the default up arrow for this destination.
            setupWithNavController(findNavController())
            navigationIcon = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_arrow_left)
            setOnMenuItemClickListener {
                viewModel.onToolbarAction(it.itemId)
                // Returning true marks every menu click as handled, including ids that
                // onToolbarAction ignores.
                true
            }
        }

        with(binding.categoriesRecyclerView) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = CategoryAdapter { viewModel.onCategoryClicked(it) }
            addItemDecoration(SpacingDecoration())
        }

        popularLabelAdapter = NavigateToHistory(getString(R.string.prompts_popular))
        // The starting position is read once from the current state, so after the view is
        // recreated the popular row opens where it was. Later scrolling goes back through
        // onPopularPositionChanged.
        horizontalPromptsAdapter = HorizontalPromptsAdapter(
            requireContext(),
            viewModel.viewState.value.popularPosition,
            viewModel::onPromptClicked,
            viewModel::onFavouriteClicked,
            viewModel::onPopularPositionChanged,
        )
        promptsLabelAdapter = NavigateToSearch(getString(R.string.prompts_list))
        promptsAdapter = PromptsAdapter(viewModel::onPromptClicked, viewModel::onFavouriteClicked)
        with(binding.promptsRecyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            // Order matters: popular heading, popular row, list heading, then the selected
            // category's prompts, all scrolling as one list.
            adapter = ConcatAdapter(popularLabelAdapter, horizontalPromptsAdapter, promptsLabelAdapter, promptsAdapter)
            addItemDecoration(ListSpacingDecoration())
            addItemDecoration(PromptSpacingDecoration(0))
            addItemDecoration(PromptSpacingDecoration(1))
        }

        with(binding.input) {
            hint = getString(R.string.prompts_input_hint)
            onSendClicked = viewModel::onQuerySent
            // The list keeps clear of the input, whatever its height.
            addOnLayoutChangeListener(PaddingLayoutChangeListener(this@PromptsFragment))
        }

        binding.tooltip.onTap = viewModel::onTooltipTapped
    }

    override fun onState(state: PromptsViewState) {
        (binding.categoriesRecyclerView.adapter as CategoryAdapter).submitList(state.categoryItems)
        // onState runs for every state, including the one produced by onPopularPositionChanged.
        // Rebuilding the row only when the list really differs by equals keeps a scroll from
        // resetting it.
        if (horizontalPromptsAdapter.prompts != state.popularPrompts) {
            horizontalPromptsAdapter.prompts = state.popularPrompts
            horizontalPromptsAdapter.notifyDataSetChanged()
        }
        // Example: a loaded category set with no popular prompts gives an empty popularPrompts, so
        // that heading drops to zero items while the list heading stays.
        showLabel(popularLabelAdapter, state.popularPrompts.isNotEmpty())
        showLabel(promptsLabelAdapter, state.prompts.isNotEmpty())
        promptsAdapter.submitList(state.prompts)
        binding.tooltip.isVisible = state.isTooltipVisible
    }

    private fun showLabel(labelAdapter: LabelAdapter, isShown: Boolean) {
        // A change from 1 to 0 removes the heading row and 0 to 1 adds it; an unchanged count
        // skips the notify.
        val itemCount = if (isShown) 1 else 0
        if (labelAdapter.itemCount != itemCount) {
            labelAdapter.itemCount = itemCount
            labelAdapter.notifyDataSetChanged()
        }
    }

    override fun onAction(action: PromptsAction) {
        when (action) {
            PromptsAction.OpenSearch -> findNavController().navigate(R.id.navigateToSearch)
            PromptsAction.OpenFavorites -> findNavController().navigate(R.id.navigateToFavorites)
            PromptsAction.OpenSettings -> findNavController().navigate(R.id.navigateToSettings)
            is PromptsAction.NavigateToChatAction -> {
                // Either prompt is set, from a clicked prompt, or customQuery is, from typed text
                // via onQuerySent.
                findNavController().navigate(NavigateToChat(action.prompt, action.customQuery))
            }
            is PromptsAction.NavigateToSubscriptionAction -> {
                // Set before navigating, so the paywall's result is heard on return; only RESULT_OK
                // opens the chat with the prompt.
                setNavigationResultListener { key, result ->
                    if (result.get(key) == Activity.RESULT_OK) {
                        // Goes back through sendAction, so the chat opens via the
                        // NavigateToChatAction branch above with no custom query.
                        viewModel.sendAction(PromptsAction.NavigateToChatAction(action.prompt, null))
                    }
                    clearNavigationResultListener()
                }
                // The placement defaults to IN_APP, so the paywall returns here with navigateUp
                // instead of replacing the graph.
                findNavController().navigate(OpenSubscriptionArgs(action.placement))
            }
            // Reached when the subscription check gave null.
            PromptsAction.NoAction -> showToast(R.string.common_error)
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter recycles the rows, so the popular row reports its position.
        binding.promptsRecyclerView.adapter = null
        super.onDestroyView()
    }
}
