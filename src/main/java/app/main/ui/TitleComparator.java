package app.main.ui;

import java.util.Comparator;

import app.main.model.PromptItem;

/**
 * Orders PromptItems by prompt title through j5.a_2.r. T is unused, and any other type throws
 * ClassCastException.
 */
public final class TitleComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        PromptItem promptItemA = (PromptItem) first;
        PromptItem promptItemB = (PromptItem) second;
        return j5.a_2.r(promptItemA.prompt.getTitle(), promptItemB.prompt.getTitle());
    }
}
