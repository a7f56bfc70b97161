/*
 * Bottom sheet that lists bot languages and handles a tap on one of them. A tap logs an analytics
 * event with the matching locale tag, saves the choice through the view model, checks the tapped
 * item via a reducer and sends the Initial event. onAction turns that event into navigateUp, which
 * closes the sheet. onState pushes each new language list into the adapter.
 */
package com.cyridex.feature_bot_language.presentation

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.language.LocaleNames
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_bot_language.databinding.BottomSheetFragmentBotLanguagesBinding
import com.cyridex.feature_bot_language.presentation.SelectLanguageViewModel.SelectLanguageViewEvent
import com.cyridex.feature_bot_language.presentation.SelectLanguageViewModel.SelectLanguageViewState
import com.cyridex.lib_base.presentation.BaseBottomSheetDialogFragment
import com.cyridex.lib_base.presentation.BaseViewModel
import analytics2.AnalyticsEvent
import com.openchat.gpt3ai.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectLanguageBottomSheetFragment :
    BaseBottomSheetDialogFragment(R.layout.bottom_sheet_fragment_bot_languages) {
    private val binding: BottomSheetFragmentBotLanguagesBinding by viewBinding()
    private val viewModel: SelectLanguageViewModel by viewModel()

    /**
     * Exposes the Koin-provided view model to the base fragment through its required property.
     */
    override val rootViewModel: SelectLanguageViewModel
        get() = viewModel

    override fun setupViews() {
        with(binding) {
            languagesRecyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                // The click steps run in a fixed order: analytics, saving the choice, the state
                // update, and last the event that closes the sheet.
                adapter =
                    LanguagesAdapter(
                        onClickCallback = { selectedItem ->

                            // Locales whose display name matches the selected language
                            val localeList =

                                LocaleNames.extendedLanguageNames

                                    .filterValues {
                                        // Matching is exact string equality between a locale's
                                        // display name and the tapped item's language.
                                        it == selectedItem.language
                                    }

                                    .map {
                                        // Only the locale keys are kept. The next step takes the
                                        // first one, so map order decides between locales that
                                        // share a name, and first() throws if none match.
                                        it.key
                                    }

                            val languageTag = localeList.first().toLanguageTag()
                            val analyticsEvent = AnalyticsEvent("language_tap")
                            analyticsEvent.addParam("language", languageTag)
                            viewModel.botLanguageAnalyticsAdapter.analyticsManager.trackEvent(analyticsEvent)

                            viewModel.setSelectedBotLanguageUseCase(
                                botLanguage = selectedItem.language,
                            )
                            viewModel.reduceState(
                                reducer =
                                    OnItemClickedReducer(
                                        language = selectedItem.language,
                                    ),
                            )
                            viewModel.sendAction(SelectLanguageViewEvent.Initial.INSTANCE)
                        },
                    )
            }
        }
    }

    override fun onState(state: BaseViewModel.ViewState) {
        // Any other state type makes this cast throw.
        state as SelectLanguageViewState

        (binding.languagesRecyclerView.adapter as LanguagesAdapter)
            .submitItems(state.languages)
    }

    override fun onAction(action: BaseViewModel.Action) {
        action as SelectLanguageViewEvent

        when (action) {
            // Initial.INSTANCE is sent after every tap, so reaching this branch means a choice was
            // just made.
            SelectLanguageViewEvent.Initial.INSTANCE -> {
                // Pops this sheet off the navigation back stack, which dismisses it.
                findNavController().navigateUp()
            }
        }
    }
}
