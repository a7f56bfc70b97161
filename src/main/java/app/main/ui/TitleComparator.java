package app.main.ui;

import java.util.Comparator;

import app.main.model.PromptItem;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders PromptItems by prompt title through compareValues. T is unused, and any other type throws
 * ClassCastException.
 */
public final class TitleComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        PromptItem promptItemA = (PromptItem) first;
        PromptItem promptItemB = (PromptItem) second;
        return ComparisonsKt.compareValues(promptItemA.prompt.getTitle(), promptItemB.prompt.getTitle());
    }
}
