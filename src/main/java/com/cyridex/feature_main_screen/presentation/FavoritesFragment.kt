/*
 * Shows the favorite prompts in a list and turns the view model's actions into navigation.
 * onBeforeObserve sets up the toolbar, the list and an adapter whose click callbacks go to the
 * view model. onState relies on that adapter being in place, because it pushes each state's
 * favouritePrompts into it. onAction handles the other events: going to settings or chat, opening
 * the subscription flow and showing an error toast.
 */
package com.cyridex.feature_main_screen.presentation

import android.app.Activity
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.main.ui.NavigateToChat
import app.main.ui.OpenSubscriptionArgs
import app.main.ui.PromptSpacingDecoration
import app.main.ui.PromptsAdapter
import app.main.ui.ToolbarActionHandler
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_main_screen.databinding.FragmentFavoritesBinding
import com.cyridex.lib_base.presentation.BaseFragment
import com.cyridex.lib_base.presentation.BaseViewModel
import com.openchat.gpt3ai.R
import navigation.FragmentNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class FavoritesFragment : BaseFragment<BaseViewModel.ViewState, BaseViewModel.Action>(R.layout.fragment_favorites) {

    private val binding by viewBinding(FragmentFavoritesBinding::class.java)

    override val viewModel: FavoritesViewModel by viewModel()

    override fun onDestroyView() {
        // Drops the adapter before the view goes away, so the destroyed RecyclerView no longer
        // holds it or the view model callbacks inside it.
        binding.promptsRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onBeforeObserve() {
        // Keeps the list clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.promptsRecyclerView) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(bottom = systemBars.bottom)
            // Only the bottom inset is applied. The insets are returned unchanged, so other views
            // still receive them.
            insets
        }
        binding.run {
            toolbar.setOnMenuItemClickListener(
                ToolbarActionHandler(0, this@FavoritesFragment),
            )
            toolbar.setupWithNavController(findNavController())
            toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_left)
            promptsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            // Prompt taps and favorite toggles go straight to the view model, which answers
            // through onAction or a new state.
            promptsRecyclerView.adapter = PromptsAdapter(
                viewModel::onPromptClicked,
                viewModel::onFavouriteClicked,
            )
            promptsRecyclerView.addItemDecoration(PromptSpacingDecoration(1))
        }
    }

    override fun onAction(action: BaseViewModel.Action) {
        // Any other action type throws ClassCastException here.
        action as FavoritesViewModel.FavoritesAction
        when (action) {
            is FavoritesViewModel.FavoritesAction.Idle -> {
                val navController = findNavController()
                // navigate throws IllegalArgumentException when the settings destination can't be
                // reached from the current one. The exception is only printed, so the fragment
                // stays where it is.
                try {
                    navController.navigate(R.id.navigateToSettings, Bundle(), null)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
            is FavoritesViewModel.FavoritesAction.NavigateToChatAction -> {
                findNavController().navigate(NavigateToChat(action.prompt, null))
            }
            is FavoritesViewModel.FavoritesAction.NavigateToSubscriptionAction -> {
                // The result listener is registered before the subscription screen opens, so its
                // result isn't missed. On RESULT_OK the same prompt is sent back as a chat action
                // through the view model. navigateUp runs whether or not the purchase went
                // through.
                FragmentNavigation.setResultListener(this) { requestKey, result ->
                    val isSubscriptionPurchased = result.get(requestKey) == Activity.RESULT_OK
                    if (isSubscriptionPurchased) {
                        viewModel.sendAction(FavoritesViewModel.FavoritesAction.NavigateToChatAction(action.prompt))
                    }
                    FragmentNavigation.navigateUp(this)
                }
                findNavController().navigate(OpenSubscriptionArgs(action.placement))
            }
            is FavoritesViewModel.FavoritesAction.NoAction -> {
                showToast(R.string.common_error)
            }
        }
    }

    override fun onState(state: BaseViewModel.ViewState) {
        // Any other state type throws ClassCastException here.
        state as FavoritesViewModel.FavoritesViewState
        with(binding) {
            (promptsRecyclerView.adapter as PromptsAdapter).submitList(state.favouritePrompts)
        }
    }
}
