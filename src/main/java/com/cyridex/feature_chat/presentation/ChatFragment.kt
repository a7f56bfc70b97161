/*
 * The chat screen. It connects the toolbar, the message list and the input field to ChatViewModel,
 * and renders each state by submitting its message list. It turns the view model's one-time
 * actions into a paywall navigation, an error toast or the platform rate flow. Between onStart and
 * onStop it marks itself visible, so replies that finish while it is hidden are announced by a
 * notification instead.
 */
package com.cyridex.feature_chat.presentation

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import app.navigation.clearNavigationResultListener
import app.navigation.setNavigationResultListener
import app.ui.ChatFragmentArgs
import app.ui.ChatLayoutChangeListener
import app.ui.DeferredRunnable
import app.ui.SpacingItemDecoration
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_chat.databinding.FragmentChatBinding
import com.cyridex.feature_chat.databinding.MenuItemLayoutResetBinding
import com.cyridex.feature_rate_dialog.domain.RateDialogPlacement
import com.cyridex.feature_rate_dialog.presentation.PlatformRateLauncher
import com.cyridex.feature_subscription.domain.models.Placement
import com.cyridex.lib_base.presentation.BaseFragment
import com.openchat.gpt3ai.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import rating.PlatformRateDialogResult

class ChatFragment : BaseFragment<ChatViewModel.ViewState, ChatViewModel.Action>(R.layout.fragment_chat) {

    val binding by viewBinding<FragmentChatBinding>()

    override val viewModel by viewModel<ChatViewModel>()

    private val args by navArgs<ChatFragmentArgs>()

    private val rateLauncher by inject<PlatformRateLauncher>()

    override fun initView() {
        with(binding) {
            toolbar.setupWithNavController(findNavController())
            toolbar.inflateMenu(R.menu.menu_chat)
            // The reset item has its own action view, so its click is caught on that view's root
            // rather than by a menu item listener.
            MenuItemLayoutResetBinding.bind(toolbar.menu.findItem(R.id.reset).actionView)
                .root.setOnClickListener(ClickDispatcher(0, this@ChatFragment))
            // The adapter gets the view lifecycle's scope, which ends when the view is destroyed,
            // plus copy and share as the actions on a message's text.
            chatRecycler.adapter = ChatAdapter(viewLifecycleOwner.lifecycleScope, ::copy, ::share)
            chatRecycler.addItemDecoration(
                SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.dimen_spacing_m), resources.getDimensionPixelSize(R.dimen.dimen_spacing_xs)),
            )
            input.addOnLayoutChangeListener(ChatLayoutChangeListener(this@ChatFragment))
            // The field is emptied after the text is handed over; blank text is filtered by the
            // view model itself.
            input.onSendClicked = { text ->
                viewModel.sendMessage(text)
                input.text = ""
            }
            input.onGlobeClicked = { findNavController().navigate(R.id.selectLanguageBottomSheetFragment) }
        }
        // Only on an empty list: a view model kept across a configuration change keeps its
        // conversation and is not started again.
        if (viewModel.viewState.value.messages.isEmpty()) viewModel.start(args.prompt, args.customQuery)
    }

    override fun onStart() {
        super.onStart()
        // Read by the view model when a reply finishes, to decide whether to post a notification.
        viewModel.isScreenVisible = true
    }

    override fun onStop() {
        viewModel.isScreenVisible = false
        super.onStop()
    }

    override fun onState(state: ChatViewModel.ViewState) {
        (binding.chatRecycler.adapter as ChatAdapter).submitList(state.messages) {
            binding.chatRecycler.post(DeferredRunnable(binding.chatRecycler, 0))
        }
    }

    override fun onAction(action: ChatViewModel.Action) {
        when (action) {
            ChatViewModel.Action.OpenPaywall -> {
                // Registered before navigating so the paywall's result is not missed. It removes
                // itself after the first result of any kind, and only RESULT_OK under the result's
                // own key counts as subscribed.
                setNavigationResultListener { key, result ->
                    if (result.get(key) == Activity.RESULT_OK) viewModel.onSubscribed()
                    clearNavigationResultListener()
                }
                findNavController().navigate(R.id.openSubscriptionFeature, bundleOf("placement" to Placement.IN_APP))
            }
            ChatViewModel.Action.ShowError -> showToast(R.string.common_error)
            is ChatViewModel.Action.ShowReview -> rateLauncher.launchRateFlow(
                PlatformRateDialogResult(RateDialogPlacement.CHAT_ENTER, action.count),
                requireActivity(),
            )
        }
    }

    private fun copy(text: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is labelled with the app name; pasting yields only the text.
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.app_name), text))
        showToast(R.string.chat_copied)
    }

    private fun share(text: String) {
        // A null chooser title leaves the system's default title, and the user picks the receiving
        // app each time.
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(send, null))
    }
}
