/*
 * Settings screen that shows the setting items from the view model's state and an app version
 * caption, and turns item clicks into view-model actions that return through onAction. initView
 * connects the toolbar to navigation, sets the adapter's click listener and attaches the adapter.
 * onState submits the item list and shows the version text. onAction builds a URI for each action
 * and opens it with an ACTION_VIEW intent. Support clicks go through openSupport, which checks the
 * subscription before it sends its action; the other items send their action directly.
 */
package com.cyridex.feature_settings.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_settings.databinding.FragmentSettingsBinding
import com.cyridex.lib_base.presentation.BaseFragment
import com.cyridex.lib_base.presentation.BaseViewModel
import com.openchat.gpt3ai.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import settings.SettingsViewModel

class SettingsFragment : BaseFragment<BaseViewModel.ViewState, BaseViewModel.Action>(R.layout.fragment_settings) {

    private val binding by viewBinding<FragmentSettingsBinding>()

    override val viewModel by viewModel<SettingsViewModel>()

    /**
     * Resolved lazily from the factory binding, so each fragment instance gets its own adapter on
     * first use.
     */
    private val settingsAdapter by inject<SettingsAdapter>()

    override fun onDestroyView() {
        super.onDestroyView()
        with(binding) {
            // The adapter lives as long as the fragment, so it is detached here to let the
            // RecyclerView and its rows be released along with the destroyed view.
            settingRecycler.adapter = null
        }
    }

    override fun initView() {
        with(binding) {
            with(toolbar) {
                setupWithNavController(findNavController())
                navigationIcon = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_arrow_left)
            }

            settingsAdapter.onItemClickListener = { item ->
                when (item) {
                    SettingItem.Terms -> {
                        viewModel.sendAction(SettingsViewModel.Action.OpenTerms)
                    }
                    SettingItem.PrivacyPolicy -> {
                        viewModel.sendAction(SettingsViewModel.Action.OpenPrivacyPolicy)
                    }
                    SettingItem.Rate -> {
                        viewModel.sendAction(SettingsViewModel.Action.RateApp)
                    }
                    SettingItem.Support -> {
                        // openSupport suspends, so it runs in the view model's scope; the
                        // coroutine follows the view model's lifetime, not the view's.
                        viewModel.viewModelScope.launch {
                            viewModel.openSupport()
                        }
                    }
                }
            }
            settingRecycler.adapter = settingsAdapter

            versionTextView.apply {
                val versionName = requireContext().packageManager
                    .getPackageInfo(requireContext().packageName, 0)
                    .versionName
                text = getString(R.string.app_version_caption, versionName)
            }
        }
    }

    override fun onState(state: BaseViewModel.ViewState) {
        // This cast assumes the view model only emits SettingsViewModel.ViewState; any other state
        // type throws a ClassCastException here.
        val viewState = state as SettingsViewModel.ViewState
        with(binding) {
            settingsAdapter.submitList(viewState.items)
            // The version caption is set during initView but made visible only once a state has
            // arrived.
            versionTextView.visibility = View.VISIBLE
        }
    }

    override fun onAction(action: BaseViewModel.Action) {
        when (val settingsAction = action as SettingsViewModel.Action) {
            is SettingsViewModel.Action.OpenSupport -> {
                // Appends the device model, OS release, app version name and isFree. StringBuilder
                // writes a null isFree as "null", so "&isfree=" can be followed by true, false or
                // null.
                val supportUrl = buildString {
                    append("https://support.example/chat_android/support/")
                    append("/?devname=")
                    append(Build.MODEL)
                    append("&osver=")
                    append(Build.VERSION.RELEASE)
                    append("&appver=")
                    append(
                        requireContext().packageManager
                            .getPackageInfo(requireContext().packageName, 0)
                            .versionName,
                    )
                    append("&isfree=")
                    append(settingsAction.isFree)
                }
                supportUrl
                    .toUri()
                    .let(::openUri)
            }
            SettingsViewModel.Action.RateApp -> {
                // Tries the store app's market scheme first. If no activity handles it,
                // startActivity throws ActivityNotFoundException and the web store page opens
                // instead. Only this branch catches that exception.
                try {
                    "market://details?id=${requireContext().packageName}"
                        .toUri()
                        .let(::openUri)
                } catch (e: ActivityNotFoundException) {
                    "https://play.google.com/store/apps/details?id=${requireContext().packageName}"
                        .toUri()
                        .let(::openUri)
                }
            }
            SettingsViewModel.Action.OpenPrivacyPolicy -> {
                "https://legal.example/privacy"
                    .toUri()
                    .let(::openUri)
            }
            SettingsViewModel.Action.OpenTerms -> {
                "https://legal.example/terms"
                    .toUri()
                    .let(::openUri)
            }
        }
    }

    /**
     * Starts whatever activity handles ACTION_VIEW for the URI. Any exception from startActivity
     * goes back to the caller.
     */
    private fun openUri(uri: Uri) {
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
