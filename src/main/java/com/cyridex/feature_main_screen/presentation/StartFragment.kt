/*
 * Hosts the start screen. It pads its content above the navigation bar and forwards toolbar menu,
 * prompts and chat taps to MainScreenViewModel. It also turns the view model's ScreenEvent actions
 * into navigation. Rendering state does nothing beyond the cast to InitialState.
 */
package com.cyridex.feature_main_screen.presentation

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_main_screen.databinding.FragmentStartBinding
import com.cyridex.lib_base.presentation.BaseFragment
import com.cyridex.lib_base.presentation.BaseViewModel
import app.main.ui.MainScreenViewModel
import com.openchat.gpt3ai.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class StartFragment : BaseFragment<BaseViewModel.ViewState, BaseViewModel.Action>(R.layout.fragment_start) {

    override val viewModel: MainScreenViewModel by viewModel()

    private val binding by viewBinding(FragmentStartBinding::class.java)

    override fun onBeforeObserve() {
        // The bottom padding follows the navigation bar inset, and returning the insets unconsumed
        // lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentContainer) { view, insets ->
            view.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            insets
        }

        // Any menu item leads to onSettingsClicked, and returning true marks the click as handled.
        binding.toolbar.setOnMenuItemClickListener {
            viewModel.onSettingsClicked()
            true
        }

        binding.promptsButton.setOnClickListener { viewModel.onPromptsClicked() }

        binding.chatButton.setOnClickListener { viewModel.onChatClicked() }
    }

    override fun onState(state: BaseViewModel.ViewState) {
        // Any state that is not InitialState makes this cast throw.
        state as MainScreenViewModel.InitialState
    }

    override fun onAction(action: BaseViewModel.Action) {
        // The cast requires every action to be a ScreenEvent. Each of the three event types maps
        // to one destination: CloseEvent to settings, OpenEvent to prompts and RetryEvent to chat.
        when (action as MainScreenViewModel.ScreenEvent) {
            is MainScreenViewModel.ScreenEvent.CloseEvent -> {
                findNavController().navigate(StartFragmentDirections.navigateToSettings())
            }
            is MainScreenViewModel.ScreenEvent.OpenEvent -> {
                findNavController().navigate(StartFragmentDirections.navigateToPrompts())
            }
            is MainScreenViewModel.ScreenEvent.RetryEvent -> {
                findNavController().navigate(StartFragmentDirections.navigateToChat())
            }
        }
    }
}
