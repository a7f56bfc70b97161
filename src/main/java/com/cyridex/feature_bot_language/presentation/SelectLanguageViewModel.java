/*
 * Holds the state for the bot-language picker. The state is a single immutable list of
 * LanguageItem, empty at first. When the view is ready, one item is built per entry of a shared
 * locale-to-name map. Each item is flagged when its name equals the selected language returned by
 * the use case. The whole list is then published at once through reduceState, which replaces the
 * previous state.
 */
package com.cyridex.feature_bot_language.presentation;

import analytics.BotLanguageAnalyticsAdapter;
import com.cyridex.lib_base.presentation.BaseViewModel;
import app.language.LocaleNames;
import model.LanguageItem;
import kotlin.jvm.internal.Intrinsics;
import botlanguage.GetSelectedBotLanguageUseCase;
import botlanguage.LanguageSetter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class SelectLanguageViewModel extends BaseViewModel {
    public final BotLanguageAnalyticsAdapter botLanguageAnalyticsAdapter;
    public final GetSelectedBotLanguageUseCase getSelectedBotLanguageUseCase;
    public final LanguageSetter setSelectedBotLanguageUseCase;

    /**
     * The only event defined here is a stateless singleton, so Initial.INSTANCE is the one value
     * any handler can receive.
     */
    public static abstract class SelectLanguageViewEvent implements BaseViewModel.Action {
        public static final class Initial extends SelectLanguageViewEvent {
            public static final Initial INSTANCE;

            static {
                INSTANCE = new Initial();
            }
        }
    }

    /**
     * Two states are equal exactly when their lists are equal element by element, which lets an
     * unchanged rebuild compare equal to the state it replaces.
     */
    public static final class SelectLanguageViewState implements BaseViewModel.ViewState {
        public final List<LanguageItem> languages;

        public SelectLanguageViewState() {
            // The no-argument form goes through the int constructor, whose argument is ignored, so
            // both produce a state with an empty immutable list.
            this(0);
        }

        public SelectLanguageViewState(List<LanguageItem> list) {
            Intrinsics.checkNotNullParameter(list, "languages");
            this.languages = list;
        }

        public SelectLanguageViewState(int ignored) {
            this(CollectionsKt.emptyList());
        }

        @Override public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SelectLanguageViewState)) {
                return false;
            }
            SelectLanguageViewState selectLanguageViewState = (SelectLanguageViewState) obj;
            return Intrinsics.areEqual(this.languages, selectLanguageViewState.languages);
        }

        @Override public final int hashCode() {
            return this.languages.hashCode();
        }

        public final String toString() {
            return new StringBuilder("SelectLanguageViewState(languages=").append(this.languages).append(')').toString();
        }
    }

    public SelectLanguageViewModel(GetSelectedBotLanguageUseCase getSelectedBotLanguageUseCase, LanguageSetter setSelectedBotLanguageUseCase, BotLanguageAnalyticsAdapter botLanguageAnalyticsAdapter) {
        Intrinsics.checkNotNullParameter(getSelectedBotLanguageUseCase, "getSelectedBotLanguageUseCase");
        Intrinsics.checkNotNullParameter(setSelectedBotLanguageUseCase, "setSelectedBotLanguageUseCase");
        Intrinsics.checkNotNullParameter(botLanguageAnalyticsAdapter, "botLanguageAnalyticsAdapter");
        this.getSelectedBotLanguageUseCase = getSelectedBotLanguageUseCase;
        this.setSelectedBotLanguageUseCase = setSelectedBotLanguageUseCase;
        this.botLanguageAnalyticsAdapter = botLanguageAnalyticsAdapter;
    }

    /**
     * The screen starts with an empty list until onViewReady fills it.
     */
    @Override
    public final BaseViewModel.ViewState getInitialState() {
        return new SelectLanguageViewState(0);
    }

    // Builds one item per known language, marking the currently selected one.
    @Override public final void onViewReady() {
        Map<Locale, String> languageNames = LocaleNames.extendedLanguageNames;
        // The list is sized to the map up front, and items follow the map's iteration order, not
        // any sort.
        ArrayList items = new ArrayList(languageNames.size());
        Iterator entries = languageNames.entrySet().iterator();
        while (true) {

            String selectedLanguage;
            String displayName;

            if (!entries.hasNext ()) {
                // The lambda ignores the old state, so each call replaces the list outright and
                // does not merge with it.
                reduceState(state -> new SelectLanguageViewState(items));
                return;
            }

            Map.Entry entry = (Map.Entry) entries.next();
            displayName = (String) entry.getValue();
            // The selected language is read again on every pass, once per map entry.
            selectedLanguage = this.getSelectedBotLanguageUseCase.invoke();
            // The match compares the display name string, not the Locale key. If invoke returns a
            // string equal to the value of one entry, only that item is flagged; if no value
            // matches, none is flagged; duplicate names would each be flagged.
            items.add(new LanguageItem(displayName, Intrinsics.areEqual(displayName, selectedLanguage)));


        }
    }
}
